/*
 * Pairs each login-related repository with its own MutableLiveData. An action method passes that
 * LiveData and its arguments to the repository, and the matching bind or observe method subscribes
 * a lifecycle-bound BaseObserver to the same LiveData. LiveData gives its latest value to a newly
 * active observer, so binding after the action still delivers the result. Nothing here writes to
 * LoginManager; results only reach observers.
 */
package com.elrolix.splanet.planet_login;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_file.repository.RepositoryLocalResource;
import com.elrolix.splanet.planet_model.LocalRequestModel;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;
import com.elrolix.splanet.planet_my.RepositoryLogout;
import com.elrolix.splanet.wxapi.RepositoryWxAuth;
import com.elrolix.splanet.wxapi.WxAuthModel;

import dagger.android.AndroidInjector;

public class LoginViewModel extends BaseViewModel {
    private RepositoryWxAuth mWxAuthRepository;
    private MutableLiveData<Resource<WxAuthModel>> mWxAuthLiveData;

    private RepositoryGetVerCode mGetVerCodeRepository;
    private MutableLiveData<Resource<ModelNoData>> mVerCodeLiveData;

    private MutableLiveData<Resource<LoginGroupModel>> mGroupLoginData;
    private RepositoryGroupLogin mGroupLoginRepository;

    private RepositoryLogin mLoginRepository;
    private MutableLiveData<Resource<LoginModel>> mLoginData;

    private RepositoryWxBindPhone repositoryWxBindPhone;
    private MutableLiveData<Resource<LoginModel>> wxBindPhoneData;

    private RepositoryLocalResource mRepositoryLocalResource;
    private MutableLiveData<Resource<LocalResModel>> mLocalResourceData;

    private RepositoryLogout mRepositoryLogout;
    private MutableLiveData<Resource<ModelNoData>> mLogoutData;

    /**
     * Builds every repository and LiveData up front, so any bind method can be called right away.
     * The LiveData objects live as long as the ViewModel, so a screen that is re-created and binds
     * again receives the last Resource.
     */
    public LoginViewModel(Application application) {
        super(application);

        mWxAuthRepository = new RepositoryWxAuth();
        mWxAuthLiveData = new MutableLiveData<>();

        mGetVerCodeRepository = new RepositoryGetVerCode();
        mVerCodeLiveData = new MutableLiveData<>();

        mGroupLoginData = new MutableLiveData<>();
        mGroupLoginRepository = new RepositoryGroupLogin();

        mLoginRepository = new RepositoryLogin();
        mLoginData = new MutableLiveData<>();

        repositoryWxBindPhone = new RepositoryWxBindPhone();
        wxBindPhoneData = new MutableLiveData<>();

        mRepositoryLocalResource = new RepositoryLocalResource();
        mLocalResourceData = new MutableLiveData<>();

        mRepositoryLogout = new RepositoryLogout();
        mLogoutData = new MutableLiveData<>();
    }

    /**
     * The result arrives only on mWxAuthLiveData, which bindWxAuthData observes.
     */
    public void authWx(String code) {
        mWxAuthRepository.authWx(mWxAuthLiveData, code);
    }

    public void bindWxAuthData(LifecycleOwner owner, BaseObserver<Resource<WxAuthModel>> observer) {
        mWxAuthLiveData.observe(owner, observer);
    }

    /**
     * Passes phone and email together; RepositoryGetVerCode sends both as query parameters along
     * with fixed client and content types.
     */
    public void sendVerCode(String phone, String email) {
        mGetVerCodeRepository.getVerCode(mVerCodeLiveData, phone, email);
    }

    public void bindVerCodeData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mVerCodeLiveData.observe(owner, observer);
    }

    /**
     * The result arrives as Resource<LoginModel> on mLoginData, which bindLoginData observes.
     */
    public void login(String phone, String verCode, String email) {
        mLoginRepository.login(mLoginData, phone, verCode, email);
    }

    public void bindLoginData(LifecycleOwner owner, BaseObserver<Resource<LoginModel>> observer) {
        mLoginData.observe(owner, observer);
    }

    /**
     * Also sends a password; the result is a LoginGroupModel on its own LiveData, separate from
     * the plain login.
     */
    public void loginForGroup(String mobile, String verCode, String email, String password) {
        mGroupLoginRepository.login(mGroupLoginData, mobile, verCode, email, password);
    }

    public void bindLoginForGroupData(LifecycleOwner owner, BaseObserver<Resource<LoginGroupModel>> observer) {
        mGroupLoginData.observe(owner, observer);
    }

    /**
     * Yields a LoginModel like login, but on wxBindPhoneData, so observers of bindLoginData do not
     * see it.
     */
    public void wxBindPhone(String mobile, String verCode, String openId) {
        repositoryWxBindPhone.wxBindPhone(wxBindPhoneData, mobile, verCode, openId);
    }

    public void observeWxBindPhoneData(LifecycleOwner owner, BaseObserver<Resource<LoginModel>> observer) {
        wxBindPhoneData.observe(owner, observer);
    }

    /**
     * The local-resource request reuses RepositoryLocalResource; its result arrives on
     * mLocalResourceData.
     */
    public void localRes(LocalRequestModel requestModel) {
        mRepositoryLocalResource.localRes(mLocalResourceData, requestModel);
    }

    public void bindLocalResData(LifecycleOwner owner, BaseObserver<Resource<LocalResModel>> observer) {
        mLocalResourceData.observe(owner, observer);
    }

    /**
     * Only issues the logout request. Local account state, such as LoginManager's cache, is not
     * cleared here.
     */
    public void logout() {
        mRepositoryLogout.logout(mLogoutData);
    }

    public void bindLogoutData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mLogoutData.observe(owner, observer);
    }

    /**
     * No injector is provided; the dependencies are built directly in the constructor.
     */
    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
