/*
 * Collects files and queues them for upload to a chosen folder. Files come from another app's
 * share intent (one or many) or from the in-app starter. Shares leave the folder id null, show the
 * online-files name, and drop URIs that point into this app's own data directory or its own
 * content providers. The list appears as one group in an adapter; tapping upload fetches the
 * folder record, and the observer from initData applies the owner/role check before posting a
 * sticky upload event and finishing. While the screen is resumed it binds PlanetUploadService,
 * rebinds after a disconnect, and unbinds in onDestroy.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityUploadFileBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.ChooseFileAdapter;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.ChooseFileEntity;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_service.PlanetUploadService;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;
import com.zhihu.matisse.ChooseUploadLocationResultEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能:上传文件
 */
public class UploadFileActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityUploadFileBinding mBinding;
    /**
     * URIs to upload; for shares this is the filtered list, and the adapter's one group shows this
     * same list.
     */
    private List<Uri> fileDataList;
    /**
     * Null for shares until a location is chosen; passed to getFileSingle and to the upload event.
     */
    private String fileId;
    private String name;
    private ChooseFileAdapter adapter;
    private FileViewModel mFileViewModel;
    /**
     * Created once on the first bind and reused, so one unbind releases every bind made with it.
     */
    private ServiceConnection uploadConnection;
    /**
     * Set when the service connects through its local binder.
     */
    private PlanetUploadService uploadService;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Without an intent no observer is registered, so upload results are not handled here.
        bindData();
    }

    private void bindData() {
        // Each result first dismisses the dialog from onClick; a null model or a non-"200" code
        // then ends silently.
        mFileViewModel.bindGetFileSingle(this, new BaseObserver<Resource<FileSingleResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileSingleResponseModel> value) {
                dismissDialog();
                if (value == null || value.model == null) {
                    return;
                }
                FileSingleResponseModel responseModel = value.model;
                if (responseModel == null || !TextUtils.equals(responseModel.code, "200")) {
                    return;
                }
                if (checkCanUpload(responseModel.data)) {
                    uploadFile();
                } else {
                    ToastUtils.showHintToast(getString(R.string.insufficient_authority));
                }
            }
        });
    }

    /**
     * 判斷文件是否可上傳到此目錄
     */
    private boolean checkCanUpload(FileItemModelV2 file) {
        // Owners pass; for others the last member entry with the current uid decides, and only
        // roleId "4" is refused. A non-owner missing from the list is allowed. Example: owner
        // "u1", current user "u2" with role "4" gives false.
        if (!file.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
            MemberShowModel member = null;
            if (file.memberShowModels != null) {
                for (MemberShowModel m : file.memberShowModels) {
                    if (m.memberModel.memberUid != null && m.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                        member = m;
                    }
                }
            }
            if (member != null && "4".equals(member.memberModel.roleId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityUploadFileBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A single share carries one URI in EXTRA_STREAM; it is kept only if it is not
        // app-private.
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            fileDataList = new ArrayList<>();
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (!isAppPrivateUri(uri)) {
                fileDataList.add(uri);
            }
            name = getString(R.string.file_online_file);
            fileId = null;
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            fileDataList = new ArrayList<>();
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            // Multiple shares are filtered URI by URI, so the list can end up shorter than what
            // was shared.
            for (Uri uri : uris) {
                if (!isAppPrivateUri(uri)) {
                    fileDataList.add(uri);
                }
            }
            name = getString(R.string.file_online_file);
            fileId = null;
        } else {
            // In-app starts supply the list, folder id and name directly, unfiltered.
            fileDataList = intent.getParcelableArrayListExtra("key_choose_file_list");
            name = intent.getStringExtra("key_name");
            fileId = intent.getStringExtra("key_file_id");
        }
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.file_upload));
        // The button text shows the count after filtering, e.g. 3 shared URIs with 1 private gives
        // 2.
        mBinding.setUploadBtnText(getString(R.string.upload_file_count, fileDataList.size()));
        mBinding.layoutTitle.setRightText(getString(R.string.dialog_cancel));
        //设置上传目录名
        mBinding.setUploadLocation(name);
        mBinding.layoutTitle.setShowAction(true);
        initRecyclerView();
    }

    /**
     * Reports whether a URI resolves into this app's own storage. For file URIs both paths are
     * made canonical first. Example: with data directory D, "D/files/../shared_prefs/a.xml"
     * becomes "D/shared_prefs/a.xml" and is private. Appending the separator keeps a sibling such
     * as "D2/x" from matching.
     */
    private boolean isAppPrivateUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if ("file".equalsIgnoreCase(scheme)) {
            String path = uri.getPath();
            if (path == null) {
                return false;
            }
            try {
                String target = new File(path).getCanonicalPath();
                String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
                return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
            } catch (IOException e) {
                // If either path cannot be made canonical, the URI is treated as private and left
                // out.
                return true;
            }
        }
        if ("content".equalsIgnoreCase(scheme)) {
            String authority = uri.getAuthority();
            if (authority == null) {
                return false;
            }
            // A content URI is private when its authority resolves to a provider from this
            // package; an authority that resolves to nothing counts as not private.
            ProviderInfo info = getPackageManager().resolveContentProvider(authority, 0);
            return info != null && getPackageName().equals(info.packageName);
        }
        // Any other scheme is kept.
        return false;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);

        // The adapter is created once; its delete callback does nothing here.
        if (adapter == null) {
            adapter = new ChooseFileAdapter(this);
            adapter.setClickListener(new ChooseFileAdapter.ClickListener() {
                @Override
                public void deleteClick() {
                }
            });
        }
        mBinding.recyclerView.setAdapter(adapter);
        List<ChooseFileEntity> list = new ArrayList<>();

        // All files go in one group with an empty title, and childList is the same list object as
        // fileDataList.
        ChooseFileEntity chooseFileEntity = new ChooseFileEntity();
        chooseFileEntity.groupTitle = "";
        chooseFileEntity.childList = fileDataList;

        list.add(chooseFileEntity);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Binding happens again on every resume. The connection object is created once and reused,
        // so the one unbind in onDestroy releases every bind.
        bindUploadService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the screen closed before its first resume.
        if (uploadConnection != null) {
            unbindService(uploadConnection);
        }
    }

    private void bindUploadService() {
        if (uploadConnection == null) {
            uploadConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    LogUtils.d("已经建立连接" + componentName.toString());
                    // The cast expects the binder to be the service's PlanetUploadServiceBinder.
                    PlanetUploadService.PlanetUploadServiceBinder loader = (PlanetUploadService.PlanetUploadServiceBinder) iBinder;
                    uploadService = loader.getService();
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    LogUtils.d("失去链接" + componentName.toString());
                    // Rebinds with the same connection object unless the screen is already
                    // destroyed.
                    if (!isDestroyed()) {
                        bindUploadService();
                    }
                }
            };
        }
        Intent intent = new Intent(this, PlanetUploadService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(intent, uploadConnection, BIND_AUTO_CREATE);
    }


    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, ArrayList<Uri> fileDataList, String fileId, String name) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UploadFileActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added to every start made through this helper.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_file_id", fileId);
        intent.putExtra("key_name", name);
        intent.putParcelableArrayListExtra("key_choose_file_list", fileDataList);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_upload) {
            // Upload first re-reads the folder record; the bindData observer decides whether to
            // queue the files.
            showProgressDialog();
            mFileViewModel.getFileSingle(fileId);
        } else if (id == R.id.tv_choose_location || id == R.id.tv_choose_location_text || id == R.id.iv_choose_location_image) {
            ChooseUploadLocationActivity.startActivity(this, fileId, name);

        } else if (id == R.id.tv_action) {
            finish();
        }
    }

    private void uploadFile() {
        // Copies the list into a new ArrayList, the type the event constructor takes.
        ArrayList<Uri> uriArrayList = new ArrayList<>();
        uriArrayList.addAll(fileDataList);
        UploadFilesEvent uploadFilesEvent = new UploadFilesEvent(uriArrayList, fileId);
        uploadFilesEvent.bizType = "FILE";
        // Posted as sticky with bizType "FILE", so a subscriber registering later still receives
        // it; the screen closes straight after.
        EventBusService.getInstance().postSticky(uploadFilesEvent);
        finish();
    }

    /**
     * Runs on the main thread; the chosen folder replaces fileId, so a shared upload gets a real
     * target before the permission check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseUploadLocationResultEvent event) {
        if (event == null) {
            return;
        }
        fileId = event.fileId;
        name = event.pathName;
        mBinding.setUploadLocation(name);
    }
}
