/*
 * Shows the VIP products as a carousel of pages with one page per product. initViews sets up the
 * binding and the ViewPager2 so that neighbouring pages show at the edges and scale. initData gets
 * the VipViewModel, registers an observer through bindData, starts the product-list request and
 * shows a progress dialog. When a result arrives the observer closes the dialog and, if data is
 * present, turns each product into a MemberFragment for mAdapter. The page-change callback stores
 * the selected position.
 */
package com.elrolix.splanet.planet_my.member;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.elrolix.splanet.R;
import com.elrolix.splanet.adapters.MemberPagerAdapter;
import com.elrolix.splanet.databinding.ActivityMemberLayoutBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.vip.ProductItemInfo;
import com.elrolix.splanet.planet_my.vip.ProductListResponseModel;
import com.elrolix.splanet.planet_my.vip.VipViewModel;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DeviceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.transform.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends PlanetBaseActivity implements View.OnClickListener {

	private ActivityMemberLayoutBinding mBinding;
	private MemberPagerAdapter mAdapter;
	/**
	 * Position of the page last selected in the pager. It is set by the page-change callback.
	 */
	private int mCurrentSelectType;
	private VipViewModel mViewModel;

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		mViewModel = ViewModelProviders.of(this).get(VipViewModel.class);
		bindData();
		// The observer dismisses this dialog for every result, including one with no model.
		showProgressDialog();
	}

	@Override
	protected void preHandle() {
		super.preHandle();
		SystemBarUtils.immersive(this);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		mBinding = ActivityMemberLayoutBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		mBinding.layoutTitle.setOnClickListener(this);
		mBinding.setOnClickListener(this);
		mBinding.layoutTitle.setTitle(getString(R.string.upgrade_account));
		mAdapter = new MemberPagerAdapter(this);

		CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
		// Sets the gap between pages from the ds10 dimension.
		MarginPageTransformer pageTransformer = new MarginPageTransformer(getResources().getDimensionPixelOffset(R.dimen.ds10));
		// Keeps one page on each side of the current page laid out, so its neighbours can draw in
		// the padding set below.
		mBinding.contentView.setOffscreenPageLimit(1);
		// ViewPager2 holds its pages in an inner RecyclerView as its first child. The instanceof
		// check skips the padding setup if that child is something else.
		View child = mBinding.contentView.getChildAt(0);
		if (child instanceof RecyclerView) {
			RecyclerView recyclerView = (RecyclerView) child;
			int margin = getResources().getDimensionPixelOffset(R.dimen.ds10);
			// The side padding is twice ds10. For example, a ds10 of 10px gives 20px on the left
			// and right. Turning off clipToPadding lets neighbouring pages draw in that space.
			margin = margin + margin;
			recyclerView.setPadding(margin, 0, margin, 0);
			recyclerView.setClipToPadding(false);
			// The width is 95% of the screen, truncated to an int. For example, a 1080px screen
			// gives 1026px.
			recyclerView.getLayoutParams().width = (int) (DeviceUtils.getScreenWidth() * 0.95);
			// If clipping stayed on, pages drawn beyond the pager's bounds would be cut off.
			mBinding.contentView.setClipChildren(false);
		}

		// The transformers run in the order they are added: scaling first, then the margin.
		compositePageTransformer.addTransformer(new ScaleInTransformer());
		compositePageTransformer.addTransformer(pageTransformer);
		mBinding.contentView.setPageTransformer(compositePageTransformer);
		mBinding.contentView.setAdapter(mAdapter);

		mBinding.contentView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				mCurrentSelectType = position;
			}
		});
	}

	private void bindData() {
		mViewModel.bindVipProductList(this, new BaseObserver<Resource<ProductListResponseModel>>() {
			@Override
			protected void onChangedImpl(Resource<ProductListResponseModel> resource) {
				dismissDialog();
				// A result with no model or no data leaves the current pages unchanged.
				if (resource.model != null && resource.model.data != null) {
					mAdapter.setFragments(getMemberFragments(resource.model.data.products));
				}
			}
		});
		mViewModel.getVipProductList();
	}

	/**
	 * Makes one fragment per product, in list order. If CollectionUtils.isEmpty reports the list
	 * as empty, an empty list is returned.
	 */
	private List<Fragment> getMemberFragments(List<ProductItemInfo> productInfo) {
		List<Fragment> fragments = new ArrayList<>();
		if (CollectionUtils.isEmpty(productInfo)) {
			return fragments;
		}
		for (int i = 0; i < productInfo.size(); i++) {
			Bundle bundle = new Bundle();
			// This key must match the one MemberFragment.initView reads.
			bundle.putParcelable("key_bundle_product_info", productInfo.get(i));
			Fragment fragment = new MemberFragment();
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		return fragments;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
			return;
		}
		// The order button only shows a hint toast.
		if (v.getId() == R.id.order_bt) {
			ToastUtils.showHintToast(getString(R.string.not_open));
		}

	}
}
