/*
 * Lets the user choose the app language: the system default, Chinese or English. On creation it
 * reads the stored choice from the default shared preferences and hands it to the layout as the
 * selected type. Each option click updates that type, saves the choice through LanguageManager,
 * applies the locale to this activity and then shows a restart prompt, whose confirm button ends
 * the process.
 */
package com.elrolix.splanet.planet_my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityLangauageBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_utils.LanguageManager;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

import java.util.Locale;

public class LanguageSettingActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityLangauageBinding mBinding;

    /**
     * A null activity is ignored; FLAG_ACTIVITY_NEW_TASK is added to the intent.
     */
    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, LanguageSettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated without a parent and then set as the content view, so the binding root is the
        // whole screen.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_langauage, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.language_setting));

        // The option handlers set types 0, 1 and 2 directly, so this stored int marks the right
        // row only when the saved LocaleEnum values use the same numbering.
        int language = PreferenceManager.getDefaultSharedPreferences(this).getInt("Locale.Helper.Selected.Language", LanguageManager.LocaleEnum.DEFAULT.getValue());
        mBinding.setType(language);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_system) {
            // The selection is shown and saved first; the locale is applied at once, and the
            // process restart is left to the dialog.
            mBinding.setType(0);
            LanguageManager.saveNativeLocale(LanguageManager.LocaleEnum.DEFAULT, this);
            LanguageManager.setLanguage(this, LanguageManager.getSystemLocale());
            restart();
        } else if (id == R.id.rl_chinese) {
            mBinding.setType(1);
            LanguageManager.saveNativeLocale(LanguageManager.LocaleEnum.CHINESE, this);
            LanguageManager.setLanguage(this, Locale.CHINESE);
            restart();
        } else if (id == R.id.rl_english) {
            mBinding.setType(2);
            LanguageManager.saveNativeLocale(LanguageManager.LocaleEnum.ENGLISH, this);
            LanguageManager.setLanguage(this, Locale.ENGLISH);
            restart();
        }
    }

    /**
     * The cancel-labelled positive button has an empty handler, so the saved language is kept
     * without a restart. The confirm-labelled negative button calls System.exit(0), which ends the
     * whole process rather than just this screen.
     */
    private void restart() {
        new SimpleDialog.Builder(this)
                .setType(2)
                .setTitle(getString(R.string.info))
                .setMessage(getString(R.string.restart_app))
                .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {

                })
                .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                    System.exit(0);
                })
                .setNegativeButtonColor(getColor(R.color.red_FF5C62))
                .create().show();
    }
}
