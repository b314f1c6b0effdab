/*
 * Base activity that joins the app event bus in initData and leaves it either when an ExitAppEvent
 * arrives, which also finishes it, or in onDestroy. Its context comes from LanguageManager, and
 * its loading dialog shows an optional tip. Its logout helper clears user and setting data before
 * returning to MainActivity.
 */
package com.elrolix.splanet.planet_base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrolix.splanet.MainActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_event.ExitAppEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.dialog.LoadingDialog;
import com.elrolix.splanet.planet_my.LogoutEvent;
import com.elrolix.splanet.planet_my.setting.SettingManager;
import com.elrolix.splanet.planet_utils.LanguageManager;
import com.elrolix.splanet.services.EventBusService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanetBaseActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBusService.getInstance().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitAppEvent event) {
        // Unregisters before finish so no more bus events reach a closing activity; onDestroy
        // calls unregister again for the same instance.
        EventBusService.getInstance().unregister(this);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passing the wrapped context to super makes every resource lookup in this activity go
        // through the context LanguageManager returns.
        super.attachBaseContext(LanguageManager.attachBaseContext(newBase));
    }

    @Override
    protected LoadingDialog generateLoadingDialog() {
        return new LoadingDialog(this, R.style.loading_dialog) {

            // Last tip given to setTipMessage. The tip shows only if it was set before
            // getContentView inflates the layout; a null or empty tip leaves tv_text as the layout
            // defines it.
            private String mDialogDes = null;

            @Override
            public void setTipMessage(String message) {
                super.setTipMessage(message);
                mDialogDes = message;
            }

            @Override
            protected View getContentView() {
                View ll = View.inflate(getContext(), R.layout.loading_layout, null);
                if (!TextUtils.isEmpty(mDialogDes)) {
                    TextView textView = ll.findViewById(R.id.tv_text);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(mDialogDes);
                }
                return ll;
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusService.getInstance().unregister(this);
    }

    protected void logout() {
        // User info is cleared before MainActivity starts. This activity finishes only after
        // LogoutEvent is posted and the settings are cleared.
        LoginManager.getInstance().cleanUserInfo();
        MainActivity.startActivity(this);
        EventBusService.getInstance().postEvent(new LogoutEvent());
        //清除设置
        SettingManager.clearSetting();
        finish();
    }

}
