/*
 * Lets the user browse folders, pick one as the destination for the files in mMoveFileId, create a
 * new folder on the way, and then perform the move. The fileId field holds the folder on screen
 * and is shared by listing, folder creation and the final move. Every server call goes through
 * FileViewModel, and its result comes back to the matching observer registered in bindData.
 * Choosing a folder runs a chain: getFileSingle, a permission check, getEncResourceBatch, a
 * rebuild of the encryption pin map, then moveFile. Creating a folder runs createFileDir, then
 * getFileEncResource and localResV2, and then reloads the list.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityMoveFileBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_dialog.SimpleInputDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileAdapterV2;
import com.elrolix.splanet.planet_file.adapter.FilePathAdapter;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.EncResourceBatchResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FilePathEntity;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_model.file_list_v2.FilePathData;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorV2;
import com.elrolix.splanet.services.EventBusService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择文件移动到的位置
 */
public class MoveFileActivity extends PlanetBaseActivity
    implements View.OnClickListener, SimpleInputDialog.OnInputClickListener {

  /**
   * When false, the breadcrumb is cut so it starts at originId, and the user cannot walk above
   * that folder.
   */
  private boolean canBack;
  private String parentId;

  /**
   * Id of the folder now listed. It starts as the key_file_id extra and changes on every
   * navigation.
   */
  private String fileId;

  private String originId;

  private FileAdapterV2 mAdapter;
  private FilePathAdapter mFilePathAdapter;

  private List<FileItemModelV2> mList;

  private ActivityMoveFileBinding mBinding;
  private List<FilePathData> pathDataList;

  private ArrayList<String> mMoveFileId; // 需要移动的文件id
  private SimpleInputDialog mSimpleInputDialog;
  private FileViewModel mFileViewModel;

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // Scoped to this activity, so every observer registered in bindData shares one ViewModel
    // instance.
    mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    Intent intent = getIntent();
    // Without an intent no observers are bound, so none of the later responses would reach this
    // screen.
    if (intent == null) {
      return;
    }
    bindData();
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);

    mBinding = ActivityMoveFileBinding.inflate(getLayoutInflater());
    setContentView(mBinding.getRoot());
    initView();
  }

  private void initView() {

    if (mBinding == null) {
      return;
    }
    // The list is fetched in one call with no paging, so only pull-to-refresh is enabled.
    mBinding.refresh.setEnableLoadMore(false);
    Intent intent = getIntent();
    if (intent == null) {
      return;
    }
    canBack = intent.getBooleanExtra("key_can_back", false);
    parentId = intent.getStringExtra("key_file_parent_id"); // 上级id
    fileId = intent.getStringExtra("key_file_id"); // 当前文件id
    originId = intent.getStringExtra("key_origin_id"); // 默认文件id
    Log.d("BaseActivity", "initView: parentId--" + parentId);
    Log.d("BaseActivity", "initView: fileId--" + fileId);
    Log.d("BaseActivity", "initView: originId--" + originId);

    mMoveFileId = intent.getStringArrayListExtra("key_file_ids"); // 需要移动的文件Id
    // Hands this activity to the layout binding, so clicks from the bound views (back, create,
    // choose) arrive in onClick.
    mBinding.setOnClickListener(this);
    mBinding
        .layoutTitle
        .setOnClickListener(this);
    mBinding.layoutTitle.setTitle(getString(R.string.choose_location));
    mBinding.layoutTitle.setRightText(getString(R.string.dialog_cancel));
    mBinding.layoutTitle.setShowAction(true);
    initRecyclerView();
  }

  private void initRecyclerView() {
    // 设置 Header 为 贝塞尔雷达 样式
    mBinding.refresh.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
    mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        getFileList();
      }
    });

    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
    mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
    mBinding.recyclerView.setFocusableInTouchMode(false);
    mBinding.recyclerView.setFocusable(false);
    if (mAdapter == null) {
      mAdapter = new FileAdapterV2(this);

      mAdapter.setFileMoreClickListener(new FileAdapterV2.FileMoreClickListener() {
        @Override
        public void renameClick(int position, FileItemModelV2 data) {

        }

        @Override
        public void itemClick(int position, FileItemModelV2 data) {
          // Tapping a row opens it: it becomes the current folder and its contents are loaded.
          changeFileList(data.fileModel.id, data.fileModel.displayName);
        }

        @Override
        public void deleteClick(int position, FileItemModelV2 data) {

        }

        @Override
        public void longClick(int position, FileItemModelV2 data) {

        }

        @Override
        public void moreClick(int position, FileItemModelV2 data) {

        }

        @Override
        public void editClick(int position, FileItemModelV2 data) {

        }

        @Override
        public void editCancelClick(int position, FileItemModelV2 data) {

        }

      });
      // Hides the per-row "more" action, because this picker only navigates.
      mAdapter.setShowMore(false);
    }
    mBinding.recyclerView.setAdapter(mAdapter);

    LinearLayoutManager mLinearLayoutManagerP = new LinearLayoutManager(this);
    mLinearLayoutManagerP.setOrientation(RecyclerView.HORIZONTAL);
    mBinding.recyclerViewPath.setLayoutManager(mLinearLayoutManagerP);
    mBinding.recyclerViewPath.setFocusableInTouchMode(false);
    mBinding.recyclerViewPath.setFocusable(false);
    if (mFilePathAdapter == null) {
      mFilePathAdapter = new FilePathAdapter(this);
      mFilePathAdapter.setClickListener(new FilePathAdapter.ClickListener() {
        @Override
        public void itemClick(String fileId, String displayName) {
          changeFileList(fileId, displayName);
        }
      });
    }
    mBinding.recyclerViewPath.setAdapter(mFilePathAdapter);
  }

  /**
   * Switches the listing to another folder. The new id takes effect right away, and the breadcrumb
   * highlights it.
   */
  private void changeFileList(String fileId, String displayName) {

    // Set before the fetch because getFileList, the choose button and folder creation all read
    // this field.
    this.fileId = fileId;
    mFilePathAdapter.setCurrentPathId(fileId);
    showProgressDialog();
    getFileList();
  }

  private void bindData() {
    mFileViewModel.bindFileListDataV2(this, new BaseObserver<Resource<FileListDataModel>>() {
      @Override
      protected void onChangedImpl(Resource<FileListDataModel> res) {
        // Stops the refresh animation and the progress dialog before the null check, so they also
        // end when the response is empty.
        mBinding.refresh.finishRefresh();
        dismissDialog();
        if (res.model == null || res.model.data == null) {
          return;
        }
        mList = res.model.data.list;
        if ("200".equals(res.model.code)) {
          // The saved sort mode selects the comparator: 1 sorts by name, 2 by type, and any other
          // value by update time.
          int type = SharePreferenceUtils.getInstance(MoveFileActivity.this).getInt("key_file_sort");
          switch (type) {
            case 1:
              Collections.sort(mList, new SortNameDirectorV2());
              break;
            case 2:
              Collections.sort(mList, new SortTypeDirectorV2());
              break;
            default:
              Collections.sort(mList, new SortUpdateTimeDirectorV2());
              break;
          }

          // Rows are always replaced, so an empty folder clears the list.
          if (mAdapter != null) {
            mAdapter.setTimeZone(res.model.timeZone);
            mAdapter.setData(mList);
            mAdapter.notifyDataSetChanged();
          }
        }
        // The server returns the full crumb trail from the root to the current folder.
        pathDataList = res.model.data.crumbs;

        if (!canBack) {
          // If no crumb matches originId, index stays 0 and the whole trail is kept. If several
          // match, the last match wins.
          int index = 0;
          for (FilePathData data : pathDataList ) {
            if (data.fileId.equals(originId)) {
              index =pathDataList.indexOf(data);
            }
          }
          // Example: crumbs [A, B, C, D] with originId B become [B, C, D], so the user can go back
          // no higher than B.
          pathDataList = pathDataList.subList(index, pathDataList.size());
        }

        if ("200".equals(res.model.code)
            && mFilePathAdapter != null) {
          List<FilePathEntity> list = new ArrayList<>();
          FilePathEntity entity = new FilePathEntity();
          entity.groupTitle = "";
          entity.childList = pathDataList;
          list.add(entity);
          mFilePathAdapter.setData(list);
          // Highlights the last crumb, which is the folder just listed, and the next line scrolls
          // it into view.
          mFilePathAdapter.setCurrentPathId(pathDataList.get(pathDataList.size()-1).fileId);
          mFilePathAdapter.notifyDataSetChanged();
          mBinding.recyclerViewPath.scrollToPosition(pathDataList.size() - 1);
        }
        // A single crumb means the user is at the top allowed level, so the back arrow is hidden.
        if (pathDataList.size() == 1) { // 只有一级时不显示返回按钮
          mBinding.layoutTitle.setIsShowLeft(false);
        } else {
          mBinding.layoutTitle.setIsShowLeft(true);
        }
      }
    });
    mFileViewModel.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {
      @Override
      protected void onChangedImpl(Resource<FileInfoModel> result) {
        if (result.model != null && result.model != null && "200"
            .equals(result.model.code) && result.model.data != null &&
            !TextUtils.isEmpty(result.model.data.fileId)) {
          FileDataModel dataModel = result.model.data;
          // The new folder's id is used to fetch its encryption resource, and the chain continues
          // in the observer below.
          mFileViewModel.getFileEncResource(dataModel.fileId);
        } else {
          ToastUtils
              .showHintToast(result.model == null ? "网络错误" : result.model.message);
        }
      }
    });

    mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
      @Override
      protected void onChangedImpl(Resource<EncResourceResponseModel> result) {
        if (result.model != null && "200"
            .equals(result.model.code) && result.model.data != null) {
          EncResourceData data = result.model.data;
          // Builds the local-resource request from the new folder's encryption data, and
          // localResV2 completes the creation.
          LocalRequestV2Model requestModel = PlanetEncryptUtils.createLocalRequestV2(data);
          mFileViewModel.localResV2(requestModel);
        }
      }
    });

    mFileViewModel.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
      @Override
      protected void onChangedImpl(Resource<LocalResModel> result) {
        if (result.model != null && "200"
            .equals(result.model.code)) {
          ToastUtils.showSuccessToast(getString(R.string.create_dir_success));
          // Reloads the current folder so the new folder shows up, and tells other screens through
          // the event bus to refresh too.
          getFileList();
          EventBusService.getInstance().postEvent(new RefreshListEvent());
        }
      }
    });

    mFileViewModel.bindEncResourceBatchData(this,
        new BaseObserver<Resource<EncResourceBatchResponseModel>>() {
          @Override
          protected void onChangedImpl(Resource<EncResourceBatchResponseModel> res) {
            dismissDialog();
            if (res.model != null && "200"
                .equals(res.model.code)) {
              EncResourceBatchResponseModel model = res.model;

              if (model != null && model.data != null) {

                List<EncResourceData> dataList = model.data.list;

                // Rebuilds the encryption pin values of the moved files for the destination
                // folder, from the batch returned for the destination and the moved ids.
                Map<String,String> encGroupPinMap = PlanetEncryptUtils.updateEncGroupPinQfs(mMoveFileId, dataList, fileId);

                showProgressDialog();
                // The progress dialog was dismissed at the top of this callback, so it is shown
                // again for the move request.
                mFileViewModel.moveFile(mMoveFileId, encGroupPinMap, fileId);
              }

            }
          }
        });

    mFileViewModel.bindMoveFile(this,
        new BaseObserver<Resource<DataStrModel>>() {
          @Override
          protected void onChangedImpl(Resource<DataStrModel> res) {
            dismissDialog();
            // On success the screen closes after posting a refresh. On failure the server message
            // is shown and the user can pick again.
            if (res.model != null && "200".equals(res.model.code)) {
              DataStrModel model = res.model;
              if (model != null) {
                ToastUtils.showSuccessToast(getString(R.string.move_success));
                EventBusService.getInstance().postEvent(new RefreshListEvent());
                finish();
              }
            } else {
              if (res.model != null) {
                DataStrModel model = res.model;
                ToastUtils.showHintToast(model.message);
              }
            }
          }
        });

    mFileViewModel.bindGetFileSingle(this,
        new BaseObserver<Resource<FileSingleResponseModel>>() {
          @Override
          protected void onChangedImpl(Resource<FileSingleResponseModel> res) {
            dismissDialog();
            if (res == null || res.model == null) {
              return;
            }
            FileSingleResponseModel model = res.model;
            if (model != null && TextUtils.equals(model.code, "200")) {
              // The permission check uses the destination folder's own data, which getFileSingle
              // fetched when the user tapped choose.
              if (checkCanMove(model.data)) {
                List<String> ids = new ArrayList<>();
                // The destination id goes first, followed by every file being moved, so one batch
                // call returns the encryption resources of all of them.
                ids.add(fileId); // 获取自己的密钥
                ids.addAll(mMoveFileId); // 要移动的ids
                showProgressDialog();
                mFileViewModel.getEncResourceBatch(ids);
              } else {
                ToastUtils.showHintToast(getString(R.string.insufficient_authority));
              }
            }
          }
        });
  }

  /**
   * Returns true when the current user owns the folder. Otherwise it returns false only if the
   * user's member entry has role "4". A folder with no entry for the user passes.
   */
  private boolean checkCanMove(FileItemModelV2 model) {
    if (!model.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) { // 不是自己的文件
      MemberShowModel mTempShowModel = null;
      if (model.memberShowModels != null) {
        for (MemberShowModel m : model.memberShowModels) {
          // Picks the member entry whose uid matches the logged-in user. If several match, the
          // last one is kept.
          if (m.memberModel.memberUid != null && m.memberModel.memberUid
              .equals(LoginManager.getInstance().getUserId())) {
            mTempShowModel = m; // 当前用户的成员信息
          }
        }
      }
      // 角色为 4 时不能移动
      if (mTempShowModel != null && "4".equals(mTempShowModel.memberModel.roleId)) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on first display and on every return to the screen, so the list is reloaded each time.
    getFileList();
  }

  @Override
  protected void preHandle() {
    super.preHandle();
    SystemBarUtils.immersive(this);
  }

  /**
   * 获取文件列表
   */
  private void getFileList() {
    // Requests the "FILE" listing of the folder in fileId. Its result arrives in the first
    // observer of bindData.
    mFileViewModel.getFileListV2(Arrays.asList("FILE"), fileId, 0);
  }

  public static void startActivity(Activity activity, String parentId, String fileId, String originId,
      ArrayList<String> mMoveFileId, boolean canBack) {
    if (activity != null) {
      Intent intent = new Intent(activity, MoveFileActivity.class);
      // NEW_TASK lets the screen be started from a context outside the caller's task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("key_file_parent_id", parentId);
      intent.putExtra("key_file_id", fileId);
      intent.putExtra("key_origin_id", originId);
      intent.putExtra("key_can_back", canBack);
      // The ids of the files to move travel as a string list and are read back under the same key
      // in initView.
      intent.putStringArrayListExtra("key_file_ids", mMoveFileId);
      activity.startActivity(intent);
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.iv_back) { // 返回
      if (pathDataList != null && pathDataList.size() > 1) {
        // Example: with crumbs [A, B, C], this pops C and opens B. The reply to that request then
        // replaces the trail with the server's crumbs.
        FilePathData data = pathDataList.get(pathDataList.size() - 2);
        pathDataList.remove(pathDataList.size() - 1);
        mFilePathAdapter.notifyDataSetChanged();
        changeFileList(data.fileId, data.displayName);
      } else {
        // With one crumb or fewer there is no parent to return to, so back closes the screen.
        finish();
      }
    } else if (id == R.id.tv_create) { // 创建文件夹
      // The dialog is created once and reused, and its buttons call back into onLeftClick and
      // onRightClick.
      if (mSimpleInputDialog == null) {
        mSimpleInputDialog = new SimpleInputDialog(MoveFileActivity.this,
            SimpleInputDialog.TYPE_CREATE, null, getString(R.string.file_create_dir),
            getString(R.string.file_input_dir_name), getString(R.string.dialog_cancel),
            getString(R.string.dialog_confirm));
        mSimpleInputDialog.setClickListener(this);
      }
      mSimpleInputDialog.show();

    } else if (id == R.id.tv_choose) { // 选择这个文件夹
      // Refuses the folder the files already sit in (the parentId extra), since moving there would
      // change nothing.
      if (fileId.equals(parentId)) {
        ToastUtils.showHintToast("不可选择当前目录");
        return;
      }
      showProgressDialog();
      // The move does not start here. It first fetches this folder so bindGetFileSingle can check
      // permission.
      mFileViewModel.getFileSingle(fileId);
    } else if (id == R.id.tv_action) {
      finish();
    }
  }

  @Override
  public void onLeftClick(String message, int type, FileItemModel model) {
    if (mSimpleInputDialog != null) {
      mSimpleInputDialog.dismiss();
    }
  }

  @Override
  public void onRightClick(String input, int type, FileItemModel model) {
    // An empty name shows the prompt and leaves the dialog open so the user can type again.
    if (TextUtils.isEmpty(input)) {
      ToastUtils.showSuccessToast(getString(R.string.file_input_dir_name));
      return;
    }
    mSimpleInputDialog.dismiss();
    CreateFileRequestModel requestModel = new CreateFileRequestModel();
    requestModel.bizType = "FILE";
    requestModel.displayName = input;
    requestModel.isDir = 1;
    // The new folder is created inside the folder on screen, not inside the one the files came
    // from.
    requestModel.parentId = fileId;
    if (mFileViewModel != null) {
      mFileViewModel.createFileDir(requestModel);
    }
  }

  /**
   * 刷新缩略图
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshThumb(RefreshThumbEvent event) {
    // Event delivered on the main thread. The rows are redrawn so that new thumbnails show without
    // a network reload.
    if (mAdapter != null) {
      mAdapter.notifyDataSetChanged();
    }
  }
}
