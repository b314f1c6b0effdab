/*
 * Shows the contents of a shared link: either the shared entry itself or a directory's children,
 * grouped into directories and files, and lets the user pick items to save into their own space.
 * The entry to show is read from a static holder when the view is built, and argument flags decide
 * between the top-level view and a nested directory view. The top-level view shows the sender, the
 * total size and the remaining validity, and starts with everything selected. Image files without
 * a decoded local copy are downloaded and decrypted in the background so rows can show previews.
 * The selection lives in multiSelectList and in each item's isSelect flag; title buttons and
 * adapter callbacks update both, and checkSave keeps the save button enabled only while something
 * is selected.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentShareLinkFileDetailBinding;
import com.elrolix.splanet.planet_adapter.ShareLinkFileAdapter;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_data.StaticFileModelData;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_model.ShareLinkFileGroupEntity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_utils.ActivityLifeManager;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserImageColor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the adapter's row listener, and as a download listener whose own callbacks do nothing.
 */
public class ShareLinkFileDetailFragment extends BaseUiFragment implements ShareLinkFileAdapter.FileMoreClickListener,
        DownloadService.AwsDownloadListener {

    private FragmentShareLinkFileDetailBinding mBinding;
    /**
     * isParent comes from "key_is_group" and marks the top-level view; canDownload comes from
     * "key_is_can_download" and is passed to every viewer opened from here.
     */
    private boolean isEdit, isParent, canDownload;
    /**
     * Entries listed by a nested view; normally the subFiles of the shown entry.
     */
    private List<ShareLinkDownloadInfoData> mList;
    private ShareLinkFileAdapter mAdapter;
    private ShareLinkDownloadInfoData shareLinkDownloadInfoData;
    /**
     * The selection handed to the save screen, kept in step with each item's isSelect flag.
     */
    private ArrayList<ShareLinkDownloadInfoData> multiSelectList = new ArrayList<ShareLinkDownloadInfoData>();
    /**
     * Groups currently in the adapter; the selection loops walk it, so it must be built before any
     * click is handled.
     */
    private List<ShareLinkFileGroupEntity> groupList;
    /**
     * Running total that calculateAllSize adds to and DirUtils.formatSize renders; it is never
     * reset here.
     */
    long size = 0;

    private FileViewModel mFileViewModel;

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Clears the force-not-fullscreen window flag as the fragment is created.
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        bindData();
    }

    private void bindData() {
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is returned below for the base fragment to attach.
        mBinding = FragmentShareLinkFileDetailBinding.inflate(LayoutInflater.from(getContext()));
        // Fragment-scoped view model, used later by addFileEvent and onActivityResult.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        // initViews bails out when mBinding is null, so it has to run after the inflate above.
        initViews();

        return mBinding.getRoot();
    }


    private void initViews() {
        if (mBinding == null) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // The entry arrives through a shared static holder rather than the arguments; it is read
        // before recycle is called on the holder.
        shareLinkDownloadInfoData = (ShareLinkDownloadInfoData) StaticFileModelData.getInstance(ShareLinkDownloadInfoData.class).getObject();
        StaticFileModelData.getInstance(ShareLinkDownloadInfoData.class).recycle();
        isParent = bundle.getBoolean("key_is_group");
        canDownload = bundle.getBoolean("key_is_can_download");
        // Without an entry the view stays empty and no click listeners are set.
        if (shareLinkDownloadInfoData == null) {
            return;
        }
        // Default rows for a nested view: the children of the shown entry.
        mList = shareLinkDownloadInfoData.subFiles;
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.setIsCirCle(true);
        mBinding.setCanDownload(canDownload);
        // initRecyclerView builds groups from isParent and mList, so both have to be set before
        // this call.
        initRecyclerView();
        if (isParent) {
            // For a top-level directory the title is the app name string; getGroupList has already
            // wrapped the entry in a single group.
            if (shareLinkDownloadInfoData.isDir == 1) {
                mBinding.layoutTitle.setTitle(getString(R.string.splanet_name));
            } else {
                mBinding.layoutTitle.setTitle(shareLinkDownloadInfoData.displayName);
                // For a single shared file, mList becomes a one-item list and the groups are
                // rebuilt, so the file itself is listed and the empty view is hidden.
                mList = new ArrayList<>();
                mList.add(shareLinkDownloadInfoData);
                groupList = getGroupList();
                mAdapter.setData(groupList);
                mAdapter.notifyDataSetChanged();
                if (mList == null || mList.size() == 0) {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.emptyView.setVisibility(View.GONE);
                }
            }
            // Adds up fileSize over the whole tree; for example, a directory of size 0 with
            // children of 100 and 250 leaves size at 350.
            calculateAllSize(shareLinkDownloadInfoData);
            mBinding.setIsShowContent(true);
            mBinding.setName(shareLinkDownloadInfoData.fromUserName + getString(R.string.share_file));
            // Only the under-one-day case shows the size; otherwise the day count is shown with a
            // singular or plural word, and the int cast drops any fraction.
            if (shareLinkDownloadInfoData.leftDay < 1) {
                mBinding.setText(DirUtils.formatSize(String.valueOf(size)) + "， " + getString(R.string.less_than_one_day_valid));
            } else if (shareLinkDownloadInfoData.leftDay == 1) {
                mBinding.setText((int) shareLinkDownloadInfoData.leftDay + " " + Common.getInstance().getApplicationContext().getString(R.string.day) + " " + Common.getInstance().getApplicationContext().getString(R.string.valid));
            } else {
                mBinding.setText((int) shareLinkDownloadInfoData.leftDay + " " + Common.getInstance().getApplicationContext().getString(R.string.days) + " " + Common.getInstance().getApplicationContext().getString(R.string.valid));
            }
            // Without an avatar URL, a coloured badge is built from the sender's name instead.
            if (TextUtils.isEmpty(shareLinkDownloadInfoData.fromUserAvatar)) {
                mBinding.setIsImageEmpty(true);
                mBinding.tvMemberHeaderView.setBackgroundResource(UserImageColor.getUserColor(shareLinkDownloadInfoData.fromUserName));
                mBinding.setImageText(UserImageColor.getUserShowName(shareLinkDownloadInfoData.fromUserName));
            } else {
                mBinding.setAvatar(shareLinkDownloadInfoData.fromUserAvatar);
                mBinding.setIsImageEmpty(false);
            }
            // The top-level view opens in edit mode with everything selected; setIsSelect(true)
            // runs last so the title shows the all-selected state that tv_choose reads to toggle
            // off.
            mBinding.layoutTitle.setIsEdit(true);
            mBinding.layoutTitle.setIsSelect(false);
            mAdapter.setEdit(true);
            mBinding.layoutTitle.setIsSelect(true);
            // Each child of every group is flagged and added, so checkSave enables saving whenever
            // anything is listed.
            for (ShareLinkFileGroupEntity entity : groupList) {
                if (entity.childList != null) {
                    for (ShareLinkDownloadInfoData data : entity.childList) {
                        multiSelectList.add(data);
                        data.isSelect = true;
                    }
                }
            }
            checkSave();
            mAdapter.notifyDataChanged();
        } else {
            // A nested view shows only its title, without the sender header.
            mBinding.layoutTitle.setTitle(shareLinkDownloadInfoData.displayName);
            mBinding.setIsShowContent(false);
        }
    }

    /**
     * Recurses once per tree level; an entry whose subFiles is null counts as a leaf.
     */
    private void calculateAllSize(ShareLinkDownloadInfoData shareLinkDownloadInfoData) {
        size += shareLinkDownloadInfoData.fileSize;
        if (shareLinkDownloadInfoData.subFiles == null) {
            return;
        }
        for (ShareLinkDownloadInfoData data : shareLinkDownloadInfoData.subFiles) {
            calculateAllSize(data);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);

        // The adapter is created once and reused if this runs again.
        if (mAdapter == null) {
            mAdapter = new ShareLinkFileAdapter(getContext());
            mAdapter.setFileMoreClickListener(this);
        }
        // The empty view is only shown here; it is hidden only in the single-file branch of
        // initViews.
        if (mList == null || mList.size() == 0) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
        }
        groupList = getGroupList();
        mAdapter.setData(groupList);
        mAdapter.notifyDataSetChanged();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private List<ShareLinkFileGroupEntity> getGroupList() {
        // Top level: exactly one group holding the shared entry itself, whatever its type; listSub
        // is never empty, so that group is always added.
        if (isParent) {
            List<ShareLinkFileGroupEntity> groupList = new ArrayList<>();
            List<ShareLinkDownloadInfoData> listSub = new ArrayList<>();
            listSub.add(shareLinkDownloadInfoData);
            // 如果是图片 先下载预览  然后走下载的更新回调
            if (DirUtils.isImage(shareLinkDownloadInfoData.displayName)) {
                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(shareLinkDownloadInfoData.fileId);
                if (dbDownloadFileInfo == null || TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                    downloadShareLinkFile(shareLinkDownloadInfoData);
                }
            }
            if (!CollectionUtils.isEmpty(listSub)) {
                ShareLinkFileGroupEntity shareLinkFileGroupEntity = new ShareLinkFileGroupEntity();
                shareLinkFileGroupEntity.groupTitle = "文件夹";
                shareLinkFileGroupEntity.childList.addAll(listSub);
                groupList.add(shareLinkFileGroupEntity);
            }
            return groupList;
        }
        // Nested view: directories and files are split, the directory group comes first, and empty
        // groups are left out. For example, 2 directories and 3 files give [directories(2),
        // files(3)]; an empty mList gives no groups.
        List<ShareLinkFileGroupEntity> groupList = new ArrayList<>();
        List<ShareLinkDownloadInfoData> listSubDirs = new ArrayList<>();//文件夹
        List<ShareLinkDownloadInfoData> listSubFiles = new ArrayList<>();//文件
        if (CollectionUtils.isEmpty(mList)) {
            return groupList;
        }
        for (ShareLinkDownloadInfoData data : mList) {
            if (data.isDir == 1) {
                listSubDirs.add(data);
            } else {
                listSubFiles.add(data);
                // 如果是图片 先下载预览
                if (DirUtils.isImage(data.displayName)) {
                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
                    if (dbDownloadFileInfo == null || TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                        downloadShareLinkFile(data);
                    }
                }
            }
        }
        if (!CollectionUtils.isEmpty(listSubDirs)) {
            ShareLinkFileGroupEntity shareLinkFileGroupEntity = new ShareLinkFileGroupEntity();
            shareLinkFileGroupEntity.groupTitle = "文件夹";
            if (shareLinkFileGroupEntity.childList != null) {
                shareLinkFileGroupEntity.childList.addAll(listSubDirs);
            }
            groupList.add(shareLinkFileGroupEntity);
        }
        if (!CollectionUtils.isEmpty(listSubFiles)) {
            ShareLinkFileGroupEntity shareLinkFileGroupEntity = new ShareLinkFileGroupEntity();
            shareLinkFileGroupEntity.groupTitle = "文件";
            if (shareLinkFileGroupEntity.childList != null) {
                shareLinkFileGroupEntity.childList.addAll(listSubFiles);
            }
            groupList.add(shareLinkFileGroupEntity);
        }
        return groupList;
    }

    /**
     * 下载可预览的文件
     */
    private void downloadShareLinkFile(final ShareLinkDownloadInfoData shareLinkDownloadInfoData) {
        // At least one content resource is needed, and only the first one is downloaded and
        // decoded.
        if (CollectionUtils.isEmpty(shareLinkDownloadInfoData.contentResources)) {
            return;
        }
        // The target path is derived by PlanetEncryptUtils from the fileId and the display name.
        DownloadFileEvent mDownloadFileEvent = new DownloadFileEvent(0,
                shareLinkDownloadInfoData.credentials,
                shareLinkDownloadInfoData.contentResources.get(0),
                shareLinkDownloadInfoData.fileId,
                PlanetEncryptUtils.getDownloadFileDirectory(shareLinkDownloadInfoData.fileId, shareLinkDownloadInfoData.displayName));
        DownloadTaskManagerForFile.getInstance().addDownloadTask(mDownloadFileEvent, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadProgress(AwsResItemModel item, String threadName,
                                         long progress, long total) {

            }

            @Override
            public void downloadComplete(AwsResItemModel item, String file) {

                // The key is built when the download completes, from the logged-in user's values
                // and the item's encrypted id, resource and group pin.
                String key = PlanetEncryptUtils.initQug(LoginManager.getInstance().getUserId(),
                        LoginManager.getInstance().getPin(),
                        LoginManager.getInstance().getQu(), shareLinkDownloadInfoData.encFileId,
                        shareLinkDownloadInfoData.encResource.qfs,
                        shareLinkDownloadInfoData.groupPin);
                // Decodes in place, with the same path as source and destination.
                DownloadTaskManagerForFile.getInstance().decodeFileByGroup(file, file, key,
                        shareLinkDownloadInfoData.contentResources.get(0).encQfs,
                        (success, result) -> {
                            // dismissDialog runs on both outcomes; only a successful decode
                            // refreshes the rows so they can pick up the preview.
                            dismissDialog();
                            if (success) {
                                mAdapter.notifyDataChanged();
                            }
                            return null;
                        });
            }

            @Override
            public void downloadError(AwsResItemModel item, String threadName, Exception e) {
                // A failure only shows a toast; nothing is retried.
                ToastUtils.showHintToast(Common.getInstance().getApplicationContext().getString(R.string.download_error));
            }
        });
    }

    private void showTitleMoreDialog() {

    }


    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        switch (v.getId()) {
            case R.id.tv_close:
                // The button labelled cancel is the positive one and does nothing; the confirm
                // label sits on the negative button, which closes every detail page.
                new SimpleDialog.Builder(getSafeActivity()).setType(SimpleDialog.CONFIRM)
                        .setTitle(getString(R.string.confirm_to_close))
                        .setPositiveButtonListener(getString(R.string.dialog_cancel), dialogView -> {

                        }).setPositiveButtonColor(getContext().getColor(R.color.blue_3385FF))
                        .setNegativeButtonListener(getString(R.string.dialog_confirm), dialogView -> {
                            finishAllPage();
                        }).setNegativeButtonColor(getContext().getColor(R.color.gray_99A3AF))
                        .create().show();
                break;
            case R.id.iv_edit:
                // Enters edit mode without selecting anything; the select flag is false, so the
                // next tv_choose selects all.
                mBinding.layoutTitle.setIsEdit(true);
                mBinding.layoutTitle.setIsSelect(false);
                mAdapter.setEdit(true);
                mAdapter.notifyDataChanged();
                break;
            case R.id.tv_choose:
                // A true select flag means everything is selected, so this clears all flags and
                // the list. Otherwise the list is cleared first and then refilled from every group
                // child, which avoids duplicates.
                if (mBinding.layoutTitle.getIsSelect()) {
                    mBinding.layoutTitle.setIsSelect(false);
                    for (ShareLinkFileGroupEntity entity : groupList) {
                        if (entity.childList != null) {
                            for (ShareLinkDownloadInfoData data : entity.childList) {
                                data.isSelect = false;
                            }
                        }
                    }
                    multiSelectList.clear();
                } else {
                    mBinding.layoutTitle.setIsSelect(true);
                    multiSelectList.clear();
                    for (ShareLinkFileGroupEntity entity : groupList) {
                        if (entity.childList != null) {
                            for (ShareLinkDownloadInfoData data : entity.childList) {
                                data.isSelect = true;
                                multiSelectList.add(data);
                            }
                        }
                    }
                }
                checkSave();
                mAdapter.notifyDataChanged();
                break;
            case R.id.tv_cancel:
                // Leaves edit mode and drops the whole selection, both the flags and the list.
                mBinding.layoutTitle.setIsEdit(false);
                mAdapter.setEdit(false);
                mBinding.layoutTitle.setIsSelect(true);
                for (ShareLinkFileGroupEntity entity : groupList) {
                    if (entity.childList != null) {
                        for (ShareLinkDownloadInfoData data : entity.childList) {
                            data.isSelect = false;
                        }
                    }
                }
                mAdapter.notifyDataChanged();
                multiSelectList.clear();
                checkSave();
                break;
            case R.id.title_iv_more:
                showTitleMoreDialog();
                break;
            case R.id.tv_save:
                // Resets the same way as cancel, but first hands the selection to
                // AddShareFileActivity with the type "FILE".
                mBinding.layoutTitle.setIsEdit(false);
                mAdapter.setEdit(false);
                mBinding.layoutTitle.setIsSelect(true);
                for (ShareLinkFileGroupEntity entity : groupList) {
                    if (entity.childList != null) {
                        for (ShareLinkDownloadInfoData data : entity.childList) {
                            data.isSelect = false;
                        }
                    }
                }
                mAdapter.notifyDataChanged();
                // A copy of the selection is handed over, as the list is cleared below.
                AddShareFileActivity.startActivity(getSafeActivity(), new ArrayList<>(multiSelectList), "FILE");
                multiSelectList.clear();
                checkSave();
                break;
            case R.id.tv_back:
                // Finishes the host activity only when it is a detail activity, then finishes this
                // fragment.
                if (getSafeActivity() instanceof ShareLinkFileDetailActivity) {
                    getSafeActivity().finish();
                }
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    private void finishAllPage() {
        // Finishes every open ShareLinkFileDetailActivity, which is the whole stack of nested
        // views; other activities stay open.
        List<Activity> list = ActivityLifeManager.getInstance().getAllActivies();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (Activity activity : list) {
            if (activity instanceof ShareLinkFileDetailActivity) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful share request that returns data, then fetches share info for
        // the returned file id.
        if (resultCode == Activity.RESULT_OK && requestCode == FileShareActivity.SHARE_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            String fileId = data.getStringExtra("key_file_id");

            mFileViewModel.getShareFileInfo(fileId);
        }
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent event) {
        // Runs on the main thread per its Subscribe annotation and takes no action.
        if (event != null && mBinding == null) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent event) {
        // A full refresh makes rows reload their thumbnails; mAdapter is null until the views are
        // built.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The fragment's own download callbacks are empty; per-file downloads use the listener inside
     * downloadShareLinkFile.
     */
    @Override
    public void downloadProgress(AwsResItemModel item, String threadName, long progress, long total) {

    }

    @Override
    public void downloadComplete(AwsResItemModel item, String file) {

    }

    @Override
    public void downloadError(AwsResItemModel item, String threadName, Exception e) {

    }

    private void addFileEvent(String fileAccessType, String fileId) {
        AddFileEventRequestModel addFileEventRequestModel = new AddFileEventRequestModel();
        // Access is always recorded as coming through the link, with the given access type.
        addFileEventRequestModel.accessThrough = "LINK";
        addFileEventRequestModel.fileAccessType = fileAccessType;
        addFileEventRequestModel.fileId = fileId;
        mFileViewModel.addFileEvent(addFileEventRequestModel);
    }

    @Override
    public void itemClick(ShareLinkDownloadInfoData myFileTreeBean) {
        if (myFileTreeBean == null) {
            return;
        }
        // A directory opens a new detail activity with isParent false, so it lists that
        // directory's subFiles in groups.
        if (myFileTreeBean.isDir == 1) {
            ShareLinkFileDetailActivity.startActivity(getSafeActivity(), myFileTreeBean, false, canDownload);
        } else {
            // Checks run in the order image, video, music, openable file, and the first match
            // wins. Each match records a FILE_PREVIEW event before opening its viewer; other types
            // only show a toast.
            if (DirUtils.isImage(myFileTreeBean.displayName)) {
                addFileEvent("FILE_PREVIEW", myFileTreeBean.fileId);
                // The photo viewer gets a one-item list and starts at index 0.
                ArrayList<ShareLinkDownloadInfoData> arrayList = new ArrayList<>();
                arrayList.add(myFileTreeBean);
                PreviewSharePhotoActivity.startActivity(getSafeActivity(), arrayList, 0, canDownload);
            } else if (DirUtils.isVideo(myFileTreeBean.displayName)) {
                addFileEvent("FILE_PREVIEW", myFileTreeBean.fileId);
                PlayShareVideoActivity.startActivity(getSafeActivity(), myFileTreeBean, canDownload);
            } else if (DirUtils.isMusic(myFileTreeBean.displayName)) {
                addFileEvent("FILE_PREVIEW", myFileTreeBean.fileId);
                PlayShareMusicActivity.startActivity(getSafeActivity(), myFileTreeBean, canDownload);
            } else if (DirUtils.isCanOpenFile(myFileTreeBean.displayName)) {
                addFileEvent("FILE_PREVIEW", myFileTreeBean.fileId);
                DownloadShareOfficeFileActivity.startActivity(getSafeActivity(), myFileTreeBean, canDownload);
            } else {
                ToastUtils.showHintToast(getString(R.string.can_not_preview));
            }
        }
    }

    @Override
    public void longClick(ShareLinkDownloadInfoData myFileTreeBean) {
        // The contains check, which uses equals, keeps one entry per item.
        if (!multiSelectList.contains(myFileTreeBean)) {
            multiSelectList.add(myFileTreeBean);
        }
        // A long press enters edit mode with this item in the selection and the select-all flag
        // off.
        mBinding.layoutTitle.setIsEdit(true);
        mBinding.layoutTitle.setIsSelect(false);
        mAdapter.setEdit(true);
        mAdapter.notifyDataChanged();
        checkSave();
    }

    @Override
    public void editClick(ShareLinkDownloadInfoData myFileTreeBean) {
        // Adds the row toggled on in edit mode, unless it is already present.
        if (!multiSelectList.contains(myFileTreeBean)) {
            multiSelectList.add(myFileTreeBean);
        }
        checkSave();
    }

    @Override
    public void editCancelClick(ShareLinkDownloadInfoData myFileTreeBean) {
        // Removes the row toggled off, if it is present, then updates the save button.
        if (multiSelectList.contains(myFileTreeBean)) {
            multiSelectList.remove(myFileTreeBean);
        }
        checkSave();
    }

    private void checkSave() {
        // Save is enabled only while at least one item is selected.
        if (multiSelectList.size() == 0) {
            mBinding.tvSave.setEnabled(false);
        } else {
            mBinding.tvSave.setEnabled(true);
        }
    }
}
