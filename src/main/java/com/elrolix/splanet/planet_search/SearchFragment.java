/*
 * A search screen for the user's cloud files. Pressing Enter in the search field sends the typed
 * text, plus the type and time filters picked with the filter buttons, to FileViewModel. The reply
 * comes back through the search observer, which fills FileAdapterV2 and stores the rows in mList.
 * Tapping a row opens a folder in FileDetailFragment or opens a file in the viewer activity that
 * matches its extension. Other observers handle delete, rename and local-resource replies by
 * running the same search again, and turn download replies into sticky EventBus events.
 */
package com.elrolix.splanet.planet_search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentFileSearchBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_dialog.SimpleInputDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadDirEvent;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.OpenFileEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileAdapterV2;
import com.elrolix.splanet.planet_file.page.DownloadOfficeFileActivity;
import com.elrolix.splanet.planet_file.page.FileDetailFragment;
import com.elrolix.splanet.planet_file.page.FileNotSupportActivity;
import com.elrolix.splanet.planet_file.page.PlayMusicActivity;
import com.elrolix.splanet.planet_file.page.PlayVideoActivity;
import com.elrolix.splanet.planet_file.page.PreviewPhotoActivity;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileDownloadQueryModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_share.FileShareActivity;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.ModelConvertUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseUiFragment implements FileAdapterV2.FileMoreClickListener, SimpleInputDialog.OnInputClickListener {

    /**
     * Created in onViewCreatedImpl, after onCreateViewImpl has built mBinding, so every observer
     * registered in bindData can safely touch the binding.
     */
    private FileViewModel mFileViewModel;
    private FileAdapterV2 mAdapter;
    private FragmentFileSearchBinding mBinding;

    /**
     * Holds the rows from the latest search reply and is replaced on every reply, even a failed
     * one. itemClick walks this list to gather the photo preview set.
     */
    private List<FileItemModelV2> mList;
    private SimpleInputDialog     mRenameDialog;

    private String    mSearchContent;
    /**
     * The position in this array is the filter index set by onClickImpl. For example, the
     * image_type button sets 1, which selects "pic". onClickImpl only ever assigns 0 to 5, so the
     * lookup in searchFile stays in range.
     */
    private String[]  mTypes             = {"any", "pic", "video", "doc", "audio", "folder"};
    /**
     * The index comes from the time buttons in onClickImpl, which assign 0 to 3. For example,
     * month_time selects "lastMonth".
     */
    private String[]  mTimeRanges        = {"any", "lastWeek", "lastMonth", "lastYear"};
    private int       mCurrentSelectType = 0;
    private int       mCurrentSelectTime = 0;

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    public void onViewCreatedImpl(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // The ViewModel is scoped to this fragment, so its LiveData observers live and die with
        // it. It must exist before bindData registers observers on it.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        bindData();
    }

    /**
     * Shows the spinner and hides the list until the search observer answers and hides the spinner
     * again. The query is whatever mSearchContent last held. Observers also call this method after
     * a delete or rename, so it can run before Enter has ever been pressed.
     */
    private void searchFile() {
        mBinding.loading.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setVisibility(View.GONE);
        hideInputMethod(getSafeActivity());
        mFileViewModel.searchFile(mTypes[mCurrentSelectType], mTimeRanges[mCurrentSelectTime], mSearchContent);
        // Switches the layout into result mode. Nothing in this class sets it back to false.
        mBinding.setIsShowContent(true);
    }

    @Nullable
    @Override
    public View onCreateViewImpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container. The binding is kept in a field because every
        // observer and click handler reads views through it.
        mBinding = FragmentFileSearchBinding.inflate(inflater);
        initViews();
        return mBinding.getRoot();
    }

    private void initViews() {
        if (mBinding == null) return;
        // Without fragment arguments, the click listener, the Enter key listener and the adapter
        // are never installed. The search observer's null check on mAdapter covers that case.
        if (getArguments() == null) return;
        mBinding.setOnClickListener(this);
        mBinding.setOnClickListener(this);
        initRecyclerView();
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
    }

    private void initRecyclerView() {
        mBinding.searchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Returning true consumes Enter so the field does not handle it as well. The text
                // is trimmed, so surrounding spaces never reach the search request.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    mSearchContent = mBinding.searchContent.getText().toString().trim();
                    searchFile();
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // Keeps the list itself from taking focus.
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        // The adapter is built only once and reused if the view is re-created. The more button is
        // hidden, which is why the row menu callbacks below are left empty.
        if (mAdapter == null) {
            mAdapter = new FileAdapterV2(getContext());
            mAdapter.setShowMore(false);
            mAdapter.setFileMoreClickListener(this);
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void bindData() {
        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> resource) {
                // A delete counts as done only when the code is "200" and data is "1". The search
                // then runs again so the deleted row disappears.
                if (resource != null && resource.model != null && "200".equals(resource.model.code) && "1".equals(resource.model.data)) {
                    searchFile();
                }
            }
        });

        mFileViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                if (resource != null && resource.model != null) {
                    // A successful rename re-runs the search to show the new name. Any other code
                    // shows the server message instead.
                    if ("200".equals(resource.model.code)) {
                        searchFile();
                    } else {
                        ToastUtils.showHintToast(resource.model.message);
                    }
                }
            }
        });


        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> resource) {
                DecodeFileResponseModel model = resource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    LogUtils.d("解密成功" + JSON.toJSONString(model));
                }
            }
        });

        //下载文件进入离线目录
        mFileViewModel.bindDownloadFileInfo(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> model) {
                if (model.model != null) {
                    FileDownloadInfoModel fileDownloadInfoModel = model.model;
                    // Only the first resource entry is used, and only if the list is non-empty.
                    if ("200".equals(fileDownloadInfoModel.code) && fileDownloadInfoModel.data.resources != null && fileDownloadInfoModel.data.resources.size() > 0) {
                        AwsResItemModel awsResItemModel = fileDownloadInfoModel.data.resources.get(0);
                        // The target file goes under the user's encoded directory, for example
                        // <encoded>/outlineDir/42_a.txt when fileId is 42 and displayName is
                        // "a.txt".
                        String outlineDirPath = PlanetEncryptUtils.getEncodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() +
                                File.separator + "outlineDir";
                        String targetPath = outlineDirPath + File.separator + fileDownloadInfoModel.data.fileId + "_" +
                                fileDownloadInfoModel.data.displayName;
                        // The display name comes from the server. If it contains ".." segments,
                        // the canonical path can leave outlineDir. In that case the method returns
                        // before the toast or the download event.
                        if (!isInsideDir(new File(outlineDirPath), new File(targetPath))) {
                            return;
                        }
                        ToastUtils.showHintToast("加入离线成功");

                        DownloadFileEvent fileEvent = new DownloadFileEvent(
                                0,
                                fileDownloadInfoModel.data.credentials,
                                awsResItemModel, fileDownloadInfoModel.data.fileId,
                                targetPath);
                        // Posted as sticky, so a subscriber that registers after this point still
                        // receives the last DownloadFileEvent.
                        EventBusService.getInstance().postSticky(fileEvent);
                    }
                }
            }
        });

        //下载文件夹进入离线目录
        mFileViewModel.bindDownloadDir(this, new BaseObserver<Resource<FileDownloadQueryModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadQueryModel> model) {
                if (model.model != null) {
                    FileDownloadQueryModel queryModel = model.model;
                    if (TextUtils.equals(queryModel.code, "200")) {
                        ToastUtils.showHintToast(queryModel.fileCount + "个文件开始");

                        // Marks the parent folder as downloaded in the local database. If no
                        // record exists yet, a new one is created keyed by parentId.
                        DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(queryModel.parentId);
                        if (downloadFileInfo == null) {
                            downloadFileInfo = new DbDownloadFileInfo();
                            downloadFileInfo.fileId = queryModel.parentId;
                        }
                        downloadFileInfo.isDownload = true;
                        DaoUtil.getInstance().updateDownloadFileInfo(downloadFileInfo);

                        DownloadDirEvent downloadDirEvent = new DownloadDirEvent(0);
                        downloadDirEvent.fileIds.addAll(queryModel.fileIds);
                        // Posted as sticky with every file id from the reply, for whichever
                        // subscriber performs the folder download.
                        EventBusService.getInstance().postSticky(downloadDirEvent);
                    }
                }
            }
        });

        //取消离线文件
        mFileViewModel.bindCancelOutline(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> dataStrModelResource) {
                // The dialog is dismissed and the list redrawn whatever the reply, so the rows
                // drop any pending state even when the call failed. The toast appears only on
                // success.
                dismissDialog();
                mAdapter.notifyDataSetChanged();
                if (dataStrModelResource != null && dataStrModelResource.model != null && "200".equals(dataStrModelResource.model.code)) {
                    ToastUtils.showHintToast("取消成功");
                }
            }
        });

        mFileViewModel.bindLocalResData(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> resource) {
                // A successful local-resource reply triggers a fresh search so the rows reflect
                // it.
                if (resource != null && resource.model != null && "200".equals(resource.model.code)) {
                    searchFile();
                }
            }
        });

        mFileViewModel.bindSearchFile(this, new BaseObserver<Resource<FileListDataModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileListDataModel> resource) {
                // The spinner hides first, so it never stays on screen, even for an empty or
                // failed reply.
                mBinding.loading.setVisibility(View.GONE);
                // A missing body or missing data shows the empty view and returns without touching
                // mList.
                if (resource.model == null || resource.model.data == null) {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                    return;
                }
                mList = resource.model.data.list;
                // A non-200 code or an empty list also shows the empty view. mList has already
                // been replaced at this point, so a later tap would use those rows.
                if (!"200".equals(resource.model.code) || CollectionUtils.isEmpty(mList)) {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    if (mAdapter != null) {
                        mBinding.emptyView.setVisibility(View.GONE);
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        // The time zone is set before the data, so rows bound during the refresh
                        // can use it.
                        mAdapter.setTimeZone(resource.model.timeZone);
                        mAdapter.setData(mList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public boolean onClickImpl(View view) {
        super.onClickImpl(view);
        switch (view.getId()) {
            // Hides the keyboard and closes the host activity when it is a SearchActivity. It also
            // finishes this fragment and returns early, so the filter selection is not rebound.
            case R.id.tv_cancel: {
                hideInputMethod(getSafeActivity());
                if (getSafeActivity() instanceof SearchActivity) {
                    getSafeActivity().finish();
                }
                finish();
                return true;
            }
            // Consumed without any action.
            case R.id.iv_action: {
                return true;
            }
            // The filter buttons only record a selection. No search starts until Enter is pressed
            // again.
            case R.id.any_time: {
                mCurrentSelectTime = 0;
                break;
            }
            case R.id.week_time: {
                mCurrentSelectTime = 1;
                break;
            }
            case R.id.month_time: {
                mCurrentSelectTime = 2;
                break;
            }
            case R.id.year_time: {
                mCurrentSelectTime = 3;
                break;
            }
            case R.id.any_type: {
                mCurrentSelectType = 0;
                break;
            }
            case R.id.image_type: {
                mCurrentSelectType = 1;
                break;
            }
            case R.id.video_type: {
                mCurrentSelectType = 2;
                break;
            }
            case R.id.doc_type: {
                mCurrentSelectType = 3;
                break;
            }
            case R.id.audio_type: {
                mCurrentSelectType = 4;
                break;
            }
            case R.id.folder_type: {
                mCurrentSelectType = 5;
                break;
            }
            default:
                break;
        }
        // Reached by every filter button and by unmatched ids. The current indexes are pushed to
        // the binding so the layout can show which filter is selected.
        mBinding.setSelectTime(mCurrentSelectTime);
        mBinding.setSelectType(mCurrentSelectType);
        return true;
    }

    /**
     * An OpenFileEvent closes any dialog this fragment is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openFileEvent(OpenFileEvent event) {
        dismissDialog();
    }


    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent event) {
        try {
            if (mAdapter != null) {
                // With an originId, only the rows whose file id matches are redrawn. Without one,
                // the whole list is redrawn.
                if (event.originId != null) {
                    List<FileItemModelV2> datas = mAdapter.getData();
                    for (FileItemModelV2 itemModel : datas) {
                        if (itemModel.fileModel.id.equals(event.originId)) {
                            // indexOf returns the position of the first element equal to
                            // itemModel, which is the row handed to notifyItemChanged.
                            int index = datas.indexOf(itemModel);
                            mAdapter.notifyItemChanged(index);
                        }
                    }
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from FileShareActivity that carries an Intent. The file
        // id under "key_file_id" is passed to the ViewModel to fetch share details.
        if (Activity.RESULT_OK == resultCode && FileShareActivity.SHARE_REQUEST_CODE == requestCode && data != null) {
            String shareId = data.getStringExtra("key_file_id");
            mFileViewModel.getShareFileInfo(shareId);
        }
    }

    /**
     * Left and right swipe-style clicks have no effect in search results.
     */
    @Override
    public void onLeftClick(String tag, int position, FileItemModel model) {
    }

    @Override
    public void onRightClick(String tag, int position, FileItemModel model) {
    }


    @Override
    public void itemClick(int position, FileItemModelV2 model) {//打开文件
        if (model == null) {
            return;
        }
        // An isDir value of 1 marks a folder. It opens inside this activity as a
        // FileDetailFragment, with flags telling it that it was not opened from the main page and
        // was opened from search, and with a fixed parent label.
        if (model.fileModel.isDir == 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_bundle_file_model", ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(model));
            bundle.putBoolean("key_is_from_main", false);
            bundle.putString("key_file_parent_name", "全部文件");
            bundle.putBoolean("key_is_from_search", true);
            showFragment(ExpandFragment.newFragment(getSafeActivity(), FileDetailFragment.class, bundle));
        }//点击到了文件，需要打开
        else {
            // The open is reported to the ViewModel before the viewer is chosen, whatever the file
            // type.
            mFileViewModel.fileOpen(model.fileModel.id);
            if (DirUtils.isImage(model.fileModel.displayName)) {//图片需要特殊处理
                // 收集结果中的全部图片，并计算当前图片在其中的位置
                ArrayList<FileNecessaryModel> previewPhotoList = new ArrayList<>();
                int previewPosition = 0;
                boolean breakPositionFlag = true;
                // Every image in mList joins the preview set, and previewPosition counts the
                // images before the tapped one. For [imgA, doc, imgB, imgC] with imgB tapped, the
                // set is [A, B, C]. The flag turns false on imgB before the increment, so the
                // position is 1.
                for (FileItemModelV2 imageItemModel : mList) {
                    if (DirUtils.isImage(imageItemModel.fileModel.displayName)) {
                        previewPhotoList.add(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(imageItemModel));
                        if (TextUtils.equals(imageItemModel.fileModel.id, model.fileModel.id)) {
                            breakPositionFlag = false;
                        }
                        if (breakPositionFlag) {
                            previewPosition += 1;
                        }
                    }
                }
                PreviewPhotoActivity.startActivity(getSafeActivity(), previewPhotoList, model.parentFileName, previewPosition, ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(model), true);
            } else if (DirUtils.isVideo(model.fileModel.displayName)) {
                PlayVideoActivity.startActivity(getSafeActivity(), model.parentFileName, ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(model), true);
            } else if (DirUtils.isMusic(model.fileModel.displayName)) {
                PlayMusicActivity.startActivity(getSafeActivity(), model.parentFileName, ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(model), true);
            } else if (DirUtils.isCanOpenFile(model.fileModel.displayName)) {
                DownloadOfficeFileActivity.startActivity(getSafeActivity(), ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(model), model.parentFileName, true);
            } else {
                FileNotSupportActivity.startActivity(getSafeActivity(), ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(model), model.parentFileName, false, true);
            }
        }
    }

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the compare. The trailing
     * separator stops a sibling such as /x/outlineDir2/f from matching /x/outlineDir. A target
     * equal to the directory itself also fails. An IOException is treated as outside, so no
     * download is queued.
     */
    private static boolean isInsideDir(File dir, File target) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Long press, more, edit, rename and delete callbacks from the adapter are left empty, so
     * those row actions do nothing on this screen.
     */
    @Override
    public void longClick(int position, FileItemModelV2 model) {

    }

    @Override
    public void moreClick(int position, FileItemModelV2 model) {

    }

    @Override
    public void editCancelClick(int position, FileItemModelV2 model) {

    }


    @Override
    public void editClick(int position, FileItemModelV2 model) {

    }

    @Override
    public void renameClick(int position, FileItemModelV2 model) {

    }


    @Override
    public void deleteClick(int position, FileItemModelV2 model) {

    }

}
