/*
 * Shows and manages the entries of one safe-box category, taking bizType, parent id and title from
 * the fragment arguments. The list reloads through SafeboxListViewModel on every resume while
 * logged in, on pull-to-refresh, and after each delete. One observer turns each result into
 * adapter rows or the empty view. Row taps and the publish button open SafeBoxEditorActivity with
 * this category's parent id and bizType; the delete button goes through a confirmation dialog to
 * deleteFile, whose result triggers another reload.
 */
package com.elrolix.splanet.planet_safebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentSafeboxFilelistBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.SafeboxFileListWrapperModel;
import com.elrolix.splanet.planet_model.SafeboxFileinfoModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseListFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 【保险箱】 保险箱子文件列表界面
 */
public class SafeboxFileListFragment extends BaseListFragment {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it survives configuration
     * changes but is not shared with the activity.
     */
    private SafeboxListViewModel safeboxListViewModel;

    private SafeboxFileListAdapter mAdapter;
    private FragmentSafeboxFilelistBinding mBinding;

    /**
     * These three are filled from the arguments in initData and stay null when the fragment has no
     * arguments.
     */
    private String currentBizType;
    private String currentParentId;
    private String currentTitle;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        clearFlags(2048);
    }

    @Override
    protected boolean needShowNoMoreDataTips() {
        return false;
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);

        safeboxListViewModel = ViewModelProviders.of(this).get(SafeboxListViewModel.class);
        bindData();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Reloads every time the fragment resumes, so returning from the editor shows added or
        // changed entries; nothing is requested while logged out.
        if (LoginManager.getInstance().isLogin()) {
            safeboxListViewModel.refreshSubFileList(currentBizType);
        }
    }

    @Override
    protected ViewGroup generateRootLayout() {
        //加载根布局
        mBinding = FragmentSafeboxFilelistBinding.inflate(LayoutInflater.from(getContext()));
        // initData must run before initViews, because initViews writes currentTitle into the title
        // bar.
        initData();
        initViews();
        return (ViewGroup) mBinding.getRoot();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        currentBizType = bundle.getString("key_bundle_biz_type");
        currentParentId = bundle.getString("key_file_parent_id");
        currentTitle = bundle.getString("key_file_displayname");
    }

    @Override
    protected MultiTypeAdapter generateAdapter() {
        // The adapter is built once and reused, so the listener is registered only once even if
        // the base class asks for the adapter again.
        if (mAdapter == null) {
            mAdapter = new SafeboxFileListAdapter(getContext());

            //设置子项点击事件
            mAdapter.setItemClickListener(new SafeboxFileListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, SafeboxFileinfoModel info) {
                    // Editing passes isModify true together with the tapped entry's fileId.
                    startEditorActivity(true, info.fileId);
                }

                @Override
                public void onDelBtnClick(int position, SafeboxFileinfoModel info) {
                    showDeleteConfirmDialog(info.fileId);
                }
            });
        }
        return mAdapter;
    }

    private void bindData() {
        safeboxListViewModel.observeSubFileListData(this, new BaseObserver<Resource<SafeboxFileListWrapperModel>>() {
            @Override
            protected void onChangedImpl(Resource<SafeboxFileListWrapperModel> wrapper) {
                // Stops the pull-to-refresh indicator before any branch, so it ends on success,
                // error and missing data alike.
                mBinding.refresh.finishRefresh();
                // A missing model or data shows the empty view but leaves the existing rows
                // untouched.
                if (wrapper.model == null || wrapper.model.data == null) {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }

                List<SafeboxFileinfoModel> list = wrapper.model.data.list;
                // Only code "200" updates the rows. For example, 3 entries hide the empty view and
                // go to showNetworkData, while 0 entries show the empty view and clear the list.
                if ("200".equals(wrapper.model.code)) {
                    boolean empty = CollectionUtils.isEmpty(list);
                    mBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                    // showNetworkData adds rows but never clears them, so an empty result
                    // empties the list itself.
                    if (empty) {
                        setItems(new ArrayList<SafeboxFileinfoModel>());
                    } else {
                        showNetworkData(list);
                    }
                } else {
                    // Any other code shows the empty view while keeping whatever rows were already
                    // there.
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        safeboxListViewModel.observerFileDeleteData(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> wrapper) {
                // Runs for every delete result without checking its outcome: the progress dialog
                // closes and the list reloads either way.
                dismissDialog();
                safeboxListViewModel.refreshSubFileList(currentBizType);
            }
        });
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }

        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(currentTitle);

        // The lambda reads safeboxListViewModel only when a pull happens, so the field needs to be
        // set by onViewCreatedImpl before the first pull, not at this point.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> safeboxListViewModel.refreshSubFileList(currentBizType));
    }

    private void showDeleteConfirmDialog(String fileId) {
        // The negative button does nothing of its own. The positive button starts the delete and
        // then shows the progress dialog, which the delete observer in bindData later dismisses.
        new SimpleDialog.Builder(getActivity())
                .setType(2)
                .setMessage(getString(R.string.safebox_confirm_delete))
                .setNegativeButtonListener(getString(R.string.dialog_cancel), v -> {
                })
                .setPositiveButtonListener(getString(R.string.dialog_confirm), v -> {
                    //执行删除操作
                    safeboxListViewModel.deleteFile(fileId);
                    //显示保险箱正在删除数据对话框
                    showProgressDialog(getString(R.string.safebox_file_deleting));
                })
                .create()
                .show();
    }

    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        int id = v.getId();
        if (id == R.id.iv_pub) {
            // A new entry is opened with isModify false and an empty fileId.
            startEditorActivity(false, "");
        } else if (id == R.id.iv_back) {
            getSafeActivity().finish();
        }
        // Returns true for every click, whether or not it matched one of the ids above.
        return true;
    }

    private void startEditorActivity(boolean bIsModify, String fileId) {
        // The parent id and bizType come from this fragment's arguments, so the editor stays in
        // the same category.
        SafeBoxEditorActivity.startActivity(getSafeActivity(), currentParentId, fileId, currentBizType, bIsModify);
    }

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    @Override
    protected Animation generateAnimationOut() {
        return null;
    }
}
