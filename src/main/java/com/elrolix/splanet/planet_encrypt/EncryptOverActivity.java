/*
 * Shows the activity_over layout with immersive system bars and plays a split animation on
 * opening. preHandle sets the bars first. initViews then prepares the animation before the content
 * view exists, inflates the binding without a parent and sets it as content. It starts the
 * animation with an argument of 1000 once the view is in place.
 */
package com.elrolix.splanet.planet_encrypt;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityOverBinding;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_utils.ActivitySplitAnimationUtil;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class EncryptOverActivity extends BaseActivity {


    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        ActivitySplitAnimationUtil.prepareAnimation(this);
        ActivityOverBinding overBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_over, null, false);
        setContentView(overBinding.getRoot());
        ActivitySplitAnimationUtil.animate(this, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
