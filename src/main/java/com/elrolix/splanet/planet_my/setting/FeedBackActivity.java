/*
 * Collects feedback text and an optional email, sends them through FeedbackViewModel and closes
 * the screen on success. commit checks the input, shows a progress dialog and starts the request.
 * The observer registered in bindData dismisses the dialog on every result. When the code is
 * "200", it shows the server's message and finishes. onClick sends the back and submit buttons to
 * their handlers by view id.
 */
package com.elrolix.splanet.planet_my.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityFeedbackBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;

public class FeedBackActivity extends PlanetBaseActivity implements View.OnClickListener {
	private ActivityFeedbackBinding mBinding;
	private FeedbackViewModel mFeedbackViewModel;

	public static void startActivity(Activity activity) {
		// Does nothing when given a null activity.
		if (activity != null) {
			Intent starter = new Intent(activity, FeedBackActivity.class);
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(starter);
		}
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		// The layout is inflated without a parent and then set as the whole content view.
		mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_feedback, null, false);
		setContentView(mBinding.getRoot());

		initViews();
	}

	@Override
	protected void preHandle() {
		super.preHandle();
		SystemBarUtils.immersive(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		mFeedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
		bindData();
	}

	private void initViews() {
		mBinding.setOnClickListener(this);
		mBinding.layoutTitle.setIsShowLeft(true);
		mBinding.layoutTitle.setOnClickListener(this);
		mBinding.layoutTitle.setTitle(getString(R.string.feedback));
	}

	private void bindData() {
		// Without a view model, no observer is registered, so results would never close the
		// dialog.
		if (mFeedbackViewModel == null) {
			return;
		}
		mFeedbackViewModel.bindFeedbackData(this, new BaseObserver<Resource<ModelNoData>>() {
			@Override
			protected void onChangedImpl(Resource<ModelNoData> resource) {
				FeedBackActivity.this.dismissDialog();
				// If there is no model, or the code is anything other than "200", the screen stays
				// open with the dialog closed, so the user can send again.
				if (resource.model == null) {
					return;
				}
				ModelNoData model = resource.model;
				if ("200".equals(model.code)) {
					ToastUtils.showSuccessToast(model.message);
					FeedBackActivity.this.finish();
				}
			}
		});
	}

	private void commit() {
		Editable text = mBinding.etContent.getText();
		if (text == null) {
			return;
		}
		String content = text.toString();
		// Empty content shows a prompt and sends nothing.
		if (TextUtils.isEmpty(content)) {
			ToastUtils.showSuccessToast(getString(R.string.enter_question_opinion));
			return;
		}
		Editable email = mBinding.etEmail.getText();
		// The email is optional and stays an empty string when blank. RepositoryFeedback then
		// leaves the email key out.
		String text1 = "";
		if (email != null && !TextUtils.isEmpty(email.toString())) {
			text1 = email.toString();
		}
		if (mFeedbackViewModel != null) {
			// The dialog is shown only when a request is actually sent, so the observer always has
			// one to dismiss.
			showProgressDialog();
			mFeedbackViewModel.feedback(text1, content);
		}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			finish();
			return;
		}
		if (id == R.id.tv_commit) {
			commit();
		}
	}

}
