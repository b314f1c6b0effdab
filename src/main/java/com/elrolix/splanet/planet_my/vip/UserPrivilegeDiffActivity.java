/*
 * Shows a static privilege comparison page. The only state is the data binding: its title bar
 * offers a back arrow, and tapping one of the comparison buttons stores a type value of 0, 1 or 2
 * in the binding for the layout to read. Nothing is loaded from the network, and no extras are
 * read.
 */
package com.elrolix.splanet.planet_my.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityUserPrivilegeDiffBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class UserPrivilegeDiffActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityUserPrivilegeDiffBinding mBinding;

    /**
     * A null activity is ignored, and the intent carries no extras.
     */
    public static void startActivity(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, UserPrivilegeDiffActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The binding must exist before the no-argument initViews runs, because that method
        // returns early when it is null.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_privilege_diff, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    private void initViews() {

        if (mBinding == null){
            return;
        }

        Intent intent = getIntent();
        // With no intent, the title and the click listeners are never set, so even the back arrow
        // does nothing.
        if (intent == null) return;

        mBinding.layoutTitle.setTitle(getString(R.string.equity_comparison));

        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The type follows the last word of the id. Ids ending in free set 0, those ending in vip
        // set 1, and those ending in customized set 2, so each pair of buttons writes the same
        // value.
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.tv_vip_free || i == R.id.tv_customized_free) {
            mBinding.setType(0);
        } else if (i == R.id.tv_free_vip || i == R.id.tv_customized_vip) {
            mBinding.setType(1);
        } else if (i == R.id.tv_free_customized || i == R.id.tv_vip_customized) {
            mBinding.setType(2);
        }
    }
}
