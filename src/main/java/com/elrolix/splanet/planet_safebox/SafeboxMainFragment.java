/*
 * Shows the user's safebox folders in a pull-to-refresh list and lets them open a folder or start
 * a new card, account or note entry. The view model is obtained in onViewCreatedImpl and observed
 * in bindData. A list refresh comes from each resume while logged in, or from a pull gesture. Each
 * result either fills the adapter or shows the empty view, and it stores the folder list. The
 * create callbacks search that stored list for the folder whose bizType matches, to get the fileId
 * that the editor needs.
 */
package com.elrolix.splanet.planet_safebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentPrivateBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_dialog.PrivatePubDialog;
import com.elrolix.splanet.planet_event.UpdateUserInfoEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.SafeboxFolderItemModel;
import com.elrolix.splanet.planet_model.SafeboxFolderListModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseListFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.UserInfoModel;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeboxMainFragment extends BaseListFragment implements SafeboxFolderListAdapter.ItemClickListener,
        PrivatePubDialog.PrivateDialogClickListener {

    private FragmentPrivateBinding mBinding;
    private SafeboxFolderListAdapter mAdapter;
    private PrivatePubDialog mPrivatePubDialog;
    private SafeboxListViewModel mViewModel;
    /**
     * Latest folder list from the view model. It is null until the first response that carries a
     * model, and getFileIdThroughBizType reads it.
     */
    private List<SafeboxFolderItemModel> safeboxFolderList;

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    @Override
    protected Animation generateAnimationOut() {
        return null;
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    protected ViewGroup generateRootLayout() {
        // initViews dereferences mBinding, so it must run after the inflate.
        mBinding = FragmentPrivateBinding.inflate(LayoutInflater.from(getContext()));
        initViews();
        return (ViewGroup) mBinding.getRoot();
    }

    @Override
    protected MultiTypeAdapter generateAdapter() {
        // The adapter is created once and reused on later calls, so the item click listener is
        // attached only once.
        if (mAdapter == null) {
            mAdapter = new SafeboxFolderListAdapter(getContext());
            mAdapter.setItemClickListener(this);
        }
        return mAdapter;
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // The view model is scoped to this fragment and must be assigned before bindData, which
        // subscribes to it.
        mViewModel = ViewModelProviders.of(this).get(SafeboxListViewModel.class);
        bindData();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        if (LoginManager.getInstance().isLogin()) {
            mViewModel.refreshFolderList();
        }
    }

    private void bindData() {
        mViewModel.observeFolderListData(this, new BaseObserver<Resource<SafeboxFolderListModel>>() {
            @Override
            protected void onChangedImpl(Resource<SafeboxFolderListModel> data) {
                // The refresh indicator is stopped for every outcome, success or failure.
                mBinding.refresh.finishRefresh();
                if (data.model != null) {
                    safeboxFolderList = data.model.data;
                    // Rows are shown only for code "200" with a non-empty list. A failing code or
                    // an empty list shows the empty view, but safeboxFolderList is still replaced
                    // with whatever data arrived.
                    if ("200".equals(data.model.code) && !CollectionUtils.isEmpty(safeboxFolderList)) {
                        mBinding.emptyView.setVisibility(View.GONE);
                        showNetworkData(safeboxFolderList);
                    } else {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle("保险箱");
        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refreshFolderList());
    }

    @Override
    protected boolean needShowNoMoreDataTips() {
        return false;
    }

    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        switch (v.getId()) {
            case R.id.iv_back:
                getSafeActivity().finish();
                break;
            // The publish dialog is built on the first tap and reused after that. Its choices come
            // back through createCard, createAccount and createNotes.
            case R.id.iv_pub:
                if (mPrivatePubDialog == null) {
                    mPrivatePubDialog = new PrivatePubDialog(getSafeActivity());
                    mPrivatePubDialog.setDialogClickListener(this);
                }
                mPrivatePubDialog.show();
                break;
        }
        // Returns true for every view id, including ids not matched above.
        return true;
    }

    @Override
    public void createCard() {
        // Each create callback maps a dialog choice to the bizType string of its folder.
        startCreateActivity("IDENTITY");
    }

    @Override
    public void createAccount() {
        startCreateActivity("PASSWORD");
    }

    @Override
    public void createNotes() {
        startCreateActivity("NOTEPAD");
    }

    @Override
    public void itemClick(int position, SafeboxFolderItemModel model) {
        SafeboxFileListActivity.startActivity(getActivity(), model.bizType,
                model.fileId, model.displayName);
    }

    private void startCreateActivity(String bizType) {
        String fileId = getFileIdThroughBizType(bizType);
        // A null fileId means either that no list has loaded yet or that no folder has this
        // bizType. In both cases a hint toast is shown instead of the editor.
        if (null == fileId) {
            ToastUtils.showHintToast(getString(R.string.safebox_error_biztype));
        } else {
            // For example, createAccount passes "PASSWORD" and opens the editor with the fileId of
            // the first folder whose bizType is "PASSWORD".
            SafeBoxEditorActivity.startActivity(getSafeActivity(), fileId, "", bizType, false);
        }
    }

    private String getFileIdThroughBizType(String bizType) {
        String result = null;
        // folder list is not loaded yet
        if (safeboxFolderList == null) {
            return null;
        }
        for (SafeboxFolderItemModel model : safeboxFolderList) {
            // The first matching folder wins; any later folders with the same bizType are ignored.
            if (bizType.equals(model.bizType)) {
                result = model.fileId;
                break;
            }
        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateUserInfoEvent event) {
        if (event != null) {
            UserInfoModel model = event.mUserInfoModel;
        }
    }
}
