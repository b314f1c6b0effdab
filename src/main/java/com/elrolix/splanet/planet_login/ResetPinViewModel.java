/*
 * Holds one repository and one LiveData for each of the three reset steps: requesting code A,
 * fetching the user identity and updating the qu. Each trigger method passes its LiveData to its
 * repository, which writes the result into it. Each observe method attaches the activity's
 * observer to that same LiveData, tied to the owner's lifecycle. Because each LiveData is created
 * once and kept, observers registered in bindData receive the results of every request started
 * afterwards.
 */
package com.elrolix.splanet.planet_login;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_model.ChallengeResponseModel;
import com.elrolix.splanet.planet_model.UserIdentityResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

public class ResetPinViewModel extends BaseViewModel {

    private RepositoryGetResponseCodeA repositoryGetResponseCodeA;
    private MutableLiveData<Resource<ChallengeResponseModel>> getResponseCodeAData;
    private RepositoryUpdateQu repositoryUpdateQu;
    private MutableLiveData<Resource<ModelNoData>> updateQuData;
    private RepositoryUserIdentity repositoryUserIdentity;
    private MutableLiveData<Resource<UserIdentityResponseModel>> userIdentityLiveData;


    /**
     * All repositories and LiveData objects are built here once, so observers attached through the
     * observe methods stay bound to the same instances that later requests write into.
     */
    public ResetPinViewModel(Application application) {
        super(application);
        repositoryGetResponseCodeA = new RepositoryGetResponseCodeA();
        getResponseCodeAData = new MutableLiveData<>();
        repositoryUpdateQu = new RepositoryUpdateQu();
        updateQuData = new MutableLiveData<>();
        repositoryUserIdentity = new RepositoryUserIdentity();
        userIdentityLiveData = new MutableLiveData<>();
    }

    /**
     * Starts step 1. The result reaches observers registered with observeCodeAResponsed.
     */
    public void getResponseCodeA(String challengeCodeT) {
        repositoryGetResponseCodeA.getResponseCodeA(getResponseCodeAData, challengeCodeT);
    }

    /**
     * LiveData delivers only while the owner is at least started and drops the observer when the
     * owner is destroyed.
     */
    public void observeCodeAResponsed(LifecycleOwner owner, BaseObserver<Resource<ChallengeResponseModel>> observer) {
        getResponseCodeAData.observe(owner, observer);
    }

    /**
     * Sends the verified new qu. The result reaches observers registered with observeQuUpdated.
     */
    public void updateQu(String newQu) {
        repositoryUpdateQu.updateQu(updateQuData, newQu);
    }

    public void observeQuUpdated(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        updateQuData.observe(owner, observer);
    }

    /**
     * Starts the identity fetch for step 3. The result reaches observers registered with
     * observeUserIdentity.
     */
    public void getUserIdentity() {
        repositoryUserIdentity.getUserIdentity(userIdentityLiveData);
    }

    public void observeUserIdentity(LifecycleOwner owner, BaseObserver<Resource<UserIdentityResponseModel>> observer) {
        userIdentityLiveData.observe(owner, observer);
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
