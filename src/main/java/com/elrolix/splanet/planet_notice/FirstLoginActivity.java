/*
 * Shows the first-login message screen with immersive system bars, using the context that
 * LanguageManager returns. The base activity's hooks do the setup: preHandle makes the bars
 * immersive, and initViews inflates the layout through data binding and hands this activity to the
 * binding as its click listener. onClick acts only on the back button, which finishes the screen.
 */
package com.elrolix.splanet.planet_notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityFirstLoginBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_utils.LanguageManager;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

/**
 * The first-login message opened from the "my" message list: the texts of activity_first_login
 * under a second-level title whose back button closes it.
 */
public class FirstLoginActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityFirstLoginBinding mBinding;

    /**
     * A null activity starts nothing.
     */
    public static void startActivity(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, FirstLoginActivity.class));
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped before the activity uses it, so resources resolve through
        // the context LanguageManager gives back.
        super.attachBaseContext(LanguageManager.attachBaseContext(base));
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with no parent and then set as the content view; the binding's click-listener
        // variable routes presses on iv_back to onClick.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_first_login, null, false);
        setContentView(mBinding.getRoot());
        mBinding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
