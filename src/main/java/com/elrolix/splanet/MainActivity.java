/*
 * Hosts the app's main screen and decides what sits on top of it at launch. The base activity
 * drives a fixed sequence: preHandle drops any non-root copy, initViews shows MainFragment and
 * adds a guide or login overlay, and initData binds the view models and starts observing the group
 * pin response. Other screens reach this activity through intents, activity results and event bus
 * events. When a CreateVirtualResourceEvent asks for a group pin, the observer registered in
 * bindData stores the returned gid. Back presses go first to edit modes, then to a launch grace
 * period, then to a double-press-to-quit check.
 */
package com.elrolix.splanet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.auto_update.AutoUpdateUtil;
import com.elrolix.splanet.fragments.MainFragment;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_constants.NetCodeConstant;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_event.CreateVirtualResourceEvent;
import com.elrolix.splanet.planet_event.QuitEditEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.page.FileFragment;
import com.elrolix.splanet.planet_login.LoginFragment;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_service.PlanetServiceView;
import com.elrolix.splanet.planet_start.GuideFragment;
import com.elrolix.splanet.planet_use.UseFragment;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.LanguageManager;
import com.elrolix.splanet.planet_utils.PermissionUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launch times are taken in the constructor rather than in a lifecycle callback, so the back-press
 * timing windows start when the instance is created.
 */
public class MainActivity extends PlanetBaseActivity {

    /**
     * Built lazily in initViews and reused after that; it is also the parent of every overlay
     * fragment and the receiver of forwarded activity results.
     */
    private MainFragment mMainFragment;

    /**
     * Both hold wall-clock milliseconds. mLaunchTime never changes; mLastBackTime moves forward on
     * each back press that shows the quit hint.
     */
    private long mLaunchTime;
    private long mLastBackTime;

    private FileViewModel mFileViewModel;
    private PlanetServiceView mServiceView;

    private boolean isFirstOpenApp = true;

    /**
     * A null activity is ignored. CLEAR_TOP removes any activities stacked above an existing
     * MainActivity in the task, and NEW_TASK lets the intent place it in a task.
     */
    public static void startActivity(Activity activity) {
        if (null == activity) {
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public MainActivity() {
        mLaunchTime = System.currentTimeMillis();
        // Starting mLastBackTime at launch means the first back press after the 2000 ms grace
        // period always shows the hint, because launch + 1500 is already in the past.
        mLastBackTime = mLaunchTime;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped through LanguageManager before the activity loads resources,
        // so strings resolve in the chosen language.
        super.attachBaseContext(LanguageManager.attachBaseContext(newBase));
    }

    @Override
    protected void preHandle() {
        // A second copy, for example one started again from the launcher while the task already
        // exists, finishes at once. It also returns before the immersive bars are set up.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        SystemBarUtils.immersive(this);

    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_main);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setBackgroundDrawableResource(R.color.white);

        // The null check keeps one MainFragment instance if initViews runs more than once on this
        // object.
        if (null == mMainFragment) {
            mMainFragment = ExpandFragment.newFragment(this, MainFragment.class);
        }

        showMainFragment(mMainFragment);


        // On first start only the guide is added above the main fragment, and login is not
        // checked. On later starts, startLogin decides whether a login or pin overlay is needed.
        if (LoginManager.getInstance().isFirstStart()) {
            addSubFragment(mMainFragment, ExpandFragment.newFragment(this, GuideFragment.class));
        } else {
            startLogin();
        }

        // The permission dialog is not tied to either branch above, so it can appear over the
        // guide or the login overlay.
        showPermissionDialog();

        Log.d("BaseActivity", "initViews: "+ getApplicationContext().getString(R.string.file_cannot_retrieved_after_emptying));
    }

    /**
     * 询问权限
     */
    private void showPermissionDialog() {
        // lackPermissions returns only the storage permissions not yet granted, and the dialog
        // appears only when that set is non-empty. Cancel just closes it. Confirm asks the system
        // for exactly the missing ones under request code 20001.
        Set<String> permissions = PermissionUtils.lackPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        if (!CollectionUtils.isEmpty(permissions)) {
            new SimpleDialog.Builder(this)
                    .setType(SimpleDialog.CONFIRM)
                    .setTitle(getString(R.string.info))
                    .setMessage(getString(R.string.read_write_authority))
                    .setNegativeButtonListener(getString(R.string.dialog_cancel), view -> {
                    })
                    .setPositiveButtonListener(getString(R.string.dialog_confirm_btn), view -> {
                        ActivityCompat.requestPermissions(this,
                                permissions.toArray(new String[0]),
                                20001);
                    })
                    .create()
                    .show();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Both view models are scoped to this activity, so the same instances come back after a
        // configuration change. They must be assigned before bindData, which uses mServiceView.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        mServiceView = ViewModelProviders.of(this).get(PlanetServiceView.class);

        bindData();
    }

    private void bindData() {
        AutoUpdateUtil.autoUpdate(this);

        //请求团队信息来获取
        mServiceView.bindGroupPin(this, new BaseObserver<Resource<GroupPinResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<GroupPinResponseModel> resource) {
                GroupPinResponseModel model = resource.model;
                if (null == model) {
                    return;
                }

                if (!TextUtils.equals(model.code, NetCodeConstant.CODE_SUCCESS)) {
                    return;
                }

                SharePreferenceUtils
                        .getInstance(getApplicationContext()).putString("key_virtual_file", model.data.gid);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to the running instance re-runs the login and pin check.
        startLogin();
    }

    /**
     * The login fragment is added when the user is not logged in or when isQuEmpty is true. A
     * logged-in user with an empty pin is sent to PlanetEncryptActivity instead. With both login
     * and pin present, nothing happens.
     */
    public void startLogin() {
        if ((!LoginManager.getInstance().isLogin()
                || LoginManager.getInstance().isQuEmpty())) {
            addSubFragment(mMainFragment, ExpandFragment.newFragment(this, LoginFragment.class));
        } else if (TextUtils.isEmpty(LoginManager.getInstance().getPin())) {
            PlanetEncryptActivity.startActivity(this, true, false, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedImpl() {
        // The checks run in a fixed order. An open edit mode in FileFragment or UseFragment takes
        // the press and is told by a QuitEditEvent to leave edit mode, before any quit logic runs.
        if (FileFragment.getEditStatus()) {
            EventBusService.getInstance().postEvent(new QuitEditEvent());
            return true;
        }

        if (UseFragment.getEditStatus()) {
            EventBusService.getInstance().postEvent(new QuitEditEvent());
            return true;
        }
        //过滤splash back的双击操作
        if (mLaunchTime + 2000 > System.currentTimeMillis()) {
            return true;
        }

        // Example: launch at t=0 and first press at 2500. Since 0 + 1500 < 2500, it records 2500
        // and shows the hint. A press at 3200 fails 4000 < 3200 and falls through to finish. A
        // press at 4200 instead passes 4000 < 4200 and shows the hint again.
        if (mLastBackTime + 1500 < System.currentTimeMillis()) {
            mLastBackTime = System.currentTimeMillis();
            ToastUtils.showHintToast(getString(R.string.press_back_quit_tips));
            return true;
        }

        finish();

        return super.onBackPressedImpl();
    }

    @Override
    protected int getMainContainerId() {
        // Container id for the main fragment shown by showMainFragment.
        return R.id.main_container;
    }

    @Override
    protected int getSubContainerId() {
        // Container id of the second fragment container in activity_main.
        return R.id.sub_container;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand to MainFragment. The null check covers an instance that
        // finished in preHandle before initViews created it.
        if (null != mMainFragment) {
            mMainFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs on the main thread. Requesting the group pin with "-1" leads to the response handled by
     * the observer in bindData, which saves the gid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createVirtualResource(CreateVirtualResourceEvent event){
        mServiceView.getGroupPin("-1");
    }
}
