/*
 * Shows the user's recycle bin as a paged list with pull-to-refresh and load-more, and lets files
 * be restored, deleted for good, or the whole bin emptied. The activity sends requests through
 * RecycleBinViewModel and handles each result in an observer that bindData registers. A refresh
 * replaces the shared list, while load-more appends to it; both end in showData, which hands the
 * list to the adapter. A long press enters a multi-select mode tracked by isEdit and
 * multiSelectList. While isEdit is true, refresh and paging requests are blocked.
 */
package com.elrolix.splanet.planet_my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityRecycleBinBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_dialog.BinFileMoreDialog;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.RecoverFileRequestModel;
import com.elrolix.splanet.planet_model.RecycleBin;
import com.elrolix.splanet.planet_model.RecycleBinModel;
import com.elrolix.splanet.planet_model.RecycleBinResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecycleBinActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityRecycleBinBinding mBinding;

    /**
     * Data part of the most recent list response, kept for its nextOffset, which onLoadMore uses
     * to decide whether another page is requested.
     */
    private RecycleBinModel data;

    private RecycleBinViewModel mRecycleBinViewModel;

    private BinFileAdapter adapter;

    /**
     * The list the adapter shows. A refresh replaces it with the response's file list, and
     * load-more appends to it. The select-all toggle and quitMultiSelect change its items'
     * isSelect flags in place.
     */
    private List<RecycleBin> list;

    /**
     * True while multi-select mode is active; refreshList, getList and both refresh-layout
     * listeners do nothing while it is set.
     */
    private boolean isEdit = false;

    private String timeZone = "";

    /**
     * Files picked in multi-select mode, without duplicates because of the contains checks before
     * each add; its size drives the count text and the isSelect binding.
     */
    private CopyOnWriteArrayList<RecycleBin> multiSelectList = new CopyOnWriteArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model has to exist before bindData, which registers an observer on each of its
        // LiveData streams.
        mRecycleBinViewModel = ViewModelProviders.of(this).get(RecycleBinViewModel.class);
        bindData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page every time the screen returns to the foreground.
        refreshList();
    }

    private void bindData() {
        // Observer for load-more pages, which getList requests with a non-zero offset.
        mRecycleBinViewModel.bindBinFiles(this, new BaseObserver<Resource<RecycleBinResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<RecycleBinResponseModel> responseModelResource) {
                // The footer spinner and loading view are stopped before the checks, so they also
                // stop on a null or failed response.
                mBinding.refresh.finishLoadMore();
                mBinding.loading.setVisibility(View.GONE);
                if (responseModelResource == null || responseModelResource.model == null) {
                    return;
                }

                RecycleBinResponseModel res = responseModelResource.model;
                // Any code other than "200" is ignored without feedback, and the list stays as it
                // was.
                if (res == null || !TextUtils.equals(res.code, "200")) {
                    return;
                }

                data = res.data;
                // Appends the page only when a refresh has already set the list. data is still
                // replaced, so the next nextOffset comes from this page.
                if (list != null) {
                    list.addAll(data.files);
                }
                timeZone = res.timeZone;
                adapter.setTimeZone(timeZone);

                showData();
            }
        });

        // Observer for the first page, which refreshList requests with offset 0.
        mRecycleBinViewModel.bindRefreshBinFiles(this, new BaseObserver<Resource<RecycleBinResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<RecycleBinResponseModel> responseModelResource) {
                mBinding.refresh.finishRefresh();
                mBinding.loading.setVisibility(View.GONE);
                if (responseModelResource == null || responseModelResource.model == null) {
                    return;
                }

                RecycleBinResponseModel res = responseModelResource.model;
                if (res == null || !TextUtils.equals(res.code, "200")) {
                    return;
                }

                data = res.data;
                // Replaces the whole list, so a refresh drops any pages added by earlier load-more
                // calls.
                list = data.files;
                Log.d("BaseActivity", "onChangedImpl: " + list.size());
                timeZone = res.timeZone;
                adapter.setTimeZone(timeZone);
                showData();
            }
        });

        mRecycleBinViewModel.bindDeleteBinFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> dataStrModelResource) {
                // Closes the progress dialog opened when the request was sent; on success the list
                // is reloaded from offset 0.
                dismissDialog();
                if (dataStrModelResource == null || dataStrModelResource.model == null) {
                    return;
                } else if ("200".equals(dataStrModelResource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                    RecycleBinActivity.this.refreshList();
                } else {
                    ToastUtils.showHintToast(dataStrModelResource.model.message);
                }
            }
        });

        mRecycleBinViewModel.bindEmptyRecycleBin(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> dataStrModelResource) {
                // Same pattern as the delete observer: on "200" it shows a toast and refreshes,
                // otherwise it shows the server's message.
                dismissDialog();
                if (dataStrModelResource == null || dataStrModelResource.model == null) {
                    return;
                } else if ("200".equals(dataStrModelResource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.empty_successfully));
                    RecycleBinActivity.this.refreshList();
                } else {
                    ToastUtils.showHintToast(dataStrModelResource.model.message);
                }
            }
        });

        mRecycleBinViewModel.bindRecoverBinFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> dataStrModelResource) {
                // Handles results of both single-file and batch restores, since both go through
                // recoverBinFile.
                dismissDialog();
                if (dataStrModelResource == null || dataStrModelResource.model == null) {
                    return;
                } else if ("200".equals(dataStrModelResource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.restore_succeeded));
                    RecycleBinActivity.this.refreshList();
                } else {
                    ToastUtils.showHintToast(dataStrModelResource.model.message);
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is inflated through data binding so that the binding variables isEdit and
        // isSelect can drive the view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_recycle_bin, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        // Both the root binding and the multi-select title bar send clicks to onClick, which tells
        // them apart by view id.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitleMulti.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.layoutTitle.setShowAction(true);
        mBinding.layoutTitle.setSendEnable(true);
        mBinding.layoutTitle.setTitle(getString(R.string.recycle_bin));
        mBinding.layoutTitle.setRightText(getString(R.string.empty));
        mBinding.refresh.setEnableLoadMore(true);
        mBinding.refresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale).setNormalColor(getColor(R.color.blue_3385FF)).setAnimatingColor(getColor(R.color.blue_3385FF)));

        adapter = new BinFileAdapter(this);
        // Adapter callbacks: the per-item "more" menu, a long press that enters multi-select, and
        // checking or unchecking an item while in that mode.
        adapter.setBinFileMoreClickListener(new BinFileAdapter.BinFileMoreClickListener() {
            @Override
            public void moreClick(int position, RecycleBin recycleBin) {

                BinFileMoreDialog dialog = new BinFileMoreDialog(RecycleBinActivity.this);
                dialog.setBinFileMoreClickListener(new BinFileMoreDialog.BinFileMoreClickListener() {
                    @Override
                    public void restoreFile() {
                        // Restores just this item by sending a one-element id list; the progress
                        // dialog is closed by the recover observer.
                        dialog.dismiss();
                        List<String> list = new ArrayList<>();
                        list.add(recycleBin.id);
                        mRecycleBinViewModel.recoverBinFile(new RecoverFileRequestModel(list));
                        showProgressDialog();
                    }

                    @Override
                    public void deleteFile() {
                        dialog.dismiss();
                        // Asks for confirmation before a permanent delete. The "positive" button
                        // is labelled cancel and does nothing; the "negative" one is labelled
                        // confirm and sends the request.
                        new SimpleDialog.Builder(RecycleBinActivity.this)
                                .setType(2)
                                .setTitle(getString(R.string.confirm_to_delete_file_completely))
                                .setMessage(getString(R.string.file_cannot_retrieved_after_delete_completely))
                                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {
                                })
                                .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                                .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                    List<String> list = new ArrayList<>();
                                    list.add(recycleBin.id);
                                    mRecycleBinViewModel.deleteBinFile(new RecoverFileRequestModel(list));
                                    showProgressDialog();
                                }).setNegativeButtonColor(getColor(R.color.red_FF5C62)).create().show();
                    }
                });
                dialog.show();
            }

            @Override
            public void longClick(int position, RecycleBin recycleBin) {
                // Enters multi-select with the long-pressed item already chosen.
                enterMultiSelect(recycleBin);
            }

            @Override
            public void editClick(int position, RecycleBin recycleBin) {
                // An item checked in edit mode is added once. For example, checking two files sets
                // the count text to 2 and isSelect to true.
                if (!multiSelectList.contains(recycleBin)) {
                    multiSelectList.add(recycleBin);
                }
                mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));
                if (multiSelectList.size() > 0) {
                    mBinding.setIsSelect(true);
                } else {
                    mBinding.setIsSelect(false);
                }
            }

            @Override
            public void editCancelClick(int position, RecycleBin images) {
                // Removes the item if present. For example, unchecking one of two picked files
                // leaves a count of 1 and isSelect true; unchecking the last sets isSelect false.
                if (multiSelectList.contains(images)) {
                    multiSelectList.remove(images);
                }
                mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));
                if (multiSelectList.size() > 0) {
                    mBinding.setIsSelect(true);
                } else {
                    mBinding.setIsSelect(false);
                }
            }
        });
        mBinding.refresh.setRefreshHeader(new PlanetHeader(this));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // In multi-select mode the pull is ended at once, so the list cannot change under
                // the current selection.
                if (isEdit) {
                    mBinding.refresh.finishRefresh();
                    return;
                }
                refreshList();
            }
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isEdit) {
                    mBinding.refresh.finishLoadMore();
                    return;
                }
                // A nextOffset of 0, or no response yet, means no further page is requested. For
                // example, nextOffset 20 leads to getList(20).
                if (data == null || data.nextOffset == 0) {
                    mBinding.refresh.finishLoadMore();
                    return;
                }
                getList(data.nextOffset);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Asks for the page that starts at offset; the result arrives in the load-more observer from
     * bindData.
     */
    private void getList(int offset) {
        if (isEdit) {
            return;
        }
        mRecycleBinViewModel.getBinFiles(offset);
    }

    /**
     * Asks for the first page; the result arrives in the refresh observer, which replaces the
     * list.
     */
    private void refreshList() {
        if (isEdit) {
            return;
        }
        mRecycleBinViewModel.refreshBinFiles();
    }

    /**
     * Does nothing for a null activity. FLAG_ACTIVITY_NEW_TASK is added to the intent before it is
     * started.
     */
    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, RecycleBinActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    private void showData() {
        // The adapter gets the same list object and is redrawn in full. The empty view is visible
        // when the list is null or has no items.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        if ((this.list == null) || (this.list != null && this.list.size() == 0)) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the item unless it is null or already picked, then switches both the adapter and the
     * binding into edit mode and redraws the rows.
     */
    private void enterMultiSelect(RecycleBin recycleBin) {
        if (recycleBin != null && !multiSelectList.contains(recycleBin)) {
            multiSelectList.add(recycleBin);
        }

        mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));

        isEdit = true;
        adapter.setEdit(isEdit);
        mBinding.setIsEdit(isEdit);
        mBinding.setIsSelect(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves edit mode and clears every item's isSelect flag and the selection. Because isEdit is
     * false again, the refreshList calls made by the action observers are no longer skipped.
     */
    private void quitMultiSelect() {
        isEdit = false;
        adapter.setEdit(isEdit);
        mBinding.setIsEdit(isEdit);
        adapter.notifyDataChanged();
        for (RecycleBin recycleBin : list) {
            recycleBin.isSelect = false;
        }
        multiSelectList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: back, empty the bin, select-all toggle, leave multi-select, batch
        // restore and batch delete.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_action) {
            // Emptying needs confirmation; only the button labelled confirm calls emptyRecycleBin,
            // and the result is handled by the empty-bin observer.
            new SimpleDialog.Builder(RecycleBinActivity.this)
                    .setType(2)
                    .setTitle(getString(R.string.confirm_to_empty_recycle_bin))
                    .setMessage(getString(R.string.file_cannot_retrieved_after_emptying))
                    .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {
                    })
                    .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                    .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                        mRecycleBinViewModel.emptyRecycleBin();
                    }).setNegativeButtonColor(getColor(R.color.red_FF5C62)).create().show();
        } else if (v.getId() == R.id.tv_left_action) {
            // The title bar's isSelect flag works as a select-all toggle. When set, it unchecks
            // every item, clears the selection and resets the count to 0.
            if (mBinding.layoutTitleMulti.getIsSelect()) {
                mBinding.layoutTitleMulti.setIsSelect(false);
                multiSelectList.clear();
                for (RecycleBin recycleBin : list) {
                    recycleBin.isSelect = false;
                }
                if (!CollectionUtils.isEmpty(list)) {
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                }
                mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));
                mBinding.setIsSelect(false);
            } else {
                // Marks every loaded item selected and copies the whole list into multiSelectList,
                // so the count equals the number of loaded files.
                mBinding.layoutTitleMulti.setIsSelect(true);
                for (RecycleBin recycleBin : list) {
                    recycleBin.isSelect = true;
                }
                multiSelectList.clear();
                multiSelectList.addAll(list);
                mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));
                mBinding.setIsSelect(true);
                if (!CollectionUtils.isEmpty(list)) {
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (v.getId() == R.id.tv_right_action) {
            quitMultiSelect();
        } else if (v.getId() == R.id.tv_restore) {
            // Collects the ids of all picked files into one restore request. Multi-select mode is
            // left right after sending, and the progress dialog waits for the result.
            if (multiSelectList.size() > 0) {
                List<String> list = new ArrayList<>();
                for (RecycleBin recycleBin : multiSelectList) {
                    list.add(recycleBin.id);
                }
                mRecycleBinViewModel.recoverBinFile(new RecoverFileRequestModel(list));
                quitMultiSelect();
                showProgressDialog();
            }
        } else if (v.getId() == R.id.tv_delete) {
            if (multiSelectList.size() > 0) {
                // A batch delete runs only after confirmation; the ids are read from
                // multiSelectList when the confirm button is pressed.
                new SimpleDialog.Builder(RecycleBinActivity.this)
                        .setType(2)
                        .setTitle(getString(R.string.confirm_to_delete_file_completely))
                        .setMessage(getString(R.string.file_cannot_retrieved_after_delete_completely))
                        .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {
                        })
                        .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                        .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                            List<String> list = new ArrayList<>();
                            for (RecycleBin recycleBin : multiSelectList) {
                                list.add(recycleBin.id);
                            }
                            mRecycleBinViewModel.deleteBinFile(new RecoverFileRequestModel(list));
                            quitMultiSelect();
                            showProgressDialog();
                        }).setNegativeButtonColor(getColor(R.color.red_FF5C62)).create().show();
            }
        }
    }
}
