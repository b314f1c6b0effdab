/*
 * Base for typed network repositories. load, loadSync, cancel and cancelAll forward to an inner
 * AbsRepository, which calls back into onProcess, onSuccess and onFailure with the request cast to
 * NetworkRequest. Subclasses implement onProcess to perform the call. Results reach the caller by
 * setting a Resource on the request's LiveData tag. When a logged-in user's response reports code
 * "201", onSuccess can also end the session and restart the main screen.
 */
package com.elrolix.splanet.planet_mvvm.model;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.MainActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.network.PlanetModel;
import com.elrolix.splanet.planet_base.AbsRepository;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.Repository;
import com.elrolix.splanet.planet_base.Request;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.ExpandInjection;
import com.elrolix.splanet.planet_utils.ActivityLifeManager;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseNetworkRepository<Body, Result> implements Repository<NetworkRequest<Body>,
        Response<Result>> {
    /**
     * 默认线程池容量，默认1
     */
    public static final int EXECUTOR_CAPACITY_DEFAULT = 1;
    /**
     * Stays null when the no-argument constructor is used.
     */
    private ViewModel mViewModel;
    private boolean showToast = true;

    public BaseNetworkRepository() {
        // Field initializers, including mDelegate, have already run when injection happens.
        ExpandInjection.inject(this);
    }

    public BaseNetworkRepository(ViewModel viewModel) {
        this.mViewModel = viewModel;
        ExpandInjection.inject(this);
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adapter that turns the raw AbsRepository callbacks into this class's typed methods; the
     * executor it uses comes from generateExecutorService.
     */
    private Repository mDelegate = new AbsRepository() {
        @Override
        public ViewModel getViewModel() {
            return BaseNetworkRepository.this.getViewModel();
        }

        @Override
        public void onSuccess(final Request request, final Response response) {
            BaseNetworkRepository.this.onSuccess((NetworkRequest<Body>) request, response);
        }

        @Override
        public void onFailure(final Request request, final int code, final String message) {
            BaseNetworkRepository.this.onFailure((NetworkRequest<Body>) request, code, message);
        }

        @Override
        public Response onProcess(final Request request) {
            final Response response = BaseNetworkRepository.this.onProcess((NetworkRequest<Body>) request);
            // A null response from the subclass is passed on as null without touching it.
            return response == null ? null : response.request(request);
        }

        @Override
        protected ExecutorService generateExecutorService() {
            return BaseNetworkRepository.this.generateExecutorService();
        }
    };

    protected ExecutorService generateExecutorService() {
        // A fixed pool of one thread runs its submitted tasks one after another; subclasses
        // override this to allow more at once.
        return Executors.newFixedThreadPool(EXECUTOR_CAPACITY_DEFAULT);
    }

    @Override
    public void onPreExecute(NetworkRequest<Body> request) {

    }

    @Override
    public void onProgress(NetworkRequest<Body> request, long progress, long total) {

    }

    @Override
    public void load(NetworkRequest<Body> request) {
        mDelegate.load(request);
    }

    @Override
    public void loadSync(NetworkRequest<Body> request) {
        mDelegate.loadSync(request);
    }

    @Override
    public boolean cancel(NetworkRequest<Body> request) {
        return mDelegate.cancel(request);
    }

    /**
     * 返回是否返回登录。
     *
     * @return true：返回登录；false: 不返回登录。默认true
     */
    protected boolean isBackLogin() {
        // Subclasses return false to keep the user logged in when a response carries code "201".
        return true;
    }

    @Override
    public void onCancel(NetworkRequest<Body> request) {

    }

    /**
     * Performs the request and builds its response; a null return is allowed and passed on as
     * null.
     */
    public abstract Response<Result> onProcess(NetworkRequest<Body> request);

    @Override
    public void cancelAll() {
        mDelegate.cancelAll();
    }

    @Override
    public void onSuccess(NetworkRequest<Body> request, Response<Result> result) {
        LogUtils.d(request);
        // The session-ending branch applies only to PlanetModel results while a user is logged in.
        if (result.mResult instanceof PlanetModel && LoginManager.getInstance().isLogin()) {
            if (isBackLogin() && TextUtils.equals(((PlanetModel) result.mResult).code, "201")) {
                ThreadManager.runOnUi(() -> {
                    String msg = ((PlanetModel) result.mResult).message;
                    // The literal "timeout" is replaced by a localized string; longer text then
                    // gets the generic network toast instead. For example, "expired" (7 chars) is
                    // shown as is, while a 15-char message is not.
                    if ("timeout".equals(msg)) {
                        msg = Common.getInstance().getApplicationContext().getString(R.string.time_out);
                    }
                    if (msg != null && msg.length() > 10) {
                        ThreadManager.runOnUi(() -> ToastUtils.showFailedToast(Common.getInstance().getApplicationContext()
                                .getString(R.string.network_invalid)));
                    } else {
                        ToastUtils.showHintToast(TextUtils.isEmpty(msg) ? Common.getInstance()
                                .getApplicationContext().getString(R.string.netword_request_error) : msg);
                    }
                    LoginManager.getInstance().cleanUserInfo();
                    // Captured before the loop so it can still serve as the launch context after
                    // every tracked activity is finished.
                    Activity currentActivity = Common.getInstance().getCurrentActivity();
                    for (Activity activity : ActivityLifeManager.getInstance().getAllActivies()) {
                        activity.finish();
                    }
                    MainActivity.startActivity(currentActivity);
                });
            }

        }
        MutableLiveData<Resource> tag =  request.mTag;
        // LiveData.setValue must run on the main thread, so this callback has to arrive there; the
        // success value is posted even when the session was ended.
        tag.setValue(Resource.success(result.mResult));

    }
   protected boolean isShowErrorToast(){
        return showToast;
   }

    public void setShowToast(final boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void onFailure(NetworkRequest<Body> request, int code, String errorMsg) {
        LogUtils.d(request);
        // With toasts on, a "timeout" message is replaced before posting, so observers get the
        // localized text; with toasts off they get "timeout" as is.
        if(isShowErrorToast()){
            if ("timeout".equals(errorMsg)) {
                errorMsg=Common.getInstance().getApplicationContext().getString(R.string.time_out);
            }
            if (errorMsg != null && errorMsg.length() > 10) {
                ThreadManager.runOnUi(() -> ToastUtils.showFailedToast(Common.getInstance().getApplicationContext()
                        .getString(R.string.network_invalid)));
            } else {
                ToastUtils.showHintToast(TextUtils.isEmpty(errorMsg) ? Common.getInstance().getApplicationContext().getString(R.string
                        .netword_request_error) : errorMsg);
            }
        }
        LogUtils.d(errorMsg);
        request.mTag.setValue(Resource.error(code, errorMsg));
    }

    private static void showTimeOutHint(String msg) {
        ToastUtils.showHintToast(TextUtils.isEmpty(msg) ? Common.getInstance().getApplicationContext()
                .getString(R.string.time_out) : msg);
    }
}
