package com.elrolix.splanet.planet_notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.Html5Activity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentNoticeBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_event.NewNoticeMessageEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_file.page.DownloadOfficeFileActivity;
import com.elrolix.splanet.planet_file.page.FileNotSupportActivity;
import com.elrolix.splanet.planet_file.page.PlayMusicActivity;
import com.elrolix.splanet.planet_file.page.PlayVideoActivity;
import com.elrolix.splanet.planet_file.page.PreviewPhotoActivity;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.ItemHeaderNameModel;
import com.elrolix.splanet.planet_model.ItemHeaderTwoTagModel;
import com.elrolix.splanet.planet_model.RecentTitleModel;
import com.elrolix.splanet.planet_model.notice.NoticeData;
import com.elrolix.splanet.planet_model.notice.NoticeListData;
import com.elrolix.splanet.planet_model.notice.NoticeListResponseModel;
import com.elrolix.splanet.planet_model.user_msg.UserMsgData;
import com.elrolix.splanet.planet_model.user_msg.UserMsgListData;
import com.elrolix.splanet.planet_model.user_msg.UserMsgListResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.vip.UserVipActivity;
import com.elrolix.splanet.planet_use.HeaderViewTypeName;
import com.elrolix.splanet.planet_use.HeaderViewTypeTagSwitch;
import com.elrolix.splanet.planet_utils.DateUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.ModelConvertUtils;
import com.elrolix.splanet.planet_utils.UiUtils;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.elrolix.splanet.services.EventBusService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:通知界面
 */

public class NoticeFragment extends BaseUiFragment {

    private static final String READ = "read";
    private static final String UN_READ = "un_read";
    private FragmentNoticeBinding mBinding;
    private MultiTypeAdapter mAdapter;
    private NoticeViewModel mNoticeViewModel;
    private NoticeListData noticeListData;
    private List<NoticeData> noticeList;
    private int tag = 0;
    private String[] tagString;
    private int mDistanceY;
    private String timeZone;
    private boolean hasNewUserMsg = false;
    private boolean hasNewTeamMsg = false;
    private UserMsgListData userMsgListData;
    private List<UserMsgData> userMsgDataList;
    private String displayName;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        tagString = new String[]{getString(R.string.team), getString(R.string.main_tab_name_my)};
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        mNoticeViewModel = ViewModelProviders.of(this).get(NoticeViewModel.class);
        bindData();
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentNoticeBinding.inflate(inflater);
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible posts a no-new-message event, which other subscribers can use to
            // clear their new-message indicator.
            EventBusService.getInstance().postEvent(new NewNoticeMessageEvent(false));
            LoginManager.getInstance().isLogin();
        }
    }

    private void initViews() {
        if (mBinding == null) return;
        mBinding.layoutTitle.setTag(tag);
        mBinding.refresh.setEnableLoadMore(true);
        mBinding.setOnClickListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.refresh.setEnableLoadMore(true);
        mBinding.refresh.setRefreshFooter(new BallPulseFooter(getSafeActivity()).setSpinnerStyle(SpinnerStyle.Scale)
                .setNormalColor(getContext().getColor(R.color.blue_3385FF))
                .setAnimatingColor(getContext().getColor(R.color.blue_3385FF)));
        mBinding.refresh.setRefreshHeader(new PlanetHeader(getSafeActivity()));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads only the tab currently shown; tag 0 is team notices, tag
                // 1 is user messages.
                if (tag == 0) {
                    refreshNoticeList();
                } else if (tag == 1) {
                    refreshUserMsgList();
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setAdapter(generateAdapter());
        mBinding.recyclerView.setSlide(false);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //当前RecyclerView显示出来的第一个item的position
                if (manager.findFirstVisibleItemPosition() == 0) {
                    mBinding.layoutTitle.setFileTypeShow(false);
                    mBinding.layoutTitle.setTagOneHasNew(false);
                    mBinding.layoutTitle.setTagTwoHasNew(false);
                } else if (manager.findFirstVisibleItemPosition() == 1) {

                    //top小于一定范围时显示固定的头部控件
                    mDistanceY = mBinding.recyclerView.getChildAt(1).getTop();
                    int topMarginValue = UiUtils.dip2px(15.0F);
                    if (mDistanceY <= topMarginValue) {
                        mBinding.layoutTitle.setFileTypeShow(true);
                        if (hasNewTeamMsg)
                            mBinding.layoutTitle.setTagOneHasNew(true);
                        if (hasNewUserMsg)
                            mBinding.layoutTitle.setTagTwoHasNew(true);
                    } else {
                        mBinding.layoutTitle.setFileTypeShow(false);
                        mBinding.layoutTitle.setTagOneHasNew(false);
                        mBinding.layoutTitle.setTagTwoHasNew(false);
                    }

                } else if (manager.findFirstVisibleItemPosition() > 1) {
                    mBinding.layoutTitle.setFileTypeShow(true);
                    if (hasNewTeamMsg)
                        mBinding.layoutTitle.setTagOneHasNew(true);
                    if (hasNewUserMsg)
                        mBinding.layoutTitle.setTagTwoHasNew(true);
                }

            }
        });

        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (tag == 0) {
                    // An offset of 0 means the server has no further page. The footer spinner is
                    // stopped here because no request will arrive to stop it.
                    if (noticeListData != null && noticeListData.offset != 0) {
                        getNoticeList(noticeListData.offset);
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                } else if (tag == 1) {
                    // User messages page by nextOffset, while notices page by offset. An offset of
                    // 0 likewise ends paging.
                    if (userMsgListData != null && userMsgListData.nextOffset != 0) {
                        getUserMsgList(userMsgListData.nextOffset);
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Both tabs are refreshed on every resume, not only the visible one. showData first
        // renders the cached lists, and the observers re-render when the responses arrive.
        refreshNoticeList();
        refreshUserMsgList();
        showData();
    }

    private void getNoticeList(long offset) {
        // All four loaders do nothing when logged out, so no observer fires and any running
        // refresh or load-more spinner is not stopped by them.
        if (LoginManager.getInstance().isLogin()) {
            mNoticeViewModel.getNoticeList(offset);
        }
    }

    private void refreshNoticeList() {
        if (LoginManager.getInstance().isLogin()) {
            mNoticeViewModel.refreshNoticeList();
        }
    }

    private void getUserMsgList(long offset) {
        if (LoginManager.getInstance().isLogin()) {
            mNoticeViewModel.getUserMsgList(offset);
        }
    }

    private void refreshUserMsgList() {
        if (LoginManager.getInstance().isLogin()) {
            mNoticeViewModel.refreshUserMsgList();

        }
    }

    private void bindData() {
        if (mNoticeViewModel == null) {
            return;
        }
        mNoticeViewModel.bindNoticeList(this, new BaseObserver<Resource<NoticeListResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<NoticeListResponseModel> data) {
                // The footer is stopped before the response is checked, so a failed or non-200
                // load still ends the spinner.
                mBinding.refresh.finishLoadMore();
                if (data != null && data.model != null) {
                    NoticeListResponseModel responseModel = data.model;
                    // The server result code is compared as the string "200". Any other code
                    // leaves the displayed data unchanged.
                    if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {
                        // A later page only becomes visible if a refresh has already set
                        // noticeList. noticeListData is replaced either way, so its offset drives
                        // the next load-more.
                        noticeListData = responseModel.data;
                        if (noticeList != null) {
                            noticeList.addAll(noticeListData.list);
                        }
                        timeZone = data.model.timeZone;
                        showData();
                    }
                }
            }
        });

        mNoticeViewModel.bindRefreshNoticeList(this, new BaseObserver<Resource<NoticeListResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<NoticeListResponseModel> data) {
                mBinding.refresh.finishRefresh();
                if (data != null && data.model != null) {
                    NoticeListResponseModel responseModel = data.model;
                    if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {
                        noticeListData = responseModel.data;
                        // The list is the response's own list, not a copy. Later pages are
                        // appended to it in place, and LoginEvent clears it in place.
                        noticeList = noticeListData.list;
                        timeZone = data.model.timeZone;
                        showData();
                    }
                }
            }
        });

        mNoticeViewModel.bindUserMsgList(this, new BaseObserver<Resource<UserMsgListResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<UserMsgListResponseModel> data) {
                mBinding.refresh.finishLoadMore();
                if (data != null && data.model != null) {
                    UserMsgListResponseModel responseModel = data.model;
                    if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {
                        userMsgListData = responseModel.data;
                        if (userMsgDataList != null) {
                            userMsgDataList.addAll(userMsgListData.list);
                        }

                        showData();
                    }
                }
            }
        });

        mNoticeViewModel.bindRefreshUserMsgList(this, new BaseObserver<Resource<UserMsgListResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<UserMsgListResponseModel> data) {
                mBinding.refresh.finishRefresh();
                if (data != null && data.model != null) {
                    UserMsgListResponseModel responseModel = data.model;
                    if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {
                        userMsgListData = responseModel.data;
                        // Same ownership rule as the notice list: later user-message pages and
                        // LoginEvent modify this list in place.
                        userMsgDataList = userMsgListData.list;
                        showData();
                    }
                }
            }
        });

        mNoticeViewModel.bindReadUserMsg(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DataStrModel> data) {
                if (data != null && data.model != null) {
                    DataStrModel responseModel = data.model;
                    if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {

                    }
                }
            }
        });

        mNoticeViewModel.bindReadAllUserMsg(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DataStrModel> data) {
                if (data != null && data.model != null) {
                    DataStrModel responseModel = data.model;
                    if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {

                    }
                }
            }
        });

        mNoticeViewModel.bindGetFileSingle(this, new BaseObserver<Resource<FileSingleResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<FileSingleResponseModel> data) {
                // The progress dialog opened by the item click is closed before any check, so it
                // also closes on failure.
                dismissDialog();
                if (data != null && data.model != null) {
                    FileSingleResponseModel responseModel = data.model;
                    if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {
                        // The viewer is chosen from the name saved by the last item click. The
                        // first matching type wins, and anything unmatched opens the
                        // unsupported-file page.
                        if (DirUtils.isImage(displayName)) {
                            ArrayList<FileNecessaryModel> photos = new ArrayList<>();
                            photos.add(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(responseModel.data));
                            PreviewPhotoActivity.startActivity(getSafeActivity(),
                                    photos,
                                    responseModel.data.parentFileName,
                                    0,
                                    ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(responseModel.data),
                                    false
                            );

                        } else if (DirUtils.isVideo(displayName)) {
                            PlayVideoActivity.startActivity(getSafeActivity(),
                                    responseModel.data.parentFileName,
                                    ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(responseModel.data),
                                    false);
                        } else if (DirUtils.isMusic(displayName)) {
                            PlayMusicActivity.startActivity(getSafeActivity(), responseModel.data.parentFileName, ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(responseModel.data),
                                    false);
                        } else if (DirUtils.isCanOpenFile(displayName)) {
                            DownloadOfficeFileActivity.startActivity(getSafeActivity(),
                                    ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(responseModel.data),
                                    responseModel.data.parentFileName,
                                    false
                            );
                        } else {
                            FileNotSupportActivity.startActivity(getSafeActivity(),
                                    ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(responseModel.data),
                                    responseModel.data.parentFileName,
                                    false,
                                    false
                            );
                        }
                    }
                }
            }
        });

    }

    private boolean checkHasNewMessage(List<UserMsgData> userMsgDataList) {
        for (UserMsgData userMsgData : userMsgDataList) {
            if (TextUtils.equals(UN_READ, userMsgData.status)) {
                return true;
            }
        }
        return false;
    }

    private void showData() {
        if (tag == 0) {
            mAdapter.setItems(createNoticeList());
            mAdapter.notifyDataSetChanged();
            // The empty view depends only on the current tab's list. The two header rows are still
            // rendered above it.
            if (noticeList != null && noticeList.size() != 0) {
                mBinding.emptyNotice.setVisibility(View.GONE);
            } else {
                mBinding.emptyNotice.setVisibility(View.VISIBLE);
            }
        } else if (tag == 1) {
            mAdapter.setItems(createUserMsgList());
            mAdapter.notifyDataSetChanged();
            if (userMsgDataList != null && userMsgDataList.size() != 0) {
                mBinding.emptyNotice.setVisibility(View.GONE);
            } else {
                mBinding.emptyNotice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the team tab rows: name header, tab header, then per date group a RecentTitleModel
     * followed by that group's notices.
     */
    private CopyOnWriteArrayList createNoticeList() {
        String headerTag;
        CopyOnWriteArrayList items = new CopyOnWriteArrayList();
        try {


            items.add(new ItemHeaderNameModel(getString(R.string.notice)));
            ItemHeaderTwoTagModel itemHeaderTwoTagModel = new ItemHeaderTwoTagModel(tag, tagString);
            itemHeaderTwoTagModel.tagOneHasNew = hasNewTeamMsg;
            itemHeaderTwoTagModel.tagTwoHasNew = hasNewUserMsg;
            items.add(itemHeaderTwoTagModel);
            if (noticeList != null) {
                // LinkedHashMap keeps the groups in the order their first notice appears in
                // noticeList. Example: notices n1, n2, n3 tagged A, B, A produce A-title, n1, n3,
                // B-title, n2. Notices are grouped by tag, not kept in strict list order.
                Map<String, List<NoticeData>> noticesTag = new LinkedHashMap<>();
                for (NoticeData noticeData : noticeList) {
                    // getEasyReadTagAndTime returns the group tag at index 0 and the display time
                    // at index 1. Both are written back onto each NoticeData, so the shared list
                    // is modified on every rebuild.
                    Timestamp createTime = new Timestamp(DateUtil.getTargetTime(noticeData.createTime, timeZone));
                    String[] easyReadTagAndTime = DateUtil.getEasyReadTagAndTime(createTime);
                    String dateTime = easyReadTagAndTime[1];
                    noticeData.createTimeStr = dateTime;
                    headerTag = easyReadTagAndTime[0];
                    noticeData.tag = headerTag;
                    if (noticesTag.containsKey(noticeData.tag)) {
                        noticesTag.get(noticeData.tag).add(noticeData);
                    } else {
                        List<NoticeData> tagList = new ArrayList<>();
                        tagList.add(noticeData);
                        noticesTag.put(headerTag, tagList);
                    }
                }
                Set<Map.Entry<String, List<NoticeData>>> entrySet = noticesTag.entrySet();
                for (Map.Entry<String, List<NoticeData>> entry : entrySet) {
                    items.add(new RecentTitleModel(entry.getKey()));
                    items.addAll(entry.getValue());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return items;
    }

    /**
     * User messages are shown ungrouped, after the same two header rows as the notice tab.
     */
    private CopyOnWriteArrayList createUserMsgList() {
        CopyOnWriteArrayList items = new CopyOnWriteArrayList();
        items.add(new ItemHeaderNameModel(getString(R.string.notice)));
        ItemHeaderTwoTagModel itemHeaderTwoTagModel = new ItemHeaderTwoTagModel(tag, tagString);
        itemHeaderTwoTagModel.tagOneHasNew = hasNewTeamMsg;
        itemHeaderTwoTagModel.tagTwoHasNew = hasNewUserMsg;
        items.add(itemHeaderTwoTagModel);
        if (userMsgDataList != null) {
            items.addAll(userMsgDataList);
        }
        return items;

    }

    protected MultiTypeAdapter generateAdapter() {
        // The adapter is built once. Later calls return the same instance and keep the listeners
        // registered here.
        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter(getContext());
            mAdapter.setHasStableIds(true);

            HeaderViewTypeName headerViewTypeName = new HeaderViewTypeName();
            mAdapter.addItemViewType(headerViewTypeName);
            HeaderViewTypeTagSwitch headerViewTypeTagSwitch = new HeaderViewTypeTagSwitch();
            headerViewTypeTagSwitch.setListener(new HeaderViewTypeTagSwitch.HeaderViewTypeTagSwitchClickListener() {
                @Override
                public void tagOneClick() {
                    tag = 0;
                    mBinding.layoutTitle.setTag(tag);
                    mBinding.layoutTitle.setTagOneHasNew(false);
                    hasNewTeamMsg = false;
                    EventBusService.getInstance().postEvent(new NewNoticeMessageEvent(false));
                }

                @Override
                public void tagTwoClick() {
                    // Opening the user tab from the in-list header also marks every user message
                    // read on the server. The sticky-bar path in onClickImpl does not do this.
                    tag = 1;
                    mBinding.layoutTitle.setTag(tag);
                    mBinding.layoutTitle.setTagTwoHasNew(false);
                    hasNewUserMsg = false;
                    EventBusService.getInstance().postEvent(new NewNoticeMessageEvent(false));
//                    所有未读用户消息置为已读
                    mNoticeViewModel.readAllUserMsg();
                }
            });
            mAdapter.addItemViewType(headerViewTypeTagSwitch);

            TitleViewType emptyViewType = new TitleViewType();
            mAdapter.addItemViewType(emptyViewType);

            NoticeItemViewType noticeItemViewType = new NoticeItemViewType();
            noticeItemViewType.setClickListener(new NoticeItemViewType.ClickListener() {
                @Override
                public void commentClick(String parentFileId, String displayName) {
                    showProgressDialog();
                    // displayName is a single field read back by the getFileSingle observer. A
                    // second click before the first response arrives overwrites it, and both
                    // responses then use the later name.
                    NoticeFragment.this.displayName = displayName;
                    mNoticeViewModel.getFileSingle(parentFileId);
                }

                @Override
                public void previewClick(NoticeData noticeData, String displayName) {
                    showProgressDialog();
                    NoticeFragment.this.displayName = displayName;
                    mNoticeViewModel.getFileSingle(noticeData.fileId);
                }
            });
            mAdapter.addItemViewType(noticeItemViewType);

            UserMsgItemViewType userMsgItemViewType = new UserMsgItemViewType();
            userMsgItemViewType.setClickListener(new UserMsgItemViewType.ClickListener() {
                @Override
                public void firstLoginClick(String msgId) {
                    // Each user-message action marks that one message read before doing its own
                    // work, whether or not that work runs.
                    mNoticeViewModel.readUserMsg(Arrays.asList(msgId));
                    FirstLoginActivity.startActivity(getSafeActivity());
                }

                @Override
                public void deviceBindClick(String msgId) {
                    mNoticeViewModel.readUserMsg(Arrays.asList(msgId));
                }

                @Override
                public void updateClick(String msgId, String downloadUrl) {
                    mNoticeViewModel.readUserMsg(Arrays.asList(msgId));
                    if (!TextUtils.isEmpty(downloadUrl))
                        Html5Activity.start(getSafeActivity(), "",  !downloadUrl.contains("http") ? "http://" + downloadUrl : downloadUrl);
                }

                @Override
                public void memClick(String msgId) {
                    mNoticeViewModel.readUserMsg(Arrays.asList(msgId));
                    UserVipActivity.startActivity(getSafeActivity(), false, false);
                }
            });
            mAdapter.addItemViewType(userMsgItemViewType);
        }
        return mAdapter;
    }

    @Override
    public boolean onClickImpl(View view) {
        super.onClickImpl(view);
        int id = view.getId();
        if (id == R.id.tv_team) {
            tag = 0;
            mBinding.layoutTitle.setTag(tag);
            hasNewTeamMsg = false;
            EventBusService.getInstance().postEvent(new NewNoticeMessageEvent(false));
            mBinding.layoutTitle.setTagOneHasNew(false);
            showData();

        } else if (id == R.id.tv_my) {
            tag = 1;
            mBinding.layoutTitle.setTag(tag);
            hasNewUserMsg = false;
            EventBusService.getInstance().postEvent(new NewNoticeMessageEvent(false));
            mBinding.layoutTitle.setTagTwoHasNew(false);
            showData();

        }
        return true;

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent event) {
        // Only the notice list is reloaded for this event. The user-message list is left as it is.
        if (event == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        refreshNoticeList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewNoticeMessageEvent event) {
        if (event.hasNewMessage){
            // event.tag 0 is the team tab and 1 is the user tab. A new-message flag is set only
            // for the tab that is not currently shown. The sticky bar's dot is set only while that
            // bar is visible.
            if (event.tag == 0&&tag==1) {
                hasNewTeamMsg=true;
                if (mBinding.layoutTitle.getFileTypeShow()) {
                    mBinding.layoutTitle.setTagOneHasNew(true);
                }
            }
            if (event.tag == 1&&tag == 0) {
                hasNewUserMsg=true;
                if (mBinding.layoutTitle.getFileTypeShow()) {
                    mBinding.layoutTitle.setTagTwoHasNew(true);
                }
            }
        }

        // The list is rebuilt so the in-list tab header picks up the new flags. Both lists are
        // then refreshed whether or not the event reported a new message.
        showData();
        refreshNoticeList();
        refreshUserMsgList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // On login the lists are emptied in place and the team tab is selected. The offsets in
        // noticeListData and userMsgListData are kept until the next response replaces them.
        if (noticeList != null) {
            noticeList.clear();
        }
        if (userMsgDataList != null) {
            userMsgDataList.clear();
        }
        tag = 0;
        mBinding.layoutTitle.setTag(tag);
        showData();
    }
}
