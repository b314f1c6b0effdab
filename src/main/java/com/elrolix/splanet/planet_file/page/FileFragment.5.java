package com.elrolix.splanet.planet_file.page;

import android.text.TextUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentFileBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_event.AddDetailFragmentEvent;
import com.elrolix.splanet.planet_event.AddOfflineDetailFragmentEvent;
import com.elrolix.splanet.planet_event.BackToLastDetailFragmentEvent;
import com.elrolix.splanet.planet_event.BackToLastOfflineDetailFragmentEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectOutlineEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectStarEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_event.SortTypeEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileDetailFragmentModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_model.ItemHeaderMultiModel;
import com.elrolix.splanet.planet_model.ItemHeaderNameModel;
import com.elrolix.splanet.planet_model.ItemHeaderThreeTagModel;
import com.elrolix.splanet.planet_model.LinkTitleModel;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_my.UserInfoViewModel;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.ModelConvertUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorLink;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorOffline;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorLink;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorOffline;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorLink;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorOffline;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorV2;
import com.elrolix.splanet.services.EventBusService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileFragment extends BaseUiFragment implements SimpleInputDialogV3.OnInputClickListener {

    private FragmentFileBinding mBinding;
    private MultiTypeAdapter mAdapter;
    private FileViewModel mFileViewModel;
    private static String virtualFile;
    private UserInfoViewModel mUserInfoViewModel;

    /**
     * These are static so the static getters can read the open folder without an instance. The top
     * entry is the folder currently shown. Entries outlive any single fragment instance until a
     * LoginEvent clears them.
     */
    private static Stack<FileDetailFragmentModel> fragmentStack = new Stack<>();
    private static Stack<FileDetailFragmentModel> offlineFragmentStack = new Stack<>();

    private static boolean isEdit = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent event) {
        if (event == null) {
            return;
        }
        if(mBinding == null) {
            return;
        }
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        //清除所有datal情况
        for (FileDetailFragmentModel model : fragmentStack) {
            getChildFragmentManager().beginTransaction().remove(model.fragment).commit();
        }
        for (FileDetailFragmentModel model : offlineFragmentStack) {
            getChildFragmentManager().beginTransaction().remove(model.fragment).commit();
        }
        fragmentStack.clear();
        offlineFragmentStack.clear();
        mBinding.setShowFragment(false);
        mList.clear();
        mOfflineList.clear();
        mLinkList.clear();
        // This resets to the online tab. The layout tag is kept in step so both agree on which
        // list is active.
        tag = 0;
        mBinding.layoutTitle.setTag(tag);
        showData();
        // The remote reloads run only when the view model exists. The local lists above are
        // cleared either way.
        if (mFileViewModel != null) {
            mFileViewModel.getRegion();
            getFileList();
            getOffLineFileList();
            getLinkList();
        }
        mUserInfoViewModel.pullUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortTypeEvent event) {
        // Each tab keeps its own sort type. Tag 0 is online, 1 is offline and 2 is links. These
        // keys must match the ones the filte* methods read.
        if (tag == 0) {
            SharePreferenceUtils.getInstance(getContext()).putInt("key_file_sort", event.sortType);
        }
        else if (tag == 1) {
            SharePreferenceUtils.getInstance(getContext()).putInt("key_file_outline_sort", event.sortType);
        }
        else if (tag == 2) {
            SharePreferenceUtils.getInstance(getContext()).putInt("key_link_sort", event.sortType);
        }
        showData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackToLastDetailFragmentEvent event) {
        if (event.isMain) {
            // This must only follow a matching add, because pop on an empty Stack throws
            // EmptyStackException. The fragment container is hidden only once the last detail page
            // is gone.
            getChildFragmentManager().beginTransaction().remove(fragmentStack.pop().fragment).commit();
            quitMultiSelect();
            if (fragmentStack.isEmpty()) {
                mBinding.setShowFragment(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddDetailFragmentEvent event) {
        if (event.fileItemModel == null) {
            return;
        }
        if (event.isMain) {
            FileDetailFragment fileDetailFragment = new FileDetailFragment(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(event.fileItemModel), true);
            getChildFragmentManager().beginTransaction().add(mBinding.flFragment.getId(), fileDetailFragment).commit();
            // The whole FileItemModelV2 is kept with the entry because checkCanUpload later reads
            // the top folder's owner and member roles from it.
            fragmentStack.push(new FileDetailFragmentModel(fileDetailFragment, event.fileItemModel.fileModel.id, event.fileItemModel.fileModel.displayName,event.fileItemModel));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackToLastOfflineDetailFragmentEvent event) {
        getChildFragmentManager().beginTransaction().remove(offlineFragmentStack.pop().fragment).commit();
        quitMultiSelect();
        if (offlineFragmentStack.isEmpty()) {
            mBinding.setShowFragment(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddOfflineDetailFragmentEvent event) {
        if (event.fileItemOfflineModel == null) {
            return;
        }
        FileDetailOfflineFragment fileDetailFragment = new FileDetailOfflineFragment(event.fileItemOfflineModel);
        getChildFragmentManager().beginTransaction().add(mBinding.flFragment.getId(), fileDetailFragment).commit();
        // Offline entries carry a null model. This is safe only because checkCanUpload reads
        // fragmentStack and never offlineFragmentStack.
        offlineFragmentStack.push(new FileDetailFragmentModel(fileDetailFragment, event.fileItemOfflineModel.fileId, event.fileItemOfflineModel.displayName,null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent event) {
        try {
            if (null != mAdapter) {
                // A null originId means every row is refreshed. Otherwise only rows whose id
                // equals originId are redrawn, at their position in the adapter data.
                if (event.originId != null) {
                    List datas = mAdapter.getDatas();
                    for (Object obj : datas) {
                        if (obj instanceof FileItemModelV2) {
                            if (((FileItemModelV2) obj).fileModel.id.equals(event.originId)) {
                                mAdapter.notifyItemChanged(datas.indexOf(obj));
                            }
                        } else if (obj instanceof FileItemOfflineModel) {
                            if (((FileItemOfflineModel) obj).fileId.equals(event.originId)) {
                                mAdapter.notifyItemChanged(datas.indexOf(obj));
                            }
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

    public static boolean getEditStatus() {
        return isEdit;
    }

    /**
     * The owner may always upload. A non-owner is refused only when their own member entry has
     * roleId "4". A user with no member entry at all is allowed. If the user appears more than
     * once, the last matching entry decides.
     */
    private static boolean checkCanUpload(FileItemModelV2 model) {
        //文件夹所有者不是自己判断文件夹权限
        if (!model.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
            MemberShowModel memberShowModelSelf = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (memberShowModel.memberModel.memberUid != null) {
                        if (memberShowModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                            memberShowModelSelf = memberShowModel;
                        }
                    }
                }
            }
            if (memberShowModelSelf != null && "4".equals(memberShowModelSelf.memberModel.roleId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The upload target is the folder on top of fragmentStack. It falls back to virtualFile when
     * no folder is open or when checkCanUpload refuses the top folder. If virtualFile is empty, it
     * shows a toast and returns null, so callers must handle null.
     */
    public static String getCanUploadParentId() {
        if (fragmentStack.isEmpty()) {
            if (TextUtils.isEmpty(virtualFile)) {
                ToastUtils.showHintToast(Common.getInstance().getApplicationContext().getString(R.string.create_fail));
                return null;
            }
            return virtualFile;
        } else {
            FileDetailFragmentModel model = fragmentStack.peek();
            if (checkCanUpload(model.model)) {
                return model.fileId;
            } else {
                if (TextUtils.isEmpty(virtualFile)) {
                    ToastUtils.showHintToast(Common.getInstance().getApplicationContext().getString(R.string.create_fail));
                    return null;
                }
                return virtualFile;
            }

        }
    }

    /**
     * Mirrors getCanUploadParentId, so the name shown always matches the id chosen. It shows no
     * toast and never returns null.
     */
    public static String getCanUploadParentName() {
        if (fragmentStack.isEmpty()) {
            return Common.getInstance().getApplicationContext().getString(R.string.file_online_file);
        } else {
            FileDetailFragmentModel model = fragmentStack.peek();
            if (checkCanUpload(model.model)) {
                return model.name;
            } else {
                return Common.getInstance().getApplicationContext().getString(R.string.file_online_file);
            }

        }
    }

    /**
     * Unlike getCanUploadParentId, this does no permission check on the top folder. It returns the
     * id of whatever folder is open.
     */
    public static String getParentId() {
        if (fragmentStack.isEmpty()) {
            if (TextUtils.isEmpty(virtualFile)) {
                ToastUtils.showHintToast("创建失败，请重新登录");
                return null;
            }
            return virtualFile;
        } else {
            return fragmentStack.peek().fileId;
        }
    }

    public static String getParentName() {
        if (fragmentStack.isEmpty()) {
            return "全部文件";
        } else {
            return fragmentStack.peek().name;
        }
    }


    private List<FileItemModelV2> mList;
    private List<FileItemOfflineModel> mOfflineList = new ArrayList<>();
    private List<ShareLinksData> mLinkList;
    private List<ShareLinksData> mLinkListValid;
    private List<ShareLinksData> mLinkListInvalid;
    private String name = "";
    private int tag = 0;
    private String[] tagString = {getString(R.string.file_online_file), getString(R.string.file_outline), getString(R.string.file_share_link)};
    private CopyOnWriteArrayList<FileItemModelV2> multiSelectList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<FileItemOfflineModel> multiOfflineSelectList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ShareLinksData> multiLinkSelectList = new CopyOnWriteArrayList<>();

    /**
     * The adapter list always starts with two header rows, the name header and then the tab
     * header, followed by the items. Positions 0 and 1 are therefore never file rows.
     */
    private CopyOnWriteArrayList filteShowFile() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderNameModel itemHeaderNameModel = new ItemHeaderNameModel(name);
        list.add(itemHeaderNameModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (null != mList) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_sort");
            // The sort is in place, so mList itself is reordered. Type 1 sorts by name, 2 by type,
            // and 0 or any other stored value by update time.
            switch (sortType) {
                case 1:
                    Collections.sort(mList, new SortNameDirectorV2());
                    break;
                case 2:
                    Collections.sort(mList, new SortTypeDirectorV2());
                    break;
                case 0:
                default:
                    Collections.sort(mList, new SortUpdateTimeDirectorV2());
                    break;
            }
        }
        if (null != mList) {
            list.addAll(mList);
        }
        return list;
    }

    /**
     * This matches filteShowFile, except the first header shows the selected count instead of the
     * name. Item positions are the same in both modes.
     */
    private CopyOnWriteArrayList filteMultiFile() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderMultiModel itemHeaderMultiModel = new ItemHeaderMultiModel(getString(R.string.choose_file_count, multiSelectList.size()));
        list.add(itemHeaderMultiModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (null != mList) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mList, new SortNameDirectorV2());
                    break;
                case 2:
                    Collections.sort(mList, new SortTypeDirectorV2());
                    break;
                case 0:
                default:
                    Collections.sort(mList, new SortUpdateTimeDirectorV2());
                    break;
            }
        }
        if (null != mList) {
            list.addAll(mList);
        }
        return list;
    }

    /**
     * This is the offline-tab counterpart of filteShowFile. It reads its own sort key,
     * key_file_outline_sort.
     */
    private CopyOnWriteArrayList filteOffflineFile() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderNameModel itemHeaderNameModel = new ItemHeaderNameModel(name);
        list.add(itemHeaderNameModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (null != mOfflineList) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_outline_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mOfflineList, new SortNameDirectorOffline());
                    break;
                case 2:
                    Collections.sort(mOfflineList, new SortTypeDirectorOffline());
                    break;
                case 0:
                default:
                    Collections.sort(mOfflineList, new SortUpdateTimeDirectorOffline());
                    break;
            }
        }
        if (null != mOfflineList) {
            list.addAll(mOfflineList);
        }
        return list;
    }

    private CopyOnWriteArrayList filteMultiOffflineFile() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderMultiModel itemHeaderMultiModel = new ItemHeaderMultiModel(getString(R.string.choose_file_count, multiOfflineSelectList.size()));
        list.add(itemHeaderMultiModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (null != mOfflineList) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_outline_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mOfflineList, new SortNameDirectorOffline());
                    break;
                case 2:
                    Collections.sort(mOfflineList, new SortTypeDirectorOffline());
                    break;
                case 0:
                default:
                    Collections.sort(mOfflineList, new SortUpdateTimeDirectorOffline());
                    break;
            }
        }
        if (null != mOfflineList) {
            list.addAll(mOfflineList);
        }
        return list;
    }

    private CopyOnWriteArrayList filteLinkList() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderNameModel itemHeaderNameModel = new ItemHeaderNameModel(name);
        list.add(itemHeaderNameModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        // Each section title is added only when its section has items. An empty valid list
        // therefore yields just the two headers before any invalid section.
        if (null != mLinkListValid && mLinkListValid.size() > 0) {
            LinkTitleModel linkTitleModel = new LinkTitleModel(getString(R.string.share_link_valid), "");
            list.add(linkTitleModel);
        }
        // The valid and invalid sections share key_link_sort, but each is sorted separately. Items
        // never move between sections.
        if (null != mLinkListValid) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mLinkListValid, new SortNameDirectorLink());
                    break;
                case 2:
                    Collections.sort(mLinkListValid, new SortTypeDirectorLink());
                    break;
                case 0:
                default:
                    Collections.sort(mLinkListValid, new SortUpdateTimeDirectorLink());
                    break;
            }
        }
        if (null != mLinkListValid) {
            list.addAll(mLinkListValid);
        }
        if (null != mLinkListInvalid && mLinkListInvalid.size() > 0) {
            // Only the invalid section's title carries the clear-record action.
            LinkTitleModel linkTitleModel = new LinkTitleModel(getString(R.string.share_link_invalid), getString(R.string.clear_record));
            list.add(linkTitleModel);
        }
        if (null != mLinkListInvalid) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mLinkListInvalid, new SortNameDirectorLink());
                    break;
                case 2:
                    Collections.sort(mLinkListInvalid, new SortTypeDirectorLink());
                    break;
                case 0:
                default:
                    Collections.sort(mLinkListInvalid, new SortUpdateTimeDirectorLink());
                    break;
            }
        }
        if (null != mLinkListInvalid) {
            list.addAll(mLinkListInvalid);
        }
        return list;
    }

    /**
     * This has the same layout as filteLinkList, with the selected-count header in place of the
     * name header.
     */
    private CopyOnWriteArrayList filteMultiLinkList() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderMultiModel itemHeaderMultiModel = new ItemHeaderMultiModel(getString(R.string.choose_file_count, multiLinkSelectList.size()));
        list.add(itemHeaderMultiModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (null != mLinkListValid && mLinkListValid.size() > 0) {
            LinkTitleModel linkTitleModel = new LinkTitleModel(getString(R.string.share_link_valid), "");
            list.add(linkTitleModel);
        }
        if (null != mLinkListValid) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mLinkListValid, new SortNameDirectorLink());
                    break;
                case 2:
                    Collections.sort(mLinkListValid, new SortTypeDirectorLink());
                    break;
                case 0:
                default:
                    Collections.sort(mLinkListValid, new SortUpdateTimeDirectorLink());
                    break;
            }
        }
        if (null != mLinkListValid) {
            list.addAll(mLinkListValid);
        }
        if (null != mLinkListInvalid && mLinkListInvalid.size() > 0) {
            LinkTitleModel linkTitleModel = new LinkTitleModel(getString(R.string.share_link_invalid), getString(R.string.clear_record));
            list.add(linkTitleModel);
        }
        if (null != mLinkListInvalid) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mLinkListInvalid, new SortNameDirectorLink());
                    break;
                case 2:
                    Collections.sort(mLinkListInvalid, new SortTypeDirectorLink());
                    break;
                case 0:
                default:
                    Collections.sort(mLinkListInvalid, new SortUpdateTimeDirectorLink());
                    break;
            }
        }
        if (null != mLinkListInvalid) {
            list.addAll(mLinkListInvalid);
        }
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectStar(MainMultiSelectStarEvent event) {
        StarRequestModel model = new StarRequestModel();
        List<String> listIds = new ArrayList<>();
        // Starring and unstarring send the same id list built from the whole selection.
        // Multi-select is left in both cases.
        if (event.isStar) {
            for (FileItemModelV2 model1 : multiSelectList) {
                listIds.add(model1.fileModel.id);
            }
            model.fileIds = listIds;
            mFileViewModel.addStar(model);
        } else {
            for (FileItemModelV2 model1 : multiSelectList) {
                listIds.add(model1.fileModel.id);
            }
            model.fileIds = listIds;
            mFileViewModel.deleteStar(model);
        }
        quitMultiSelect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectOutline(MainMultiSelectOutlineEvent event) {
        // Only the online (0) and offline (1) tabs react. For tag 2 the event does nothing and
        // multi-select stays active.
        if (tag == 0) {
            // An empty selection returns before quitMultiSelect, so multi-select mode is kept.
            if (multiSelectList.size() == 0) {
                return;
            }
            if (event.isOutline) {
                for (FileItemModelV2 v2 : multiSelectList) {
                    // Items that are already offline are skipped, so selecting a mix only adds the
                    // missing ones.
                    if (!v2.isOutLine) {
                        // A folder is handed to downloadDirInfo as a whole and gets no local
                        // record here. Only plain files are recorded below.
                        if (v2.fileModel.isDir==1) {
                            mFileViewModel.downloadDirInfo(v2.fileModel.id,getString(R.string.file_online_file),v2.fileModel.displayName);
                            continue;
                        }
                        DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(v2.fileModel.id);
                        // An existing row for this file id is reused, so marking a file again
                        // overwrites its fields rather than adding a duplicate.
                        if (dbOutlineFileInfo == null) {
                            dbOutlineFileInfo = new DbOutlineFileInfo();
                        }
                        dbOutlineFileInfo.userId = LoginManager.getInstance().getUserId();
                        dbOutlineFileInfo.fileId = v2.fileModel.id;
                        dbOutlineFileInfo.size = v2.fileSize;
                        dbOutlineFileInfo.displayName = v2.fileModel.displayName;
                        dbOutlineFileInfo.parentName = getString(R.string.file_online_file);
                        // Files marked from this list are always filed under the root virtual
                        // folder with the online-files name, whatever folder they sit in.
                        dbOutlineFileInfo.parentId = LoginManager.getInstance().getVirtualFile();
                        dbOutlineFileInfo.lastModified = v2.fileModel.lastModified;
                        dbOutlineFileInfo.createTime = v2.fileModel.createTime;
                        DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
                        OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                        outlineFileEvent.fileId = v2.fileModel.id;
                        // The event is sticky so that a subscriber registering later still
                        // receives it.
                        EventBusService.getInstance().postSticky(outlineFileEvent);
                        addFileEvent("FILE_DOWNLOAD", v2.fileModel.id);
                    }
                }
            } else {
                for (FileItemModelV2 v2 : multiSelectList) {
                    // Cancelling touches only items that are currently offline. Others in the
                    // selection are ignored.
                    if (v2.isOutLine) {
                        mFileViewModel.cancelOutLine(ModelConvertUtils.convertFileModelV2ToFileModel(v2));
                    }
                }
            }
            quitMultiSelect();
        }
        else if (tag == 1) {
            if (multiOfflineSelectList.size() == 0) {
                return;
            }
            // On the offline tab, every selected item is cancelled, with no check of its current
            // state.
            for(FileItemOfflineModel model : multiOfflineSelectList){
                FileItemModel model1 = new FileItemModel();
                // Any isDir value other than 1 is passed on as 0.
                if (model.isDir==1){
                    model1.isDir = 1;
                } else {
                    model1.isDir = 0;
                }
                model1.fileId = model.fileId;
                mFileViewModel.cancelOutLine(model1);
            }
            quitOfflineMultiSelect();
        }
    }
}
