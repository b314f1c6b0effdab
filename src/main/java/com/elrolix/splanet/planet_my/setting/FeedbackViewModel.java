/*
 * Connects the feedback screen to RepositoryFeedback through one LiveData. feedback passes that
 * LiveData and the inputs to the repository. bindFeedbackData attaches the caller's observer to
 * the same LiveData for the owner's lifecycle.
 */
package com.elrolix.splanet.planet_my.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

public class FeedbackViewModel extends BaseViewModel {
	private RepositoryFeedback mRepositoryFeedback;
	/**
	 * Created once in the constructor, so every feedback call reports to the same observers.
	 */
	private MutableLiveData<Resource<ModelNoData>> mFeedbackData;

	public FeedbackViewModel(@NonNull Application application) {
		super(application);
		this.mRepositoryFeedback = new RepositoryFeedback();
		mFeedbackData = new MutableLiveData<>();
	}

	@Override
	protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
		return null;
	}

	public void feedback(String email, String content) {
		mRepositoryFeedback.feedback(mFeedbackData, email, content);
	}

	public void bindFeedbackData(LifecycleOwner lifecycleOwner, BaseObserver<Resource<ModelNoData>> callback) {
		mFeedbackData.observe(lifecycleOwner, callback);
	}
}
