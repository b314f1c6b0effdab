/*
 * Hosts the app's main screen: a non-swipeable ViewPager with four tab fragments, kept in step
 * with a bottom RadioGroup. Tab state lives in mTabMap and mCurrentPageIndex, and changes in
 * either direction go through onCheckedChanged and onPageSelected. On creation it binds five
 * background services, and once four of them are connected it posts their combined transport
 * count. Folder creation runs as a chain of LiveData observers: create the directory, fetch its
 * encryption resource, submit a local resource request, then refresh the list. Multi-select
 * toolbars are driven by EventBus events, and toolbar clicks are turned back into events for the
 * child pages.
 */
package com.elrolix.splanet.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.adapters.MainPageAdapter;
import com.elrolix.splanet.databinding.FragmentMainBinding;
import com.elrolix.splanet.models.TabModel;
import com.elrolix.splanet.planet_constants.NetCodeConstant;
import com.elrolix.splanet.planet_dialog.FilePubDialog;
import com.elrolix.splanet.planet_dialog.OpenCameraDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.LinkMultiSelectCloseEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectCopyEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectMoreEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectMoveEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectOutlineEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectStarEvent;
import com.elrolix.splanet.planet_event.NewNoticeMessageEvent;
import com.elrolix.splanet.planet_event.OutlineMultiSelectCancelEvent;
import com.elrolix.splanet.planet_event.RecentMultiSelectDeleteEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.SelectFileEvent;
import com.elrolix.splanet.planet_event.ShowLinkMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowMainMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowOutlineMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowRecentMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowStarMultiSelectEvent;
import com.elrolix.splanet.planet_event.StarMultiSelectCancelEvent;
import com.elrolix.splanet.planet_event.TransportCountEvent;
import com.elrolix.splanet.planet_event.TransportEvent;
import com.elrolix.splanet.planet_event.UpdateUserInfoEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.page.FileFragment;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.LocalRequestModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.ResourceItemModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.MyFragment;
import com.elrolix.splanet.planet_my.UserInfoModel;
import com.elrolix.splanet.planet_my.UserInfoViewModel;
import com.elrolix.splanet.planet_my.setting.SettingManager;
import com.elrolix.splanet.planet_notice.NoticeFragment;
import com.elrolix.splanet.planet_service.PlanetBackupService;
import com.elrolix.splanet.planet_service.PlanetDownloadService;
import com.elrolix.splanet.planet_service.PlanetOutlineService;
import com.elrolix.splanet.planet_service.PlanetOutlineSyncService;
import com.elrolix.splanet.planet_service.PlanetUploadService;
import com.elrolix.splanet.planet_use.UseFragment;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.FingerPrintUtil;
import com.elrolix.splanet.planet_utils.PubUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserActionUtil;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the pager's page listener, the RadioGroup's checked listener and the click listener of
 * the folder-name dialog, so all three callbacks share the same tab and dialog state.
 */
public class MainFragment extends BaseUiFragment implements ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener,
        SimpleInputDialog.OnInputClickListener {

    private static final String TAG = "MainFragment";

    //工具
    private UserInfoViewModel mUserInfoViewModel;
    /**
     * Set in onCreateViewImpl; the methods that touch views rely on it being non-null, and
     * initViews returns early when it is null.
     */
    private FragmentMainBinding mFragmentMainBinding;
    /**
     * Scoped to this fragment. It carries the whole create-folder chain, and each step's observer
     * triggers the next request.
     */
    private FileViewModel mFileViewModel;

    /**
     * Pager pages in position order: file, use, notice, my. Index i must match the TAB_* constant
     * with value i, because positions are turned into radio ids and back through those constants.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>(4);
    /**
     * Maps a radio button id to that tab's TabModel. The TabModel holds the selected flag, the two
     * icon ids and the pager position, and exactly one entry should be selected at a time.
     */
    private final Map<Integer, TabModel> mTabMap = new HashMap<>(4);

    private ExpandFragment mUseFragment;
    private ExpandFragment mFileFragment;
    private ExpandFragment mNoticeFragment;
    private ExpandFragment mMyFragment;

    private SimpleInputDialog mCreateDialog;
    private FilePubDialog mFilePubDialog;
    private OpenCameraDialog mOpenCameraDialog;

    /**
     * Service references are filled in by the ServiceConnection callbacks and stay null until each
     * service connects, so every reader checks them for null first.
     */
    private PlanetDownloadService downloadService;
    private PlanetUploadService uploadService;
    private PlanetOutlineService outlineService;
    private PlanetBackupService backupService;
    private PlanetOutlineSyncService planetOutlineSyncService;

    //标志
    private static final int TAB_USE = 1;
    /**
     * Pager positions, not display order of declaration: the file tab is position 0 and comes
     * first in mFragments, and use is position 1.
     */
    private static final int TAB_FILE = 0;
    private static final int TAB_NOTICE = 2;
    private static final int TAB_MY = 3;

    /**
     * Position of the currently selected tab. It must agree with the pager's current item and with
     * the TabModel whose selected flag is true, because onCheckedChanged uses it to find the tab
     * to deselect.
     */
    private int mCurrentPageIndex = 0;
    private boolean isFingerPrintShow = false;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        // The ViewModels are fetched before bindData, because bindData returns at once if
        // mUserInfoViewModel is null and calls straight into mFileViewModel. Each service is bound
        // once here and unbound in onDestroyImpl.
        super.onCreateImpl(savedInstanceState);
        addFlags(0);
        mUserInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        bindData();
        bindUploadService();
        bindBackupService();
        bindDownloadService();
        bindOutlineService();
        bindOutlineSyncService();
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // All five unbinds share one try block, so an exception from one unbind skips the unbinds
        // that follow it. Only the stack trace is printed and destruction continues.
        try {
            getSafeActivity().unbindService(downloadConnection);
            getSafeActivity().unbindService(outlineConnection);
            getSafeActivity().unbindService(uploadConnection);
            getSafeActivity().unbindService(backupConnection);
            getSafeActivity().unbindService(outlineSyncConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Asks JPush for the current alias with sequence 0, on every resume. The answer comes back
        // through JPush's own callback, not through this method.
        JPushInterface.getAlias(getContext(), 0);
        // User info is only refreshed for a logged-in user. The result reaches the observer
        // registered in bindData.
        if (LoginManager.getInstance().isLogin()) {
            mUserInfoViewModel.pullUserInfo();
        }
    }

    /**
     * Created once and reused, so the same instance that was bound is the one unbound in
     * onDestroyImpl and bound again after a disconnect.
     */
    private ServiceConnection uploadConnection;
    private void bindUploadService() {
        // The lazy check keeps the connection object the same across rebinds. A new object on each
        // call would leave the earlier binding unmatched at unbind time.
        if (uploadConnection == null) {
            uploadConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    LogUtils.d("已经建立连接" + name.toString());
                    // The cast assumes the service returns its own local Binder subclass, which
                    // works only when the service runs in the same process.
                    PlanetUploadService.PlanetUploadServiceBinder serviceBinder = (PlanetUploadService.PlanetUploadServiceBinder) service;
                    uploadService = serviceBinder.getService();
                    // Each connection tries to publish the total. The call does nothing until all
                    // four counted services are set, so the last of them to connect posts the
                    // first count.
                    checkTransportCount();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils.d("失去链接" + name.toString());
                    // onServiceDisconnected fires when the service's process goes away. The
                    // fragment rebinds with the same connection unless its activity is already
                    // destroyed.
                    if(!getSafeActivity().isDestroyed()) {
                        bindUploadService();
                    }
                }
            };
        }

        Intent intent = new Intent(getSafeActivity(), PlanetUploadService.class);
        // BIND_AUTO_CREATE starts the service if it is not running and keeps it alive for as long
        // as this binding exists.
        getSafeActivity().bindService(intent, uploadConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection backupConnection;
    private void bindBackupService() {
        if (backupConnection == null) {
            backupConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    LogUtils.d("已经建立连接" + name.toString());
                    PlanetBackupService.PlanetBackupServiceBinder serviceBinder = (PlanetBackupService.PlanetBackupServiceBinder) service;
                    backupService = serviceBinder.getService();
                    checkTransportCount();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils.d("失去链接" + name.toString());
                    if(!getSafeActivity().isDestroyed()) {
                        bindBackupService();
                    }
                }
            };
        }

        Intent intent = new Intent(getSafeActivity(), PlanetBackupService.class);
        getSafeActivity().bindService(intent, backupConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Same bind and rebind pattern as the other connections. This service's reference is not part
     * of the transport count sum.
     */
    private ServiceConnection outlineSyncConnection;
    private void bindOutlineSyncService() {
        if (outlineSyncConnection == null) {
            outlineSyncConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    LogUtils.d("已经建立连接" + name.toString());
                    PlanetOutlineSyncService.OutlineSyncServiceBinder serviceBinder = (PlanetOutlineSyncService.OutlineSyncServiceBinder) service;
                    planetOutlineSyncService = serviceBinder.getService();
                    checkTransportCount();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils.d("失去链接" + name.toString());
                    if(!getSafeActivity().isDestroyed()) {
                        bindOutlineSyncService();
                    }
                }
            };
        }

        Intent intent = new Intent(getSafeActivity(), PlanetOutlineSyncService.class);
        getSafeActivity().bindService(intent, outlineSyncConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection downloadConnection;
    private void bindDownloadService() {
        if (downloadConnection == null) {
            downloadConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    LogUtils.d("已经建立连接" + name.toString());
                    PlanetDownloadService.PlanetDownloadServiceBinder serviceBinder = (PlanetDownloadService.PlanetDownloadServiceBinder) service;
                    downloadService = serviceBinder.getService();
                    checkTransportCount();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils.d("失去链接" + name.toString());
                    if(!getSafeActivity().isDestroyed()) {
                        bindDownloadService();
                    }
                }
            };
        }

        Intent intent = new Intent(getSafeActivity(), PlanetDownloadService.class);
        getSafeActivity().bindService(intent, downloadConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection outlineConnection;
    private void bindOutlineService() {
        if (outlineConnection == null) {
            outlineConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Debug-only toast that appears once the outline checking service connects.
                    ToastUtils.debugToast("离线检查服务已开启");
                    LogUtils.d("已经建立连接" + name.toString());
                    PlanetOutlineService.PlanetOutlineServiceBinder serviceBinder = (PlanetOutlineService.PlanetOutlineServiceBinder) service;
                    outlineService = serviceBinder.getService();
                    checkTransportCount();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils.d("失去链接" + name.toString());
                    if(!getSafeActivity().isDestroyed()) {
                        bindOutlineService();
                    }
                }
            };
        }

        Intent intent = new Intent(getSafeActivity(), PlanetOutlineService.class);
        getSafeActivity().bindService(intent, outlineConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Posts a TransportCountEvent holding the sum of the download, upload, outline and backup
     * counts. For example, 2 downloads, 1 upload, 0 outline and 3 backups post 6. It returns
     * silently while any of the four is still unbound.
     */
    private void checkTransportCount() {
        if(downloadService == null
                || uploadService == null
                || outlineService == null
                || backupService == null
        ) {
            return;
        }
        EventBusService.getInstance().postEvent(new TransportCountEvent(downloadService.getTransportCount() +
                uploadService.getTransportCount() +
                outlineService.getTransportCount() +
                backupService.getTransportCount()));
    }

    /**
     * Registers every LiveData observer with this fragment as lifecycle owner, so callbacks arrive
     * only while the fragment is active and stop when it is destroyed.
     */
    private void bindData() {
        if (mUserInfoViewModel == null) return;
        //获取用户信息
        mUserInfoViewModel.bindUserInfoData(this, new BaseObserver<Resource<UserInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<UserInfoModel> resource) {
                // A resource with no model, such as a failed load, is ignored. Only a loaded model
                // updates login flags and preferences.
                if (resource.model == null) return;
                // The flags are true only for the exact string "1"; null or any other value gives
                // false.
                LoginManager.getInstance().setIsGroup("1".equals(resource.model.isNamespace));
                LoginManager.getInstance().setIsGroupAdmin("1".equals(resource.model.isNamespaceAdmin));
                if (resource.model.name != null) {
                    // The name is cached only when present, so a response without a name keeps the
                    // previously stored one.
                    SharePreferenceUtils.getInstance(getContext()).putString("key_user_name", resource.model.name);
                }
                // Broadcasts the fresh model so other screens can update without holding this
                // ViewModel.
                EventBusService.getInstance().postEvent(new UpdateUserInfoEvent(resource.model));
            }
        });

        //创建文件夹
        mFileViewModel.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> resource) {
                // Covers a missing body, a non-success code, missing data and an empty fileId
                // alike. With no model the hint is the generic network error; otherwise the
                // server's message is shown.
                if (resource.model == null
                        || resource.model == null
                        || !NetCodeConstant.CODE_SUCCESS.equals(resource.model.code)
                        || resource.model.data == null
                        || TextUtils.isEmpty(resource.model.data.fileId)) {
                    ToastUtils.showHintToast(resource.model == null ? getString(R.string.network_error) : resource.model.message);
                    return;
                }
                FileDataModel dataModel = resource.model.data;
                if (dataModel != null && !TextUtils.isEmpty(dataModel.fileId)) {
                    // Step two of folder creation: the new folder's fileId is used to request its
                    // encryption resource. The response reaches the bindFileEncResourceData
                    // observer.
                    mFileViewModel.getFileEncResource(dataModel.fileId);
                }
            }
        });

        //获取加密稳资源响应
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> resource) {
                // Failures in this step are dropped with no toast, so the user sees nothing beyond
                // the earlier step's outcome.
                if (resource.model == null || !NetCodeConstant.CODE_SUCCESS.equals(resource.model.code) || resource.model.data == null) {
                    return;
                }
                EncResourceData data = resource.model.data;
                if (data != null) {
                    Log.d(TAG, "onChangedImpl: " + data);
                    // Step three: the encryption resource is turned into a local V2 request and
                    // sent. Its result reaches the bindLocalResV2Data observer.
                    LocalRequestV2Model requestV2Model = PlanetEncryptUtils.createLocalRequestV2(data);
                    mFileViewModel.localResV2(requestV2Model);
                }
            }
        });

        //创建加密文件夹
        mFileViewModel.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> resource) {
                // Only a success code for the local resource request counts as a created folder.
                // Any other outcome ends the chain quietly.
                if (resource.model == null || !NetCodeConstant.CODE_SUCCESS.equals(resource.model.code)) {
                    return;
                }
                // Last step: success is confirmed to the user, and a RefreshListEvent makes the
                // file list reload so the new folder appears.
                ToastUtils.showSuccessToast(getString(R.string.create_dir_success));
                //刷新列表
                EventBusService.getInstance().postEvent(new RefreshListEvent());
            }
        });

    }

    private LocalRequestModel createLocalRequest(String fileId) {
        LocalRequestModel requestModel = new LocalRequestModel();
        requestModel.fileId = fileId;
        List<ResourceItemModel> resources = encodeFile(fileId, LoginManager.getInstance().getUserId(),
                LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), 6L);
        Log.d(TAG, "createLocalRequest: " + resources.get(0).toString());
        requestModel.resources = resources;
        return requestModel;
    }

    private List<ResourceItemModel> encodeFile(String fileId, String userId, String pin, String qu, long size) {
        List<ResourceItemModel> itemModels = new ArrayList<>();
        ResourceItemModel itemModel = new ResourceItemModel();
        itemModel.order = 0;
        String groupPin = PlanetEncryptUtils.initGroupPin();
        itemModel.qfs = PlanetEncryptUtils.initQg(fileId, groupPin);
        String[] encodes = PlanetEncryptUtils.splanetEncodeCmdV2("encode_group_pin.keystore", "text", "", groupPin, userId, pin, qu);
        itemModel.qfg = encodes[0];
        itemModel.qf = encodes[1];
        itemModel.macf = encodes[2];
        String keyFilePath = encodes[3];
        File keyFile = new File(keyFilePath);
        if (keyFile.exists() && keyFile.isFile()){
            try {
                itemModel.extra = PlanetEncryptUtils.readFileContentByEncode(keyFilePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        itemModel.size = size;
        itemModels.add(itemModel);
        return itemModels;
    }

    /**
     * Builds the tab fragments, the pager adapter, the tab models and the add-button menu. It runs
     * from onViewCreatedImpl, so it can run again whenever the view is recreated.
     */
    private void initViews() {
        if (mFragmentMainBinding == null) return;
        // Both collections are cleared first so a second run, after the view is recreated, does
        // not add duplicate pages or leave stale TabModels.
        if (!CollectionUtils.isEmpty(mFragments)) {
            mFragments.clear();
        }
        if (!CollectionUtils.isEmpty(mTabMap)) {
            mTabMap.clear();
        }
        //设置不能滑动
        mFragmentMainBinding.pager.setScrollble(false);
        //设置Fragment
        mUseFragment = ExpandFragment.newFragment(getSafeActivity(), UseFragment.class);
        mFileFragment = ExpandFragment.newFragment(getSafeActivity(), FileFragment.class);
        mNoticeFragment = ExpandFragment.newFragment(getSafeActivity(), NoticeFragment.class);
        mMyFragment = ExpandFragment.newFragment(getSafeActivity(), MyFragment.class);

        // The add order sets the pager positions and must match the TAB_* values: file 0, use 1,
        // notice 2, my 3.
        mFragments.add(mFileFragment);
        mFragments.add(mUseFragment);
        mFragments.add(mNoticeFragment);
        mFragments.add(mMyFragment);

        MainPageAdapter mainPageAdapter = new MainPageAdapter(getChildFragmentManager(), mFragments);
        mFragmentMainBinding.pager.setAdapter(mainPageAdapter);
        // The offscreen limit equals the page count (4), so every tab's fragment stays alive while
        // other tabs are shown.
        mFragmentMainBinding.pager.setOffscreenPageLimit(mFragments.size());
        mFragmentMainBinding.pager.addOnPageChangeListener(this);
        // Starts on position 0, the file tab. This matches mCurrentPageIndex = 0 and the file
        // TabModel being the only one created with selected = true.
        mFragmentMainBinding.pager.setCurrentItem(0, false);
        //设置监听
        mFragmentMainBinding.radioGroup.setOnCheckedChangeListener(this);
        //tab信息
        mTabMap.put(R.id.radio_use, new TabModel(false,
                R.drawable.icon_main_tab_use_gray, R.drawable.icon_main_tab_use_blue, TAB_USE));
        // Only the file tab starts selected, in line with the pager's initial position 0.
        mTabMap.put(R.id.radio_file, new TabModel(true,
                R.drawable.icon_main_tab_file_gray, R.drawable.icon_main_tab_file_blue, TAB_FILE));
        mTabMap.put(R.id.radio_notice, new TabModel(false,
                R.drawable.icon_main_tab_notice_gray, R.drawable.icon_main_tab_notice_blue, TAB_NOTICE));
        mTabMap.put(R.id.radio_my, new TabModel(false,
                R.drawable.icon_main_tab_my_gray, R.drawable.icon_main_tab_my_blue, TAB_MY));

        //点击逻辑
        mFragmentMainBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFilePubDialog == null) {
                    mFilePubDialog = new FilePubDialog(getSafeActivity(), true);
                    mFilePubDialog.setFilePubClickListener(new FilePubDialog.FilePubClickListener() {
                        @Override
                        public void openCamera() {
                            // The camera entry closes the publish menu first, then opens a second
                            // dialog that chooses between photo and video.
                            UserActionUtil.getInstance().addUserAction("add_shot");
                            mFilePubDialog.dismiss();
                            if (mOpenCameraDialog == null) {
                                mOpenCameraDialog = new OpenCameraDialog(getSafeActivity());
                                mOpenCameraDialog.setOpenCameraClickListener(new OpenCameraDialog.OpenCameraClickListener() {
                                    @Override
                                    public void takeImage() {
                                        // Image capture, video capture and album picking call the
                                        // same permission helper with this fragment as host and
                                        // Integer.MAX_VALUE as the last argument. They differ only
                                        // in the two boolean flags.
                                        PubUtils.checkPermissions(MainFragment.this, true, true, Integer.MAX_VALUE);
                                        mOpenCameraDialog.dismiss();
                                    }

                                    @Override
                                    public void takeVideo() {
                                        PubUtils.checkPermissions(MainFragment.this, true, false, Integer.MAX_VALUE);
                                        mOpenCameraDialog.dismiss();
                                    }
                                });
                            }
                            mOpenCameraDialog.show();
                        }

                        @Override
                        public void openAlbum() {
                            UserActionUtil.getInstance().addUserAction("add_album");
                            mFilePubDialog.dismiss();
                            PubUtils.checkPermissions(MainFragment.this, false, false, Integer.MAX_VALUE);
                        }

                        @Override
                        public void uploadFileToSafeBox() {

                        }

                        @Override
                        public void createFolder() {
                            mFilePubDialog.dismiss();
                            if (mCreateDialog == null) {
                                // Type 1 marks this dialog as the create-folder dialog.
                                // onLeftClick and onRightClick act only when they receive type 1.
                                mCreateDialog = new SimpleInputDialog(getSafeActivity(), 1,
                                        null, getString(R.string.file_create_dir), getString(R.string.file_input_dir_name), getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
                                mCreateDialog.setClickListener(MainFragment.this);
                            }
                            mCreateDialog.show();
                        }

                        @Override
                        public void scan() {
                            UserActionUtil.getInstance().addUserAction("add_scan");
                            if (mFilePubDialog != null) {
                                mFilePubDialog.dismiss();
                            }
                            PubUtils.scanDocument(MainFragment.this);
                        }

                        @Override
                        public void uploadFile() {
                            UserActionUtil.getInstance().addUserAction("add_file");
                            if (mFilePubDialog != null) {
                                mFilePubDialog.dismiss();
                            }
                            pickFile();
                        }

                        @Override
                        public void audioRecode() {
                            UserActionUtil.getInstance().addUserAction("add_sound_record");
                            if (mFilePubDialog != null) {
                                mFilePubDialog.dismiss();
                            }
                            PubUtils.openAudioRecodeByFileProvider(MainFragment.this);
                        }
                    });
                }
                mFilePubDialog.show();
            }
        });
    }

    /**
     * Maps a radio id to its bound button. Any id outside the four tab ids gives null.
     */
    private RadioButton getRadioById(int id) {
        if (id == R.id.radio_file) {
            return mFragmentMainBinding.radioFile;
        } else if (id == R.id.radio_use) {
            return mFragmentMainBinding.radioUse;
        } else if (id == R.id.radio_notice) {
            return mFragmentMainBinding.radioNotice;
        } else if (id == R.id.radio_my) {
            return mFragmentMainBinding.radioMy;
        }
        return null;
    }

    /**
     * Repaints one tab from its model. The text colour and top icon follow the selected flag, so
     * callers set selected before calling it.
     */
    private void changeTabState(TabModel tabModel) {
        if (tabModel == null) return;
        // Goes from position to radio id to button. Every position 0 to 3 maps to one of the four
        // buttons, so positions in that range never give null here.
        RadioButton radioButton = getRadioById(getRadioIdByPosition(tabModel.position));
        radioButton.setTextColor(tabModel.selected ? getResource().getColor(R.color.blue_2f6db7) : getResource().getColor(R.color.gray_acacac));
        Drawable drawableTop = getResource().getDrawable(tabModel.selected ? tabModel.pressId : tabModel.normalId);
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // minimum size here. Without this the icon would not appear.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        radioButton.setCompoundDrawables(null, drawableTop, null, null);
    }

    /**
     * Runs for user taps and for radioGroup.check calls made from onPageSelected. It deselects the
     * tab at mCurrentPageIndex, selects the checked one, repaints both and moves the pager.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_use) {
            UserActionUtil.getInstance().addUserAction("commonly_use");
        } else if (checkedId == R.id.radio_notice) {
            UserActionUtil.getInstance().addUserAction("notice");
        }
        // Before initViews has filled mTabMap there is nothing to repaint, so only the usage
        // action is recorded.
        if (CollectionUtils.isEmpty(mTabMap)) return;
        int lastId = getRadioIdByPosition(mCurrentPageIndex);
        TabModel lastModel = mTabMap.get(lastId);
        TabModel currentModel = mTabMap.get(checkedId);
        // Example: on the file tab (index 0) the user taps notice. lastModel is file and
        // currentModel is notice, both are repainted, the index becomes 2 and the pager jumps to
        // page 2 without animation. onPageSelected(2) then checks radio_notice, which is already
        // checked, so RadioGroup fires no second change.
        if (currentModel != null && lastModel != null) {
            lastModel.selected = false;
            currentModel.selected = true;
            changeTabState(lastModel);
            changeTabState(currentModel);
            mCurrentPageIndex = currentModel.position;
            mFragmentMainBinding.pager.setCurrentItem(mCurrentPageIndex, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d(TAG, "onPageScrolled: " + position);
    }

    /**
     * Keeps the radio group in step when the page changes from code, such as the LoginEvent
     * handler moving to position 0. Checking the radio triggers onCheckedChanged, which updates
     * the tab models.
     */
    @Override
    public void onPageSelected(int position) {
        Log.d(TAG, "onPageSelected: " + position);
        mFragmentMainBinding.radioGroup.check(getRadioIdByPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d(TAG, "onPageScrollStateChanged: " + state);
    }

    public void visibleBottom(boolean visible) {
    }

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    @Override
    protected Animation generateAnimationOut() {
        return null;
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // The layout must be a data-binding layout, or bind returns null and every later binding
        // access fails.
        mFragmentMainBinding = DataBindingUtil.bind(view);
        // Passes this fragment to the layout as its click handler. Toolbar button clicks from the
        // layout then reach onClickImpl.
        mFragmentMainBinding.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // The views can be built only after the binding exists, so initViews runs here and not in
        // onCreateImpl.
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive at this fragment are also forwarded to the file tab's fragment, if
        // it has been created, which then handles them.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode);
        if (mFileFragment != null) {
            mFileFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean privateOnTouch() {
        Log.d(TAG, "privateOnTouch: ");

        if (SettingManager.isFingerprintEnabled()) {

            if (isFingerPrintShow) return false;
            isFingerPrintShow = true;
            FingerPrintUtil.verify(getSafeActivity(), new FingerPrintUtil.FingerprintsCallback() {
                @Override
                public void onSucceed() {
                    Log.d(TAG, "onSucceed: ");
                    mFragmentMainBinding.radioMy.performClick();
                    isFingerPrintShow = false;
                }

                @Override
                public void onFailed() {
                    isFingerPrintShow = false;
                }
            });
            return true;
        }
        return false;
    }

    /**
     * After login the pager returns to the file page and user info is pulled again. The user-info
     * observer then refreshes the login flags and the cached name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        mFragmentMainBinding.pager.setCurrentItem(0, false);
        mUserInfoViewModel.pullUserInfo();
    }

    /**
     * Starts the file picker with this fragment as host, so its result comes back through
     * onActivityResult and is forwarded to the file tab.
     */
    public void pickFile() {
        PubUtils.pickFile(this);
    }

    @Override
    public void onLeftClick(String fileName, int type, FileItemModel itemModel) {
        // Only the create-folder dialog (type 1) is handled. Cancel just closes it.
        if (type == 1) {
            if (mCreateDialog != null) {
                mCreateDialog.dismiss();
            }
        }
    }

    @Override
    public void onRightClick(String fileName, int type, FileItemModel itemModel) {
        // An empty name keeps the dialog open and shows a toast asking for one. Only a non-empty
        // name with type 1 goes on to create a folder.
        if (TextUtils.isEmpty(fileName)) {
            ToastUtils.showSuccessToast(getString(R.string.file_input_new_name));
        } else {
            if (type == 1) {
                createNewFile(fileName);
            }
        }
    }

    /**
     * Sends the first request of the folder-creation chain. needEncRes asks the server to return
     * data that the following observers use to fetch and submit the encryption resource.
     */
    private void createNewFile(String name) {
        mCreateDialog.dismiss();
        CreateFileRequestModel requestModel = new CreateFileRequestModel();
        requestModel.bizType = "FILE";
        requestModel.displayName = name;
        requestModel.isDir = 1;
        // The parent folder is read from the file tab's current folder. If it is null the dialog
        // is already dismissed and no request is made, with no message to the user.
        requestModel.parentId = FileFragment.getParentId();
        requestModel.needEncRes = true;
        if(requestModel.parentId == null) {
            return;
        }
        if (mFileViewModel != null) {
            mFileViewModel.createFileDir(requestModel);
        }
    }

    /**
     * Turns each multi-select toolbar button into an EventBus event for the active list page. The
     * star and outline buttons pass the binding's current edit flag, so the receiver knows which
     * action the button stands for. Clicks from other views post nothing, and the method always
     * reports the click as handled.
     */
    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        int i = v.getId();
        if (i == R.id.tv_star) {
            EventBusService.getInstance().postEvent(new MainMultiSelectStarEvent(mFragmentMainBinding.getIsEditMainStar()));
        } else if (i == R.id.tv_outline) {
            EventBusService.getInstance().postEvent(new MainMultiSelectOutlineEvent(mFragmentMainBinding.getIsEditMainOutLine()));
        } else if (i == R.id.tv_more) {
            EventBusService.getInstance().postEvent(new MainMultiSelectMoreEvent());
        } else if (i == R.id.tv_copy) {
            EventBusService.getInstance().postEvent(new MainMultiSelectCopyEvent());
        } else if (i == R.id.tv_move) {
            EventBusService.getInstance().postEvent(new MainMultiSelectMoveEvent());
        } else if (i == R.id.tv_close) {
            EventBusService.getInstance().postEvent(new LinkMultiSelectCloseEvent());
        } else if (i == R.id.tv_clear) {
            EventBusService.getInstance().postEvent(new RecentMultiSelectDeleteEvent());
        } else if (i == R.id.tv_cancel_star) {
            EventBusService.getInstance().postEvent(new StarMultiSelectCancelEvent());
        } else if (i == R.id.tv_cancel_outline) {
            EventBusService.getInstance().postEvent(new OutlineMultiSelectCancelEvent());
        }
        return true;
    }

    /**
     * Copies the state of the main multi-select toolbar into binding variables. The layout shows
     * or hides each button from these, and onClickImpl later reads the star and outline flags
     * back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowMainMultiSelectEvent event) {
        mFragmentMainBinding.setIsEditMain(event.isShow);
        mFragmentMainBinding.setIsEditMainOutLine(event.isOutLine);
        mFragmentMainBinding.setIsEditMainStar(event.isStart);
        mFragmentMainBinding.setIsMainStar(event.isShowStar);
        mFragmentMainBinding.setIsMainOutline(event.isShowOutline);
        mFragmentMainBinding.setIsMainMove(event.isShowMove);
        mFragmentMainBinding.setIsMainCopy(event.isShowCopy);
        mFragmentMainBinding.setIsMainMore(event.isShowMore);
    }

    /**
     * The outline, link, recent and star handlers each set a pair of flags on the binding: whether
     * that page's edit toolbar is shown and whether anything is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowOutlineMultiSelectEvent event) {
        mFragmentMainBinding.setIsEditOutline(event.isShow);
        mFragmentMainBinding.setIsOutlineSelect(event.isSelect);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowLinkMultiSelectEvent event) {
        mFragmentMainBinding.setIsEditMainLink(event.isShow);
        mFragmentMainBinding.setIsMainLinkSelect(event.isSelect);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowRecentMultiSelectEvent event) {
        mFragmentMainBinding.setIsEditRecent(event.isShow);
        mFragmentMainBinding.setIsRecentSelect(event.isSelect);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowStarMultiSelectEvent event) {
        mFragmentMainBinding.setIsEditStar(event.isShow);
        mFragmentMainBinding.setIsStarSelect(event.isSelect);
    }

    /**
     * Example: a new message arrives while the file tab is current. Both notice icons switch to
     * the red-point drawables and the tab is repainted. When the notice tab is current, or there
     * is no new message, the plain icons come back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewNoticeMessageEvent event) {
        if (event.hasNewMessage && mCurrentPageIndex != TAB_NOTICE) {
            // mTabMap must already hold the notice entry; if this event arrives before initViews
            // has run, get returns null here.
            mTabMap.get(R.id.radio_notice).normalId = R.drawable.notice_red_point;
            mTabMap.get(R.id.radio_notice).pressId = R.drawable.notice_click_red_point;
        } else {
            mTabMap.get(R.id.radio_notice).normalId = R.drawable.icon_main_tab_notice_gray;
            mTabMap.get(R.id.radio_notice).pressId = R.drawable.icon_main_tab_notice_blue;
        }
        // The repaint picks normalId or pressId from the tab's selected flag, so the new icons
        // take effect whichever state the tab is in.
        changeTabState(mTabMap.get(R.id.radio_notice));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectFileEvent event) {
        // Opens the add menu from code, going through the same click listener as a tap on the add
        // button.
        mFragmentMainBinding.tvAdd.performClick();
    }

    /**
     * Recomputes and posts the same four-service total as checkTransportCount whenever any
     * transport changes, and stays silent until all four services are connected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TransportEvent event) {
        if(downloadService == null
                || uploadService == null
                || outlineService == null
                || backupService == null
        ) {
            return;
        }
        EventBusService.getInstance().postEvent(new TransportCountEvent(downloadService.getTransportCount() +
                uploadService.getTransportCount() +
                outlineService.getTransportCount() +
                backupService.getTransportCount()));
    }

    /**
     * Inverse of the TAB_* positions. Any position outside 0 to 3 falls back to the file radio.
     */
    private int getRadioIdByPosition(int position) {
        if (position == TAB_FILE) {
            return R.id.radio_file;
        } else if (position == TAB_USE) {
            return R.id.radio_use;
        } else if (position == TAB_NOTICE) {
            return R.id.radio_notice;
        } else if (position == TAB_MY) {
            return R.id.radio_my;
        }
        return R.id.radio_file;
    }
}
