/*
 * Lets the user edit a watermark text and choose one of seven text colours, then hands both back
 * through a sticky event. startActivity opens the screen with the current text under "key_text".
 * initViews inflates the binding, and initView fills the edit field, puts the cursor at the end
 * and wires the clicks. onClick keeps the chosen colour as an index from 0 to 6. The action button
 * posts a WaterMaskEvent with the edited text and that index, then finishes; onResume brings up
 * the soft keyboard shortly after the screen resumes.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityWaterMaskEditTextBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_event.WaterMaskEvent;
import com.elrolix.splanet.planet_utils.KeyboardUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.services.EventBusService;

public class WaterMaskEditTextActivity extends PlanetBaseActivity implements View.OnClickListener{

    private String text;
    /**
     * Colour index sent in the WaterMaskEvent: 0 white, 1 black, 2 red, 3 orange, 4 yellow, 5
     * green, 6 blue, as set in onClick. It starts at 0 and is not read from the intent, so a save
     * with no colour tap sends 0.
     */
    private int color = 0;

    private ActivityWaterMaskEditTextBinding mBinding;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityWaterMaskEditTextBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * If the binding or the intent is null this returns before any click listener is set, so no
     * button on the screen will respond.
     */
    private void initView() {
        if (mBinding == null) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        text = intent.getStringExtra("key_text");
        mBinding.etText.setText(text);
        // Moves the cursor after the last character; for the text "abc" the selection is 3, so
        // typing appends.
        mBinding.etText.setSelection(mBinding.etText.getText().toString().length());

        // Sets the binding's click handler variable so that views in the layout which use it
        // dispatch to onClick below.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.edit_water_mask));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Showing the keyboard is posted 100 ms later on the UI thread instead of being run
        // directly inside onResume.
        ThreadManager.postOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(WaterMaskEditTextActivity.this);
            }
        },100);
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }



    public static void startActivity(Activity activity, String text) {
        if (activity != null) {
            Intent intent = new Intent(activity, WaterMaskEditTextActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_text", text);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_action) {
            // The event is posted as sticky so that a subscriber which registers after this screen
            // closes still receives it. It carries the colour index, not a colour value.
            EventBusService.getInstance().postSticky(new WaterMaskEvent(mBinding.etText.getText().toString(), color));
            finish();
        } else if (v.getId() == R.id.ll_white) {
            // Each colour branch keeps three things in step: the index field sent on save, the
            // binding's colour variable, and the text colour of the edit field.
            color = 0;
            mBinding.setColor(0);
            mBinding.etText.setTextColor(getColor(R.color.white));
        } else if (v.getId() == R.id.ll_black) {
            color = 1;
            mBinding.setColor(1);
            mBinding.etText.setTextColor(getColor(R.color.black));
        } else if (v.getId() == R.id.ll_pink) {
            color = 2;
            mBinding.setColor(2);
            mBinding.etText.setTextColor(getColor(R.color.red_FF5C62));
        } else if (v.getId() == R.id.ll_orange) {
            color = 3;
            mBinding.setColor(3);
            mBinding.etText.setTextColor(getColor(R.color.orange_F5B431));
        } else if (v.getId() == R.id.ll_yellow) {
            color = 4;
            mBinding.setColor(4);
            mBinding.etText.setTextColor(getColor(R.color.yellow_f5f545));
        } else if (v.getId() == R.id.ll_green) {
            color = 5;
            mBinding.setColor(5);
            mBinding.etText.setTextColor(getColor(R.color.green_64E669));
        } else if (v.getId() == R.id.ll_blue) {
            color = 6;
            mBinding.setColor(6);
            mBinding.etText.setTextColor(getColor(R.color.blue_3385FF));
        }
    }
}
