/*
 * Shows the access records of one shared link in a pull-to-refresh list. startActivity passes the
 * link id and file name as intent extras, and initView reads them back. Each onResume and each
 * pull-down asks FileViewModel for that link's records. The observer registered in bindData stops
 * the refresh and loading indicators and hands the list, in the order received, to
 * LinkAccessRecodeAdapter as one group. That observer uses mBinding and mAdapter, so both must
 * exist before the first result arrives.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityLinkAccessRecodeBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.LinkAccessRecodeAdapter;
import com.elrolix.splanet.planet_model.LinkAccessRecode;
import com.elrolix.splanet.planet_model.LinkAccessRecodeEntity;
import com.elrolix.splanet.planet_model.LinkAccessRecodeResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LinkAccessRecodeActivity extends PlanetBaseActivity implements View.OnClickListener {

    /**
     * Read from key_link_id and sent with every record request.
     */
    private String linkId;
    private String fileName;
    private ActivityLinkAccessRecodeBinding mBinding;
    private LinkAccessRecodeAdapter mAdapter;
    /**
     * Last list received; the adapter group holds this same list, and its size decides the empty
     * view.
     */
    private List<LinkAccessRecode> mList;
    private FileViewModel mFileViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        bindData();
    }

    private void bindData() {
        if (mFileViewModel == null) {
            return;
        }
        // Results of the getLinkAccessRecode calls made in onResume and on pull-down arrive here.
        mFileViewModel.bindGetLinkAccessRecode(this, new BaseObserver<Resource<LinkAccessRecodeResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<LinkAccessRecodeResponseModel> resource) {
                // The indicators stop before the null check, so an empty or failed response still
                // ends the spinner and dialog; the previous list then stays on screen.
                mBinding.refresh.finishRefresh();
                mBinding.loading.setVisibility(View.GONE);
                dismissDialog();
                if (resource.model == null || resource.model.data == null) {
                    return;
                }
                // The response data is itself the list and is shown unsorted, unlike the file
                // event page.
                mList = resource.model.data;
                showData();
            }
        });
    }

    private void showData() {
        mAdapter.setData(filteShowFile());
        mAdapter.notifyDataSetChanged();
        // The empty view appears when the list is null or has no entries.
        if (mList != null && mList.size() != 0) {
            mBinding.emptyFile.setVisibility(View.GONE);
        } else {
            mBinding.emptyFile.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the whole list into one group with an empty title for the adapter; the group holds
     * mList itself rather than a copy.
     */
    private List<LinkAccessRecodeEntity> filteShowFile() {
        List<LinkAccessRecodeEntity> models = new ArrayList<>();
        LinkAccessRecodeEntity model = new LinkAccessRecodeEntity();
        model.groupTitle = "";
        model.childList = mList;
        models.add(model);
        return models;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityLinkAccessRecodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }
        Intent intent = getIntent();
        // With no intent nothing below runs, so neither the listeners nor the list are set up.
        if (intent == null) {
            return;
        }
        linkId = intent.getStringExtra("key_link_id");
        fileName = intent.getStringExtra("key_file_name");
        // Binds this activity as the click handler; onClick reacts only to the back icon.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.layoutTitle.setTitle(getString(R.string.access_record));
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.refresh.setRefreshHeader(new PlanetHeader(this));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down re-requests the same link's records, and the observer ends the
                // refresh animation.
                mFileViewModel.getLinkAccessRecode(linkId);
            }
        });
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);

        if (mAdapter == null) {
            mAdapter = new LinkAccessRecodeAdapter(this);
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the page comes to the foreground.
        mFileViewModel.getLinkAccessRecode(linkId);
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, String linkId, String fileName) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, LinkAccessRecodeActivity.class);
        // A null activity makes this do nothing. These keys must match the ones read in initView.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_link_id", linkId);
        intent.putExtra("key_file_name", fileName);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
