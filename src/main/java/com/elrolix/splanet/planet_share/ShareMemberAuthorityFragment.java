/*
 * Lets the user pick a role for a shared file. onCreateViewImpl reads the arguments, builds the
 * toolbar and a RoleAdapter, attaches an observer to the ViewModel's role result, and then
 * requests roles for fileId behind a progress dialog. On code "200", the returned roles become one
 * untitled group, and the role matching the incoming authority is marked as selected. Taps change
 * authority and authorityName, and leaving the screen posts both in a ShareMemberAuthorityEvent.
 */
package com.elrolix.splanet.planet_share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentShareMemberAuthorityLayoutBinding;
import com.elrolix.splanet.planet_event.ShareMemberAuthorityEvent;
import com.elrolix.splanet.planet_model.GetRoleResponseModel;
import com.elrolix.splanet.planet_model.RoleData;
import com.elrolix.splanet.planet_model.RoleGroupEntity;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.util.ArrayList;
import java.util.List;

public class ShareMemberAuthorityFragment extends BaseUiFragment {
    private FragmentShareMemberAuthorityLayoutBinding mBinding;
    private RoleAdapter adapter;
    /**
     * Holds the chosen role id. It starts as the id passed in and is replaced on each tap.
     */
    private String authority;
    /**
     * Stays null until the user taps a role, so any event posted before a tap carries a null name.
     */
    private String authorityName;
    private String fileId;
    private ShareMemberViewModel mMemberViewModel;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShareMemberAuthorityLayoutBinding.inflate(inflater);
        mMemberViewModel = ViewModelProviders.of(this).get(ShareMemberViewModel.class);
        // initData must run before getData because fileId comes from the arguments. initView must
        // run before results arrive because it creates the adapter the observer fills.
        initData();
        initView();
        bindData();
        getData();

        return mBinding.getRoot();
    }

    private void getData() {
        showProgressDialog();
        mMemberViewModel.getRole(fileId);
    }

    private void bindData() {
        mMemberViewModel.bindGetRole(this, new BaseObserver<Resource<GetRoleResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<GetRoleResponseModel> getRoleResponseModelResource) {
                dismissDialog();
                if(getRoleResponseModelResource.model != null){
                    if(TextUtils.equals(getRoleResponseModelResource.model.code, "200")){
                        RoleGroupEntity roleGroupEntity = new RoleGroupEntity();
                        roleGroupEntity.groupTitle = "";
                        // Flags the role whose roleId equals the incoming authority so it appears
                        // preselected. A null authority matches only a role whose roleId is also
                        // null.
                        for (RoleData roleData : getRoleResponseModelResource.model.data) {
                            if(TextUtils.equals(authority, roleData.roleId)) {
                                roleData.isSelect = true;
                            }
                        }
                        // The whole list goes into a single group with an empty title, so the
                        // adapter shows one section.
                        roleGroupEntity.childList = getRoleResponseModelResource.model.data;
                        List<RoleGroupEntity> roleGroupEntities = new ArrayList<>();
                        roleGroupEntities.add(roleGroupEntity);
                        adapter.setData(roleGroupEntities);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Any code other than "200" only shows the server message, and only when
                        // one is present. The list is left unchanged.
                        if(getRoleResponseModelResource.model.message != null){
                            ToastUtils.showHintToast(getRoleResponseModelResource.model.message);
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments both fields stay null, and getRole is then called with a null file id.
        if (bundle == null) {
            return;
        }
        authority = bundle.getString("share_member_authority");
        fileId = bundle.getString("key_file_id");
    }

    private void initView() {
        // Toolbar
        mBinding.toolbarLayout.tvAction.setTextColor(getResource().getColor(R.color.blue_3385FF));
        mBinding.toolbarLayout.setTitle(getString(R.string.auth_setting));
        // Both the page binding and the toolbar route their clicks to this fragment's onClickImpl.
        mBinding.setOnClickListener(this);
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.toolbarLayout.setIsShowLeft(true);

        // RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        adapter = new RoleAdapter(getContext());
        // Only updates the local fields. Nothing is sent out until the screen is left.
        adapter.setRoleClickListener(data -> {
            authority = data.roleId;
            authorityName = data.roleName;
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Both destroy callbacks and the back/action click post the current selection, so
        // subscribers can receive the same event more than once.
        EventBusService.getInstance().postEvent(new ShareMemberAuthorityEvent(authority, authorityName));
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        EventBusService.getInstance().postEvent(new ShareMemberAuthorityEvent(authority, authorityName));
    }

    @Override
    public boolean onClickImpl(View v) {
        int i = v.getId();
        // Back and the toolbar action both close the screen. The host is finished when it is the
        // authority activity, the selection is posted, and then the fragment finishes.
        if (i == R.id.iv_back || i == R.id.tv_action) {
            if (getSafeActivity() instanceof ShareMemberAuthorityActivity) {
                getSafeActivity().finish();
            }
            EventBusService.getInstance().postEvent(new ShareMemberAuthorityEvent(authority, authorityName));
            finish();
        }
        // Every click, including the two handled above, still reaches the base handler.
        return super.onClickImpl(v);
    }
}
