/*
 * Shows help entries in a one-column list with pull-to-refresh and load-more turned off. onClick
 * handles only the back icon, which finishes the activity.
 */
package com.elrolix.splanet.planet_my.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityHelpBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class HelpActivity extends PlanetBaseActivity implements View.OnClickListener {
	private ActivityHelpBinding mBinding;
	private HelpAdapter mAdapter;

	public static void startActivity(Activity activity) {
		if (activity != null) {
			Intent starter = new Intent(activity, HelpActivity.class);
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(starter);
		}
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_help, null, false);
		setContentView(mBinding.getRoot());
		initViews();
	}

	@Override
	protected void preHandle() {
		super.preHandle();
		SystemBarUtils.immersive(this);
	}

	private void initViews() {
		mBinding.setOnClickListener(this);
		mBinding.layoutTitle.setTitle(getString(R.string.user_center_help));
		// With both gestures off, the refresh layout only contains the list.
		mBinding.blRefresh.setEnableRefresh(false);
		mBinding.blRefresh.setEnableLoadMore(false);
		// A vertical grid with a span of 1 lays out one item per row, like a vertical list.
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mBinding.recyclerView.setLayoutManager(mLayoutManager);

		// An existing adapter is reused instead of being replaced if this setup runs again.
		if (mAdapter == null) {
			mAdapter = new HelpAdapter(this);
		}
		mBinding.recyclerView.setAdapter(mAdapter);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
			return;
		}
	}
}
