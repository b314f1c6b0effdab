/*
 * Shows share options for a title, description and link that arrive as Intent extras. start()
 * packs the three values under fixed keys. initData() reads them back into fields and binds the
 * title and description to the layout. onClick() passes the stored values to WXUtils.shareToWx,
 * with 0, 1 or 2 as the last argument depending on the tapped view, and then closes the screen.
 * initData() dereferences mBinding, so it relies on initViews() having run before it.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentWxShareLayoutBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.wxapi.WXUtils;

public class WXShareActivity extends PlanetBaseActivity implements View.OnClickListener {

    private FragmentWxShareLayoutBinding mBinding;
    private String mShareTitle;
    private String mShareDec;
    private String mShareLinkUrl;

    @Override
    protected void initViews(Bundle savedInstance) {
        super.initViews(savedInstance);
        mBinding = FragmentWxShareLayoutBinding.inflate(getLayoutInflater());
        // One listener serves both the bound layout and the toolbar, and onClick() tells the
        // tapped views apart only by id.
        mBinding.setOnClickListener(this);
        mBinding.toolbarLayout.setOnClickListener(this);
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void preHandle() {
        super.preHandle();

        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initData(Bundle savedInstance) {
        super.initData(savedInstance);

        Intent intent = getIntent();
        // Without an Intent, the three fields stay null and the title and description are not
        // bound. onClick() then passes those nulls straight on to shareToWx.
        if (intent == null) {
            return;
        }

        mShareTitle = intent.getStringExtra("key_share_title");
        mShareDec = intent.getStringExtra("key_share_dec");
        mShareLinkUrl = intent.getStringExtra("key_share_linkUrl");

        mBinding.toolbarLayout.setTitle("微信");
        mBinding.setTitle(mShareTitle);
        mBinding.setDec(mShareDec);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.share_friend:
                // The empty fourth argument and the trailing integer are the only differences
                // between the three share branches. Every branch finishes the activity right after
                // the call.
                WXUtils.getInstance(this).shareToWx(mShareLinkUrl, mShareTitle, mShareDec, "", 0);
                finish();
                break;

            case R.id.share_circle:
                WXUtils.getInstance(this).shareToWx(mShareLinkUrl, mShareTitle, mShareDec, "", 1);
                finish();
                break;

            case R.id.share_collection:
                WXUtils.getInstance(this).shareToWx(mShareLinkUrl, mShareTitle, mShareDec, "", 2);
                finish();
                break;

            default:
                break;
        }
    }




    /**
     * The extra keys written here must match the ones read in initData() exactly. A mismatch
     * leaves the fields null without any error being raised.
     */
    public static void start(Activity activity, String title, String dec, String linkUrl) {
        Intent intent = new Intent(activity, WXShareActivity.class);
        intent.putExtra("key_share_title", title);
        intent.putExtra("key_share_dec", dec);
        intent.putExtra("key_share_linkUrl", linkUrl);

        activity.startActivity(intent);
    }

}
