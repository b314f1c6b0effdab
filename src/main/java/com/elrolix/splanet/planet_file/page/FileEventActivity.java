/*
 * Shows the event list of one file in a pull-to-refresh list. startActivity passes the file id as
 * an intent extra, and initView reads it back. Each onResume and each pull-down asks FileViewModel
 * for that file's events. The observer registered in bindData stops the refresh and loading
 * indicators, sorts the list by createTime and hands it to FileEventAdapter as a single group.
 * That observer uses mBinding and mAdapter, so both must exist before the first result arrives.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityFileEventBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileEventAdapter;
import com.elrolix.splanet.planet_model.FileEvent;
import com.elrolix.splanet.planet_model.FileEventEntity;
import com.elrolix.splanet.planet_model.FileEventResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileEventActivity extends PlanetBaseActivity implements View.OnClickListener {

    /**
     * Read from the launching intent under key_file_id and sent with every event request; it is
     * null when the extra is absent.
     */
    private String fileId;
    private ActivityFileEventBinding mBinding;
    private FileEventAdapter mAdapter;
    /**
     * Last list received, sorted in place; the adapter group built by filteShowFile holds this
     * same list, and its size decides the empty view.
     */
    private List<FileEvent> mList;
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
        // Results of the getFileEvent calls made in onResume and on pull-down arrive here.
        mFileViewModel.bindGetFileEvent(this, new BaseObserver<Resource<FileEventResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileEventResponseModel> resource) {
                // The indicators stop before the null check, so a failed or empty response still
                // ends the spinner and dialog; the previous list then stays on screen.
                mBinding.refresh.finishRefresh();
                mBinding.loading.setVisibility(View.GONE);
                dismissDialog();
                if (resource.model == null || resource.model.data == null) {
                    return;
                }
                mList = resource.model.data.list;
                // newest events first
                Collections.sort(mList, new Comparator<FileEvent>() {
                    @Override
                    public int compare(FileEvent o1, FileEvent o2) {
                        // Descending order: for createTime 5 and 3 this returns -1, so the event
                        // at 5 comes first. Equal times return 0 and keep their relative order,
                        // since Collections.sort is stable.
                        if (o1.createTime > o2.createTime) {
                            return -1;
                        } else if (o1.createTime < o2.createTime) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                showData();
            }
        });
    }

    private void showData() {
        // The adapter receives one group wrapping mList and is told that the whole data set
        // changed.
        mAdapter.setData(filteShowFile());
        mAdapter.notifyDataSetChanged();
        // The empty view shows when the list is null or has no entries.
        if (mList != null && mList.size() != 0) {
            mBinding.emptyFile.setVisibility(View.GONE);
        } else {
            mBinding.emptyFile.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the whole list into a single group with an empty title for the adapter; the group
     * holds mList itself rather than a copy.
     */
    private List<FileEventEntity> filteShowFile() {
        List<FileEventEntity> models = new ArrayList<>();
        FileEventEntity model = new FileEventEntity();
        model.groupTitle = "";
        model.childList = mList;
        models.add(model);
        return models;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityFileEventBinding.inflate(getLayoutInflater());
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
        fileId = intent.getStringExtra("key_file_id");
        // Binds this activity as the layout's click handler; onClick reacts only to the back icon.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.layoutTitle.setTitle(getString(R.string.file_event_title));
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.refresh.setRefreshHeader(new PlanetHeader(this));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down re-requests the same file's events, and the observer ends the
                // refresh animation when they arrive.
                mFileViewModel.getFileEvent(fileId);
            }
        });
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);

        if (mAdapter == null) {
            mAdapter = new FileEventAdapter(this);
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the page returns to the foreground, so the list reflects events
        // added while it was away.
        mFileViewModel.getFileEvent(fileId);
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, String fileId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FileEventActivity.class);
        // A null activity makes this do nothing. The id goes under key_file_id, the key that
        // initView reads back.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_file_id", fileId);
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
