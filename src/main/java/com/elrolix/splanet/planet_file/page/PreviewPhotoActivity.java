/*
 * Shows a swipeable gallery of image files and offers per-file actions on them: delete, rename,
 * star, share link, keep offline, move, copy, print, export and comments. The file list reaches
 * the screen through a static holder that startActivity fills; initViews or initData reads it and
 * then recycles it, and after re-creation only the saved current item comes back. Each page's
 * convert checks the local download record and then shows the decoded file, decodes the downloaded
 * one, or asks for download info. The FileViewModel observers registered in bindData carry that
 * chain (download info, download, encrypted resource, decode) and end by rebinding the page.
 * mCurrentPosition, kept current by the page callback, picks the file that toolbar buttons and
 * most observers act on.
 */
package com.elrolix.splanet.planet_file.page;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPreviewPhotoBinding;
import com.elrolix.splanet.databinding.ItemPreviewPhotoLayoutBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_data.StaticFileModelData;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.FileMoreDialogV3;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_share.FileShareActivity;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.PrintUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener, rename-dialog listener and more-menu listener, so every user
 * action is routed back into this activity and reads the same shared page state.
 */
public class PreviewPhotoActivity extends PlanetBaseActivity implements View.OnClickListener, SimpleInputDialogV3.OnInputClickListener, FileMoreDialogV3.FileMoreClickListner {
    /**
     * Screen binding, created in initViews; initData, bindData and the observers all write to it,
     * so none of them may run before it is set.
     */
    private ActivityPreviewPhotoBinding mBinding;
    /**
     * Files backing the pages, taken from the static holder or rebuilt from saved state; several
     * observers match server replies to pages by comparing fileIds against this list.
     */
    private List<FileNecessaryModel> mData;
    /**
     * Folder name from the intent; it is only written into offline records.
     */
    private String parentName;
    private SingleTypeAdapter<FileNecessaryModel> mAdapter;
    /**
     * Index of the page on screen; the page callback and the delete handler update it, and toolbar
     * actions and reply matching read it.
     */
    private int mCurrentPosition = 0;
    private FileViewModel mFileViewModel;
    /**
     * File passed on its own through the intent, apart from the list; convert asks comment counts
     * and reads member roles from it, and the outline paths report their download event with it,
     * whatever page is shown.
     */
    private FileNecessaryModel model;
    /**
     * Chooses between the two option lists when the more dialog is first built.
     */
    private boolean canCancelOutline;
    private SimpleInputDialogV3 mRenameDialog;
    /**
     * Name sent with the last rename request; the rename observer applies it to the current page
     * only after the server answers with code 200.
     */
    private String mRenameStr;
    /**
     * Built on first use and then only reset per file, so the option set chosen at creation stays
     * for the life of the screen.
     */
    private FileMoreDialogV3 mFileMoreDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // ViewModelProviders scopes the ViewModel to this activity, so it outlives re-creation on
        // a configuration change.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);

        Intent intent = getIntent();
        // Without an intent nothing is set up: no adapter, no start page and no observers.
        if (intent == null) {
            return;
        }

        model = intent.getParcelableExtra("key_bundle_file_model");

        parentName = intent.getStringExtra("key_file_parent_name");
        canCancelOutline = intent.getBooleanExtra("key_can_cancel_outline", false);

        // Each page bind decides from the local download record whether to show, decode or fetch
        // its file; the requests it sends come back through the bindData observers, which call
        // notifyItemChanged and so run convert again for that page.
        mAdapter = new SingleTypeAdapter<FileNecessaryModel>(this, R.layout.item_preview_photo_layout) {
            @Override
            protected void convert(ViewHolder holder, FileNecessaryModel model, int position) {
                ItemPreviewPhotoLayoutBinding binding = (ItemPreviewPhotoLayoutBinding) holder.getBinding();
                // Looked up by the page's fileId; null means the file was never recorded on this
                // device.
                DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);

                // A record counts only if it has a path and its download flag is set; in every
                // other case the page starts over from download info.
                if (fileInfo != null && !TextUtils.isEmpty(fileInfo.path) && fileInfo.isDownload) {
                    // A decoded path means the plain image is on disk and can be drawn at once.
                    if (!TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                        // The loading flags live on the screen binding, not the page, so whichever
                        // page binds last sets them for the whole screen.
                        mBinding.setIsLoading(false);
                        mBinding.setIsLoadFinish(true);

                        try {
                            // Reads the rotation stored in the image's Exif tags, for example 90
                            // for a photo held upright, and turns the large-image view by it; an
                            // unreadable file only prints the error and is shown unrotated.
                            ExifInterface exifInterface = new ExifInterface(fileInfo.decodeFilePath);
                            int degress = exifInterface.getRotationDegrees();
                            LogUtils.d("获取图片角度=="+degress);
                            binding.previewPhotoContentView.setOrientation(degress);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        // GIFs go to a separate view loaded by Glide so they animate; all other
                        // images go to the subsampling view, which loads large bitmaps in tiles.
                        // Exactly one of the two views is visible on each page.
                        if (DirUtils.isGif(fileInfo.decodeFilePath)){
                            ToastUtils.debugToast("加载gif");
                            binding.previewGifContentView.setVisibility(View.VISIBLE);
                            binding.previewPhotoContentView.setVisibility(View.GONE);
                            Glide
                                    .with(mContext)
                                    .asGif()
                                    .load(fileInfo.decodeFilePath)
                                    .into(binding.previewGifContentView);
                        }else {
                            binding.previewPhotoContentView.setVisibility(View.VISIBLE);
                            binding.previewGifContentView.setVisibility(View.GONE);
                            binding
                                    .previewPhotoContentView
                                    .setImage(ImageSource.uri(fileInfo.decodeFilePath));
                        }



                        // The count is asked for the intent's file, not the bound page; the count
                        // observer only applies a reply whose fileId matches the current page.
                        mFileViewModel.getFileCommentCount(PreviewPhotoActivity.this.model.fileId);
                        //更新权限
                        MemberShowModel memberShowModel = null;
                        if (PreviewPhotoActivity.this.model.memberShowModels != null) {
                            // The loop keeps scanning after a match, so if the user appears twice
                            // the last entry wins.
                            for (MemberShowModel memberShowModel1 : PreviewPhotoActivity.this.model.memberShowModels) {
                                if (LoginManager.getInstance().getUserId().equals(memberShowModel1.memberModel.memberUid)) {
                                    memberShowModel = memberShowModel1;
                                }
                            }
                        }
                        // roleId "2" and "3" both map to binding value 2; an unknown roleId leaves
                        // the previous value in place, and a missing member entry is treated like
                        // roleId "1".
                        if (memberShowModel != null) {
                            if ("1".equals(memberShowModel.memberModel.roleId)) {
                                mBinding.setRoleId(1);
                            } else if ("2".equals(memberShowModel.memberModel.roleId) ||
                                    "3".equals(memberShowModel.memberModel.roleId)) {
                                mBinding.setRoleId(2);
                            } else if ("4".equals(memberShowModel.memberModel.roleId)) {
                                mBinding.setRoleId(4);
                            }
                        } else {
                            mBinding.setRoleId(1);
                        }

                        // Here model is the page's own item, not the field; any non-null starId
                        // counts as starred, which is why the star observers store "1" or null.
                        mBinding.setIsStar(model.starId == null ? false : true);

                        mBinding.setIsOutline(model.isOutLine);
                    } else {
                        // Downloaded but not yet decoded: decoding needs the key fields stored in
                        // the record, and the record must belong to the logged-in user.
                        mBinding.setIsLoading(true);
                        // If any key field is missing, or another user saved the record, the file
                        // is fetched again through download info instead of being decoded.
                        if (fileInfo.encQfs == null || fileInfo.qug == null || fileInfo.encFileId == null || fileInfo.fileId == null || !LoginManager.getInstance().getUserId().equals(fileInfo.userId)) {
                            mFileViewModel.downloadFileInfoNofication(model.fileId);
                        } else {
                            ToastUtils.debugToast("文件解密路径为空,进行文件解密");
                            // The reply arrives in bindDecodeDownloadFile, which rebinds the
                            // matching page so this branch is reached again with a decoded path.
                            mFileViewModel.decodeDownloadFile(fileInfo.encQfs, fileInfo.qug, fileInfo.encFileId, fileInfo.fileId);
                            mFileViewModel.getFileCommentCount(PreviewPhotoActivity.this.model.fileId);
                        }
                    }

                } else {
                    ToastUtils.debugToast("下载文件");
                    mBinding.setIsLoading(true);
                    // No usable record: the download-info reply starts the actual download through
                    // openSrcImage.
                    mFileViewModel.downloadFileInfoNofication(model.fileId);
                }
            }
        };

        // initViews may already have filled mData from saved state or from the holder; the holder
        // is read here only if it did not.
        if (mData == null) {
            mData = StaticFileModelData.getInstance(ArrayList.class).getObject();
            // Recycle follows the read at once, so the list is taken from the holder only once per
            // screen.
            StaticFileModelData.getInstance(ArrayList.class).recycle();
        }
        // key_file_position must be a valid index into mData. With an empty list, getItem below
        // has nothing to return. A screen made anew holds only its page, at 0.
        mCurrentPosition = savedInstanceState == null ? intent.getIntExtra("key_file_position", 0) : 0;
        // The adapter gets its items before the pager gets the adapter, so setCurrentItem below
        // has pages to land on.
        mAdapter.setItems(mData);

        mBinding.viewPager.setAdapter(mAdapter);

        // false skips the smooth scroll, so the pager opens straight on the chosen file.
        mBinding.viewPager.setCurrentItem(mCurrentPosition, false);

        // The toolbar is filled by hand for the start file: name, formatted time and formatted
        // size. The page callback keeps it current after that.
        mBinding.toolbarLayout.setName(mAdapter.getItem(mCurrentPosition).displayName);
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(mAdapter.getItem(mCurrentPosition).lastModified));
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(mAdapter.getItem(mCurrentPosition).fileSize));
        // Registers handlers for every request this screen sends; their bodies read mAdapter and
        // mData, which exist from this point on.
        bindData();
    }

    /**
     * 添加文件行为
     */
    private void addFileEvent(String type, String fileId, String ownerId) {
        // Access events go only to files the user does not own; ownerId must not be null, since
        // equals is called on it.
        AddFileEventRequestModel model = new AddFileEventRequestModel();
        if (ownerId.equals(LoginManager.getInstance().getUserId())) {
            return;
        }
        // The access route is always SHARE, whatever action triggered the event.
        model.accessThrough = "SHARE";
        model.fileAccessType = type;
        model.fileId = fileId;
        mFileViewModel.addFileEvent(model);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Data and the screenshot rule are settled before the layout is inflated.
        if (getIntent() != null) {
            // A screen made anew (the phone turned, or the process ended) finds the holder empty,
            // and takes back the page it showed, kept by onSaveInstanceState, as a list of one.
            if (savedInstanceState != null) {
                mData = new ArrayList<>();
                mData.add(savedInstanceState.getParcelable("key_file_model"));
            }
            if (mData == null) {
                mData = StaticFileModelData.getInstance(ArrayList.class).getObject();
                StaticFileModelData.getInstance(ArrayList.class).recycle();
            }

            // Only the first file of the list decides the screenshot rule, so in a mixed list the
            // flag follows item 0 for every page.
            if (mData.size() != 0) {
                FileNecessaryModel fileNecessaryModel = mData.get(0);
                // Owners never get the flag.
                if (!fileNecessaryModel.ownerId.equals(LoginManager.getInstance().getUserId())) {

                    MemberShowModel memberShowModel = null;
                    if (fileNecessaryModel.memberShowModels != null) {
                        for (MemberShowModel memberShowModel1 : fileNecessaryModel.memberShowModels) {
                            if (LoginManager.getInstance().getUserId().equals(memberShowModel1.memberModel.memberUid)) {
                                memberShowModel = memberShowModel1;
                            }
                        }
                    }

                    // A member with roleId "1", "2" or "3" keeps screenshots allowed; any other
                    // roleId sets FLAG_SECURE, which also hides the window content in the
                    // recent-apps list. No member entry leaves the flag unset.
                    if (memberShowModel != null) {
                        if ("1".equals(memberShowModel.memberModel.roleId) || "2".equals(memberShowModel.memberModel.roleId) ||
                                "3".equals(memberShowModel.memberModel.roleId)) {
                            //不处理
                        } else {
                            //禁止截屏
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                                    WindowManager.LayoutParams.FLAG_SECURE);
                        }
                    }
                }
            }
        }

        // Inflated without a parent and then set as the content view; mBinding exists only from
        // here on, and initData, which sets the pager adapter on it, depends on this having run.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_preview_photo, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews() {
        // The screen starts in the loading state until some page reports its file decoded.
        mBinding.setIsLoadFinish(false);
        mBinding.setIsLoading(true);
        // The same listener serves the screen and the toolbar binding; onClick tells them apart by
        // view id.
        mBinding.setOnClickListener(this);
        mBinding.toolbarLayout.setOnClickListener(this);

        // On each page change the toolbar and comment label follow the new file, and a
        // FILE_PREVIEW event is sent if someone else owns it.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPosition = position;
                mBinding.toolbarLayout.setName(mAdapter.getItem(mCurrentPosition).displayName);
                mBinding.toolbarLayout.setTime(TimeUtil.longToString(mAdapter.getItem(mCurrentPosition).lastModified));
                mBinding.toolbarLayout.setSize(DirUtils.formatSize(mAdapter.getItem(mCurrentPosition).fileSize));
                // The reply is applied only if its fileId still matches the current page, so a
                // late answer for a page already swiped away leaves the label alone.
                mFileViewModel.getFileCommentCount(mData.get(position).fileId);
                addFileEvent("FILE_PREVIEW", mData.get(position).fileId, mData.get(position).ownerId);
            }
        });
        // Shows the plain label until a count arrives.
        mBinding.setComment(getString(R.string.comment));
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * The list travels in the static holder, not in the intent; only the position, folder name,
     * single model and outline flag go in as extras.
     */
    public static void startActivity(Activity activity, ArrayList<FileNecessaryModel> data,
                                     String parentName, int position, FileNecessaryModel model,
                                     boolean canCancelOutline) {
        if (activity != null) {
            Intent intent = new Intent(activity, PreviewPhotoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The holder must be filled before startActivity so that the new screen finds the list
            // when it reads the holder.
            StaticFileModelData.getInstance(ArrayList.class).setObject(data);

            intent.putExtra("key_file_position", position);
            intent.putExtra("key_file_parent_name", parentName);
            intent.putExtra("key_bundle_file_model", model);
            intent.putExtra("key_can_cancel_outline", canCancelOutline);

            activity.startActivity(intent);
        }
    }

    /**
     * Keeps only the page shown: a whole folder's list can outgrow what a saved state may hold.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getItem needs mCurrentPosition in range; the delete handler moves the position back
        // before it removes the last page, which keeps it valid.
        outState.putParcelable("key_file_model", mAdapter.getItem(mCurrentPosition));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs for every file in mData, not only the pages that were opened.
        for (FileNecessaryModel fileNecessaryModel : mData) {
            DirUtils.clearDownloadDecodeFile(fileNecessaryModel.fileId);
        }
    }

    private void bindData() {
        // After a successful delete, a lone page closes the screen; otherwise the pager moves
        // first and the item is removed after. Example: with 3 pages and the last (2) deleted, the
        // position becomes 1 and item 2 is removed; deleting page 0 of 3 keeps position 0, which
        // then shows the former page 1.
        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> dataStrModelResource) {
                dismissDialog();
                if (dataStrModelResource == null || dataStrModelResource.model == null) {
                    return;
                }
                if ("200".equals(dataStrModelResource.model.code)) {
                    // Taken before the position can change, so the removed item is the one that
                    // was actually deleted.
                    FileNecessaryModel fileModel = mAdapter.getItem(mCurrentPosition);
                    if (mAdapter.getItemCount() == 1) {
                        finish();
                    } else {
                        if (mCurrentPosition == mAdapter.getItemCount() - 1) {
                            mCurrentPosition--;
                        }
                        mBinding.viewPager.setCurrentItem(mCurrentPosition);
                        mAdapter.removeItem(fileModel);
                        mAdapter.notifyDataSetChanged();
                        // Tells list screens elsewhere to reload after the delete.
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }

                }

            }
        });

        // On 200 the name in mRenameStr goes into the current page's model and the title; the
        // refresh event is posted whatever the code, as long as a body arrived.
        mFileViewModel.bindRenameFile(PreviewPhotoActivity.this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelNoDataResource) {
                dismissDialog();
                if (modelNoDataResource == null || modelNoDataResource.model == null) {
                    return;
                }

                if ("200".equals(modelNoDataResource.model.code)) {
                    // Applies to the file at mCurrentPosition when the answer arrives.
                    mAdapter.getItem(mCurrentPosition).displayName = mRenameStr;
                    //更改title
                    mBinding.toolbarLayout.setName(mAdapter.getItem(mCurrentPosition).displayName);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showHintToast(modelNoDataResource.model.message);
                }
                EventBusService.getInstance().postEvent(new RefreshListEvent());


            }
        });

        // Reply to decodeFile: it finds the page whose fileId matches and rebinds it, so convert
        // now finds the decoded path and draws the image.
        mFileViewModel.bindDecodeFile(PreviewPhotoActivity.this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> modelResource) {
                dismissDialog();
                DecodeFileResponseModel decodeFileResponseModel = modelResource.model;

                if (decodeFileResponseModel != null && TextUtils.equals(decodeFileResponseModel.code, "200")) {
                    try {
                        for (FileNecessaryModel fileNecessaryModel : mData) {
                            if (fileNecessaryModel.fileId.equals(decodeFileResponseModel.fileId)) {
                                mAdapter.notifyItemChanged(mData.indexOf(fileNecessaryModel));
                                // Loading is cleared only when a matching page exists in mData.
                                mBinding.setIsLoading(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    mBinding.setIsLoading(false);
                }
            }
        });

        // Reply to downloadFileInfoNofication. It updates the comment label for the current page,
        // then builds a download event from the first resource and the returned credentials, and
        // hands it to openSrcImage.
        mFileViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> resource) {
                try {
                    if (resource.model != null) {
                        FileDownloadInfoModel responseModel = resource.model;
                        // A 200 with an empty resources list is handled like a failure: the
                        // message is shown and loading stops.
                        if ("200".equals(responseModel.code) && responseModel.data.resources != null && responseModel.data.resources.size() > 0) {

                            // A count of 0 shows the plain label and anything else the count; for
                            // example, 3 gives the comment_count string formatted with 3. Both
                            // branches require the reply to be for the current page.
                            if (responseModel.data != null && responseModel.data.commentsCount != 0 && mData.get(mCurrentPosition).fileId.equals(responseModel.data.fileId)) {
                                mBinding.setComment(getString(R.string.comment_count, responseModel.data.commentsCount));
                            }

                            if (responseModel.data != null && responseModel.data.commentsCount == 0 && mData.get(mCurrentPosition).fileId.equals(responseModel.data.fileId)) {
                                mBinding.setComment(getString(R.string.comment));
                            }

                            AwsResItemModel resItemModel = responseModel.data.resources.get(0);
                            // qug comes at data level and is copied onto the resource so the
                            // download carries it.
                            resItemModel.qug = responseModel.data.qug;

                            // The target path is derived from the fileId and the display name.
                            DownloadFileEvent downloadEvent = new DownloadFileEvent(0, responseModel.data.credentials, resItemModel, responseModel.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(responseModel.data.fileId, responseModel.data.displayName));
                            downloadEvent.displayName = responseModel.data.displayName;
                            // encQfs rides on the event because downloadComplete reads it from
                            // there to request the encrypted resource.
                            downloadEvent.encQfs = resItemModel.encQfs;
                            openSrcImage(downloadEvent);
                        } else {
                            ToastUtils.showHintToast(responseModel.message);
                            mBinding.setIsLoading(false);
                        }

                    }
                } catch (Exception e) {
                    // Any exception in the handler is printed and the loading flag is left as it
                    // was.
                    e.printStackTrace();
                }
            }
        });

        // Rebinds all pages whatever the result, and shows a toast on success; the callers had
        // already cleared isOutLine before this reply.
        mFileViewModel.bindCancelOutline(PreviewPhotoActivity.this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> modelResource) {
                dismissDialog();
                mAdapter.notifyDataSetChanged();
                if (modelResource != null && modelResource.model != null && "200".equals(modelResource.model.code)) {
                    ToastUtils.showHintToast(getString(R.string.cancel_success));
                }
            }
        });

        // Decodes the downloaded file with the encFileId of the page item that the resource is for.
        mFileViewModel.bindFileEncResourceData(PreviewPhotoActivity.this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> nodeResource) {
                // A non-200 reply with a body shows its message and stops loading; a null body is
                // ignored.
                if (nodeResource.model != null && "200".equals(nodeResource.model.code)) {
                    EncResourceData resourceData = nodeResource.model.data;

                    if (resourceData != null) {
                        // The encFileId comes from the listed page, not from the reply; each
                        // listed file with the target id gets its own decode call, and the reply
                        // arrives in bindDecodeFile.
                        for (FileNecessaryModel fileNecessaryModel : mData) {
                            if (fileNecessaryModel.fileId.equals(resourceData.targetFileId)) {
                                mFileViewModel.decodeFile(resourceData.targetFileId, fileNecessaryModel.encFileId, resourceData, nodeResource.model.encQfs);
                            }
                        }

                    }
                } else if (nodeResource.model != null) {
                    ToastUtils.showHintToast(nodeResource.model.message);
                    mBinding.setIsLoading(false);
                }
            }
        });

        // Reply to decodeDownloadFile from convert. Like the decode handler it rebinds the
        // matching page, but it does not dismiss the progress dialog and ignores non-200 replies.
        mFileViewModel.bindDecodeDownloadFile(PreviewPhotoActivity.this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                if ((decodeFileResponseModelResource != null && decodeFileResponseModelResource.model != null)) {
                    DecodeFileResponseModel decodeFileResponseModel = decodeFileResponseModelResource.model;
                    if ("200".equals(decodeFileResponseModel.code)) {
                        try {
                            for (FileNecessaryModel fileNecessaryModel : mData) {
                                if (fileNecessaryModel.fileId.equals(decodeFileResponseModel.fileId)) {
                                    mAdapter.notifyItemChanged(mData.indexOf(fileNecessaryModel));
                                    mBinding.setIsLoading(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

        // A step in copying a share link: derives the user's group pin from the login's user id,
        // pin and qu values together with the resource data, then asks for the share info, whose
        // handler builds the clipboard text.
        mFileViewModel.bindLinkEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> modelResource) {
                dismissDialog();
                if (modelResource != null && modelResource.model != null) {
                    EncResourceResponseModel model = modelResource.model;
                    if ("200".equals(model.code)) {
                        EncResourceData encResourceData = model.data;
                        String groupPin = PlanetEncryptUtils.getSelfGroupPin(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), encResourceData);
                        // The dialog dismissed above is shown again for the share-info request.
                        showProgressDialog();
                        mFileViewModel.getShareFileInfo(encResourceData.targetFileId, groupPin);

                    }
                }
            }
        });

        // Last step of copying a link: the clipboard gets the link URL, a #, and the group pin
        // encoded with the file id. A 200 without data means the file has no link.
        mFileViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> modelResource) {
                dismissDialog();
                ShareFileInfoModel shareFileInfoModel = modelResource.model;
                if (shareFileInfoModel != null && "200".equals(shareFileInfoModel.code)) {
                    if (shareFileInfoModel.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                        return;
                    }
                    ClipData clip = ClipData.newPlainText("Label", String.format("%s#%s", shareFileInfoModel.data.linkUrl,
                            ShareGroupInfoManager.getInstance().enGroupPin(shareFileInfoModel.groupPin, shareFileInfoModel.fileId)));
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Replaces the clipboard's primary clip, then posts a list refresh.
                    cm.setPrimaryClip(clip);
                    ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else if (shareFileInfoModel != null) {
                    ToastUtils.showHintToast(shareFileInfoModel.message);
                }
            }
        });

        // Reply to setFileShareLink, sent by copyLink when no link existed: it marks the current
        // page as having a link and continues with the same lookup copyLink uses when a link
        // already exists.
        mFileViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileShareLinkResponseModel> modelResource) {
                dismissDialog();
                FileShareLinkResponseModel responseModel = modelResource.model;
                if (responseModel != null && "200".equals(responseModel.code)) {

                    if (responseModel.data == null) {
                        ToastUtils.showHintToast(getString(R.string.share_fail));
                        return;
                    }

                    // Set on the current page, so a later copyLink on it skips creating the link.
                    mAdapter.getItem(mCurrentPosition).hasLink = true;
                    mFileViewModel.getLinkEncResource(responseModel.data.fileId);

                } else if (responseModel != null) {
                    ToastUtils.showHintToast(responseModel.message);
                }
            }
        });

        // Marks the page starred locally with "1" and rebinds, so convert shows the star without
        // reloading; convert treats any non-null value as starred.
        mFileViewModel.bindAddStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> modelResource) {
                if (modelResource == null || modelResource.model == null) {
                    return;
                }
                DataStrModel dataStrModel = modelResource.model;
                if (TextUtils.equals(dataStrModel.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.set_star_success));
                    mAdapter.getItem(mCurrentPosition).starId = "1";
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        // Clears starId on success and rebinds all pages, so convert shows the file as unstarred.
        mFileViewModel.bindDeleteStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> modelResource) {
                if (modelResource == null || modelResource.model == null) {
                    return;
                }
                DataStrModel dataStrModel = modelResource.model;
                if (TextUtils.equals(dataStrModel.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.cancel_star_success));
                    mAdapter.getItem(mCurrentPosition).starId = null;
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        // Same label rule as in the download-info handler: only a reply for the current page
        // changes the label.
        mFileViewModel.bindGetFileCommentCount(PreviewPhotoActivity.this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> resource) {
                try {
                    FileDownloadInfoModel responseModel = resource.model;
                    if (responseModel != null && "200".equals(responseModel.code)) {

                        if (responseModel.data != null && responseModel.data.commentsCount != 0 && mData.get(mCurrentPosition).fileId.equals(responseModel.data.fileId)) {
                            mBinding.setComment(getString(R.string.comment_count, responseModel.data.commentsCount));
                        }

                        if (responseModel.data != null && responseModel.data.commentsCount == 0 && mData.get(mCurrentPosition).fileId.equals(responseModel.data.fileId)) {
                            mBinding.setComment(getString(R.string.comment));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Queues the download. Progress updates the percent label; an error drops the local record so
     * the next bind fetches afresh; completion asks for the encrypted resource, which leads to
     * decodeFile.
     */
    private void openSrcImage(DownloadFileEvent event) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadProgress(AwsResItemModel model, String fileId, long currentOffset, long totalLength) {
                // Example: 512 of 2048 bytes gives 0.25 × 100 = 25, shown as "25%". A totalLength
                // of 0 gives NaN for 0/0, which rounds to 0, or infinity otherwise, which rounds
                // to Long.MAX_VALUE.
                mBinding.setProgress(Math.round(currentOffset * 1.0 / totalLength * 100) + "%");
            }

            @Override
            public void downloadError(AwsResItemModel model, String fileId, Exception e) {
                // With the record gone, convert asks for download info again the next time this
                // page binds.
                DaoUtil.getInstance().deleteDownloadFileInfo(fileId);
                ToastUtils.showHintToast(getString(R.string.download_error));
                mBinding.setIsLoading(false);
            }

            @Override
            public void downloadComplete(AwsResItemModel model, String fileId) {
                // encQfs comes from the event captured by this listener; the reply goes to
                // bindFileEncResourceData.
                mFileViewModel.getFileEncResource(fileId, event.encQfs);

            }
        });
    }

    @Override
    public void delete(FileNecessaryModel model) {
        if (model == null)
            return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // The positive slot is Cancel and does nothing; the negative slot confirms and sends
        // deleteFile, whose outcome the delete observer applies to the current page.
        new SimpleDialog.Builder(this)
                .setType(2)
                .setTitle(getString(R.string.dialog_confirm_delete_file))
                .setMessage(getString(R.string.save_file_10_day))
                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {
                })
                .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                    mFileViewModel.deleteFile(model.fileId);
                }).setNegativeButtonColor(getColor(R.color.red_FF5C62))
                .create()
                .show();
    }

    @Override
    public void copyLink(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // With an existing link it goes straight to the encrypted-resource lookup; without one it
        // creates a link first, and the share-link observer continues the chain.
        if (model.hasLink) {
            //获取文件对应群组
            showProgressDialog();
            mFileViewModel.getLinkEncResource(model.fileId);
        } else {
            mFileViewModel.setFileShareLink(null, null, null, model.fileId, null, "1", 0, true);
        }
    }

    @Override
    public void outLine(FileNecessaryModel model) {
        if (model == null) return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.isOutLine) {
            mFileViewModel.cancelOutLine(model);
            model.isOutLine = false;
            mBinding.setIsOutline(false);
        } else {
            // The success toast is shown before the record is saved.
            ToastUtils.showHintToast(getString(R.string.add_outline_success));
            // Reuses the stored record for this fileId when one exists; otherwise a new one is
            // filled.
            DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
            if (outlineFileInfo == null) {
                outlineFileInfo = new DbOutlineFileInfo();
            }
            outlineFileInfo.userId = LoginManager.getInstance().getUserId();
            outlineFileInfo.fileId = model.fileId;
            outlineFileInfo.size = model.fileSize;
            outlineFileInfo.displayName = model.displayName;
            outlineFileInfo.parentName = parentName;
            outlineFileInfo.lastModified = model.lastModified;
            outlineFileInfo.createTime = model.createTime;
            DaoUtil.getInstance().updateOutlineFileInfo(outlineFileInfo);

            OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
            outlineFileEvent.fileId = model.fileId;
            EventBusService.getInstance().postSticky(outlineFileEvent);
            // The event uses the intent's model, not the argument.
            addFileEvent("FILE_DOWNLOAD", this.model.fileId, this.model.ownerId);
            model.isOutLine = true;
            mBinding.setIsOutline(true);
        }
    }

    @Override
    public void rename(FileNecessaryModel model) {
        if (model == null)
            return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // The dialog is built once; later calls only swap its model, so the labels set at creation
        // stay.
        if (mRenameDialog == null) {
            mRenameDialog = new SimpleInputDialogV3(this, 4,
                    model, getString(R.string.file_rename), getString(R.string.enter_new_name),
                    getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
            mRenameDialog.setClickListener(this);
        } else {
            mRenameDialog.setModel(model);
        }
        mRenameDialog.show();
    }

    @Override
    public void onLeftClick(String etContent, int mode, FileNecessaryModel model) {
        if (mRenameDialog != null) {
            mRenameDialog.dismiss();
        }
    }

    @Override
    public void onRightClick(String etContent, int mode, FileNecessaryModel model) {
        // An empty name keeps the dialog open with a prompt; otherwise the name is held in
        // mRenameStr so the rename observer can apply it once the server accepts.
        if (TextUtils.isEmpty(etContent)) {
            ToastUtils.showSuccessToast(getString(R.string.enter_name));
        } else {
            if (mRenameDialog != null) {
                mRenameDialog.dismiss();
            }
            if (model != null) {
                showProgressDialog();
                mRenameStr = etContent;
                mFileViewModel.renameFile(model.fileId, etContent);
            }
        }
    }

    @Override
    public void saveToPhone(FileNecessaryModel model) {

    }

    @Override
    public void move(FileNecessaryModel model) {
        if (model == null)
            return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        ArrayList<String> fileIds = new ArrayList<>();
        fileIds.add(model.fileId);
        // Owners move with no member fileId and true; for everyone else the first member entry's
        // fileId is passed, so memberShowModels must hold at least one entry.
        if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
            MoveFileActivity.startActivity(this, model.parentId, FileFragment.getCanUploadParentId(), null, fileIds, true);
        } else {
            MoveFileActivity.startActivity(this, model.parentId, FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, fileIds, false);
        }
    }

    @Override
    public void copy(FileNecessaryModel model) {
        if (model == null)
            return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        ArrayList<String> fileIds = new ArrayList<>();
        fileIds.add(model.fileId);
        // Same split as move: a non-owner needs at least one member entry, whose first fileId is
        // passed along.
        if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
            CopyFileActivity.startActivity(this, FileFragment.getCanUploadParentId(), null, fileIds, true);
        } else {
            CopyFileActivity.startActivity(this, FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, fileIds, false);
        }
    }

    @Override
    public void cancelCoop(FileNecessaryModel model) {

    }

    @Override
    public void quitCoop(FileNecessaryModel model) {

    }

    @Override
    public void share(FileNecessaryModel model, boolean isShowLink) {
        if (model == null)
            return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        // Owners always reach the share screen; members need roleId "1" or "2". A non-owner
        // without a member entry gets no response at all.
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileShareActivity.startShareActivity(this, model.fileId, false, model.hasLink, true, model.displayName);
        } else {
            MemberShowModel memberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel1 : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel1.memberModel.memberUid)) {
                        memberShowModel = memberShowModel1;
                    }
                }
            }

            if (memberShowModel != null) {
                if ("1".equals(memberShowModel.memberModel.roleId) || "2".equals(memberShowModel.memberModel.roleId)) {
                    FileShareActivity.startShareActivity(this, model.fileId, false, model.hasLink, true, model.displayName);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }

        }
    }

    @Override
    public void star(FileNecessaryModel model) {
        if (model == null)
            return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // Toggles on starId: null adds a star, any value removes it; the results arrive in the
        // add-star and delete-star observers.
        if (model.starId == null) {
            StarRequestModel starRequestModel = new StarRequestModel();
            starRequestModel.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.addStar(starRequestModel);
        } else {
            StarRequestModel starRequestModel = new StarRequestModel();
            starRequestModel.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.deleteStar(starRequestModel);
        }
    }

    @Override
    public void saveToDICM(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

        // The permissions are requested under code 10001. On success it reports a download event,
        // then copies the decoded file to the gallery only when its name looks like an image; a
        // missing decoded file shows the decrypt-failure toast.
        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionsResults) {
                addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                    if (DirUtils.isImage(model.displayName)) {
                        DirUtils.saveImageToDic(PreviewPhotoActivity.this, fileInfo.decodeFilePath, model.displayName);
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.decry_fail));
                }
            }

            @Override
            public void onFailure(String[] permissions, int requestCode, String permissionListFailed) {

            }
        }, permissions);
    }

    @Override
    public void openWithOther(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // The access event is sent before the role check, so it is recorded even when a member
        // lacks rights.
        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);

        // Owners, and members with roleId "1", "2" or "3", open the decoded file in another app;
        // without a decoded path the decrypt-failure toast shows.
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
            if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                FileOpenUtil.openFile(new File(fileInfo.decodeFilePath));
            } else {
                ToastUtils.showFailedToast(getString(R.string.decry_fail));
            }
        } else {
            MemberShowModel memberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel1 : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel1.memberModel.memberUid)) {
                        memberShowModel = memberShowModel1;
                    }
                }
            }

            if (memberShowModel != null) {
                if ("1".equals(memberShowModel.memberModel.roleId) || "2".equals(memberShowModel.memberModel.roleId) ||
                        "3".equals(memberShowModel.memberModel.roleId)) {
                    DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                        FileOpenUtil.openFile(new File(fileInfo.decodeFilePath));
                    } else {
                        ToastUtils.showFailedToast(getString(R.string.decry_fail));
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    /**
     * Same rules as openWithOther, but the decoded file goes to FileOpenUtil.sendFile instead of
     * openFile.
     */
    public void send(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);

        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
            if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                FileOpenUtil.sendFile(new File(fileInfo.decodeFilePath));
            } else {
                ToastUtils.showFailedToast(getString(R.string.decry_fail));
            }
        } else {
            MemberShowModel memberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel1 : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel1.memberModel.memberUid)) {
                        memberShowModel = memberShowModel1;
                    }
                }
            }

            if (memberShowModel != null) {
                if ("1".equals(memberShowModel.memberModel.roleId) || "2".equals(memberShowModel.memberModel.roleId) ||
                        "3".equals(memberShowModel.memberModel.roleId)) {
                    DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                        FileOpenUtil.sendFile(new File(fileInfo.decodeFilePath));
                    } else {
                        ToastUtils.showFailedToast(getString(R.string.decry_fail));
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every button acts on the file at mCurrentPosition, read before the switch; several ids
        // share one action.
        FileNecessaryModel model = mAdapter.getItem(mCurrentPosition);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_comment_2:
            case R.id.rl_comment_1:
                comment(model);
                break;
            // Same toggle as outLine, except it rebinds all pages instead of setting the outline
            // flag on the screen binding; convert then copies the page's flag back for a decoded
            // page.
            case R.id.rl_outline_2:
                if (model.isOutLine) {
                    mFileViewModel.cancelOutLine(model);
                    model.isOutLine = false;
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showHintToast(getString(R.string.add_outline_success));
                    DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                    if (outlineFileInfo == null) {
                        outlineFileInfo = new DbOutlineFileInfo();
                    }
                    outlineFileInfo.userId = LoginManager.getInstance().getUserId();
                    outlineFileInfo.fileId = model.fileId;
                    outlineFileInfo.size = model.fileSize;
                    outlineFileInfo.displayName = model.displayName;
                    outlineFileInfo.parentName = parentName;
                    outlineFileInfo.lastModified = model.lastModified;
                    outlineFileInfo.createTime = model.createTime;
                    DaoUtil.getInstance().updateOutlineFileInfo(outlineFileInfo);

                    OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                    outlineFileEvent.fileId = model.fileId;
                    EventBusService.getInstance().postSticky(outlineFileEvent);
                    addFileEvent("FILE_DOWNLOAD", this.model.fileId, this.model.ownerId);
                    model.isOutLine = true;
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rl_send:
                send(model);
                break;
            case R.id.rl_star_2:
            case R.id.rl_star_4:
                if (model.starId == null) {
                    StarRequestModel starRequestModel = new StarRequestModel();
                    starRequestModel.fileIds = Arrays.asList(model.fileId);
                    mFileViewModel.addStar(starRequestModel);
                } else {
                    StarRequestModel starRequestModel = new StarRequestModel();
                    starRequestModel.fileIds = Arrays.asList(model.fileId);
                    mFileViewModel.deleteStar(starRequestModel);
                }
                break;
            case R.id.rl_more_1:
            case R.id.rl_more_2:
            case R.id.rl_more_4:
                showMoreDialog(model);
                break;
            case R.id.rl_share:
                share(model, true);
                break;
            case R.id.view_pager:
                // Tapping the pager flips isHide on the screen binding.
                if (mBinding.getIsHide()) {
                    mBinding.setIsHide(false);
                } else {
                    mBinding.setIsHide(true);
                }
                break;
            default:
                break;
        }
    }

    private void showMoreDialog(FileNecessaryModel model) {
        // The option list is fixed when the dialog is first created; the two lists differ only by
        // option 5, which the first one adds.
        if (mFileMoreDialog == null) {
            Integer[] options;
            if (canCancelOutline) {
                options = new Integer[]{1, 3, 5, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
            } else {
                options = new Integer[]{1, 3, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
            }
            mFileMoreDialog = new FileMoreDialogV3(this, model, options);
            mFileMoreDialog.setFileMoreClickListner(this);
        } else {
            mFileMoreDialog.resetOptions(model);
        }
        mFileMoreDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the share screen that carries data triggers a new share-info
        // lookup for the returned fileId.
        if (resultCode == RESULT_OK) {
            if (requestCode == FileShareActivity.SHARE_REQUEST_CODE && data != null) {
                String fileId = data.getStringExtra("key_file_id");
                mFileViewModel.getShareFileInfo(fileId);
            }
        }
    }


    @Override
    public void comment(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // Owners, and members with roleId "1", "2" or "3", open the comment screen; other roles
        // get a toast, and non-owners without a member entry get nothing.
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileCommentActivity.startActivity(this, model.fileId);
        } else {
            MemberShowModel memberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel1 : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel1.memberModel.memberUid)) {
                        memberShowModel = memberShowModel1;
                    }
                }
            }

            if (memberShowModel != null) {
                if ("1".equals(memberShowModel.memberModel.roleId) || "2".equals(memberShowModel.memberModel.roleId) ||
                        "3".equals(memberShowModel.memberModel.roleId)) {
                    FileCommentActivity.startActivity(this, model.fileId);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    @Override
    public void accessRecode(FileNecessaryModel fileModel) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        // Only the owner can open the access log; for anyone else the call does nothing.
        if (fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileEventActivity.startActivity(this, fileModel.fileId);
        }
    }

    @Override
    public void waterMask(FileNecessaryModel fileModel) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        if (fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
            WaterMaskActivity.startActivity(this, fileModel.fileId);
            // For owners addFileEvent returns early, so this line only reports for members who
            // pass the role check below.
            addFileEvent("FILE_DOWNLOAD", fileModel.fileId, fileModel.ownerId);
        } else {
            MemberShowModel memberShowModel = null;
            if (fileModel.memberShowModels != null) {
                for (MemberShowModel memberShowModel1 : fileModel.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel1.memberModel.memberUid)) {
                        memberShowModel = memberShowModel1;
                    }
                }
            }

            if (memberShowModel != null) {
                // Members need roleId "1", "2" or "3" to open the watermark screen; other roles
                // get a toast, and a missing member entry does nothing.
                if ("1".equals(memberShowModel.memberModel.roleId) || "2".equals(memberShowModel.memberModel.roleId) ||
                        "3".equals(memberShowModel.memberModel.roleId)) {
                    WaterMaskActivity.startActivity(this, fileModel.fileId);
                    addFileEvent("FILE_DOWNLOAD", fileModel.fileId, fileModel.ownerId);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    @Override
    public void print(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
        DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        // Images go to printImage and everything else to printPdf; without a decoded file nothing
        // happens and no toast is shown.
        if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
            if (DirUtils.isImage(model.displayName)) {
                PrintUtils.printImage(this, fileInfo.decodeFilePath);
            } else {
                PrintUtils.printPdf(this, fileInfo.decodeFilePath);
            }
        }
    }
}
