/*
 * Shows the about screen. It applies the language-adjusted context, makes the system bars
 * immersive, inflates the data-bound layout, and fills in the title and a version string. Clicks
 * are routed through the binding to onClick, which closes the screen or opens a bundled HTML page
 * in Html5Activity. The Chinese or English asset is picked by the application's locale language.
 */
package com.elrolix.splanet.planet_my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.Html5Activity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityAboutBinding;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_utils.LanguageManager;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class AboutActivity extends PlanetBaseActivity implements View.OnClickListener {


    private ActivityAboutBinding mBinding;

    /**
     * A null activity is ignored and nothing starts.
     */
    public static void startActivity(Activity activity){
        if(activity != null){
            Intent intent = new Intent(activity, AboutActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped before the superclass stores it, so resources read by this
        // activity follow LanguageManager's locale.
        super.attachBaseContext(LanguageManager.attachBaseContext(base));
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is inflated without a parent and then set as the content view; initViews()
        // returns early if mBinding is null.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about,null ,false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews(){
        if(mBinding == null){
            return;
        }
        // The binding hands this listener to the layout, so taps on its views arrive in onClick.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.splanet_about));
        String version = "1.2.7.5";
        mBinding.setVersion(String.format(getString(R.string.user_center_app_version), version));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_privacy:{

                try {
                    // The test uses contains("zh"), so a language code such as zh picks the
                    // Chinese page and every other language gets the English one. Any exception is
                    // only printed, and the tap then does nothing.
                    if(Common.getInstance().getApplicationContext().getResources().getConfiguration().locale.getLanguage().contains("zh")){
                        //中文
                        Html5Activity.start(AboutActivity.this, getString(R.string.about_right), "file:///android_asset/privacy.html");
                    } else {
                        //英文
                        Html5Activity.start(AboutActivity.this, getString(R.string.about_right), "file:///android_asset/privacy_en.html");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.tv_user_privacy:{

                try {
                    // Same locale rule as the privacy case, here choosing between the member
                    // privacy assets.
                    if(Common.getInstance().getApplicationContext().getResources().getConfiguration().locale.getLanguage().contains("zh")){
                        //中文
                        Html5Activity.start(AboutActivity.this, getString(R.string.about_user), "file:///android_asset/member_privacy.html");
                    } else {
                        //英文
                        Html5Activity.start(AboutActivity.this, getString(R.string.about_user), "file:///android_asset/member_privacy_en.html");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
                break;
        }
    }
}
