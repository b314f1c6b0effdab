/*
 * Collects files to upload and hands them off for queuing without uploading anything itself. The
 * files come from another app's single or multiple share intent, or from the in-app startActivity
 * extras that also carry a destination folder. They are shown in a list, and the user can change
 * the destination through ChooseUploadLocationActivity, whose answer returns as a
 * ChooseUploadLocationResultEvent that updates fileId and name. uploadFile posts a sticky
 * UploadFilesEvent with the Uris and folder id, then opens MainActivity. PlanetUploadService is
 * bound on every resume through one shared connection and unbound once in onDestroy.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.MainActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityUploadFileBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.adapter.ChooseFileAdapter;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.ChooseFileEntity;
import com.elrolix.splanet.planet_service.PlanetUploadService;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;
import com.zhihu.matisse.ChooseUploadLocationResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadFileFromOutsideActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityUploadFileBinding mBinding;
    /**
     * Uris to upload; the same list object is given to the adapter as its only group's children,
     * so it is also what the screen lists.
     */
    private List<Uri> fileDataList;
    private ChooseFileAdapter adapter;

    private ServiceConnection uploadConnection;
    private PlanetUploadService uploadService;
    /**
     * Destination folder id sent with the upload event; null for files shared in from other apps
     * until the user picks a location.
     */
    private String fileId;
    /**
     * Display name of the destination folder shown on screen and passed to the location chooser.
     */
    private String name;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A user who is not logged in is sent to MainActivity with a hint and this screen closes.
        if (!LoginManager.getInstance().isLogin()) {
            ToastUtils.showHintToast(getString(R.string.wait_until_login));
            MainActivity.startActivity(this);
            finish();
        }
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

        // The intent action picks the source: ACTION_SEND carries one Uri in EXTRA_STREAM,
        // ACTION_SEND_MULTIPLE carries a list there, and anything else is read as the extras
        // written by startActivity below.
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            fileDataList = new ArrayList<>();
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            // A share without a stream Uri has nothing to upload, so the screen closes.
            if (uri == null) {
                ToastUtils.showHintToast(getString(R.string.not_supported_this_file));
                finish();
                return;
            }
            Log.d("BaseActivity", "initView: " + getContentResolver().getType(uri));
            fileDataList.add(uri);
            // Shared files start with a default destination label and no folder id.
            name = getString(R.string.file_online_file);
            fileId = null;
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            fileDataList = new ArrayList<>();
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            // As with a single share, without its Uri list there is nothing to upload, so the
            // screen closes.
            if (uris == null) {
                ToastUtils.showHintToast(getString(R.string.not_supported_this_file));
                finish();
                return;
            }
            fileDataList.addAll(uris);
            name = getString(R.string.file_online_file);
            fileId = null;
        } else {
            // In-app launch: the list, label and folder id come from the keys written in
            // startActivity.
            fileDataList = intent.getParcelableArrayListExtra("key_choose_file_list");
            name = intent.getStringExtra("key_name");
            fileId = intent.getStringExtra("key_file_id");
        }
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);

        mBinding.layoutTitle.setTitle(getString(R.string.file_upload));
        // The button shows the file count, e.g. two shared Uris format the upload_file_count
        // string with 2.
        mBinding.setUploadBtnText(getString(R.string.upload_file_count, fileDataList.size()));
        mBinding.layoutTitle.setRightText(getString(R.string.dialog_cancel));
        mBinding.setUploadLocation(name);
        mBinding.layoutTitle.setShowAction(true);

        initRecyclerView();

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);

        if (adapter == null) {
            adapter = new ChooseFileAdapter(this);
            adapter.setClickListener(new ChooseFileAdapter.ClickListener() {
                @Override
                public void deleteClick() {
                }
            });
        }
        mBinding.recyclerView.setAdapter(adapter);
        // The adapter takes grouped entries; all files go into a single group with an empty title.
        List<ChooseFileEntity> childEntityList = new ArrayList<>();
        ChooseFileEntity childEntity = new ChooseFileEntity();
        childEntity.groupTitle = "";
        childEntity.childList = fileDataList;
        childEntityList.add(childEntity);

        adapter.setData(childEntityList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding here rather than in onCreate means each resume issues a new bindService with the
        // same connection.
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
        // The connection object is created once and reused on every resume, so the one unbind in
        // onDestroy releases every bind.
        if (uploadConnection == null) {
            uploadConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Logs that the connection is established, with the component name.
                    LogUtils.d("已经建立连接" + name.toString());
                    PlanetUploadService.PlanetUploadServiceBinder binder = (PlanetUploadService.PlanetUploadServiceBinder) service;
                    // Keeps the bound service instance obtained from its local binder.
                    uploadService = binder.getService();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Logs that the connection was lost, with the component name.
                    LogUtils.d("失去链接" + name.toString());
                    // After an unexpected disconnect the service is bound again, unless the
                    // activity is already destroyed.
                    if (!isDestroyed()) {
                        bindUploadService();
                    }
                }
            };
        }
        Intent service = new Intent(this, PlanetUploadService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(service, uploadConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * In-app entry point; FLAG_ACTIVITY_NEW_TASK lets the caller start it outside its own task.
     */
    public static void startActivity(Activity activity, ArrayList<Uri> fileDataList, String fileId, String name) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, UploadFileFromOutsideActivity.class);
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
            uploadFile();
        } else if (id == R.id.tv_choose_location || id == R.id.tv_choose_location_text || id == R.id.iv_choose_location_image) {
            ChooseUploadLocationActivity.startActivity(this, fileId, name);
        } else if (id == R.id.tv_action) {
            finish();
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile() {
        // Copies the Uris into a new list so the event holds its own list rather than the one the
        // adapter displays.
        ArrayList<Uri> list = new ArrayList<>();
        list.addAll(fileDataList);
        UploadFilesEvent event = new UploadFilesEvent(list, fileId);
        event.bizType = "FILE";
        // Sticky, so a subscriber that registers after this post, such as one in MainActivity once
        // it opens, still receives the event.
        EventBusService.getInstance().postSticky(event);
        MainActivity.startActivity(this);
        finish();
    }

    /**
     * Runs on the main thread because it updates the binding with the chosen folder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseUploadLocationResultEvent event) {
        if (event != null) {
            fileId = event.fileId;
            name = event.pathName;
            mBinding.setUploadLocation(name);
        }
    }
}
