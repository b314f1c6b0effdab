/*
 * Shows two tabs of files: tag 0 for recently used files and tag 1 for starred files. showData
 * rebuilds one MultiTypeAdapter from whichever list the tag selects. Requests go out through
 * UseViewModel, and the observers registered in bindData store each response and redraw. A refresh
 * response replaces a list, a load-more response appends to it, and the returned offset decides
 * whether another page is requested. File actions from FileMoreDialogV3 use a decrypted local
 * copy, decrypt a downloaded encrypted copy, or download afresh and chain encryption-resource and
 * decode requests before printing, watermarking or opening. The static isEdit flag puts both tabs
 * into multi-select mode until one of the quit paths clears it, and main-thread EventBus
 * subscribers handle bulk deletes, refreshes, login resets, detail fragments and the transport
 * badge.
 */
package com.elrolix.splanet.planet_use;

import android.app.Dialog;
import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentUseBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.FileMoreDialogV3;
import com.elrolix.splanet.planet_dialog.OpenWithOtherDialog;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.AddDetailFragmentEvent;
import com.elrolix.splanet.planet_event.BackToLastDetailFragmentEvent;
import com.elrolix.splanet.planet_event.CheckOutlineEvent;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_event.OutlineFileDirEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.QuitEditEvent;
import com.elrolix.splanet.planet_event.RecentMultiSelectDeleteEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_event.ShowRecentMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowStarMultiSelectEvent;
import com.elrolix.splanet.planet_event.StarMultiSelectCancelEvent;
import com.elrolix.splanet.planet_event.TransportCountEvent;
import com.elrolix.splanet.planet_file.page.CopyFileActivity;
import com.elrolix.splanet.planet_file.page.DownloadOfficeFileActivity;
import com.elrolix.splanet.planet_file.page.FileCommentActivity;
import com.elrolix.splanet.planet_file.page.FileDetailFragment;
import com.elrolix.splanet.planet_file.page.FileEventActivity;
import com.elrolix.splanet.planet_file.page.FileFragment;
import com.elrolix.splanet.planet_file.page.FileNotSupportActivity;
import com.elrolix.splanet.planet_file.page.MoveFileActivity;
import com.elrolix.splanet.planet_file.page.PlayMusicActivity;
import com.elrolix.splanet.planet_file.page.PlayVideoActivity;
import com.elrolix.splanet.planet_file.page.PreviewPhotoActivity;
import com.elrolix.splanet.planet_file.page.WaterMaskActivity;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileDownloadQueryModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.ItemHeaderMultiModel;
import com.elrolix.splanet.planet_model.ItemHeaderNameModel;
import com.elrolix.splanet.planet_model.ItemHeaderTwoTagModel;
import com.elrolix.splanet.planet_model.RecentData;
import com.elrolix.splanet.planet_model.RecentListData;
import com.elrolix.splanet.planet_model.RecentListResponseModel;
import com.elrolix.splanet.planet_model.RecentTitleModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.StarData;
import com.elrolix.splanet.planet_model.StarListData;
import com.elrolix.splanet.planet_model.StarListResponseModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_search.SearchActivity;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_share.FileShareActivity;
import com.elrolix.splanet.planet_transport.TransportActivity;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DateUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.ModelConvertUtils;
import com.elrolix.splanet.planet_utils.PrintUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UiUtils;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.elrolix.splanet.services.EventBusService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SimpleInputDialogV3.OnInputClickListener so the rename dialog, built with flag 4,
 * reports its two buttons to onLeftClick and onRightClick. The fragment is also passed as the
 * click listener to the binding and to the multi-select title bar, and those clicks are dispatched
 * by view id in onClickImpl.
 */
public class UseFragment extends BaseUiFragment implements SimpleInputDialogV3.OnInputClickListener {

    /**
     * Selected tab, 0 for recent and 1 for starred. Every branch in this class tests only these
     * two values, so any other value makes showData, pull-to-refresh and load-more do nothing.
     * Each change is mirrored into layoutTitle.setTag so the title bar and the adapter header
     * agree.
     */
    private int tag = 0;
    /**
     * Tab labels in tag order, index 0 for recent and index 1 for starred. They are handed to
     * every ItemHeaderTwoTagModel, together with the current tag, so the switch header can mark
     * the active label.
     */
    private String[] tagString;
    private UseViewModel mUseViewModel;
    private FragmentUseBinding mBinding;
    private MultiTypeAdapter mAdapter;
    /**
     * Page data from the latest successful recent-list response, whether from a refresh or a
     * load-more. Its offset is what the next load-more sends. It stays null until the first
     * response with code "200", and until then load-more closes the footer without a request.
     */
    private RecentListData recentListData;
    /**
     * Recent items shown in tab 0 and grouped by day in createRecentList. A refresh response
     * replaces the reference with the response list, a load-more response appends into that same
     * list object, and a LoginEvent clears it in place. It is null before the first refresh
     * response, which showData treats as empty.
     */
    private List<RecentData> recentList;
    /**
     * Starred counterpart of recentListData: its offset drives load-more on tab 1, and it stays
     * null until the first successful starred response.
     */
    private StarListData starListData;
    /**
     * Starred items shown in tab 1 as a flat list without day grouping. It follows the same
     * replace-on-refresh and append-on-load-more rules as recentList.
     */
    private List<StarData> starList;
    /**
     * Kept as a field so entering and leaving multi-select can call setEdit on the view type that
     * draws recent rows.
     */
    private RecentItemViewType recentItemViewType;
    /**
     * Kept as a field for the same reason, on the starred side.
     */
    private StarItemViewType starItemViewType;
    /**
     * Time zone string from the latest recent-list response. It is passed to
     * DateUtil.getTargetTime when each recent item's createTime is converted for grouping; the
     * starred list never reads it.
     */
    private String timeZone;

    public UseFragment() {
        tagString = new String[]{getString(R.string.recently_used), getString(R.string.star_target)};
    }

    // 最近使用的多选模式
    private CopyOnWriteArrayList<RecentData> multiRecentList = new CopyOnWriteArrayList<>();
    //  标星目标的多选模式
    private CopyOnWriteArrayList<StarData> multiStarList = new CopyOnWriteArrayList<>();

    /**
     * Multi-select flag. Being static, it is one value shared by every instance of this class and
     * by any caller of getEditStatus. While it is true, pull-to-refresh, load-more, the four
     * list-request methods, scroll-driven title changes and tab switching all return early, and
     * showData builds the multi-select header instead of the name header.
     */
    private static boolean isEdit = false;
    /**
     * Top edge, in pixels, of the second visible RecyclerView child. onScrolled reads it to decide
     * whether the title bar shows the file-type tabs.
     */
    private int mDistanceY;
    /**
     * Shared more-actions dialog. The first more-click from either tab creates it and attaches
     * that tab's listener. Later clicks from either tab reuse it through resetOptions, so the
     * listener attached first stays in place.
     */
    private FileMoreDialogV3 mFileMoreDialog;
    /**
     * Progress dialog for the open-with-other download. Its stored encFileId and encQfs are read
     * back in the bindFileEncResourceData observer, so it must already be set when the download
     * completes for the decode step to run.
     */
    private OpenWithOtherDialog mOpenWithOtherDialog;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // The view model must exist before bindData runs, because bindData returns without
        // registering anything while mUseViewModel is null. The adapter listeners built earlier in
        // onCreateViewImpl only read it when clicked.
        mUseViewModel = ViewModelProviders.of(this).get(UseViewModel.class);
        bindData();
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. initViews, and everything after it, relies on mBinding being
        // set here first.
        mBinding = FragmentUseBinding.inflate(inflater);
        initViews();
        return mBinding.getRoot();
    }

    private void initViews() {
        if (mBinding == null) return;
        // Starts the title bar on tab 0, which matches the initial value of tag.
        mBinding.layoutTitle.setTag(tag);
        // The fragment handles the multi-select bar's clicks in onClickImpl, which covers
        // tv_left_action for select-all and tv_right_action for quitting.
        mBinding.layoutTitleMulti.setOnClickListener(this);
        mBinding.refresh.setEnableLoadMore(true);
        // Binding-level click listener for the title bar's search, transport, select and tab
        // views, all dispatched by id in onClickImpl.
        mBinding.setOnClickListener(this);
        initRecyclerView();
    }

    /**
     * Lets other classes check multi-select mode without holding a reference to this fragment. The
     * value is the static isEdit, so it reflects whichever instance set it last.
     */
    public static boolean getEditStatus() {
        return isEdit;
    }

    private void initRecyclerView() {
        mBinding.refresh.setEnableLoadMore(true);
        // Footer for load-more, a scaling ball-pulse animation in blue_3385FF both at rest and
        // while animating. The header is the app's PlanetHeader.
        mBinding.refresh.setRefreshFooter(new BallPulseFooter(getSafeActivity()).setSpinnerStyle(SpinnerStyle.Scale).setNormalColor(getContext().getColor(R.color.blue_3385FF)).setAnimatingColor(getContext().getColor(R.color.blue_3385FF)));
        mBinding.refresh.setRefreshHeader(new PlanetHeader(getSafeActivity()));

        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh in multi-select mode is closed at once, so the lists behind
                // the current selection stay unchanged.
                if (isEdit) {
                    mBinding.refresh.finishRefresh();
                    return;
                }
                // Only the visible tab is refreshed. The matching refresh observer in bindData
                // calls finishRefresh when a response arrives.
                if (tag == 0) {
                    refreshRecentList();
                } else if (tag == 1) {
                    refreshStarList();
                }
            }
        });

        // Final so the scroll listener below can read the first visible position from the same
        // manager.
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        // generateAdapter builds the adapter on its first call and returns that same instance
        // afterwards, so mAdapter is set from here on.
        mBinding.recyclerView.setAdapter(generateAdapter());
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While selecting, the title bar stays in whatever state it had on entering
                // multi-select.
                if (isEdit) {
                    return;
                }
                if (manager.findFirstVisibleItemPosition() == 0) {
                    mBinding.layoutTitle.setFileTypeShow(false);
                } else if (manager.findFirstVisibleItemPosition() == 1) {
                    mDistanceY = mBinding.recyclerView.getChildAt(1).getTop();
                    int childVisiblePosition = UiUtils.dip2px(15.0F);
                    if (mDistanceY <= childVisiblePosition) {
                        mBinding.layoutTitle.setFileTypeShow(true);
                    } else {
                        mBinding.layoutTitle.setFileTypeShow(false);
                    }
                } else if (manager.findFirstVisibleItemPosition() > 1) {
                    mBinding.layoutTitle.setFileTypeShow(true);
                }
            }
        });

        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A load-more in multi-select mode is closed at once, matching the refresh rule.
                if (isEdit) {
                    mBinding.refresh.finishLoadMore();
                    return;
                }
                if (tag == 0) {
                    // An offset of 0 in the last response means there is no further page, so the
                    // footer is closed without a request. Before the first refresh response
                    // recentListData is null, and the footer is closed the same way.
                    if (recentListData == null || recentListData.offset == 0) {
                        mBinding.refresh.finishLoadMore();
                    } else {
                        // The offset from the last response is sent unchanged. The load-more
                        // observer appends the new page to recentList, stores the new offset and
                        // closes the footer.
                        getRecentList(recentListData.offset);
                    }
                } else if (tag == 1) {
                    // The starred tab follows the same rule, using starListData.
                    if (starListData == null || starListData.offset == 0) {
                        mBinding.refresh.finishLoadMore();
                    } else {
                        getStarList(starListData.offset);
                    }
                }
            }
        });
    }

    @Override
    public void onResumeImpl() {
        // Both lists are re-requested on every resume, not just the visible tab, so switching tabs
        // shows current data without another request. showData first redraws from whatever is
        // already held, before any response arrives.
        super.onResumeImpl();
        refreshRecentList();
        refreshStarList();
        showData();
    }

    @Override
    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);
        if (isVisibleToUser) {
            if (mBinding != null) {
                LoginManager.getInstance().isLogin();
            }
        }
    }

    /**
     * Requests one recent page starting at offset for load-more. Nothing is sent in multi-select
     * mode or when LoginManager reports no login.
     */
    private void getRecentList(long offset) {
        if (isEdit) {
            return;
        }
        boolean isLogin = LoginManager.getInstance().isLogin();
        if (isLogin) {
            mUseViewModel.getRecentList(offset);
        }
    }

    /**
     * Requests the first recent page, answered by the bindRefreshRecentList observer, under the
     * same edit-mode and login checks.
     */
    private void refreshRecentList() {
        if (isEdit) {
            return;
        }
        boolean isLogin = LoginManager.getInstance().isLogin();
        if (isLogin) {
            mUseViewModel.refreshRecentList();
        }
    }

    /**
     * Starred counterpart of getRecentList, answered by the bindStarList observer.
     */
    private void getStarList(long offset) {
        if (isEdit) {
            return;
        }
        boolean isLogin = LoginManager.getInstance().isLogin();
        if (isLogin) {
            mUseViewModel.getStarList(offset);
        }
    }

    /**
     * Starred counterpart of refreshRecentList, answered by the bindRefreshStarList observer.
     */
    private void refreshStarList() {
        if (isEdit) {
            return;
        }
        boolean isLogin = LoginManager.getInstance().isLogin();
        if (isLogin) {
            mUseViewModel.refreshStarList();
        }
    }

    /**
     * Registers one observer per view-model result, each owned by this fragment. Every observer
     * acts only on code "200" and otherwise does nothing or shows the server message. Most
     * successful changes post RefreshListEvent, which this fragment also subscribes to, so a
     * change is shown only once both lists are re-requested and come back.
     */
    private void bindData() {
        if (mUseViewModel == null) return;
        mUseViewModel.bindRecentList(this, new BaseObserver<Resource<RecentListResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<RecentListResponseModel> recentListModelResource) {
                // The footer closes before any check, so it also closes when the response is null
                // or reports an error.
                mBinding.refresh.finishLoadMore();
                if (recentListModelResource == null) return;
                if (recentListModelResource.model == null) return;
                RecentListResponseModel model = recentListModelResource.model;
                if (model == null) return;
                // Any code other than "200" leaves recentListData untouched, so the next load-more
                // retries the same offset.
                if (TextUtils.equals(model.code, "200")) {
                    recentListData = model.data;
                    if (recentList != null) {
                        // Appends the new page to the list already on screen. For example, 20 held
                        // items plus a page of 20 give 40 rows of data, and the next load-more
                        // uses the offset just stored.
                        recentList.addAll(recentListData.list);
                    }
                    // The time zone is refreshed from every successful page, so grouping always
                    // uses the latest value.
                    timeZone = recentListModelResource.model.timeZone;
                    showData();
                }
            }
        });

        mUseViewModel.bindRefreshRecentList(this, new BaseObserver<Resource<RecentListResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<RecentListResponseModel> recentListModelResource) {
                // The refresh header and the first-load spinner are cleared before any check, so
                // neither stays visible after a failed response.
                mBinding.refresh.finishRefresh();
                mBinding.loading.setVisibility(View.GONE);
                if (recentListModelResource == null) return;
                if (recentListModelResource.model == null) return;
                RecentListResponseModel model = recentListModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    recentListData = model.data;
                    // The whole list is replaced, which drops pages added by earlier load-mores.
                    // Later pages are appended into this new list object.
                    recentList = recentListData.list;
                    timeZone = recentListModelResource.model.timeZone;
                    showData();
                }
            }
        });

        mUseViewModel.bindStarList(this, new BaseObserver<Resource<StarListResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<StarListResponseModel> starListModelResource) {
                // Same footer rule as the recent load-more observer.
                mBinding.refresh.finishLoadMore();
                if (starListModelResource == null) return;
                if (starListModelResource.model == null) return;
                StarListResponseModel model = starListModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    starListData = model.data;
                    if (starList != null) {
                        // Appends the new starred page; starred responses carry no time zone.
                        starList.addAll(starListData.list);
                    }
                    showData();
                }
            }
        });

        mUseViewModel.bindRefreshStarList(this, new BaseObserver<Resource<StarListResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<StarListResponseModel> starListModelResource) {
                // Same cleanup as the recent refresh observer, so a failed starred refresh also
                // hides the spinner.
                mBinding.refresh.finishRefresh();
                mBinding.loading.setVisibility(View.GONE);
                if (starListModelResource == null) return;
                if (starListModelResource.model == null) return;
                StarListResponseModel model = starListModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    starListData = model.data;
                    // Replaces the starred list, as the recent refresh does.
                    starList = starListData.list;
                    showData();
                }
            }
        });

        // Result of removing a star, whether single or bulk. On success the toast shows and
        // RefreshListEvent re-requests both lists, which is what removes the row from view.
        mUseViewModel.bindDeleteStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DataStrModel> dataStrModelResource) {
                if (dataStrModelResource == null) return;
                if (dataStrModelResource.model == null) return;
                DataStrModel model = dataStrModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.cancel_star_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        // Result of the bulk delete started by recentMultiSelectDelete. Multi-select has already
        // been quit by then, and the rows disappear when the refresh that follows comes back.
        mUseViewModel.bindDeleteRecentList(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DataStrModel> dataStrModelResource) {
                if (dataStrModelResource == null) return;
                if (dataStrModelResource.model == null) return;
                DataStrModel model = dataStrModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.clear_done));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        // Result of starring one file from the more dialog. The refresh that follows updates the
        // starred tab and each item's star state.
        mUseViewModel.bindAddStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DataStrModel> dataStrModelResource) {
                if (dataStrModelResource == null) return;
                if (dataStrModelResource.model == null) return;
                DataStrModel model = dataStrModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.set_star_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        mUseViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DataStrModel> dataStrModelResource) {
                // Closes the progress dialog shown by the delete confirmation, before any check,
                // so it also closes on failure.
                dismissDialog();
                if (dataStrModelResource == null) return;
                if (dataStrModelResource.model == null) return;
                DataStrModel model = dataStrModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        // Result of quitting a collaboration from showQuitCoopDialog, using the current user id as
        // the member removed.
        mUseViewModel.bindRemoveMember(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DeleteFileResponseModel> deleteFileResponseModelResource) {
                if (deleteFileResponseModelResource == null) return;
                if (deleteFileResponseModelResource.model == null) return;
                DeleteFileResponseModel model = deleteFileResponseModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.quit_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        // Second step of copying a link. From the encryption resource of the file,
        // PlanetEncryptUtils derives this user's group pin from the user id, pin, qu and the
        // resource data. Share info is then requested with that pin, behind a new progress dialog.
        mUseViewModel.bindLinkEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                dismissDialog();
                if (encResourceResponseModelResource == null) return;
                EncResourceResponseModel model = encResourceResponseModelResource.model;
                if (model == null) return;
                if ("200".equals(model.code)) {
                    EncResourceData data = model.data;
                    String groupPin = PlanetEncryptUtils.getSelfGroupPin(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), data);
                    showProgressDialog();
                    mUseViewModel.getShareFileInfo(data.targetFileId, groupPin);
                }
            }
        });

        // Final step of copying a link. With code "200" and data present, the clipboard gets
        // linkUrl and the encoded group pin joined by '#', so link L and encoded pin P give "L#P".
        // Null data means the file has no link, and any other code shows the server message.
        mUseViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<ShareFileInfoModel> shareFileInfoModelResource) {
                dismissDialog();
                ShareFileInfoModel model = shareFileInfoModelResource.model;
                if (model == null) return;
                if ("200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                    } else {
                        // "Label" is only the ClipData description; the clipboard text is the
                        // formatted link.
                        ClipData clipData = ClipData.newPlainText("Label", String.format("%s#%s", model.data.linkUrl, ShareGroupInfoManager.getInstance().enGroupPin(model.groupPin, model.fileId)));
                        // 将ClipData内容放到系统剪贴板里。
                        ClipboardManager cm = (ClipboardManager) getSafeActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(clipData);
                        ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                } else {
                    ToastUtils.showHintToast(model.message);
                }
            }
        });

        mUseViewModel.bindCancelOutline(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DataStrModel> dataStrModelResource) {
                dismissDialog();
                // The refresh runs for any response; the success toast only for code "200".
                if (dataStrModelResource != null && dataStrModelResource.model != null && "200".equals(dataStrModelResource.model.code)) {
                    ToastUtils.showHintToast(getString(R.string.cancel_success));
                }
                EventBusService.getInstance().postEvent(new RefreshListEvent());
            }
        });

        // Result of making a folder available offline. The toast shows how many file ids came
        // back, for example 12 for a folder of 12 files.
        mUseViewModel.bindDownloadDir(this, new BaseObserver<Resource<FileDownloadQueryModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<FileDownloadQueryModel> fileDownloadQueryModelResource) {
                if (fileDownloadQueryModelResource.model == null) return;
                FileDownloadQueryModel data = fileDownloadQueryModelResource.model;
                if (TextUtils.equals(data.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.count_add_to_outline, data.fileIds.size()));
                    OutlineFileDirEvent event = new OutlineFileDirEvent();
                    event.ids = data.fileIds;
                    event.taskId = data.parentId;
                    // The ids, parent id as task id and task name are what a later
                    // OutlineFileDirEvent subscriber works from.
                    event.taskName = data.taskName;
                    // The event is posted sticky so a subscriber that registers later still
                    // receives the ids, parentId and taskName.
                    EventBusService.getInstance().postSticky(event);
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        // First step of opening a file with another app when no usable local copy exists. A new
        // dialog is created for each response, so mOpenWithOtherDialog always points at the latest
        // one. A response with no resources opens no dialog and starts no download.
        mUseViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<FileDownloadInfoModel> fileDownloadInfoModelResource) {
                if (fileDownloadInfoModelResource.model == null) return;
                FileDownloadInfoModel model = fileDownloadInfoModelResource.model;
                if ("200".equals(model.code)) {
                    if (model.data.resources != null && model.data.resources.size() > 0) {
                        mOpenWithOtherDialog = new OpenWithOtherDialog(getSafeActivity(), model.data.displayName, model.data.fileId);
                        mOpenWithOtherDialog.show();
                        // Only the first resource is downloaded. qug is copied onto it from the
                        // response data before it goes into the event.
                        AwsResItemModel data = model.data.resources.get(0);
                        data.qug = model.data.qug;
                        // Stored on the dialog because the encryption-resource observer reads them
                        // back to decode after the download completes.
                        mOpenWithOtherDialog.setEncQfs(data.encQfs);
                        mOpenWithOtherDialog.setEncFileId(model.encFileId);
                        // Download type 0 with the response's credentials and the chosen resource.
                        // The target directory comes from
                        // PlanetEncryptUtils.getDownloadFileDirectory for this file id and name.
                        DownloadFileEvent event = new DownloadFileEvent(0, model.data.credentials, data, model.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                        event.displayName = model.data.displayName;
                        downloadFileToShare(event);
                    }
                }
            }
        });

        // Print counterpart of the open-with-other observer. It fills mDownloadToPrintDialog,
        // which the print encryption-resource observer reads after the download.
        mUseViewModel.bindDownloadFileToPrint(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<FileDownloadInfoModel> fileDownloadInfoModelResource) {
                if (fileDownloadInfoModelResource.model == null) return;
                FileDownloadInfoModel model = fileDownloadInfoModelResource.model;
                if ("200".equals(model.code)) {
                    if (model.data.resources != null && model.data.resources.size() > 0) {
                        mDownloadToPrintDialog = new OpenWithOtherDialog(getSafeActivity(), model.data.displayName, model.data.fileId);
                        mDownloadToPrintDialog.show();
                        AwsResItemModel data = model.data.resources.get(0);
                        data.qug = model.data.qug;
                        mDownloadToPrintDialog.setEncQfs(data.encQfs);
                        mDownloadToPrintDialog.setEncFileId(model.encFileId);
                        DownloadFileEvent event = new DownloadFileEvent(0, model.data.credentials, data, model.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                        event.displayName = model.data.displayName;
                        downloadFileToPrint(event);
                    }
                }
            }
        });
        // Watermark counterpart, filling mDownloadToWaterMaskDialog for the watermark decode step.
        mUseViewModel.bindDownloadFileToWaterMask(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<FileDownloadInfoModel> fileDownloadInfoModelResource) {
                if (fileDownloadInfoModelResource.model == null) return;
                FileDownloadInfoModel model = fileDownloadInfoModelResource.model;
                if ("200".equals(model.code)) {
                    if (model.data.resources != null && model.data.resources.size() > 0) {
                        mDownloadToWaterMaskDialog = new OpenWithOtherDialog(getSafeActivity(), model.data.displayName, model.data.fileId);
                        mDownloadToWaterMaskDialog.show();
                        AwsResItemModel data = model.data.resources.get(0);
                        data.qug = model.data.qug;
                        mDownloadToWaterMaskDialog.setEncQfs(data.encQfs);
                        mDownloadToWaterMaskDialog.setEncFileId(model.encFileId);
                        DownloadFileEvent event = new DownloadFileEvent(0, model.data.credentials, data, model.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                        event.displayName = model.data.displayName;
                        downloadFileToWaterMask(event);
                    }
                }
            }
        });

        // Third step of open-with-other. downloadComplete requested this resource by task id, and
        // on success the downloaded file is decoded with the encFileId and encQfs stored on
        // mOpenWithOtherDialog. Missing data or a missing dialog stops the chain silently; other
        // codes show the server message.
        mUseViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                if (encResourceResponseModelResource.model == null) return;
                if ("200".equals(encResourceResponseModelResource.model.code)) {
                    EncResourceData data = encResourceResponseModelResource.model.data;
                    if (data == null) return;
                    if (mOpenWithOtherDialog != null) {
                        mUseViewModel.decodeFile(data.targetFileId, mOpenWithOtherDialog.getEncFileId(), data, mOpenWithOtherDialog.getEncQfs());
                    }
                } else {
                    if (encResourceResponseModelResource.model != null) {
                        ToastUtils.showHintToast(encResourceResponseModelResource.model.message);
                    }
                }
            }
        });

        // Last step of open-with-other. The progress dialog closes and the decoded file at
        // decodeFilePath is handed to FileOpenUtil.
        mUseViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                DecodeFileResponseModel model = decodeFileResponseModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    if (mOpenWithOtherDialog != null) {
                        mOpenWithOtherDialog.dismiss();
                    }
                    FileOpenUtil.openFile(new File(model.decodeFilePath));
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // Result of the rename sent from onRightClick. Success refreshes both lists to show the
        // new name, and failure shows the server message when one is present.
        mUseViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<ModelNoData> deleteFileResponseModelResource) {
                if (deleteFileResponseModelResource != null && deleteFileResponseModelResource.model != null && "200".equals(deleteFileResponseModelResource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.rename_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    if (deleteFileResponseModelResource != null && deleteFileResponseModelResource.model != null) {
                        ToastUtils.showHintToast(deleteFileResponseModelResource.model.message);
                    }
                }
            }
        });

        // Step taken when copying a link for a file that had none. Once setFileShareLink succeeds,
        // the flow continues with getLinkEncResource, joining the same path as a file that already
        // had a link.
        mUseViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<FileShareLinkResponseModel> shareLinkResourceResource) {
                dismissDialog();
                // 设置成功
                FileShareLinkResponseModel model = shareLinkResourceResource.model;
                if (model == null) return;
                if ("200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.share_fail));
                    } else {
                        // 如果是有link 加密方式请求link
                        mUseViewModel.getLinkEncResource(model.data.fileId);
                    }
                } else {
                    ToastUtils.showHintToast(model.message);
                }
            }
        });

        // Decrypted a downloaded copy for saveToPhone or saveToDICM. Both actions share this
        // observer, so the destination depends only on displayName: images and videos go to the
        // system album and anything else goes to phone storage. Each branch then clears the
        // decoded copy for the file.
        mUseViewModel.bindDecodeDownloadFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                DecodeFileResponseModel model = decodeFileResponseModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    if (DirUtils.isImage(model.displayName)) {
                        DirUtils.saveImageToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearDownloadDecodeFile(model.fileId);
                    } else if (DirUtils.isVideo(model.displayName)) {
                        DirUtils.saveVideoToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearDownloadDecodeFile(model.fileId);
                    } else {
                        DirUtils.saveFileToPhone(model.decodeFilePath, model.displayName);
                        DirUtils.clearDownloadDecodeFile(model.fileId);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // Decrypted an existing encrypted copy for open-with-other. No progress dialog exists on
        // this path, so only the file is opened.
        mUseViewModel.bindDecodeDownloadFileToShare(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                DecodeFileResponseModel model = decodeFileResponseModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    FileOpenUtil.openFile(new File(model.decodeFilePath));
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // Decrypted an existing encrypted copy for printing. Images go to printImage and every
        // other type, not only PDFs, goes to printPdf.
        mUseViewModel.bindDecodeDownloadFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                DecodeFileResponseModel model = decodeFileResponseModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    if (DirUtils.isImage(model.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), model.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), model.decodeFilePath);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });
        // Decrypted an existing encrypted copy for watermarking. WaterMaskActivity receives only
        // the file id.
        mUseViewModel.bindDecodeDownloadFileToWaterMask(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                DecodeFileResponseModel model = decodeFileResponseModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    WaterMaskActivity.startActivity(getSafeActivity(), model.fileId);
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });
        // Print counterpart of the open-with-other encryption-resource step. It decodes with the
        // values stored on mDownloadToPrintDialog, and nothing happens if that dialog is null.
        mUseViewModel.bindFileToPrintEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                if (encResourceResponseModelResource.model == null) return;
                if ("200".equals(encResourceResponseModelResource.model.code)) {
                    EncResourceData data = encResourceResponseModelResource.model.data;
                    if (data == null) return;
                    if (mDownloadToPrintDialog != null) {
                        mUseViewModel.decodeFileToPrint(data.targetFileId, mDownloadToPrintDialog.getEncFileId(), data, mDownloadToPrintDialog.getEncQfs());
                    }
                } else {
                    if (encResourceResponseModelResource.model != null) {
                        ToastUtils.showHintToast(encResourceResponseModelResource.model.message);
                    }
                }
            }
        });
        // Watermark counterpart, using mDownloadToWaterMaskDialog.
        mUseViewModel.bindFileToWaterMaskEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                if (encResourceResponseModelResource.model == null) return;
                if ("200".equals(encResourceResponseModelResource.model.code)) {
                    EncResourceData data = encResourceResponseModelResource.model.data;
                    if (data == null) return;
                    if (mDownloadToWaterMaskDialog != null) {
                        mUseViewModel.decodeFileToWaterMask(data.targetFileId, mDownloadToWaterMaskDialog.getEncFileId(), data, mDownloadToWaterMaskDialog.getEncQfs());
                    }
                } else {
                    if (encResourceResponseModelResource.model != null) {
                        ToastUtils.showHintToast(encResourceResponseModelResource.model.message);
                    }
                }
            }
        });

        // Last step of print-after-download. The progress dialog closes, then the decoded file is
        // printed with the same image-or-else-PDF choice as the cached path.
        mUseViewModel.bindDecodeFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                DecodeFileResponseModel model = decodeFileResponseModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    if (mDownloadToPrintDialog != null) {
                        mDownloadToPrintDialog.dismiss();
                    }
                    if (DirUtils.isImage(model.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), model.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), model.decodeFilePath);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // Result of cancelling a collaboration from showCancelCoopDialog, which shares its
        // link-cancel request. It closes the progress dialog that dialog opened.
        mUseViewModel.bindCancelShareLink(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DataStrModel> dataStrResourceModelResource) {
                dismissDialog();
                if (dataStrResourceModelResource == null) return;
                DataStrModel model = dataStrResourceModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.cancel_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    if (model != null && model.message != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });
        // Last step of watermark-after-download. It closes the progress dialog and opens
        // WaterMaskActivity for the file.
        mUseViewModel.bindDecodeFileToWaterMask(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                DecodeFileResponseModel model = decodeFileResponseModelResource.model;
                if (model == null) return;
                if (TextUtils.equals(model.code, "200")) {
                    if (mDownloadToWaterMaskDialog != null) {
                        mDownloadToWaterMaskDialog.dismiss();
                    }
                    WaterMaskActivity.startActivity(getSafeActivity(), model.fileId);
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });
    }

    /**
     * Closes the more dialog, then asks for confirmation. The button labeled confirm is wired as
     * the negative button and sends cancelShareLink for the file behind a progress dialog, which
     * the bindCancelShareLink observer closes. The cancel label's listener is empty.
     */
    private void showCancelCoopDialog(FileNecessaryModel model) {
        if (model == null) return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // 取消协同
        Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                .setType(SimpleDialog.CONFIRM)
                .setTitle(getString(R.string.cancel_crop))
                .setPositiveButtonListener(getString(R.string.dialog_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                .setNegativeButtonListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressDialog();
                        mUseViewModel.cancelShareLink(model.fileId);
                    }
                }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create();
        simpleDialog.show();
    }

    /**
     * Same confirmation layout as showCancelCoopDialog. Confirming removes the current user as a
     * member of the file, with no progress dialog; the bindRemoveMember observer reports the
     * result.
     */
    private void showQuitCoopDialog(FileNecessaryModel model) {
        if (model == null) return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // 退出协同
        Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                .setType(SimpleDialog.CONFIRM)
                .setTitle(getString(R.string.quit_crop))
                .setPositiveButtonListener(getString(R.string.dialog_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                .setNegativeButtonListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mUseViewModel.removeMember(model.fileId, LoginManager.getInstance().getUserId());
                    }
                }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create();
        simpleDialog.show();
    }

    /**
     * Rebuilds the whole adapter list for the current tab from the held data, using the
     * multi-select builder while isEdit is true, and then notifies a full data change. The current
     * tab's empty view shows only when its list is null or empty, and the other tab's empty view
     * is always hidden.
     */
    private void showData() {
        if (tag == 0) {
            if (isEdit) {
                mAdapter.setItems(createMultiRecentList());
            } else {
                mAdapter.setItems(createRecentList());
            }
            mAdapter.notifyDataSetChanged();
            mBinding.emptyStar.setVisibility(View.GONE);
            if (recentList == null || (recentList != null && recentList.size() == 0)) {
                mBinding.emptyRecent.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyRecent.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            if (isEdit) {
                mAdapter.setItems(createMultiStarList());
            } else {
                mAdapter.setItems(createStarList());
            }
            mAdapter.notifyDataSetChanged();
            mBinding.emptyRecent.setVisibility(View.GONE);
            if (starList == null || (starList != null && starList.size() == 0)) {
                mBinding.emptyStar.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyStar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks for the file's download info. The response reaches the bindDownloadFileToPrint
     * observer, which starts the download.
     */
    private void downloadToPrint(String fileId, String encFileId) {
        mUseViewModel.downloadFileToPrint(fileId, encFileId);
    }

    /**
     * Asks for download info answered by the bindDownloadFileToWaterMask observer.
     */
    private void downloadToWaterMask(String fileId, String encFileId) {
        mUseViewModel.downloadFileToWaterMask(fileId, encFileId);
    }

    /**
     * Progress dialogs for the print and watermark download flows, created anew in their
     * observers. The download listeners and encryption-resource observers read these fields later,
     * so each flow uses whichever dialog was created last.
     */
    private OpenWithOtherDialog mDownloadToPrintDialog;
    private OpenWithOtherDialog mDownloadToWaterMaskDialog;

    /**
     * Queues the print download with a listener that mirrors progress into mDownloadToPrintDialog.
     * On completion it requests the encryption resource by task id, leading to
     * bindFileToPrintEncResourceData, decodeFileToPrint and printing, while the dialog shows 100
     * and a decrypting message. On error it shows 0 and an error message.
     */
    private void downloadFileToPrint(DownloadFileEvent event) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event,
                new DownloadService.AwsDownloadListener() {
                    @Override
                    public void downloadComplete(AwsResItemModel file, String taskId) {
                        mUseViewModel.getFileToPrintEncResource(taskId);
                        if (mDownloadToPrintDialog != null) {
                            mDownloadToPrintDialog.updateMessage(100, getString(R.string.decrying), null);
                        }
                    }

                    @Override
                    public void downloadError(AwsResItemModel file, String taskId, Exception e) {
                        if (mDownloadToPrintDialog != null) {
                            mDownloadToPrintDialog.updateMessage(0, getString(R.string.download_error), null);
                        }
                    }

                    @Override
                    public void downloadProgress(AwsResItemModel file, String taskId, long process, long max) {
                        if (mDownloadToPrintDialog != null) {
                            try {
                                // Multiplying by 1.0 forces floating division before scaling, so
                                // 512 of 2048 bytes gives 0.25 × 100 = 25. The size text is max
                                // passed to DirUtils.formatSize as a decimal string.
                                mDownloadToPrintDialog.updateMessage((int) (process * 1.0 / max * 100), getString(R.string.downloading), DirUtils.formatSize(max + ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Watermark counterpart of downloadFileToPrint. Completion requests the resource that
     * bindFileToWaterMaskEncResourceData decodes with the stored dialog values.
     */
    private void downloadFileToWaterMask(DownloadFileEvent event) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event,
                new DownloadService.AwsDownloadListener() {
                    @Override
                    public void downloadComplete(AwsResItemModel file, String taskId) {
                        mUseViewModel.getFileToWaterMaskEncResource(taskId);
                        if (mDownloadToWaterMaskDialog != null) {
                            mDownloadToWaterMaskDialog.updateMessage(100, getString(R.string.decrying), null);
                        }
                    }

                    @Override
                    public void downloadError(AwsResItemModel file, String taskId, Exception e) {
                        if (mDownloadToWaterMaskDialog != null) {
                            mDownloadToWaterMaskDialog.updateMessage(0, getString(R.string.download_error), null);
                        }
                    }

                    @Override
                    public void downloadProgress(AwsResItemModel file, String taskId, long process, long max) {
                        if (mDownloadToWaterMaskDialog != null) {
                            try {
                                // Same percentage formula as the print listener.
                                mDownloadToWaterMaskDialog.updateMessage((int) (process * 1.0 / max * 100), getString(R.string.downloading), DirUtils.formatSize(max + ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Asks for download info; the bindDownloadFileInfoNofication observer opens the progress
     * dialog and calls downloadFileToShare.
     */
    private void downloadToOpenWithOther(String fileId, String encFileId) {
        mUseViewModel.downloadFileInfoNofication(fileId, encFileId);
    }

    /**
     * Queues the open-with-other download. Completion requests the file's encryption resource for
     * the bindFileEncResourceData observer, and progress and errors update mOpenWithOtherDialog.
     * This progress callback has no try block, unlike the print and watermark ones.
     */
    private void downloadFileToShare(DownloadFileEvent event) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event,
                new DownloadService.AwsDownloadListener() {
                    @Override
                    public void downloadComplete(AwsResItemModel file, String taskId) {
                        mUseViewModel.getFileEncResource(taskId);
                        if (mOpenWithOtherDialog != null) {
                            mOpenWithOtherDialog.updateMessage(100, getString(R.string.decrying), null);
                        }
                    }

                    @Override
                    public void downloadError(AwsResItemModel file, String taskId, Exception e) {
                        if (mOpenWithOtherDialog != null) {
                            mOpenWithOtherDialog.updateMessage(0, getString(R.string.download_error), null);
                        }
                    }

                    @Override
                    public void downloadProgress(AwsResItemModel file, String taskId, long process, long max) {
                        if (mOpenWithOtherDialog != null) {
                            mOpenWithOtherDialog.updateMessage((int) (process * 1.0 / max * 100), getString(R.string.downloading), DirUtils.formatSize(max + ""));
                        }
                    }
                });
    }

    /**
     * Builds the adapter on the first call and returns that same instance on every later call. It
     * registers six item view types: name header, tab-switch header, multi-select header, recent
     * item, starred item and title. The click listeners are attached once here, so they read
     * fields such as tag, isEdit and the lists when clicked, not when built.
     */
    protected MultiTypeAdapter generateAdapter() {
        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter(getContext());
            mAdapter.setHasStableIds(true);

            final HeaderViewTypeName headerViewTypeName = new HeaderViewTypeName();
            mAdapter.addItemViewType(headerViewTypeName);

            final HeaderViewTypeTagSwitch headerViewTypeTagSwitch = new HeaderViewTypeTagSwitch();
            // Tab clicks from the in-list switch header work like the title bar's tab clicks. They
            // are ignored while selecting, otherwise they set tag and redraw from held data
            // without a new request.
            headerViewTypeTagSwitch.setListener(new HeaderViewTypeTagSwitch.HeaderViewTypeTagSwitchClickListener() {
                @Override
                public void tagOneClick() {
                    if (isEdit) {
                        return;
                    }
                    tag = 0;
                    mBinding.layoutTitle.setTag(tag);
                    showData();
                }

                @Override
                public void tagTwoClick() {
                    if (isEdit) {
                        return;
                    }
                    tag = 1;
                    mBinding.layoutTitle.setTag(tag);
                    showData();
                }
            });
            mAdapter.addItemViewType(headerViewTypeTagSwitch);

            final HeaderViewTypeMulti headerViewTypeMulti = new HeaderViewTypeMulti();
            mAdapter.addItemViewType(headerViewTypeMulti);

            recentItemViewType = new RecentItemViewType();
            // Actions for recent rows: the more dialog, opening files, long-press into
            // multi-select, and selection toggles.
            recentItemViewType.setMoreClickListener(new RecentItemViewType.RecentItemMoreClickListener() {
                @Override
                public void moreClick(int position, RecentData recentData) {

                    // Only the first more-click builds the dialog and its listener. The option
                    // numbers below are passed unchanged to FileMoreDialogV3, and later clicks
                    // call resetOptions with the new item.
                    if (mFileMoreDialog == null) {
                        Integer[] options = new Integer[]{1, 3, 5, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 21, 20, 6};
                        mFileMoreDialog = new FileMoreDialogV3(getSafeActivity(), ModelConvertUtils.convertRecentDataToFileNecessaryModel(recentData), options);
                        mFileMoreDialog.setFileMoreClickListner(new FileMoreDialogV3.FileMoreClickListner() {
                            // cancelCoop and quitCoop behave as in the star list's listener.
                            @Override
                            public void cancelCoop(FileNecessaryModel model) {
                                showCancelCoopDialog(model);
                            }

                            @Override
                            public void quitCoop(FileNecessaryModel model) {
                                showQuitCoopDialog(model);
                            }

                            // Every local-copy action here checks three cases. A decrypted copy
                            // recorded in the download database is used directly. An encrypted
                            // download whose encQfs, qug, encFileId and fileId are all set is
                            // decrypted by the view model. Otherwise, or if any of those four is
                            // null, the file is fetched again and a FILE_DOWNLOAD event is
                            // recorded.
                            @Override
                            public void print(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // One lookup by file id decides the case; a null result means no
                                // record, and the file is downloaded.
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    if (DirUtils.isImage(model.displayName)) {
                                        PrintUtils.printImage(getSafeActivity(), dbDownloadFileInfo.decodeFilePath);
                                    } else {
                                        PrintUtils.printPdf(getSafeActivity(), dbDownloadFileInfo.decodeFilePath);
                                    }
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null) {
                                        downloadToPrint(model.fileId, model.encFileId);
                                        // The access event is recorded with the owner id, which
                                        // addFileEvent uses to choose between CLOUD and SHARE.
                                        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                    } else {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mUseViewModel.decodeDownloadFileToPrint(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    }
                                } else {
                                    downloadToPrint(model.fileId, model.encFileId);
                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                }
                            }

                            // Same three cases as print. A decrypted copy goes straight to
                            // WaterMaskActivity, which receives only the file id.
                            @Override
                            public void waterMask(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    WaterMaskActivity.startActivity(getSafeActivity(), model.fileId);
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null) {
                                        downloadToWaterMask(model.fileId, model.encFileId);
                                        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                    } else {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mUseViewModel.decodeDownloadFileToWaterMask(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    }
                                } else {
                                    downloadToWaterMask(model.fileId, model.encFileId);
                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                }
                            }

                            // Opens the file's access-record page.
                            @Override
                            public void accessRecode(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                FileEventActivity.startActivity(getSafeActivity(), model.fileId);
                            }

                            // Opens the file's comment page.
                            @Override
                            public void comment(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                FileCommentActivity.startActivity(getSafeActivity(), model.fileId);
                            }


                            // Runs only when the host activity is a BaseActivity. The work sits in
                            // onSuccess of its permission check, and onFailure is empty, so a
                            // refused check leaves no feedback.
                            @Override
                            public void saveToPhone(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 下载文件到本地目录
                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE};

                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001, new PermissionsCallback() {
                                        @Override
                                        public void onSuccess(String[] strings, Map<String, Boolean> grantResults) {
                                            // 下载文件到本地目录
                                            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                            if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                                DirUtils.saveFileToPhone(dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                DirUtils.clearDownloadDecodeFile(model.fileId);
                                            } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                                // A fifth condition applies here: an encrypted copy
                                                // recorded under a different user id is not
                                                // decrypted, and a new download is queued instead.
                                                if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null || !LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId)) {
                                                    // Type 4 with no credentials, no resource and an
                                                    // empty directory is posted sticky, so a subscriber
                                                    // registered later still receives the download
                                                    // request.
                                                    DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4, null, null, model.fileId, "");
                                                    downloadFileEvent.displayName = model.displayName;
                                                    EventBusService.getInstance().postSticky(downloadFileEvent);
                                                    ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                                } else {
                                                    ToastUtils.showHintToast(getString(R.string.decrying));
                                                    mUseViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                                }
                                            } else {
                                                DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4, null, null, model.fileId, "");
                                                downloadFileEvent.displayName = model.displayName;
                                                EventBusService.getInstance().postSticky(downloadFileEvent);
                                                ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                            }
                                        }

                                        @Override
                                        public void onFailure(String[] strings, int retry, String errMsg) {

                                        }
                                    }, permissions);
                                }
                            }

                            // A null starId means not starred, so this adds a star. Otherwise the
                            // star is removed. Both send a one-element fileIds list.
                            @Override
                            public void star(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                if (model.starId == null) {
                                    // 设置标星
                                    StarRequestModel starRequestModel = new StarRequestModel();
                                    starRequestModel.fileIds = Arrays.asList(model.fileId);
                                    mUseViewModel.addStar(starRequestModel);
                                } else {
                                    // 删除标星
                                    StarRequestModel starRequestModel = new StarRequestModel();
                                    starRequestModel.fileIds = Arrays.asList(model.fileId);
                                    mUseViewModel.deleteStar(starRequestModel);
                                }
                            }

                            // A file with member data, meaning memberShowModels is not null, gets
                            // a message about deleting and cancelling collaboration, and every
                            // other file gets a different message. Both confirm with deleteFile
                            // behind a progress dialog that the bindDeleteFile observer closes.
                            @Override
                            public void delete(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 删除
                                if (model.memberShowModels != null) {
                                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                                            .setType(SimpleDialog.CONFIRM)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.delete_dir_and_cancel_crop))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showProgressDialog();
                                                    mUseViewModel.deleteFile(model.fileId);
                                                }
                                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create();
                                    simpleDialog.show();
                                } else {
                                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                                            .setType(SimpleDialog.CONFIRM)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.save_file_10_day))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showProgressDialog();
                                                    mUseViewModel.deleteFile(model.fileId);
                                                }
                                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create();
                                    simpleDialog.show();
                                }
                            }

                            // A file with a link goes straight to getLinkEncResource behind a
                            // progress dialog. One without a link first gets a link from
                            // setFileShareLink, whose observer then makes the same
                            // getLinkEncResource call.
                            @Override
                            public void copyLink(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (model.hasLink) {
                                    showProgressDialog();
                                    mUseViewModel.getLinkEncResource(model.fileId);
                                } else {
                                    // Only the file id is given; the other arguments are passed as
                                    // null, 0 and true.
                                    mUseViewModel.setFileShareLink(null, null, null, model.fileId, null, null, 0, true);
                                }
                            }

                            // Opens the share page with this fragment as the starting point. isDir
                            // == 1 is passed as the folder flag.
                            @Override
                            public void share(FileNecessaryModel model, boolean fileCanShare) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                FileShareActivity.startShareActivity(UseFragment.this, model.fileId, model.isDir == 1, model.hasLink, fileCanShare, model.displayName);
                            }

                            // One rename dialog is reused for every file, and setModel swaps in
                            // the new file. Flag 4 is what onLeftClick and onRightClick check to
                            // recognise it.
                            @Override
                            public void rename(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 重命名
                                if (mRenameDialog == null) {
                                    mRenameDialog = new SimpleInputDialogV3(getSafeActivity(), 4, model, getString(R.string.file_rename), getString(R.string.enter_new_name), getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
                                    mRenameDialog.setClickListener(UseFragment.this);
                                } else {
                                    mRenameDialog.setModel(model);
                                }
                                mRenameDialog.show();
                            }

                            // Toggles offline state. An offline file or folder is cancelled
                            // through cancelOutLine. A folder is expanded through downloadDirInfo,
                            // whose observer posts the id list. A single file is recorded locally,
                            // announced with a sticky OutlineFileEvent, and logged as a
                            // FILE_DOWNLOAD event. The success toast shows before the database
                            // write.
                            @Override
                            public void outLine(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 离线
                                if (model.isOutLine) {
                                    // 取消离线
                                    mUseViewModel.cancelOutLine(model);
                                } else {
                                    if (model.isDir == 1) {
                                        mUseViewModel.downloadDirInfo(model.fileId, model.parentName, model.displayName);
                                    } else {
                                        ToastUtils.showHintToast(getString(R.string.add_outline_success));
                                        // An existing row for the id is reused and overwritten
                                        // field by field; otherwise a new row is filled in. The
                                        // current user id is written in both cases.
                                        DbOutlineFileInfo dbOutlineFileinfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                                        if (dbOutlineFileinfo == null) {
                                            dbOutlineFileinfo = new DbOutlineFileInfo();
                                        }
                                        dbOutlineFileinfo.userId = LoginManager.getInstance().getUserId();
                                        dbOutlineFileinfo.fileId = model.fileId;
                                        dbOutlineFileinfo.size = model.fileSize;
                                        dbOutlineFileinfo.displayName = model.displayName;
                                        dbOutlineFileinfo.parentName = model.parentName;
                                        dbOutlineFileinfo.lastModified = model.lastModified;
                                        dbOutlineFileinfo.createTime = model.createTime;
                                        DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileinfo);
                                        OutlineFileEvent event = new OutlineFileEvent();
                                        event.fileId = model.fileId;
                                        EventBusService.getInstance().postSticky(event);
                                        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                    }
                                }
                            }

                            // Copy targets the current upload parent. For a file the current user
                            // does not own, the first member entry's file id is passed with false;
                            // this needs memberShowModels to be non-null and non-empty.
                            @Override
                            public void copy(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 复制
                                ArrayList<String> paths = new ArrayList<>();
                                paths.add(model.fileId);
                                if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
                                    CopyFileActivity.startActivity(getSafeActivity(), FileFragment.getCanUploadParentId(), null, paths, true);
                                } else {
                                    CopyFileActivity.startActivity(getSafeActivity(), FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, paths, false);
                                }
                            }

                            // Same ownership split as copy, with the file's own parentId passed as
                            // the source folder.
                            @Override
                            public void move(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                //移动
                                ArrayList<String> paths = new ArrayList<>();
                                paths.add(model.fileId);
                                if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
                                    MoveFileActivity.startActivity(getSafeActivity(), model.parentId, FileFragment.getCanUploadParentId(), null, paths, true);
                                } else {
                                    MoveFileActivity.startActivity(getSafeActivity(), model.parentId, FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, paths, false);
                                }
                            }

                            // A decrypted copy opens directly. A complete encrypted copy is
                            // decrypted through decodeDownloadFileToShare, and anything else
                            // starts the download-info request that opens the progress dialog.
                            @Override
                            public void openWithOther(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 以其他方式打开
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    FileOpenUtil.openFile(new File(dbDownloadFileInfo.decodeFilePath));
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null) {
                                        downloadToOpenWithOther(model.fileId, model.encFileId);
                                        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                    } else {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mUseViewModel.decodeDownloadFileToShare(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    }
                                } else {
                                    downloadToOpenWithOther(model.fileId, model.encFileId);
                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                }
                            }

                            // Same permission gate as saveToPhone. With a decrypted copy, only
                            // images and videos, as judged by checkImg and checkVideo, are saved
                            // to the album, and other types do nothing. A download is queued with
                            // type 3 instead of 4.
                            @Override
                            public void saveToDICM(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE};

                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001, new PermissionsCallback() {
                                        @Override
                                        public void onSuccess(String[] strings, Map<String, Boolean> grantResults) {
                                            // 保存到系统相册
                                            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                            if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                                if (model.checkImg()) {
                                                    DirUtils.saveImageToDic(getSafeActivity(), dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                    DirUtils.clearDownloadDecodeFile(model.fileId);
                                                } else if (model.checkVideo()) {
                                                    DirUtils.saveVideoToDic(getSafeActivity(), dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                    DirUtils.clearDownloadDecodeFile(model.fileId);
                                                }
                                            } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                                if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null || !LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId)) {
                                                    DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3, null, null, model.fileId, "");
                                                    downloadFileEvent.displayName = model.displayName;
                                                    EventBusService.getInstance().postSticky(downloadFileEvent);
                                                    ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                                } else {
                                                    ToastUtils.showHintToast(getString(R.string.decrying));
                                                    mUseViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                                }
                                            } else {
                                                DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3, null, null, model.fileId, "");
                                                downloadFileEvent.displayName = model.displayName;
                                                EventBusService.getInstance().postSticky(downloadFileEvent);
                                                ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                            }
                                        }

                                        @Override
                                        public void onFailure(String[] strings, int retry, String errMsg) {

                                        }
                                    }, permissions);
                                }
                            }
                        });

                    } else {
                        // The dialog already exists, so only its options are reset from this item.
                        // The listener kept is the one attached when it was created.
                        mFileMoreDialog.resetOptions(ModelConvertUtils.convertRecentDataToFileNecessaryModel(recentData));
                    }
                    mFileMoreDialog.show();
                }

                // In the recent tab a folder tap does nothing. A file tap records a FILE_DOWNLOAD
                // event, reports the open through fileOpen, then picks the viewer from the name:
                // image, video, music, openable document, or the unsupported page.
                @Override
                public void itemClick(int position, RecentData recentData) {
                    if (recentData.fileModel.isDir == 1) {
                        // 文件夹不处理
                    } else {
                        // 文件
                        addFileEvent("FILE_DOWNLOAD", recentData.fileModel.id, recentData.fileModel.ownerId);
                        mUseViewModel.fileOpen(recentData.fileModel.id);
                        if (DirUtils.isImage(recentData.fileModel.displayName)) {
                            // 如果是图片 判断图片位置
                            boolean previous = true;
                            // innerPosition counts the images before the tapped one in recentList
                            // order, matched by file id. For example, with image A, document B,
                            // image C and image D and C tapped, A raises it to 1, B is skipped and
                            // C clears previous, giving 1. previewImageItems then holds A, C and
                            // D.
                            int innerPosition = 0;
                            ArrayList<FileNecessaryModel> previewImageItems = new ArrayList<>();
                            for (RecentData next : recentList) {
                                if (DirUtils.isImage(next.fileModel.displayName)) {
                                    previewImageItems.add(ModelConvertUtils.convertRecentDataToFileNecessaryModel(next));
                                    if (TextUtils.equals(next.fileModel.id, recentData.fileModel.id)) {
                                        // 这是当前图片
                                        previous = false;
                                    }
                                    if (previous) {
                                        innerPosition++;
                                    }
                                }
                            }
                            PreviewPhotoActivity.startActivity(getSafeActivity(), previewImageItems, recentData.parentFileName, innerPosition, ModelConvertUtils.convertRecentDataToFileNecessaryModel(recentData), false);
                        } else if (DirUtils.isVideo(recentData.fileModel.displayName)) {
                            PlayVideoActivity.startActivity(getSafeActivity(), recentData.parentFileName, ModelConvertUtils.convertRecentDataToFileNecessaryModel(recentData), false);
                        } else if (DirUtils.isMusic(recentData.fileModel.displayName)) {
                            PlayMusicActivity.startActivity(getSafeActivity(), recentData.parentFileName, ModelConvertUtils.convertRecentDataToFileNecessaryModel(recentData), false);
                        } else if (DirUtils.isCanOpenFile(recentData.fileModel.displayName)) {
                            DownloadOfficeFileActivity.startActivity(getSafeActivity(), ModelConvertUtils.convertRecentDataToFileNecessaryModel(recentData), recentData.parentFileName, false);
                        } else {
                            FileNotSupportActivity.startActivity(getSafeActivity(), ModelConvertUtils.convertRecentDataToFileNecessaryModel(recentData), recentData.parentFileName, false, false);
                        }
                    }
                }

                // A long press enters multi-select with this row already selected.
                @Override
                public void longClick(int position, RecentData recentData) {
                    enterRecentMultiSelect(recentData);
                }

                // Adds the row if it is not already selected, redraws so the header count updates,
                // and posts ShowRecentMultiSelectEvent whose second flag says whether anything is
                // selected.
                @Override
                public void editClick(int position, RecentData recentData) {
                    if (!multiRecentList.contains(recentData)) {
                        multiRecentList.add(recentData);
                    }
                    showData();
                    if (multiRecentList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowRecentMultiSelectEvent(true, true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowRecentMultiSelectEvent(true, false));
                    }
                }

                // Removes the row from the selection. When it was the last one, the event's second
                // flag turns false.
                @Override
                public void editCancelClick(int position, RecentData recentData) {
                    if (multiRecentList.contains(recentData)) {
                        multiRecentList.remove(recentData);
                    }
                    showData();
                    if (multiRecentList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowRecentMultiSelectEvent(true, true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowRecentMultiSelectEvent(true, false));
                    }
                }
            });
            mAdapter.addItemViewType(recentItemViewType);

            // Starred rows use the same actions as recent rows, with two differences: a folder
            // opens a detail fragment, and copy and move never use member data.
            starItemViewType = new StarItemViewType();
            starItemViewType.setMoreClickListener(new StarItemViewType.StarItemMoreClickListener() {
                @Override
                public void moreClick(int position, StarData starData) {

                    // Same shared-dialog rule as the recent tab. The dialog and listener are built
                    // only if no more-click from either tab has built them yet.
                    if (mFileMoreDialog == null) {
                        Integer[] options = new Integer[]{1, 3, 5, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 21, 20, 6};
                        mFileMoreDialog = new FileMoreDialogV3(getSafeActivity(), ModelConvertUtils.convertStarDataToFileNecessaryModel(starData), options);
                        mFileMoreDialog.setFileMoreClickListner(new FileMoreDialogV3.FileMoreClickListner() {
                            @Override
                            public void saveToPhone(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 下载文件到本地目录

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE};

                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001, new PermissionsCallback() {
                                        @Override
                                        public void onSuccess(String[] strings, Map<String, Boolean> grantResults) {
                                            // 下载文件到本地目录
                                            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                            if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                                DirUtils.saveFileToPhone(dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                DirUtils.clearDownloadDecodeFile(model.fileId);
                                            } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                                if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null || !LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId)) {
                                                    DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4, null, null, model.fileId, "");
                                                    downloadFileEvent.displayName = model.displayName;
                                                    EventBusService.getInstance().postSticky(downloadFileEvent);
                                                    ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                                } else {
                                                    ToastUtils.showHintToast(getString(R.string.decrying));
                                                    mUseViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                                }
                                            } else {
                                                DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4, null, null, model.fileId, "");
                                                downloadFileEvent.displayName = model.displayName;
                                                EventBusService.getInstance().postSticky(downloadFileEvent);
                                                ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                            }
                                        }

                                        @Override
                                        public void onFailure(String[] strings, int retry, String errMsg) {

                                        }
                                    }, permissions);
                                }
                            }

                            @Override
                            public void cancelCoop(FileNecessaryModel model) {
                                // Shares the confirmation dialogs used by the recent tab.
                                showCancelCoopDialog(model);
                            }

                            @Override
                            public void quitCoop(FileNecessaryModel model) {
                                showQuitCoopDialog(model);
                            }

                            @Override
                            public void print(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // Same three-case lookup as the recent tab's print.
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    if (DirUtils.isImage(model.displayName)) {
                                        PrintUtils.printImage(getSafeActivity(), dbDownloadFileInfo.decodeFilePath);
                                    } else {
                                        PrintUtils.printPdf(getSafeActivity(), dbDownloadFileInfo.decodeFilePath);
                                    }
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null) {
                                        downloadToPrint(model.fileId, model.encFileId);
                                        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                    } else {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mUseViewModel.decodeDownloadFileToPrint(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    }
                                } else {
                                    downloadToPrint(model.fileId, model.encFileId);
                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                }
                            }

                            @Override
                            public void waterMask(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    WaterMaskActivity.startActivity(getSafeActivity(), model.fileId);
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null) {
                                        downloadToWaterMask(model.fileId, model.encFileId);
                                        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                    } else {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mUseViewModel.decodeDownloadFileToWaterMask(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    }
                                } else {
                                    downloadToWaterMask(model.fileId, model.encFileId);
                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                }
                            }

                            @Override
                            public void accessRecode(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                FileEventActivity.startActivity(getSafeActivity(), model.fileId);
                            }

                            @Override
                            public void comment(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                FileCommentActivity.startActivity(getSafeActivity(), model.fileId);
                            }

                            @Override
                            public void star(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // Same add-or-remove rule as the recent tab, keyed on starId.
                                if (model.starId == null) {
                                    // 设置标星
                                    StarRequestModel request = new StarRequestModel();
                                    request.fileIds = Arrays.asList(model.fileId);
                                    mUseViewModel.addStar(request);
                                } else {
                                    // 删除标星
                                    StarRequestModel request = new StarRequestModel();
                                    request.fileIds = Arrays.asList(model.fileId);
                                    mUseViewModel.deleteStar(request);
                                }
                            }

                            @Override
                            public void delete(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // Same two confirmation messages as the recent tab's delete.
                                if (model.memberShowModels != null) {
                                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                                            .setType(SimpleDialog.CONFIRM)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.delete_dir_and_cancel_crop))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showProgressDialog();
                                                    mUseViewModel.deleteFile(model.fileId);
                                                }
                                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create();
                                    simpleDialog.show();
                                } else {
                                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                                            .setType(SimpleDialog.CONFIRM)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.save_file_10_day))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showProgressDialog();
                                                    mUseViewModel.deleteFile(model.fileId);
                                                }
                                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create();
                                    simpleDialog.show();
                                }
                            }

                            @Override
                            public void copyLink(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (model.hasLink) {
                                    showProgressDialog();
                                    mUseViewModel.getLinkEncResource(model.fileId);
                                } else {
                                    mUseViewModel.setFileShareLink(null, null, null, model.fileId, null, null, 0, true);
                                }
                            }

                            @Override
                            public void share(FileNecessaryModel model, boolean fileCanShare) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                FileShareActivity.startShareActivity(UseFragment.this, model.fileId, model.isDir == 1, model.hasLink, fileCanShare, model.displayName);
                            }

                            @Override
                            public void rename(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 重命名
                                if (mRenameDialog == null) {
                                    mRenameDialog = new SimpleInputDialogV3(getSafeActivity(), 4, model, getString(R.string.file_rename), getString(R.string.enter_new_name), getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
                                    mRenameDialog.setClickListener(UseFragment.this);
                                } else {
                                    mRenameDialog.setModel(model);
                                }
                                mRenameDialog.show();
                            }

                            @Override
                            public void outLine(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 离线
                                if (model.isOutLine) {
                                    // 取消离线
                                    mUseViewModel.cancelOutLine(model);
                                } else {
                                    if (model.isDir == 1) {
                                        mUseViewModel.downloadDirInfo(model.fileId, model.parentName, model.displayName);
                                    } else {
                                        ToastUtils.showHintToast(getString(R.string.add_outline_success));
                                        DbOutlineFileInfo dbOutlineFileinfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                                        if (dbOutlineFileinfo == null) {
                                            dbOutlineFileinfo = new DbOutlineFileInfo();
                                        }
                                        dbOutlineFileinfo.userId = LoginManager.getInstance().getUserId();
                                        dbOutlineFileinfo.fileId = model.fileId;
                                        dbOutlineFileinfo.size = model.fileSize;
                                        dbOutlineFileinfo.displayName = model.displayName;
                                        dbOutlineFileinfo.parentName = model.parentName;
                                        dbOutlineFileinfo.lastModified = model.lastModified;
                                        dbOutlineFileinfo.createTime = model.createTime;
                                        DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileinfo);
                                        OutlineFileEvent event = new OutlineFileEvent();
                                        event.fileId = model.fileId;
                                        EventBusService.getInstance().postSticky(event);
                                        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                    }
                                }
                            }

                            @Override
                            public void copy(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 复制
                                ArrayList<String> paths = new ArrayList<>();
                                paths.add(model.fileId);
                                // Unlike the recent tab, copy here always passes a null member
                                // file id and true.
                                CopyFileActivity.startActivity(getSafeActivity(), FileFragment.getCanUploadParentId(), null, paths, true);
                            }

                            @Override
                            public void move(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                //移动
                                ArrayList<String> paths = new ArrayList<>();
                                paths.add(model.fileId);
                                // Move here also skips the ownership check and always passes true.
                                MoveFileActivity.startActivity(getSafeActivity(), model.parentId, FileFragment.getCanUploadParentId(), null, paths, true);
                            }

                            @Override
                            public void openWithOther(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // 以其他方式打开
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                // Same three cases as the recent tab's open-with-other.
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    FileOpenUtil.openFile(new File(dbDownloadFileInfo.decodeFilePath));
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null) {
                                        downloadToOpenWithOther(model.fileId, model.encFileId);
                                        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                    } else {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mUseViewModel.decodeDownloadFileToShare(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    }
                                } else {
                                    downloadToOpenWithOther(model.fileId, model.encFileId);
                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                }
                            }

                            @Override
                            public void saveToDICM(FileNecessaryModel model) {
                                if (model == null) return;
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE};

                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001, new PermissionsCallback() {
                                        @Override
                                        public void onSuccess(String[] strings, Map<String, Boolean> grantResults) {
                                            // 下载文件到系统相册
                                            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                            if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                                if (model.checkImg()) {
                                                    DirUtils.saveImageToDic(getSafeActivity(), dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                    DirUtils.clearDownloadDecodeFile(model.fileId);
                                                } else if (model.checkVideo()) {
                                                    DirUtils.saveVideoToDic(getSafeActivity(), dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                    DirUtils.clearDownloadDecodeFile(model.fileId);
                                                }
                                            } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                                // Same user-id condition as saveToPhone, queueing
                                                // type 3 for the album path.
                                                if (dbDownloadFileInfo.encQfs == null || dbDownloadFileInfo.qug == null || dbDownloadFileInfo.encFileId == null || dbDownloadFileInfo.fileId == null || !LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId)) {
                                                    DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3, null, null, model.fileId, "");
                                                    downloadFileEvent.displayName = model.displayName;
                                                    EventBusService.getInstance().postSticky(downloadFileEvent);
                                                    ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);

                                                } else {
                                                    ToastUtils.showHintToast(getString(R.string.decrying));
                                                    mUseViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                                }
                                            } else {
                                                DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3, null, null, model.fileId, "");
                                                downloadFileEvent.displayName = model.displayName;
                                                EventBusService.getInstance().postSticky(downloadFileEvent);
                                                ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                                            }
                                        }

                                        @Override
                                        public void onFailure(String[] strings, int retry, String errMsg) {

                                        }
                                    }, permissions);
                                }
                            }
                        });

                    } else {
                        mFileMoreDialog.resetOptions(ModelConvertUtils.convertStarDataToFileNecessaryModel(starData));
                    }
                    mFileMoreDialog.show();
                }

                @Override
                public void itemClick(int position, StarData starData) {
                    // A starred folder opens in a FileDetailFragment added to flFragment and
                    // pushed on the shared stack, and the container is shown. A
                    // BackToLastDetailFragmentEvent later pops it.
                    if (starData.fileModel.isDir == 1) {
                        // 打开文件夹详情
                        FileDetailFragment detailFragment = new FileDetailFragment(ModelConvertUtils.convertStarDataToFileNecessaryModel(starData), false);
                        getChildFragmentManager().beginTransaction().add(mBinding.flFragment.getId(), detailFragment).commit();
                        fragmentStack.push(detailFragment);
                        mBinding.setShowFragment(true);
                    } else {
                        // 文件
                        addFileEvent("FILE_DOWNLOAD", starData.fileModel.id, starData.fileModel.ownerId);
                        mUseViewModel.fileOpen(starData.fileModel.id);
                        if (DirUtils.isImage(starData.fileModel.displayName)) {
                            // 如果是图片 判断图片位置
                            boolean previous = true;
                            // Same image-position count as the recent tab, walking starList.
                            int innerPosition = 0;
                            ArrayList<FileNecessaryModel> previewImageItems = new ArrayList<>();
                            for (StarData next : starList) {
                                if (DirUtils.isImage(next.fileModel.displayName)) {
                                    previewImageItems.add(ModelConvertUtils.convertStarDataToFileNecessaryModel(next));
                                    if (TextUtils.equals(next.fileModel.id, starData.fileModel.id)) {
                                        // 这是当前图片
                                        previous = false;
                                    }
                                    if (previous) {
                                        innerPosition++;
                                    }
                                }
                            }
                            PreviewPhotoActivity.startActivity(getSafeActivity(), previewImageItems, starData.parentFileName, innerPosition, ModelConvertUtils.convertStarDataToFileNecessaryModel(starData), false);
                        } else if (DirUtils.isVideo(starData.fileModel.displayName)) {
                            PlayVideoActivity.startActivity(getSafeActivity(), starData.parentFileName, ModelConvertUtils.convertStarDataToFileNecessaryModel(starData), false);
                        } else if (DirUtils.isMusic(starData.fileModel.displayName)) {
                            PlayMusicActivity.startActivity(getSafeActivity(), starData.parentFileName, ModelConvertUtils.convertStarDataToFileNecessaryModel(starData), false);
                        } else if (DirUtils.isCanOpenFile(starData.fileModel.displayName)) {
                            DownloadOfficeFileActivity.startActivity(getSafeActivity(), ModelConvertUtils.convertStarDataToFileNecessaryModel(starData), starData.parentFileName, false);
                        } else {
                            FileNotSupportActivity.startActivity(getSafeActivity(), ModelConvertUtils.convertStarDataToFileNecessaryModel(starData), starData.parentFileName, false, false);
                        }
                    }
                }

                @Override
                public void longClick(int position, StarData starData) {
                    // A long press enters starred multi-select with this row selected.
                    enterStarMultiSelect(starData);
                }

                @Override
                public void editClick(int position, StarData starData) {
                    // Same toggle rule as the recent tab, posting ShowStarMultiSelectEvent.
                    if (!multiStarList.contains(starData)) {
                        multiStarList.add(starData);
                    }
                    showData();
                    if (multiStarList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowStarMultiSelectEvent(true, true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowStarMultiSelectEvent(true, false));
                    }
                }

                @Override
                public void editCancelClick(int position, StarData starData) {
                    // Removes the row from the starred selection and reports whether any remain.
                    if (multiStarList.contains(starData)) {
                        multiStarList.remove(starData);
                    }
                    showData();
                    if (multiStarList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowStarMultiSelectEvent(true, true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowStarMultiSelectEvent(true, false));
                    }
                }
            });
            mAdapter.addItemViewType(starItemViewType);

            final TitleViewType titleViewType = new TitleViewType();
            mAdapter.addItemViewType(titleViewType);
        }

        return mAdapter;
    }

    /**
     * Records a file access. An owner equal to the current user gives accessThrough CLOUD, and any
     * other owner gives SHARE. owenId must be non-null because equals is called on it.
     */
    private void addFileEvent(String type, String fileId, String owenId) {
        AddFileEventRequestModel requestModel = new AddFileEventRequestModel();
        if (owenId.equals(LoginManager.getInstance().getUserId())) {
            requestModel.accessThrough = "CLOUD";
        } else {
            requestModel.accessThrough = "SHARE";
        }
        requestModel.fileAccessType = type;
        requestModel.fileId = fileId;
        mUseViewModel.addFileEvent(requestModel);
    }

    /**
     * Builds the rows for tab 0: a name header, the tab-switch header, then for each day label
     * from DateUtil a title row followed by that label's items. LinkedHashMap keeps labels in
     * first-seen order, so groups follow recentList order. For example, items labelled X, X, Y
     * give title X, two items, title Y, one item.
     */
    private CopyOnWriteArrayList createRecentList() {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        try {
            Map<String, List<RecentData>> recentMap;
            copyOnWriteArrayList.add(new ItemHeaderNameModel(getString(R.string.commonly_use)));
            copyOnWriteArrayList.add(new ItemHeaderTwoTagModel(tag, tagString));
            if (recentList != null) {
                recentMap = new LinkedHashMap<>();
                long targetTime;
                for (RecentData data : recentList) {
                    targetTime = DateUtil.getTargetTime(data.createTime, timeZone);
                    Timestamp mTimeStamp = new Timestamp(targetTime);
                    String[] tagAndDateStr = DateUtil.getEasyReadTagAndTime(mTimeStamp);
                    // Both the readable time and the group label are written back onto the item,
                    // so its row can show them.
                    data.createTimeStrFitTag = tagAndDateStr[1];
                    data.tag = tagAndDateStr[0];
                    if (recentMap.containsKey(data.tag)) {
                        List<RecentData> values = recentMap.get(data.tag);
                        values.add(data);
                    } else {
                        List<RecentData> values = new ArrayList<>();
                        values.add(data);
                        recentMap.put(data.tag, values);
                    }
                }
                for (Map.Entry<String, List<RecentData>> entry : recentMap.entrySet()) {
                    copyOnWriteArrayList.add(new RecentTitleModel(entry.getKey()));
                    copyOnWriteArrayList.addAll(entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copyOnWriteArrayList;
    }

    /**
     * Same grouping as createRecentList. The first row is the multi-select header showing how many
     * items are selected, for example 3 when multiRecentList holds three.
     */
    private CopyOnWriteArrayList createMultiRecentList() {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        try {
            Map<String, List<RecentData>> recentMap;
            copyOnWriteArrayList.add(new ItemHeaderMultiModel(getString(R.string.choose_file_count, multiRecentList.size())));
            copyOnWriteArrayList.add(new ItemHeaderTwoTagModel(tag, tagString));
            if (recentList != null) {
                recentMap = new LinkedHashMap<>();
                long targetTime;
                for (RecentData data : recentList) {
                    targetTime = DateUtil.getTargetTime(data.createTime, timeZone);
                    Timestamp mTimeStamp = new Timestamp(targetTime);
                    String[] tagAndDateStr = DateUtil.getEasyReadTagAndTime(mTimeStamp);
                    data.createTimeStrFitTag = tagAndDateStr[1];
                    data.tag = tagAndDateStr[0];
                    if (recentMap.containsKey(data.tag)) {
                        List<RecentData> values = recentMap.get(data.tag);
                        values.add(data);
                    } else {
                        List<RecentData> values = new ArrayList<>();
                        values.add(data);
                        recentMap.put(data.tag, values);
                    }
                }
                for (Map.Entry<String, List<RecentData>> entry : recentMap.entrySet()) {
                    copyOnWriteArrayList.add(new RecentTitleModel(entry.getKey()));
                    copyOnWriteArrayList.addAll(entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copyOnWriteArrayList;
    }

    /**
     * Starred rows are not grouped by day: two headers, then every starred item in list order.
     */
    private CopyOnWriteArrayList createStarList() {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        copyOnWriteArrayList.add(new ItemHeaderNameModel(getString(R.string.commonly_use)));
        copyOnWriteArrayList.add(new ItemHeaderTwoTagModel(tag, tagString));
        if (starList != null) {
            copyOnWriteArrayList.addAll(starList);
        }
        return copyOnWriteArrayList;
    }

    /**
     * Multi-select version of the starred rows, headed by the selected count from multiStarList.
     */
    private CopyOnWriteArrayList createMultiStarList() {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        copyOnWriteArrayList.add(new ItemHeaderMultiModel(getString(R.string.choose_file_count, multiStarList.size())));
        copyOnWriteArrayList.add(new ItemHeaderTwoTagModel(tag, tagString));
        if (starList != null) {
            copyOnWriteArrayList.addAll(starList);
        }
        return copyOnWriteArrayList;
    }

    /**
     * Dispatches every click routed to this fragment by view id and always reports it as handled.
     */
    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        int i = v.getId();
        if (i == R.id.tv_search) {
            Bundle bundle = new Bundle();
            SearchActivity.startActivity(getSafeActivity(), bundle);

        } else if (i == R.id.tv_transport) {
            TransportActivity.startActivity(getSafeActivity());
        } else if (i == R.id.tv_select) {
            // The select button enters multi-select for the current tab with nothing preselected.
            if (tag == 0) { // 最近使用
                enterRecentMultiSelect(null);
            } else if (tag == 1) { //标星目标
                enterStarMultiSelect(null);
            }
        } else if (i == R.id.tv_recently_used) {
            // Tab buttons are ignored while selecting, so a selection never spans both tabs.
            if (isEdit) {
                return true;
            }
            tag = 0;
            mBinding.layoutTitle.setTag(tag);
            showData();

        } else if (i == R.id.tv_start) { // 标星目标
            if (isEdit) {
                return true;
            }
            tag = 1;
            mBinding.layoutTitle.setTag(tag);
            showData();

        } else if (i == R.id.tv_left_action) {
            if (tag == 0) {
                // The title bar's select state decides the toggle. If everything is selected, all
                // isSelect flags and the selection are cleared. Otherwise every item is marked and
                // the whole list becomes the selection.
                if (mBinding.layoutTitleMulti.getIsSelect()) {
                    mBinding.layoutTitleMulti.setIsSelect(false);
                    multiRecentList.clear();
                    if (recentList != null) {
                        for (RecentData recent : recentList) {
                            recent.isSelect = false;
                        }
                    }
                    EventBusService.getInstance().postEvent(new ShowRecentMultiSelectEvent(true, false));
                    showData();
                } else {
                    mBinding.layoutTitleMulti.setIsSelect(true);
                    multiRecentList.clear();
                    if (recentList != null) {
                        for (RecentData recent : recentList) {
                            recent.isSelect = true;
                        }
                        // The selection is filled from the list as it is now, so rows added later
                        // by load-more are not included.
                        multiRecentList.addAll(recentList);
                    }
                    EventBusService.getInstance().postEvent(new ShowRecentMultiSelectEvent(true, true));
                    showData();
                }
            } else if (tag == 1) {
                if (mBinding.layoutTitleMulti.getIsSelect()) {
                    mBinding.layoutTitleMulti.setIsSelect(false);
                    multiStarList.clear();
                    if (starList != null) {
                        for (StarData star : starList) {
                            star.isSelect = false;
                        }
                    }
                    showData();
                    EventBusService.getInstance().postEvent(new ShowStarMultiSelectEvent(true, false));
                } else {
                    mBinding.layoutTitleMulti.setIsSelect(true);
                    multiStarList.clear();
                    if (starList != null) {
                        for (StarData star : starList) {
                            star.isSelect = true;
                        }
                        // Same select-all rule for the starred tab.
                        multiStarList.addAll(starList);
                    }
                    showData();
                    EventBusService.getInstance().postEvent(new ShowStarMultiSelectEvent(true, true));
                }
            }
        } else if (i == R.id.tv_right_action) {
            if (tag == 0) {
                // The right action leaves multi-select for the current tab only.
                quitMultiRecentSelect();
            } else if (tag == 1) {
                quitMultiStarSelect();
            }
        }
        return true;
    }

    /**
     * A null starData means entry from the select button, with nothing preselected. Sets the
     * shared isEdit flag, switches the starred view type and title into multi mode, redraws, and
     * posts ShowStarMultiSelectEvent with whether a row was preselected.
     */
    private void enterStarMultiSelect(StarData starData) {
        if (starData != null && !multiStarList.contains(starData)) {
            multiStarList.add(starData);
        }
        isEdit = true;
        starItemViewType.setEdit(isEdit);
        mBinding.setIsMulti(true);
        showData();
        if (starData == null) {
            EventBusService.getInstance().postEvent(new ShowStarMultiSelectEvent(true, false));
        } else {
            EventBusService.getInstance().postEvent(new ShowStarMultiSelectEvent(true, true));
        }
    }

    /**
     * Recent counterpart of enterStarMultiSelect.
     */
    private void enterRecentMultiSelect(RecentData recentData) {
        if (recentData != null && !multiRecentList.contains(recentData)) {
            multiRecentList.add(recentData);
        }
        isEdit = true;
        recentItemViewType.setEdit(isEdit);
        mBinding.setIsMulti(true);
        showData();
        if (recentData == null) {
            EventBusService.getInstance().postEvent(new ShowRecentMultiSelectEvent(true, false));
        } else {
            EventBusService.getInstance().postEvent(new ShowRecentMultiSelectEvent(true, true));
        }
    }

    /**
     * Clears the shared isEdit flag, every item's isSelect and the selection, resets the title
     * toggle, redraws, and posts ShowRecentMultiSelectEvent(false, false).
     */
    private void quitMultiRecentSelect() {
        isEdit = false;
        recentItemViewType.setEdit(isEdit);
        mBinding.setIsMulti(false);
        if (recentList != null) {
            for (RecentData recent : recentList) {
                recent.isSelect = false;
            }
        }
        multiRecentList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
        showData();
        EventBusService.getInstance().postEvent(new ShowRecentMultiSelectEvent(false, false));
    }

    /**
     * Starred counterpart of quitMultiRecentSelect.
     */
    private void quitMultiStarSelect() {
        isEdit = false;
        starItemViewType.setEdit(isEdit);
        mBinding.setIsMulti(false);
        if (starList != null) {
            for (StarData star : starList) {
                star.isSelect = false;
            }
        }
        multiStarList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
        showData();
        EventBusService.getInstance().postEvent(new ShowStarMultiSelectEvent(false, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recentMultiSelectDelete(RecentMultiSelectDeleteEvent event) {
        // With nothing selected the event is ignored and multi-select stays on. Records are
        // deleted by recentFileRecordId, not file id. Multi-select ends at once, before the server
        // answers.
        if (multiRecentList.size() > 0) {
            List<String> ids = new ArrayList<>();
            for (RecentData recentData : multiRecentList) {
                ids.add(recentData.recentFileRecordId);
            }
            mUseViewModel.deleteRecentList(ids);
            quitMultiRecentSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void starMultiSelectCancel(StarMultiSelectCancelEvent event) {
        // Removes the stars of all selected files by their file ids, then leaves multi-select. An
        // empty selection is ignored.
        if (multiStarList.size() > 0) {
            StarRequestModel starRequestModel = new StarRequestModel();
            List<String> idList = new ArrayList<>();
            for (StarData starData : multiStarList) {
                idList.add(starData.fileModel.id);
            }
            starRequestModel.fileIds = idList;
            mUseViewModel.deleteStar(starRequestModel);
            quitMultiStarSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackToLastDetailFragmentEvent event) {
        // Events with isMain true are ignored here. Otherwise the fragment on top of the shared
        // stack is removed from the child fragment manager.
        if (!event.isMain) {
            getChildFragmentManager().beginTransaction().remove(fragmentStack.pop()).commit();
            // The container is hidden once the last detail fragment is removed. Otherwise the page
            // beneath is shown again, which gives its root the focus that its back-key listener needs.
            if (fragmentStack.isEmpty()) {
                mBinding.setShowFragment(false);
            } else {
                fragmentStack.peek().setUserVisibleHint(true);
            }
        }
    }

    /**
     * Detail fragments opened from this screen, newest on top. It is static, so it is shared
     * across instances, and LoginEvent removes and clears all of them.
     */
    private static Stack<Fragment> fragmentStack = new Stack<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddDetailFragmentEvent event) {
        // Pushes a detail fragment for a folder opened from inside another detail page. The
        // container stays visible, since it was shown when the first detail fragment opened.
        if (event.fileItemModel != null && !event.isMain) {
            FileDetailFragment detailFragment = new FileDetailFragment(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(event.fileItemModel), false);
            getChildFragmentManager().beginTransaction().add(mBinding.flFragment.getId(), detailFragment).commit();
            fragmentStack.push(detailFragment);
        }
    }

    // 重命名操作
    private SimpleInputDialogV3 mRenameDialog;

    /**
     * The left button only closes the rename dialog, and only for flag 4.
     */
    @Override
    public void onLeftClick(String value, int flag, FileNecessaryModel model) {
        if (flag == 4) {
            if (mRenameDialog != null) {
                mRenameDialog.dismiss();
            }
        }
    }

    /**
     * An empty name shows a hint and leaves the dialog open. Otherwise, for flag 4, the dialog
     * closes and the rename is sent if a model is present.
     */
    @Override
    public void onRightClick(String value, int flag, FileNecessaryModel model) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showSuccessToast(getString(R.string.file_input_new_name));
        } else {
            if (flag == 4) {
                if (mRenameDialog != null) {
                    mRenameDialog.dismiss();
                }
                if (model != null) {
                    mUseViewModel.renameFile(model.fileId, value);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent refreshListEvent) {
        // Refreshing needs the view, so events before onCreateViewImpl are ignored.
        if (refreshListEvent == null) return;
        if (mBinding == null) return;
        refreshRecentList();
        refreshStarList();

        // Posted sticky after every list refresh, so a subscriber that registers later still gets
        // the request to check offline files.
        CheckOutlineEvent event = new CheckOutlineEvent();
        EventBusService.getInstance().postSticky(event);
    }

    /**
     * Resets the screen for a new login. It removes every stacked detail fragment, hides their
     * container, clears both lists in place, returns to tab 0 and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        for (Fragment fragment : fragmentStack) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
        fragmentStack.clear();
        mBinding.setShowFragment(false);
        // recentList and starList stay null until the first refresh responses, so each is
        // cleared only when set.
        if (recentList != null) {
            recentList.clear();
        }
        if (starList != null) {
            starList.clear();
        }
        tag = 0;
        mBinding.layoutTitle.setTag(tag);
        showData();
    }

    /**
     * With an originId, only rows whose file id matches are redrawn, located by indexOf, which
     * finds the first equal item. A null originId redraws everything. Any exception is printed and
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent event) {
        try {
            if (mAdapter != null) {
                if (event.originId != null) {
                    List datas = mAdapter.getDatas();
                    for (Object itemdata : datas) {
                        if (itemdata instanceof StarData) {
                            if (((StarData) itemdata).fileModel.id.equals(event.originId)) {
                                mAdapter.notifyItemChanged(datas.indexOf(itemdata));
                            }
                        } else if (itemdata instanceof RecentData) {
                            if (((RecentData) itemdata).fileModel.id.equals(event.originId)) {
                                mAdapter.notifyItemChanged(datas.indexOf(itemdata));
                            }
                        }
                    }
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TransportCountEvent transportCountEvent) {
        if (transportCountEvent == null) return;
        // Badge rules: 0 hides it, counts below 100 show the number, for example 42 shows "42",
        // and 100 or more, such as 150, shows "99+".
        if (transportCountEvent.count == 0) {
            mBinding.layoutTitle.setHasNewTransportTask(false);
        } else if (transportCountEvent.count < 100) {
            mBinding.layoutTitle.setHasNewTransportTask(true);
            mBinding.layoutTitle.setTransportCount("" + transportCountEvent.count);
        } else {
            mBinding.layoutTitle.setHasNewTransportTask(true);
            mBinding.layoutTitle.setTransportCount("99+");
        }
    }

    /**
     * 退出编辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuitEditEvent quitEditEvent) {
        // Quits multi-select only for the tab that is showing.
        if (tag == 0) {
            quitMultiRecentSelect();
        } else if (tag == 1) {
            quitMultiStarSelect();
        }
    }
}
