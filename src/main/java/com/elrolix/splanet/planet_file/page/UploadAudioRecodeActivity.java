/*
 * Upload settings for an audio recording. It takes the file path, the target folder id and the
 * folder name from the Intent, and suggests a timestamped file name. Choosing a location opens a
 * picker whose answer arrives as a ChooseUploadLocationResultEvent, which replaces fileId and
 * name. Pressing upload fetches the target folder through getFileSingle. The observer then checks
 * the user's role and, if allowed, renames the file to the typed name plus ".mp3", posts a sticky
 * UploadFilesEvent and closes the screen.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FileUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityUploadAudioRecodeBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;
import com.zhihu.matisse.ChooseUploadLocationResultEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传界面
 */
public class UploadAudioRecodeActivity extends PlanetBaseActivity implements View.OnClickListener {

    /**
     * Local path of the recording; rewritten in uploadFile when the rename succeeds.
     */
    private String filePath;
    private String name;
    /**
     * Target folder id: it is the id queried by getFileSingle and carried by UploadFilesEvent, and
     * it is replaced when another location is chosen.
     */
    private String fileId;

    private ActivityUploadAudioRecodeBinding mBinding;
    private String fileName;
    private FileViewModel mFileViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        bindData();
    }


    private void bindData() {

        mFileViewModel.bindGetFileSingle(this, new BaseObserver<Resource<FileSingleResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileSingleResponseModel> fileSingleResponseModelResource) {
                // The dialog is dismissed before any check, so the progress dialog opened in
                // onClick closes on every result.
                dismissDialog();
                if (fileSingleResponseModelResource == null || fileSingleResponseModelResource.model == null) {
                    return;
                }
                FileSingleResponseModel model = fileSingleResponseModelResource.model;

                // A result whose code is not "200" is dropped without any message.
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (checkCanUpload(model.data)) {
                        uploadFile();
                    } else {
                        ToastUtils.showHintToast(getString(R.string.insufficient_authority));
                    }
                }
            }
        });
    }

    /**
     * The owner may always upload. Anyone else is refused only when a member entry with their user
     * id has roleId "4". A user with no matching entry is allowed, and if several entries match,
     * the last one decides.
     */
    private boolean checkCanUpload(FileItemModelV2 itemModelV2) {
        if (!itemModelV2.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) { // 不是自己的文件
            MemberShowModel currentMember = null;
            if (itemModelV2.memberShowModels != null) {
                for (MemberShowModel model : itemModelV2.memberShowModels) {
                    if (model.memberModel.memberUid != null && model.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                        currentMember = model;
                    }
                }
            }
            if (currentMember != null && "4".equals(currentMember.memberModel.roleId)) {
                return false;
            }
        }

        return true;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityUploadAudioRecodeBinding.inflate(getLayoutInflater());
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
        filePath = intent.getStringExtra("key_file_path");
        name = intent.getStringExtra("key_name");
        fileId = intent.getStringExtra("key_file_id");

        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);


        mBinding.layoutTitle.setTitle(getString(R.string.export_settings));
        mBinding.setUploadLocation(name);
        mBinding.layoutTitle.setShowAction(false);
        mBinding.layoutTitle.setIsShowLeft(true);

        // Default name is the audio-record string, an underscore, an eight-digit date, another
        // underscore and a six-digit time, formatted in the default locale.
        fileName = getString(R.string.audio_record) + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        mBinding.etName.setText(fileName);
        // The whole suggested name is selected, so typing replaces it at once.
        mBinding.etName.setSelection(0, fileName.length());
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The upload button is enabled only while the name field is non-empty, which keeps
                // uploadFile from building a bare ".mp3" name from user edits.
                if (s.length() > 0) {
                    mBinding.tvUpload.setEnabled(true);
                } else {
                    mBinding.tvUpload.setEnabled(false);
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * 打开录音上传设置界面
     */
    public static void startActivity(Activity activity, String filePath, String fileId, String name) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, UploadAudioRecodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_file_id", fileId);
        intent.putExtra("key_name", name);
        intent.putExtra("key_file_path", filePath);
        activity.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_upload) {
            // The dialog shown here is closed by the getFileSingle observer.
            showProgressDialog();
            mFileViewModel.getFileSingle(fileId);
        } else if (id == R.id.tv_choose_location || id == R.id.tv_choose_location_text
                || id == R.id.iv_choose_location_image) {
            // The chosen folder comes back through onEventMainThread rather than an activity
            // result.
            ChooseUploadLocationActivity.startActivity(this, fileId, name);
        }
    }


    /**
     * Runs on the main thread because it updates the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseUploadLocationResultEvent event) {
        if (event != null) {
            //获取参数
            fileId = event.fileId;
            name = event.pathName;
            mBinding.setUploadLocation(name);
        }
    }

    private void uploadFile() {
        // ".mp3" is always appended to the typed text; for example "memo" becomes "memo.mp3", and
        // "memo.mp3" becomes "memo.mp3.mp3".
        fileName = mBinding.etName.getText().toString() + ".mp3";
        // The file is renamed inside its own directory. On success, the old name in the path is
        // swapped for the new one; for example, "/dir/rec.mp3" becomes "/dir/memo.mp3". If the
        // rename fails, the original path is uploaded unchanged.
        if (FileUtils.rename(filePath, fileName)) {
            filePath = filePath.replace(DirUtils.getFileNameWithSuffix(filePath), fileName);
        }
        ArrayList<Uri> uploadUris = new ArrayList<>();
        uploadUris.add(Uri.fromFile(new File(filePath)));

        UploadFilesEvent event = new UploadFilesEvent(uploadUris, fileId);
        // Sets the event fields: the recording is marked for deletion after upload and the
        // business type is "FILE".
        event.deleteAfterUpload = true;
        event.bizType = "FILE";
        // Posted sticky so a subscriber that registers after this activity closes still receives
        // the upload request.
        EventBusService.getInstance().postSticky(event);

        ToastUtils.showHintToast(getString(R.string.add_to_transport_list));

        // The screen closes as soon as the upload is queued; progress is followed in the transport
        // list named by the toast.
        finish();
    }


}
