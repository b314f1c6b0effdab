/*
 * Drives a set of manual test buttons, each of which issues one FileViewModel request for
 * encryption, group pin or download work. Each tap in onClick sends a request. The observers
 * registered in bindData store each reply in a field, and later taps read those fields, so buttons
 * must be pressed in order. For example, fetch the group id and the vf resource before creating
 * the sf resource. The encrType field tells the single shared encrypted-resource observer what its
 * reply is for. Downloads run from file info to a download task, then fetch the resource again
 * under encrType 2 to decode the file.
 */
package com.elrolix.splanet.planet_my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityManagerTestBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.LocalResourceV3Model;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AdminPublicKeyResponseModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceDataV2;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.EncResourceV2ResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.GroupPinInvite;
import com.elrolix.splanet.planet_model.GroupPinInviteResponseModel;
import com.elrolix.splanet.planet_model.NameSpaceVirtualGroupResponseModel;
import com.elrolix.splanet.planet_model.SendGroupPinInviteRequestModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.LanguageManager;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.util.List;

/**
 * Fields below are filled only by observer callbacks and read by later clicks or callbacks.
 */
public class ManagerTestActivity extends PlanetBaseActivity implements View.OnClickListener {
    private ActivityManagerTestBinding mBinding;
    private FileViewModel mFileViewModel;
    /**
     * Set by the company virtual group observer and read when creating the sf resource.
     */
    private String companyVirtualGroupId;
    /**
     * 0 vf, 1 group pin, 2 decode downloaded file
     */
    private int encrType = 0;
    /**
     * Derived in the encrType 1 branch from the logged-in user's id, pin and qu plus the fetched
     * resource. It is RSA-encrypted with publicKey when an invite is sent.
     */
    private String groupPin;
    /**
     * Set by the admin public key observer and used as the RSA key for the invite.
     */
    private String publicKey;
    private EncResourceData adminVfEncodeResource;
    private EncResourceDataV2 sfEncodeResource;
    /**
     * Taken from the first resource in the file download info, and later passed to decodeFileV2
     * once that download completes.
     */
    private String encQfs;
    /**
     * Holds the latest group pin invites returned by getGroupPinInvite.
     */
    private List<GroupPinInvite> list;

    /**
     * Does nothing for a null activity.
     */
    public static void startActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ManagerTestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Hands the platform the context returned by LanguageManager instead of the raw one, so
        // resources resolve through that wrapped context.
        super.attachBaseContext(LanguageManager.attachBaseContext(newBase));
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with a null parent and attached through setContentView. The parameterless
        // initViews needs mBinding to be set first, because it returns early on null.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_manager_test, null, false);
        setContentView(mBinding.getRoot());
        initViews();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to this activity. bindData must run after this assignment because every binding
        // goes through mFileViewModel.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        bindData();
    }

    /**
     * Registers one observer per view-model result, with this activity as lifecycle owner.
     * Requests made in onClick take effect only through these observers, which either store data
     * in fields or start the next step.
     */
    private void bindData() {
        mFileViewModel.bindGetCompanyVirtualGroup(this, new BaseObserver<Resource<NameSpaceVirtualGroupResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<NameSpaceVirtualGroupResponseModel> resource) {
                companyVirtualGroupId = resource.model.data.namespaceVirtualGroupFileId;
            }
        });
        mFileViewModel.bindGetAdminPublicKey(this, new BaseObserver<Resource<AdminPublicKeyResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<AdminPublicKeyResponseModel> resource) {
                publicKey = resource.model.data;
            }
        });
        mFileViewModel.bindSendGroupPin(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {

            }
        });
        mFileViewModel.bindGetGroupPinInvite(this, new BaseObserver<Resource<GroupPinInviteResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<GroupPinInviteResponseModel> resource) {
                list = resource.model.data;
            }
        });
        mFileViewModel.bindUpdateGroupPinEncr(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {

            }
        });
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> resource) {
                // encrType is set by whichever click or download callback issued
                // getFileEncResource, and it decides how this reply is used. If two such requests
                // overlap, both replies are handled under the value set last.
                if (encrType == 0) {
                    adminVfEncodeResource = resource.model.data;
                } else if (encrType == 1) {
                    String userId = LoginManager.getInstance().getUserId();
                    String userPin = LoginManager.getInstance().getPin();
                    String qu = LoginManager.getInstance().getQu();
                    groupPin = PlanetEncryptUtils.getSelfGroupPin(userId, userPin, qu, resource.model.data);
                    Log.d("BaseActivity", "onChangedImpl: group pin obtained");
                } else if (encrType == 2) {
                    EncResourceData encResourceData = resource.model.data;
                    // Decodes the downloaded file using the resource's targetFileId and the encQfs
                    // saved when that download began.
                    mFileViewModel.decodeFileV2(encResourceData.targetFileId, "", encResourceData, encQfs);
                }
            }
        });
        mFileViewModel.bindGetCompanyEncr(this, new BaseObserver<Resource<EncResourceV2ResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceV2ResponseModel> resource) {
                sfEncodeResource = resource.model.data;
            }
        });
        mFileViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> resource) {
                // A reply without a model is ignored, and the dialog is left as it is.
                if (resource.model == null) {
                    return;
                }
                FileDownloadInfoModel info = resource.model;
                // Only code "200" with at least one resource starts a download. Any other reply
                // falls through to dismissDialog.
                if ("200".equals(info.code) && info.data.resources != null &&
                        info.data.resources.size() > 0) {
                    int commentCount = 0;
                    if (info.data != null) {
                        commentCount = info.data.commentsCount; //评论数
                    }
                    // Only the first resource is downloaded.
                    AwsResItemModel firstFile = info.data.resources.get(0);
                    // 2147483647 is Integer.MAX_VALUE, so a file of 2147483648 bytes or more
                    // closes the dialog without downloading.
                    if (firstFile.size > 2147483647L) {
                        //大于2G的不下载
                        dismissDialog();
                        return;
                    }
                    // Copies qug from the info onto the item before it goes into the download
                    // event.
                    firstFile.qug = info.data.qug;
                    encQfs = firstFile.encQfs;
                    // The target directory comes from PlanetEncryptUtils, built from the file id
                    // and display name.
                    DownloadFileEvent downloadFileEvent = new DownloadFileEvent(0, info.data.credentials, firstFile, info.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(info.data.fileId, info.data.displayName));
                    downloadFileEvent.displayName = info.data.displayName;
                    downloadFile(downloadFileEvent);
                    // Returns before dismissDialog, so the dialog stays open while the download
                    // runs.
                    return;
                }
                dismissDialog();
            }
        });

        mFileViewModel.bindDecodeFileV2(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> resource) {
            }
        });
    }

    private void downloadFile(DownloadFileEvent downloadFileEvent) {
        // The listener continues the chain. On completion it switches encrType to 2 and requests
        // the encrypted resource for targetId, and the resource observer then calls decodeFileV2.
        DownloadTaskManagerForFile.getInstance().addDownloadTask(downloadFileEvent, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadProgress(AwsResItemModel resourceItem, String fileId, long totalSize, long current) {
                Log.d("BaseActivity", "downloadProgress: ");
            }

            @Override
            public void downloadComplete(AwsResItemModel resourceItem, String targetId) {
                // Must be set before the request, since the shared observer reads encrType when
                // the reply arrives.
                encrType = 2;
                mFileViewModel.getFileEncResource(targetId);
            }

            @Override
            public void downloadError(AwsResItemModel resourceItem, String fileId, Exception e) {
                Log.e("BaseActivity", "downloadError: " + fileId, e);
                // On failure the dialog closes and a hint toast shows the download error text.
                dismissDialog();
                ToastUtils.showHintToast(getString(R.string.download_error));
            }
        });
    }

    private void initViews() {
        // Returns if called before mBinding is inflated in initViews(Bundle).
        if (mBinding == null) {
            return;
        }
        // One listener serves every button in the layout, and onClick dispatches on the view id.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle("管理员测试");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Login values are read on every click, though only the sf creation branch uses them.
        String userId = LoginManager.getInstance().getUserId();
        String pin = LoginManager.getInstance().getPin();
        String qu = LoginManager.getInstance().getQu();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_get_id) {
            mFileViewModel.getCompanyVirtualGroup();
        } else if (id == R.id.btn_get_vf_encr) {
            encrType = 0;
            // With encrType 0, the reply is stored as adminVfEncodeResource.
            mFileViewModel.getFileEncResource("-1");
        } else if (id == R.id.btn_create_sf_encr) {
            // Relies on earlier btn_get_id and btn_get_vf_encr replies, because
            // companyVirtualGroupId and adminVfEncodeResource are filled only by their observers.
            LocalResourceV3Model localResourceV3Model = PlanetEncryptUtils.encodeResource(userId, pin, qu, companyVirtualGroupId, adminVfEncodeResource);
            Log.d("BaseActivity", "onClick: " + localResourceV3Model.toString());
            mFileViewModel.saveCompanyVirtualGroup(localResourceV3Model);
        } else if (id == R.id.btn_get_group_pin) {
            encrType = 1;
            // With encrType 1, the reply is turned into groupPin instead of being stored.
            mFileViewModel.getFileEncResource("-1");
        } else if (id == R.id.btn_get_admin_pin) {
            mFileViewModel.getAdminPublicKey();
        } else if (id == R.id.btn_send_invite) {
            SendGroupPinInviteRequestModel requestModel = new SendGroupPinInviteRequestModel();
            // Relies on earlier btn_get_admin_pin and btn_get_group_pin replies, because publicKey
            // and groupPin are set only by their observers.
            requestModel.encodedGrouppin = RSAUtil.encrypt(publicKey, groupPin);
            mFileViewModel.sendGroupPin(requestModel);
        } else if (id == R.id.btn_get_invite) {
            mFileViewModel.getGroupPinInvite();
        } else if (id == R.id.btn_get_company_encr) {
            // The reply is stored in sfEncodeResource by its observer.
            mFileViewModel.getCompanyEncr();
        } else if (id == R.id.btn_allow_invite) {
        } else if (id == R.id.btn_get_file) {
            // Requests download info for a fixed file id; the reply starts the download chain in
            // the download info observer.
            mFileViewModel.downloadFileInfoNofication("583707157898764288");
        }
    }
}
