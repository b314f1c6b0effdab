/*
 * Lets the user name a watermarked image, choose a destination folder, and queue it for upload.
 * Pressing upload shows a progress dialog and asks FileViewModel for the destination folder. The
 * observer bound in initData dismisses the dialog and checks the current user's role on that
 * folder. Only if the check passes does uploadFile run. uploadFile renames the image on disk,
 * posts a sticky UploadFilesEvent flagged deleteAfterUpload, and closes any open WaterMaskActivity
 * along with this screen. A ChooseUploadLocationResultEvent changes the destination while the
 * screen is open.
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
import com.elrolix.splanet.databinding.ActivityUploadWaterMaskBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.ActivityLifeManager;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;
import com.zhihu.matisse.ChooseUploadLocationResultEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadWaterMaskActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityUploadWaterMaskBinding mBinding;
    private String name;
    /**
     * Destination folder id; it is also the folder whose permissions are checked before uploading.
     */
    private String fileId;
    /**
     * Path of the watermarked image on disk; it is updated if the rename in uploadFile succeeds.
     */
    private String filePath;
    /**
     * Base name shown in the editor, without the original suffix and with the watermark label
     * appended.
     */
    private String fileName;
    private FileViewModel mFileViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        if (getIntent() == null) {
            return;
        }

        bindData();
    }


    private void bindData() {
        // The observer fires with the result of getFileSingle requested in onClick; a missing
        // model or a code other than "200" ends after closing the dialog, with nothing uploaded.
        mFileViewModel.bindGetFileSingle(this, new BaseObserver<Resource<FileSingleResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileSingleResponseModel> listResource) {
                dismissDialog();
                if (listResource == null || listResource.model == null) {
                    return;
                }

                FileSingleResponseModel responseModel = listResource.model;
                if (responseModel == null || !TextUtils.equals(responseModel.code, "200")) {
                    return;
                }

                FileItemModelV2 data = responseModel.data;
                if (checkCanUpload(data)) {
                    uploadFile();
                } else {
                    ToastUtils.showHintToast(getString(R.string.insufficient_authority));
                }
            }
        });
    }

    /**
     * The folder owner can always upload; anyone else is refused only when their member entry has
     * roleId "4". With no matching member entry, the user is allowed. Example: the owner is A, the
     * user is B, and B's entry has roleId "4", so the result is false.
     */
    private boolean checkCanUpload(FileItemModelV2 fileItemModelV2) {
        boolean canUpload = true;
        if (!fileItemModelV2.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
            MemberShowModel myMemberShowModel = null;
            if (fileItemModelV2.memberShowModels != null) {
                // If several entries match the user, the last one wins.
                for (MemberShowModel memberShowModel : fileItemModelV2.memberShowModels) {
                    if (memberShowModel.memberModel.memberUid != null && memberShowModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                        myMemberShowModel = memberShowModel;
                    }
                }
            }
            if (myMemberShowModel != null && "4".equals(myMemberShowModel.memberModel.roleId)) {
                canUpload = false;
            }
        }
        return canUpload;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mBinding = ActivityUploadWaterMaskBinding.inflate(getLayoutInflater());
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

        // Extras written by startActivity; fileName is the downloaded file's display name.
        filePath = intent.getStringExtra("key_file_path");
        name = intent.getStringExtra("key_name");
        fileId = intent.getStringExtra("key_file_id");
        fileName = intent.getStringExtra("key_file_name");

        //remove suffix
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex != -1) {
            fileName = fileName.substring(0, dotIndex);
        }

        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);

        mBinding.layoutTitle.setTitle(getString(R.string.export_settings));
        mBinding.setUploadLocation(name);
        mBinding.layoutTitle.setShowAction(false);
        mBinding.layoutTitle.setIsShowLeft(true);

        fileName += getString(R.string.water_mask);
        mBinding.etName.setText(fileName);
        // Selects the whole suggested name so typing replaces it.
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
                // Upload is enabled only while the name field is non-empty.
                int length = s.length();
                if (length > 0) {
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

    public static void startActivity(Activity activity, String filePath, String fileId, String name, String fileName) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, UploadWaterMaskActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_file_id", fileId);
        intent.putExtra("key_name", name);
        intent.putExtra("key_file_path", filePath);
        intent.putExtra("key_file_name", fileName);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_upload) {
            showProgressDialog();
            // The answer arrives in the observer from bindData, which decides whether uploadFile
            // runs.
            mFileViewModel.getFileSingle(fileId);
        } else if (id == R.id.tv_choose_location || id == R.id.tv_choose_location_text || id == R.id.iv_choose_location_image) {
            // Opens the chooser with the current folder; its choice comes back through
            // onEventMainThread.
            ChooseUploadLocationActivity.startActivity(this, fileId, name);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseUploadLocationResultEvent event) {
        if (event != null) {
            fileId = event.fileId;
            name = event.pathName;
            mBinding.setUploadLocation(name);
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile() {
        // The ".jpg" suffix is always appended to whatever the user typed.
        fileName = mBinding.etName.getText().toString() + ".jpg";
        boolean renamed = FileUtils.rename(filePath, fileName);
        // If the rename fails, filePath keeps the old name and that file is uploaded instead.
        if (renamed) {
            // Swaps the old file name in the path for the new one, e.g. "/d/IMG_1.jpg" with new
            // name "a.jpg" gives "/d/a.jpg".
            filePath = filePath.replace(DirUtils.getFileNameWithSuffix(filePath), fileName);
        }
        ArrayList<Uri> list = new ArrayList<>();
        list.add(Uri.fromFile(new File(filePath)));

        UploadFilesEvent event = new UploadFilesEvent(list, fileId);
        event.deleteAfterUpload = true;
        event.bizType = "FILE";
        // Sticky, so a subscriber registering after this post still receives the queued upload.
        EventBusService.getInstance().postSticky(event);
        ToastUtils.showHintToast(getString(R.string.add_to_transport_list));

        //finish Activity
        List<Activity> allActivies = ActivityLifeManager.getInstance().getAllActivies();
        if (CollectionUtils.isEmpty(allActivies)) {
            return;
        }
        for (Activity activity : allActivies) {
            if (activity instanceof WaterMaskActivity) {
                activity.finish();
            }
        }
        finish();
    }
}
