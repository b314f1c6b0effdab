/*
 * One page of the membership carousel. It reads the ProductItemInfo from its arguments, sets the
 * placeholder image and inflates one full-width row per privilege into levelContent. Each row
 * shows the privilege text and answers a tap with a hint toast.
 */
package com.elrolix.splanet.planet_my.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentMemberLayoutBinding;
import com.elrolix.splanet.databinding.ItemInterestLayoutBinding;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_my.vip.PrivilegeItem;
import com.elrolix.splanet.planet_my.vip.ProductItemInfo;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.util.List;

public class MemberFragment extends BaseUiFragment {

	private FragmentMemberLayoutBinding mBinding;
	private ProductItemInfo mProductItemInfo;

	@Override
	public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = FragmentMemberLayoutBinding.inflate(inflater);
		initView();
		initData();
		return mBinding.getRoot();
	}

	private void initView() {
		Bundle argument = getArguments();
		// If the arguments or the product are missing, the method returns early, so no placeholder
		// image is set and no rows are added.
		if (argument == null) {
			return;
		}
		mProductItemInfo = argument.getParcelable("key_bundle_product_info");
		if (mProductItemInfo == null) {
			return;
		}
		mBinding.setPlaceHolderImage(R.drawable.icon_normal_bg);
		createInterestViews(mProductItemInfo.privileges);

	}

	private void createInterestViews(List<PrivilegeItem> data) {
		// Clearing first means a repeated call replaces the rows instead of adding duplicates. An
		// empty list leaves levelContent blank.
		mBinding.levelContent.removeAllViews();
		if (CollectionUtils.isEmpty(data)) {
			return;
		}

		for (int index = 0; index < data.size(); index++) {
			PrivilegeItem item = data.get(index);
			ItemInterestLayoutBinding binding = ItemInterestLayoutBinding.inflate(getLayoutInflater());
			binding.setContentStr(item.privilege);
			// the feature is not open yet, so a click only shows a hint
			binding.setOnClickListener(view -> ToastUtils.showHintToast("暂未开放"));
			// Each row takes the full width and is as tall as its content.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			mBinding.levelContent.addView(binding.getRoot(), params);
		}
	}

	private void initData() {
	}
}
