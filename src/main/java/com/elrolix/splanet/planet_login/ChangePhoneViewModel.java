/*
 * Serves the change-phone screens through five remote calls: checking that an account exists,
 * requesting and verifying an email code, changing the phone, and requesting a phone code. Each
 * call has its own repository and its own MutableLiveData, and all of them are created once in the
 * constructor. An action method passes its LiveData to the repository, which is expected to store
 * the result there. The matching bind method attaches an observer to that same LiveData, tied to a
 * lifecycle. Because LiveData replays its latest value to a new active observer, a screen that
 * binds after a request still receives that result.
 */
package com.elrolix.splanet.planet_login;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_model.CheckUserExistModel;
import com.elrolix.splanet.planet_model.VerifyEmailCodeModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

public class ChangePhoneViewModel extends BaseViewModel {

    private RepositoryCheckUserExist mCheckUserExistRepository;
    private MutableLiveData<Resource<CheckUserExistModel>> mCheckUserExistData;
    private RepositoryGetEmailVerCode mGetEmailVerCodeRepository;
    private MutableLiveData<Resource<ModelNoData>> mGetEmailVerCodeData;
    private RepositoryVerifyEmailVerCode mVerifyEmailCodeRepository;
    private MutableLiveData<Resource<VerifyEmailCodeModel>> mVerifyEmailCodeData;
    private RepositoryChangePhone mChangePhoneRepository;
    private MutableLiveData<Resource<ModelNoData>> mChangePhoneData;
    private RepositoryGetVerCode mGetVerCodeRepository;
    private MutableLiveData<Resource<ModelNoData>> mGetVerCodeData;

    public ChangePhoneViewModel(Application application) {
        super(application);
        mCheckUserExistRepository = new RepositoryCheckUserExist();
        mCheckUserExistData = new MutableLiveData<>();

        mGetEmailVerCodeRepository = new RepositoryGetEmailVerCode();
        mGetEmailVerCodeData = new MutableLiveData<>();

        mVerifyEmailCodeRepository = new RepositoryVerifyEmailVerCode();
        mVerifyEmailCodeData = new MutableLiveData<>();

        mChangePhoneRepository = new RepositoryChangePhone();
        mChangePhoneData = new MutableLiveData<>();

        mGetVerCodeRepository = new RepositoryGetVerCode();
        mGetVerCodeData = new MutableLiveData<>();
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        // No injector is supplied; the repositories are built directly in the constructor instead.
        return null;
    }

    public void checkUserExist(String account) {
        // Nothing is returned here; the outcome arrives only through mCheckUserExistData, so a
        // caller must also call bindCheckUserExistData to see it.
        mCheckUserExistRepository.checkUserExist(mCheckUserExistData, account);
    }

    public void bindCheckUserExistData(LifecycleOwner lifecycleOwner,
                                       BaseObserver<Resource<CheckUserExistModel>> observer) {
        // The observer is removed automatically when lifecycleOwner is destroyed, and it receives
        // updates only while that owner is active.
        mCheckUserExistData.observe(lifecycleOwner, observer);
    }

    public void getEmailVerCode(String email) {
        mGetEmailVerCodeRepository.getEmailVerCode(mGetEmailVerCodeData, email);
    }

    public void bindGetEmailVerCodeData(LifecycleOwner lifecycleOwner,
                                        BaseObserver<Resource<ModelNoData>> observer) {
        mGetEmailVerCodeData.observe(lifecycleOwner, observer);
    }

    public void verifyEmailVerCode(String code, String email) {
        mVerifyEmailCodeRepository.verifyEmailVerCode(mVerifyEmailCodeData, code, email);
    }

    public void bindVerifyEmailCodeData(LifecycleOwner lifecycleOwner,
                                        BaseObserver<Resource<VerifyEmailCodeModel>> observer) {
        mVerifyEmailCodeData.observe(lifecycleOwner, observer);
    }

    public void changePhone(boolean isByEmail, String account, String code, String token) {
        // The email-or-phone flag, the account, the code and the token are all passed to the
        // repository unchanged.
        mChangePhoneRepository.changePhone(mChangePhoneData, isByEmail, account, code, token);
    }

    public void bindChangeMobilePhoneData(LifecycleOwner lifecycleOwner,
                                          BaseObserver<Resource<ModelNoData>> observer) {
        mChangePhoneData.observe(lifecycleOwner, observer);
    }

    public void getVerCode(String mobilePhone) {
        // Always passes an empty string as the third argument, so callers of this method cannot
        // set it.
        mGetVerCodeRepository.getVerCode(mGetVerCodeData, mobilePhone, "");
    }

    public void bindGetVerCodeData(LifecycleOwner lifecycleOwner,
                                   BaseObserver<Resource<ModelNoData>> observer) {
        mGetVerCodeData.observe(lifecycleOwner, observer);
    }
}
