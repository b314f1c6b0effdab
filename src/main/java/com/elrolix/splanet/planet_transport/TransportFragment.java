/*
 * Shows the running upload and download transfers, gathered from four bound services: plain
 * upload, backup, plain download and outline. initData builds both list adapters, wires their
 * click callbacks and starts binding the four services. Each connection stores its service and
 * calls initPage, which does nothing until all four are connected and then fills the title counts
 * and picks the first tab. From then on the refresh loop rebuilds the visible tab from the
 * services' lists, while the tab clicks in onClickImpl switch isUploadShow and redraw at once.
 * Cancel and delete actions go to the task managers, the services or the view model, and
 * onDestroyImpl stops the loop and unbinds all four connections.
 */
package com.elrolix.splanet.planet_transport;

import static android.content.Context.BIND_AUTO_CREATE;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentTransportBinding;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_download.DownloadTaskManager;
import com.elrolix.splanet.planet_download.OutlineTaskManager;
import com.elrolix.splanet.planet_download.UploadTaskManager;
import com.elrolix.splanet.planet_event.DownloadBean;
import com.elrolix.splanet.planet_event.DownloadBeanData;
import com.elrolix.splanet.planet_event.DownloadStateEvent;
import com.elrolix.splanet.planet_event.UploadBean;
import com.elrolix.splanet.planet_event.UploadStateEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_model.DownloadGroupEntity;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.UploadGroupEntity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_service.PlanetBackupService;
import com.elrolix.splanet.planet_service.PlanetDownloadService;
import com.elrolix.splanet.planet_service.PlanetOutlineService;
import com.elrolix.splanet.planet_service.PlanetUploadService;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransportFragment extends BaseUiFragment {

    /**
     * Milliseconds between passes of the refresh loop, so the lists and counts are rebuilt about
     * three times a second.
     */
    private static final int DELAY_TIME = 300;
    private FragmentTransportBinding mBinding;
    /**
     * Picks which tab the refresh loop and the page methods draw; initPage sets it false when
     * there are no uploads but some downloads, and the tab clicks set it either way.
     */
    private boolean isUploadShow = true; // 判断是否显示上传列表夹
    private Runnable mRefreshRunnable;
    private UploadAdapter uploadAdapter;
    private DownloadAdapter downloadAdapter;
    /**
     * The four connections are created once each, on first bind, and reused on every rebind and
     * for unbindService in onDestroyImpl.
     */
    private ServiceConnection uploadConnection;
    private ServiceConnection downloadConnection;
    private ServiceConnection outlineConnection;
    private ServiceConnection backupConnection;
    /**
     * The four service fields stay null until their connection's onServiceConnected runs, so every
     * page method checks the ones it reads before using them.
     */
    private PlanetUploadService uploadService;
    private PlanetDownloadService downloadService;
    private PlanetOutlineService outlineService;
    private PlanetBackupService backupService;
    /**
     * Scoped to this fragment; only the outline cancel and delete callbacks use it, to cancel the
     * outline record for a task.
     */
    private FileViewModel mFileViewModel;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        // Self-rescheduling refresh loop. Each pass redraws the title counts and only the visible
        // tab's list. It keeps re-posting itself until the fragment or its host activity is
        // destroyed, so the lists track the services without relying on events.
        mRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                initCount();
                if (isUploadShow) {
                    initUploadPage();
                    changeToUpload();
                } else {
                    initDownloadPage();
                    changeToDownload();
                }
                // The check runs after the redraw, so the pass that finds the activity destroyed
                // still draws once; returning without re-posting is what ends the loop.
                if (getSafeActivity().isDestroyed()) {
                    return;
                }
                ThreadManager.postOnUiDelayed(this, DELAY_TIME);
            }
        };

        // Clears flag value 2048 through the base fragment before any view exists.
        clearFlags(2048);
    }

    @Nullable
    @Override
    public View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTransportBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // The view model must exist before initData, because the outline callbacks set up there
        // call it.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        // initData has to run before initViews, since initRecyclerView hands the adapters made in
        // initData to the two lists.
        initData();
        initViews();
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // The loop is removed first so no refresh pass runs against a destroyed view while the
        // services are being unbound.
        ThreadManager.removeOnUi(mRefreshRunnable);
        // Unbinds all four connections made by the bind methods called from initData.
        getSafeActivity().unbindService(downloadConnection);
        getSafeActivity().unbindService(outlineConnection);
        getSafeActivity().unbindService(uploadConnection);
        getSafeActivity().unbindService(backupConnection);
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
    }

    private  void bindUploadService() {
        // Reusing one connection object means a rebind after a lost link registers the same
        // connection that onDestroyImpl later unbinds.
        if (uploadConnection == null) {
            uploadConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    LogUtils.d("已经建立连接" + name.toString());
                    PlanetUploadService.PlanetUploadServiceBinder binder = (PlanetUploadService.PlanetUploadServiceBinder) service;
                    uploadService = binder.getService();
                    // initPage returns at once until all four services are set, so only the last
                    // connection to arrive fills in the counts and tab choice.
                    initPage();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils.d("失去链接" + name.toString());
                    // After a lost link the service is bound again with the same connection,
                    // unless the activity is already destroyed.
                    if (!getSafeActivity().isDestroyed()) {
                        bindUploadService();
                    }
                }
            };
        }
        Intent bindIntent = new Intent(getSafeActivity(), PlanetUploadService.class);
        // BIND_AUTO_CREATE lets the binding create the service if it is not running; the
        // connection callbacks arrive later on the main thread.
        getSafeActivity().bindService(bindIntent, uploadConnection, BIND_AUTO_CREATE);
    }

    private void bindDownloadService() {
        // Same lazy connection pattern as the upload binding, but it fills downloadService.
        if (downloadConnection == null) {
            downloadConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    LogUtils.d("已经建立连接" + name.toString());
                    PlanetDownloadService.PlanetDownloadServiceBinder binder = (PlanetDownloadService.PlanetDownloadServiceBinder) service;
                    downloadService = binder.getService();
                    initPage();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils.d("失去链接" + name.toString());
                    if (!getSafeActivity().isDestroyed()) {
                        bindDownloadService();
                    }
                }
            };
        }
        Intent bindIntent = new Intent(getSafeActivity(), PlanetDownloadService.class);
        getSafeActivity().bindService(bindIntent, downloadConnection, BIND_AUTO_CREATE);
    }

    private  void bindBackupService() {
        // Same pattern again for the backup service; its list is shown as a separate group in the
        // upload tab.
        if (backupConnection == null) {
            backupConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    LogUtils.d("已经建立连接" + name.toString());
                    PlanetBackupService.PlanetBackupServiceBinder binder = (PlanetBackupService.PlanetBackupServiceBinder) service;
                    backupService = binder.getService();
                    initPage();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils.d("失去链接" + name.toString());
                    if (!getSafeActivity().isDestroyed()) {
                        bindBackupService();
                    }

                }
            };
        }
        Intent bindIntent = new Intent(getSafeActivity(), PlanetBackupService.class);
        getSafeActivity().bindService(bindIntent, backupConnection, BIND_AUTO_CREATE);
    }

    private void bindOutlineService() {
        // Same pattern for the outline service, whose tasks are merged into the download tab.
        if (outlineConnection == null) {
            outlineConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Shows a debug-only toast when the outline service connects, on top of the
                    // log line the other connections also write.
                    ToastUtils.debugToast("离线检查服务已开启");
                    LogUtils.d("已经建立连接" + name.toString());
                    PlanetOutlineService.PlanetOutlineServiceBinder binder = (PlanetOutlineService.PlanetOutlineServiceBinder) service;
                    outlineService = binder.getService();
                    initPage();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils.d("失去链接" + name.toString());
                    if (!getSafeActivity().isDestroyed()) {
                        bindOutlineService();
                    }
                }
            };
        }
        Intent bindIntent = new Intent(getSafeActivity(), PlanetOutlineService.class);
        getSafeActivity().bindService(bindIntent, outlineConnection, BIND_AUTO_CREATE);
    }


    private void initData() {
        uploadAdapter = new UploadAdapter(getContext());
        uploadAdapter.setClickListener(new UploadAdapter.ClickListener() {
            @Override
            public void cancelAllUpload() {
                // In every confirm dialog here, the gray positive button labelled no does nothing,
                // and the red negative button labelled confirm runs the cancel.
                new SimpleDialog.Builder(getSafeActivity())
                        .setType(SimpleDialog.CONFIRM)
                        .setTitle(getString(R.string.cancel_upload_task))
                        .setPositiveButtonListener(getString(R.string.no), v -> {

                        })
                        .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                            // Cancels every upload through the task manager singleton rather than
                            // through the bound service.
                            UploadTaskManager.getInstance().cancelAllUpload();
                        })
                        .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                        .create()
                        .show();
            }

            @Override
            public void cancelUpload(String catalogId, Uri uploadUri) {
                new SimpleDialog.Builder(getSafeActivity())
                        .setType(SimpleDialog.CONFIRM)
                        .setTitle(getString(R.string.cancel_upload_task))
                        .setPositiveButtonListener(getString(R.string.no), v -> {

                        })
                        .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                            // Cancels one upload by catalog id and uri through the bound service,
                            // so it relies on the upload service having connected.
                            uploadService.cancelUploadTask(catalogId, uploadUri);

                        })
                        .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                        .create().show();
            }

            @Override
            public void deleteUpload(String catalogId, Uri uploadUri) {
                // Deleting and retrying go straight to the service with no confirm dialog; only
                // the uri identifies the item.
                uploadService.deleteUploadBeanList(uploadUri);
            }

            @Override
            public void refreshUpload(String catalogId, Uri uploadUri) {
                uploadService.refreshUploadBean(uploadUri);
            }

            @Override
            public void refreshBackup(UploadBean uploadBean) {
                // Retries a backup item through the backup service, with the whole bean passed in.
                backupService.refreshUploadBean(uploadBean);
            }
        });

        downloadAdapter = new DownloadAdapter(getContext());
        downloadAdapter.setClickListener(new DownloadAdapter.ClickListener() {
            @Override
            public void cancelAllDownload() {
                new SimpleDialog.Builder(getSafeActivity())
                        .setType(SimpleDialog.CONFIRM)
                        .setTitle(getString(R.string.cancel_download_task))
                        .setPositiveButtonListener(getString(R.string.no), v -> {

                        })
                        .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                            DownloadTaskManager.getInstance().cancelAllDownload();

                        })
                        .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                        .create().show();
            }

            @Override
            public void cancelDownload(DownloadBean downloadBean) {
                new SimpleDialog.Builder(getSafeActivity())
                        .setType(SimpleDialog.CONFIRM)
                        .setTitle(getString(R.string.cancel_download_task))
                        .setPositiveButtonListener(getString(R.string.no), v -> {

                        })
                        .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                            // Only unfinished entries are cancelled, one manager call per file id;
                            // for example a bean with three entries, one finished, makes two
                            // cancel calls.
                            for (DownloadBeanData entity : downloadBean.list) {
                                if (!entity.isFinish) {
                                    DownloadTaskManager.getInstance().cancelAllDownload(entity.fileId);
                                }
                            }
                        })
                        .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                        .create().show();
            }

            @Override
            public void deleteDownload(DownloadBean downloadBean) {
                downloadService.deleteDownloadBeanList(downloadBean);
            }

            @Override
            public void refreshDownload(DownloadBean downloadBean) {
                downloadService.refreshDownloadBean(downloadBean);
            }

            @Override
            public void cancelAllOutline() {
                new SimpleDialog.Builder(getSafeActivity())
                        .setType(SimpleDialog.CONFIRM)
                        .setTitle(getString(R.string.cancel_download_task))
                        .setPositiveButtonListener(getString(R.string.no), v -> {

                        })
                        .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                            // Each outline task is first cancelled through the view model, and
                            // only after the loop are the outline manager's downloads all
                            // cancelled.
                            for (DownloadBean downloadBean : outlineService.getDownloadBeanList()) {

                                FileItemModel model = new FileItemModel();
                                // The task id doubles as the file id, and a task with more than
                                // one entry is marked as a folder: three entries give isDir 1,
                                // while one entry, or an empty list, gives 0.
                                model.fileId = downloadBean.taskId;
                                if (downloadBean.list.size() > 1) {
                                    model.isDir = 1;
                                } else {
                                    model.isDir = 0;
                                }
                                mFileViewModel.cancelOutLine(model);
                            }
                            OutlineTaskManager.getInstance().cancelAllDownload();
                        })
                        .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                        .create().show();
            }

            @Override
            public void cancelOutline(DownloadBean downloadBean) {
                new SimpleDialog.Builder(getSafeActivity())
                        .setType(SimpleDialog.CONFIRM)
                        .setTitle(getString(R.string.cancel_download_task))
                        .setPositiveButtonListener(getString(R.string.no), v -> {

                        })
                        .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {

                            FileItemModel model = new FileItemModel();
                            model.fileId = downloadBean.taskId;
                            if (downloadBean.list.size() > 1) {
                                model.isDir = 1;
                            } else {
                                model.isDir = 0;
                            }
                            // For a single task the view model cancel comes first, then the
                            // outline manager cancels each unfinished file in the task.
                            mFileViewModel.cancelOutLine(model);

                            for (DownloadBeanData entity : downloadBean.list) {
                                if (!entity.isFinish) {
                                    OutlineTaskManager.getInstance().cancelAllDownload(entity.fileId);
                                }
                            }
                        })
                        .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                        .create().show();
            }

            @Override
            public void deleteOutline(DownloadBean downloadBean) {
                // Deleting an outline task has no confirm dialog; it cancels the view model record
                // with the same folder rule and then removes the bean from the outline service's
                // list.
                FileItemModel model = new FileItemModel();
                model.fileId = downloadBean.taskId;
                if (downloadBean.list.size() > 1) {
                    model.isDir = 1;
                } else {
                    model.isDir = 0;
                }
                mFileViewModel.cancelOutLine(model);
                outlineService.deleteDownloadBeanList(downloadBean);
            }

            @Override
            public void refreshOutline(DownloadBean downloadBean) {
                outlineService.refreshDownloadBean(downloadBean);
            }

        });
        // Binding only starts the connections; the services arrive asynchronously, so the lists
        // stay empty until the refresh loop finds them connected.
        bindUploadService();
        bindDownloadService();
        bindBackupService();
        bindOutlineService();
    }


    private void initPage() {
        // Needs all four services, because the title shows both totals at once.
        if (uploadService == null || backupService == null || downloadService == null || outlineService == null) {
            return;
        }
        // Each tab's total adds its two services, for example 2 plain uploads and 1 backup show 3.
        int uploadSize = uploadService.getTransportCount() + backupService.getTransportCount();
        mBinding.layoutTitle.setUploadCount(String.valueOf(uploadSize));
        int downloadSize = downloadService.getTransportCount() + outlineService.getTransportCount();
        mBinding.layoutTitle.setDownloadCount(String.valueOf(downloadSize));

        // Switches to the download tab only when there are no uploads and at least one download,
        // for example 0 uploads and 2 downloads; in every other case the current tab is kept.
        if (uploadSize == 0 && downloadSize > 0) {
            isUploadShow = false;
            mBinding.setIsUploadShow(isUploadShow);
            mBinding.layoutTitle.setIsUploadShow(isUploadShow);
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        if (mBinding == null) {
            return;
        }
        // Clicks on the page and on the title layout both arrive in onClickImpl through this
        // fragment.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);

        initRecyclerView();
        // A delay of 0 starts the refresh loop on the next main-thread turn, after the lists have
        // their adapters.
        ThreadManager.postOnUiDelayed(mRefreshRunnable, 0);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerViewUpload.setLayoutManager(linearLayoutManager);
        // The list views are not focusable, so they do not take focus when the page is shown.
        mBinding.recyclerViewUpload.setFocusableInTouchMode(false);
        mBinding.recyclerViewUpload.setFocusable(false);
        mBinding.recyclerViewUpload.setAdapter(uploadAdapter);

        LinearLayoutManager downloadLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerViewDownload.setLayoutManager(downloadLayoutManager);
        mBinding.recyclerViewDownload.setFocusableInTouchMode(false);
        mBinding.recyclerViewDownload.setFocusable(false);
        mBinding.recyclerViewDownload.setAdapter(downloadAdapter);

        // The page always starts on the upload tab; initPage may switch it once all services have
        // connected.
        mBinding.layoutTitle.setIsUploadShow(true);
        mBinding.setIsUploadShow(true);
    }

    private void initUploadPage() {
        // Both upload-side services are needed, since the empty state depends on their combined
        // lists.
        if (uploadService == null || backupService == null) {
            return;
        }
        List<UploadBean> uploadList = new ArrayList<>();
        List<UploadBean> uploadBeanList = uploadService.getUploadBeanList();
        List<UploadBean> backupBeanList = backupService.getUploadBeanList();
        uploadList.addAll(uploadBeanList);
        uploadList.addAll(backupBeanList);

        // While this page is drawn the download empty flag is set true, and only the upload empty
        // flag follows the real lists.
        mBinding.setIsDownloadEmpty(true);

        if (isUploadShow) {
            // The upload tab counts as empty only when both the plain and the backup lists are
            // empty.
            if (uploadList.size() == 0) {
                mBinding.setIsUploadEmpty(true);
            } else {
                mBinding.setIsUploadEmpty(false);
            }
        }
    }

    private void initCount() {
        // Computes the same totals as initPage but never changes the tab, so the loop can update
        // the counts on each pass without overriding the user's choice.
        if (uploadService == null || backupService == null || downloadService == null || outlineService == null) {
            return;
        }
        int uploadSize = uploadService.getTransportCount() + backupService.getTransportCount();
        mBinding.layoutTitle.setUploadCount(String.valueOf(uploadSize));
        int downloadSize = downloadService.getTransportCount() + outlineService.getTransportCount();
        mBinding.layoutTitle.setDownloadCount(String.valueOf(downloadSize));
    }

    private void initDownloadPage() {
        if (downloadService == null || outlineService == null) {
            return;
        }
        List<DownloadBean> downloadList = new ArrayList<>();

        List<DownloadBean> downloadBeanList = downloadService.getDownloadBeanList();
        List<DownloadBean> outlineBeanList = outlineService.getDownloadBeanList();
        downloadList.addAll(downloadBeanList);
        downloadList.addAll(outlineBeanList);

        // Mirrors initUploadPage: the upload empty flag is set true, and the download empty flag
        // follows the merged download and outline lists only while the download tab is shown.
        mBinding.setIsUploadEmpty(true);

        if (!isUploadShow) {
            if (downloadList.size() == 0) {
                mBinding.setIsDownloadEmpty(true);
            } else {
                mBinding.setIsDownloadEmpty(false);
            }
        }
    }


    private void changeToUpload() {
        if (uploadService == null || backupService == null) {
            return;
        }
        List<UploadBean> uploadBeanList = uploadService.getUploadBeanList();
        List<UploadBean> backupBeanList = backupService.getUploadBeanList();

        List<UploadGroupEntity> list = new ArrayList<>();
        // Builds up to two groups, plain uploads titled with their count and backups under their
        // own title; an empty list adds no group, so for example 3 uploads and 0 backups give a
        // single group of 3.
        if (uploadBeanList.size() > 0) {
            UploadGroupEntity entity = new UploadGroupEntity();
            entity.groupTitle = getString(R.string.doing_count, uploadBeanList.size());
            entity.uploadingList = new ArrayList<>();
            entity.uploadingList.addAll(uploadBeanList);
            list.add(entity);
        }

        if (backupBeanList.size() > 0) {
            UploadGroupEntity entity = new UploadGroupEntity();
            entity.groupTitle = getString(R.string.auto_backup);
            entity.uploadingList = new ArrayList<>();
            entity.uploadingList.addAll(backupBeanList);
            list.add(entity);
        }

        // The whole adapter is refreshed on every pass, whether or not anything changed.
        uploadAdapter.setData(list);
        uploadAdapter.notifyDataSetChanged();
    }


    private void changeToDownload() {

        if (downloadService == null || outlineService == null) {
            return;
        }
        List<DownloadBean> downloadList = new ArrayList<>();

        // Download and outline tasks are merged into one list, plain downloads first.
        List<DownloadBean> downloadBeanList = downloadService.getDownloadBeanList();
        List<DownloadBean> outlineBeanList = outlineService.getDownloadBeanList();
        downloadList.addAll(downloadBeanList);
        downloadList.addAll(outlineBeanList);

        List<DownloadGroupEntity> groupList = new ArrayList<>();

        // Only one group is built, and its title counts both sources; for example 2 downloads and
        // 1 outline task give a group titled with 3, while none give no group at all.
        if (downloadList.size() > 0) {
            DownloadGroupEntity entity = new DownloadGroupEntity();
            entity.groupTitle = getString(R.string.doing_count, downloadList.size());
            entity.downloadingList = new ArrayList<>();
            entity.downloadingList.addAll(downloadList);
            groupList.add(entity);
        }

        downloadAdapter.setData(groupList);
        downloadAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // When hosted by TransportActivity the activity is finished as well as the
                // fragment.
                if (getSafeActivity() instanceof TransportActivity) {
                    getSafeActivity().finish();
                }
                finish();
                return true;
            case R.id.rl_upload:
                // The flag is set before the page methods run, because they read it to decide
                // which empty state to update.
                isUploadShow = true;
                initUploadPage();
                changeToUpload();
                mBinding.setIsUploadShow(true);
                mBinding.layoutTitle.setIsUploadShow(true);
                return true;
            case R.id.rl_download:
                isUploadShow = false;
                initDownloadPage();
                changeToDownload();
                mBinding.setIsUploadShow(false);
                mBinding.layoutTitle.setIsUploadShow(false);
                return true;
            default:
                // Every click is reported as handled, including ids not listed here.
                return true;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadState(DownloadStateEvent stateEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadState(UploadStateEvent stateEvent) {

    }

}
