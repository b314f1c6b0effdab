/*
 * Builds and shows a bottom-anchored list of actions for one or more selected file items, where
 * each row is an action the current user may take. checkFirst turns the selection into a set of
 * boolean visibility flags. It uses the user id from LoginManager, each item's owner id, its
 * backup and directory markers, the user's member role id and the file type reported by DirUtils.
 * createListModel then walks listType in its given order and keeps only actions whose flag is set,
 * so flags must be computed before the rows are built. onCreate and resetOptions both run this
 * flags-then-rows sequence, and a tapped row is forwarded to the registered FileMoreClickListner.
 */
package com.elrolix.splanet.planet_dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrolix.splanet.R
import com.elrolix.splanet.databinding.DialogMultiSelectFileMoreBinding
import com.elrolix.splanet.databinding.ItemFileMoreListBinding
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter
import com.elrolix.splanet.planet_adapter.ViewHolder
import com.elrolix.splanet.planet_base.ThreadManager
import com.elrolix.splanet.planet_file.CommonentsManager
import com.elrolix.splanet.planet_login.LoginManager
import com.elrolix.splanet.planet_model.FileMoreModel
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel
import com.elrolix.splanet.planet_utils.CollectionUtils
import com.elrolix.splanet.planet_utils.DirUtils
import com.elrolix.splanet.planet_utils.TextUtil
import com.sinsinsin.timeselector.Utils.ScreenUtil

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listens for clicks so the inflated binding can route them here. The selection, the star and
 * offline states and the candidate action order are mutable, so resetOptions can reuse one
 * instance for a new selection.
 */
class MultiSelectFileMoreDialogV2 : Dialog, View.OnClickListener {
    /**
     * Context passed to the constructor; onCreate inflates the layout with it.
     */
    private val mContext: Context
    private var mBinding: DialogMultiSelectFileMoreBinding? = null
    /**
     * The selection the flags are computed from. Index 0 is also read for the header icon, so the
     * header reflects the first selected item.
     */
    private var modelList: CopyOnWriteArrayList<FileItemModelV2>
    /**
     * Current star state of the selection. It picks the star row's title and icon, and star()
     * receives its negation.
     */
    private var isStar = false
    /**
     * Current offline state of the selection. It picks the offline row's title and the switch
     * position, and outLine() receives its negation.
     */
    private var isOutline = false
    /**
     * Candidate action types in display order. Types with no branch in getFileMoreModel, or whose
     * flag is off, are dropped. Only the constructors set it, and it is read with !!.
     */
    private var listType: Collection<Int>? = null
    /**
     * Created once by generateAdapter and reused by resetOptions.
     */
    private var mAdapter: SingleTypeAdapter<FileMoreModel>? = null
    /**
     * Rows currently shown. Item clicks index into it by adapter position, so it must hold the
     * same entries in the same order as the adapter.
     */
    private var mList: MutableList<FileMoreModel> = mutableListOf()

    /**
     * Whether the selection is treated as the user's own. It is handed unchanged to the copy() and
     * move() callbacks.
     */
    private var isOwner = false
    /**
     * Besides gating the copy link row, this value is stored in the share row and later passed to
     * share().
     */
    private var isShowLink = false
    private var isShowShare = false
    private var isShowOutline = false
    private var isShowStar = false
    private var isShowSaveToDICM = false
    private var isShowOpenWithOther = false
    private var isShowRename = false
    private var isShowMove = false
    private var isShowCopy = false
    private var isShowSaveToPhone = false
    private var isShowDelete = false
    private var isShowCopyLink = false
    private var isShowComment = false
    private var isShowAccessRecode = false
    private var isShowQuitCoop = false
    private var isShowCancelCoop = false
    private var isShowWaterMask = false
    private var isShowPrint = false

    /**
     * Only stores the arguments. No flag is computed until onCreate or resetOptions calls
     * checkFirst.
     */
    constructor(
        context: Context, modelList: CopyOnWriteArrayList<FileItemModelV2>,
        isOutline: Boolean,
        isStar: Boolean,
        listType: Collection<Int>
    ) : super(context) {
        this.modelList = modelList
        this.isOutline = isOutline
        this.isStar = isStar
        this.listType = listType
        mContext = context
    }

    /**
     * Array form of the constructor. It converts the array to a List in the same order and
     * delegates, so both forms behave the same.
     */
    constructor(
        context: Context, modelList: CopyOnWriteArrayList<FileItemModelV2>,
        isOutline: Boolean,
        isStar: Boolean,
        listType: Array<Int>
    ) : this(context, modelList, isOutline, isStar, listType.toList())

    /**
     * Every flag is first cleared so nothing from an earlier selection survives. Then exactly one
     * branch sets them: a single folder, a single file, or any other count as a multi-selection.
     * In the single-item branches, ownership means the item's ownerId equals the logged-in user
     * id. For another user's item, the current user's member entry decides.
     */
    private fun checkFirst(modelList: CopyOnWriteArrayList<FileItemModelV2>) {
        Log.d(TAG, "checkFirst: ${modelList.size}")
        isOwner = false
        isShowLink = false
        isShowShare = false
        isShowOutline = false
        isShowStar = false
        isShowSaveToDICM = false
        isShowOpenWithOther = false
        isShowRename = false
        isShowMove = false
        isShowCopy = false
        isShowSaveToPhone = false
        isShowDelete = false
        isShowCopyLink = false
        isShowComment = false
        isShowAccessRecode = false
        isShowQuitCoop = false
        isShowCancelCoop = false
        isShowWaterMask = false
        isShowPrint = false
        // Only a size of exactly one takes the single-item path. Zero and two or more both fall
        // through to the multi-selection branch at the end.
        if (modelList.size == 1) {
            // isDir is compared with 1, so any other value is handled as a file.
            if (modelList.get(0).fileModel.isDir == 1) {
                // An owned folder gets link, share, offline, star and copy. Its file-only actions
                // stay off.
                if (modelList.get(0).fileModel.ownerId == LoginManager.getInstance()!!.getUserId()) {
                    isShowLink = true
                    isShowCopyLink = true
                    // Share follows the link flag, which was set true just above, so both appear
                    // for an owned folder.
                    isShowShare = isShowLink
                    isShowOutline = true
                    isShowStar = true
                     isShowOpenWithOther = false
                     isShowSaveToDICM = false
                    isShowSaveToPhone = false
                     isShowCopy = true
                     isShowComment = false
                     isShowAccessRecode = false
                     isShowWaterMask = false
                     isShowPrint = false
                     isShowQuitCoop = false

                     isOwner = true
                    // A backup folder (isBackup 1) keeps copy, star and offline but loses rename,
                    // delete, move and cancel coop. Example: an owned folder with isBackup 0 shows
                    // all four.
                    if (modelList.get(0).fileModel.isBackup == 1) {
                         isShowRename = false
                         isShowDelete = false
                         isShowMove = false
                        isShowCancelCoop = false
                    } else {
                         isShowRename = true
                         isShowDelete = true
                         isShowMove = true
                        isShowCancelCoop = true
                    }
                } else {
                    // The loop does not stop at the first match, so when several member entries
                    // carry the current user id, the last one wins. Entries with a null memberUid
                    // are skipped.
                    var memberShowModel: MemberShowModel? = null
                    if (modelList.get(0).memberShowModels != null) {
                        for (model in modelList.get(0).memberShowModels) {
                            if (null != model.memberModel.memberUid && model.memberModel
                                    .memberUid == LoginManager.getInstance()!!.getUserId()
                            ) {
                                memberShowModel = model
                            }
                        }
                    }
                    // With no matching member entry, or a role id other than "2", "3" or "4", no
                    // flag is assigned in this branch, so every flag stays false as cleared at the
                    // start of checkFirst.
                    if (memberShowModel != null) {
                        // When the folder's encFileId equals the member entry's fileId, quit coop
                        // is shown for role ids "2", "3" and "4". The else branch below never
                        // shows it.
                        if (modelList.get(0).fileModel
                                .encFileId == memberShowModel.memberModel
                                .fileId
                        ) {
                            when (memberShowModel.memberModel.roleId) {
                                "2" -> {
                                    isShowLink = false
                                    isShowCopyLink = false
                                    isShowShare = false
                                    isShowOutline = true
                                    isShowStar = true
                                    isShowOpenWithOther = false
                                    isShowSaveToDICM = false
                                    isShowSaveToPhone = false
                                    isShowRename = true
                                    isShowMove = false
                                    isShowCopy = true
                                    isShowDelete = false
                                    isShowComment = false
                                    isShowAccessRecode = false
                                    isShowWaterMask = false
                                    isShowPrint = false
                                    isShowQuitCoop = true
                                    isShowCancelCoop = false
                                    isOwner = false
                                }
                                "3" -> {
                                    isShowLink = false
                                    isShowCopyLink = false
                                    isShowShare = false
                                    isShowOutline = true
                                    isShowStar = true
                                    isShowOpenWithOther = false
                                    isShowSaveToDICM = false
                                    isShowSaveToPhone = false
                                    isShowRename = false
                                    isShowMove = false
                                    isShowCopy = true
                                    isShowDelete = false
                                    isShowComment = false
                                    isShowAccessRecode = false
                                    isShowWaterMask = false
                                    isShowPrint = false
                                    isShowQuitCoop = true
                                    isShowCancelCoop = false
                                    isOwner = false
                                }
                                "4" -> {
                                    isShowLink = false
                                    isShowCopyLink = false
                                    isShowShare = false
                                    isShowOutline = false
                                    isShowStar = true
                                    isShowOpenWithOther = false
                                    isShowSaveToDICM = false
                                    isShowSaveToPhone = false
                                    isShowRename = false
                                    isShowMove = false
                                    isShowCopy = false
                                    isShowDelete = false
                                    isShowComment = false
                                    isShowAccessRecode = false
                                    isShowWaterMask = false
                                    isShowPrint = false
                                    isShowQuitCoop = true
                                    isShowCancelCoop = false
                                    isOwner = false
                                }
                                else -> {
                                }
                            }
                        } else {
                            // Here the member entry's fileId differs from the folder's encFileId.
                            // Role "2" gains move and delete next to rename, role "3" keeps only
                            // offline and star, and role "4" keeps only star.
                            when (memberShowModel.memberModel.roleId) {
                                "2" -> {
                                    isShowLink = false
                                    isShowCopyLink = false
                                    isShowShare = false
                                    isShowOutline = true
                                    isShowStar = true
                                    isShowOpenWithOther = false
                                    isShowSaveToDICM = false
                                    isShowSaveToPhone = false
                                    // Example: with isBackup 0, rename, move and delete are all
                                    // true. With isBackup 1 all three are false while copy stays
                                    // true.
                                    isShowRename =
                                        modelList.get(0).fileModel.isBackup != 1
                                    isShowMove =
                                        modelList.get(0).fileModel.isBackup != 1
                                    isShowCopy = true
                                    isShowDelete =
                                        modelList.get(0).fileModel.isBackup != 1
                                    isShowComment = false
                                    isShowAccessRecode = false
                                    isShowWaterMask = false
                                    isShowPrint = false
                                    isShowQuitCoop = false
                                    isShowCancelCoop = false
                                    isOwner = false
                                }
                                "3" -> {
                                    isShowLink = false
                                    isShowCopyLink = false
                                    isShowShare = false
                                    isShowOutline = true
                                    isShowStar = true
                                    isShowOpenWithOther = false
                                    isShowSaveToDICM = false
                                    isShowSaveToPhone = false
                                    isShowRename = false
                                    isShowMove = false
                                    isShowCopy = false
                                    isShowDelete = false
                                    isShowComment = false
                                    isShowAccessRecode = false
                                    isShowWaterMask = false
                                    isShowPrint = false
                                    isShowQuitCoop = false
                                    isShowCancelCoop = false
                                    isOwner = false
                                }
                                "4" -> {
                                    isShowLink = false
                                    isShowCopyLink = false
                                    isShowShare = false
                                    isShowOutline = false
                                    isShowStar = true
                                    isShowOpenWithOther = false
                                    isShowSaveToDICM = false
                                    isShowSaveToPhone = false
                                    isShowRename = false
                                    isShowMove = false
                                    isShowCopy = false
                                    isShowDelete = false
                                    isShowComment = false
                                    isShowAccessRecode = false
                                    isShowWaterMask = false
                                    isShowPrint = false
                                    isShowQuitCoop = false
                                    isShowCancelCoop = false
                                    isOwner = false
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            } else {
                // An owned single file offers every action except quit and cancel coop. The
                // type-dependent actions are decided from displayName through DirUtils.
                if (modelList.get(0).fileModel.ownerId == LoginManager.getInstance()!!.getUserId()) {
                     isShowLink = true
                     isShowCopyLink = true
                     isShowShare = true
                     isShowOutline = true
                     isShowStar = true
                     isShowOpenWithOther = true
                     // Example: for a name DirUtils reports as a video, DCIM is true, save to
                     // phone false and watermark false. Print is true only if isStaticImage or
                     // isPdf holds for the name.
                     isShowSaveToDICM = DirUtils.isImage(modelList.get(0).fileModel
                        .displayName) || DirUtils.isVideo(
                        modelList.get(0).fileModel.displayName
                    )
                     // Save to phone is the opposite of save to DCIM, so in this branch exactly
                     // one of the two rows can appear.
                     isShowSaveToPhone = !isShowSaveToDICM
                     isShowRename = true
                     isShowMove = true
                     isShowCopy = true
                     isShowDelete = true
                     isShowComment = true
                     isShowAccessRecode = true
                     isShowWaterMask = DirUtils.isImage(
                        modelList.get(0).fileModel.displayName
                    )
                     isShowPrint = DirUtils.isStaticImage(
                        modelList.get(0).fileModel.displayName
                    ) || DirUtils.isPdf(modelList.get(0).fileModel.displayName)
                     isShowQuitCoop = false
                     isShowCancelCoop = false
                     isOwner = true
                } else {    //不是自己的文件
                    // Same last-match member lookup as for folders. A missing entry, or a role id
                    // other than "2", "3" or "4", leaves every flag false as cleared above.
                    var memberShowModel: MemberShowModel? = null
                    if (modelList.get(0).memberShowModels != null) {
                        for (model in modelList.get(0).memberShowModels) {
                            if (null != model.memberModel.memberUid && model.memberModel
                                    .memberUid == LoginManager.getInstance()!!.getUserId()
                            ) {
                                memberShowModel = model
                            }
                        }
                    }
                    if (memberShowModel != null) {
                        // Role "2" on a file gets the owner's set minus link, copy link, share and
                        // access record, and the user is not treated as owner.
                        if (memberShowModel.memberModel.roleId == "2") {
                             isShowLink = false
                             isShowCopyLink = false
                             isShowShare = false
                             isShowOutline = true
                             isShowStar = true
                             isShowOpenWithOther = true
                             isShowSaveToDICM = DirUtils.isImage(
                                modelList.get(0).fileModel.displayName
                            ) || DirUtils.isVideo(modelList.get(0).fileModel.displayName)
                             isShowSaveToPhone = !isShowSaveToDICM
                             isShowRename = true
                             isShowMove = true
                             isShowCopy = true
                             isShowDelete = true
                             isShowComment = true
                             isShowAccessRecode = false
                             isShowWaterMask = DirUtils.isImage(
                                modelList.get(0).fileModel.displayName
                            )
                             isShowPrint = DirUtils.isStaticImage(
                                modelList.get(0).fileModel.displayName
                            ) || DirUtils.isPdf(modelList.get(0).fileModel.displayName)
                             isShowQuitCoop = false
                             isShowCancelCoop = false
                             isOwner = false
                        } else if (memberShowModel.memberModel.roleId == "3") {
                             isShowLink = false
                             isShowCopyLink = false
                             isShowShare = false
                             isShowOutline = true
                             isShowStar = true
                             isShowOpenWithOther = true
                             isShowSaveToDICM = DirUtils.isImage(
                                modelList.get(0).fileModel.displayName
                            ) || DirUtils.isVideo(modelList.get(0).fileModel.displayName)
                             isShowSaveToPhone = !isShowSaveToDICM
                             isShowRename = false
                             isShowMove = false
                             isShowCopy = false
                             isShowDelete = false
                             isShowComment = true
                             isShowAccessRecode = false
                             isShowWaterMask = DirUtils.isImage(
                                modelList.get(0).fileModel.displayName
                            )
                             isShowPrint = DirUtils.isStaticImage(
                                modelList.get(0).fileModel.displayName
                            ) || DirUtils.isPdf(modelList.get(0).fileModel.displayName)
                             isShowQuitCoop = false
                             isShowCancelCoop = false
                             isOwner = false
                        } else if (memberShowModel.memberModel.roleId == "4") {
                             isShowLink = false
                             isShowCopyLink = false
                             isShowShare = false
                             isShowOutline = false
                             isShowStar = true
                             isShowOpenWithOther = false
                             isShowSaveToDICM = false
                             isShowSaveToPhone = false
                             isShowRename = false
                             isShowMove = false
                             isShowCopy = false
                             isShowDelete = false
                             isShowComment = false
                             isShowAccessRecode = false
                             isShowWaterMask = false
                             isShowPrint = false
                             isShowQuitCoop = false
                             isShowCancelCoop = false
                             isOwner = false
                        }
                    }
                }
            }
        } else {        //多选
             // Single-item actions such as rename, link, share, comment and open with other are
             // off for multi-selection. Star is on.
             isShowLink = false
             isShowCopyLink = false
             isShowShare = false
             isShowRename = false
             // Example: two owned photos give DCIM true and save to phone false. A photo plus a
             // document fails both checkIsAllImageOrVideo and checkIsAllOther, so neither save row
             // appears.
             isShowSaveToDICM = checkIsAllImageOrVideo(modelList) && checkIsCanDownload(modelList)
             isShowSaveToPhone = checkIsAllOther(modelList) && checkIsCanDownload(modelList)
             isShowOpenWithOther = false
             // Offline uses the same download rule as the save rows. One item shared with role
             // "4", or with no member entry for the user, hides offline and both save rows.
             isShowOutline = checkIsCanDownload(modelList)
             isShowComment = false
             isShowAccessRecode = false
             isShowWaterMask = false
             isShowPrint = false
             isShowQuitCoop = false
             isShowCancelCoop = false
             isShowStar = true
             isShowMove = checkIsCanMove(modelList)
             isShowCopy = checkIsCanCopy(modelList)
            // Example: one own file plus another user's file shared with role "2" fails both
            // checks. The first fails at the foreign item and the second at the own item, so
            // delete is hidden.
            if (checkAllIsOwnerFile(modelList)) {
                //都是自己的文件
                 isShowDelete = true
            } else {
                //包含不是自己的文件
                if (checkAllIsOtherFileAndRuleEnough(modelList)) {
                    //有权限的并且不是自己的文件
                     isShowDelete = true
                } else {
                    //没有权限的或者包含自己的文件
                     isShowDelete = false
                }
            }

             // Uses the same rule as delete's first check. A backup folder in the selection makes
             // isOwner false even if the user owns it.
             isOwner = checkAllIsOwnerFile(modelList)
        }
    }

    /**
     * Returns false at the first item that blocks a move, and true when none does, including for
     * an empty list. A backup folder blocks, and an owned item passes. Another user's item passes
     * only with a member entry whose role id is neither "3" nor "4", or is "2" with an id
     * different from that entry's fileId.
     */
    private fun checkIsCanMove(modelList: List<FileItemModelV2>): Boolean {
        try {
            for (item in modelList) {
                if (item.fileModel.isBackup == 1 && item.fileModel.isDir == 1) {
                    return false
                }
                if (LoginManager.getInstance()!!.getUserId() == item.fileModel.ownerId) {
                    continue
                } else {
                    var mem: MemberShowModel? = null
                    if (item.memberShowModels != null) {
                        for (model in item.memberShowModels) {
                            if (null != model.memberModel.memberUid && model.memberModel
                                    .memberUid == LoginManager.getInstance()!!.getUserId()
                            ) {
                                mem = model
                            }
                        }
                    }
                    // Example: role "2" with fileModel.id 7 and member fileId 7 returns false. The
                    // same role with member fileId 3 lets the item pass. Here the item's id is
                    // compared, whereas checkFirst's single-folder branch compares encFileId.
                    if (mem != null && "3" != mem.memberModel.roleId && "4" != mem.memberModel
                            .roleId && ("2" != mem.memberModel
                            .roleId || item.fileModel.id != mem.memberModel.fileId)
                    ) {
                        continue
                    } else {
                        return false
                    }
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception during the scan answers true, so the move row is offered rather than
            // hidden.
            return true
        }
    }

    /**
     * Same scan as checkIsCanMove but with a looser rule for other users' items: any member entry
     * whose role id is not "4" passes, so roles "2" and "3" may copy. A backup folder still
     * blocks, an empty list gives true and an exception gives true.
     */
    private fun checkIsCanCopy(modelList: List<FileItemModelV2>): Boolean {
        try {
            for (item in modelList) {
                if (item.fileModel.isBackup == 1 && item.fileModel.isDir == 1) {
                    return false
                }
                if (LoginManager.getInstance()!!.getUserId() == item.fileModel.ownerId) {
                    continue
                } else {
                    var mem: MemberShowModel? = null
                    if (item.memberShowModels != null) {
                        for (model in item.memberShowModels) {
                            if (null != model.memberModel.memberUid && model.memberModel
                                    .memberUid == LoginManager.getInstance()!!.getUserId()
                            ) {
                                mem = model
                            }
                        }
                    }
                    if (mem != null && "4" != mem.memberModel.roleId) {
                        continue
                    } else {
                        return false
                    }
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    /**
     * Unlike the move and copy checks, backup folders are not rejected here. An owned item passes,
     * and another user's item needs a member entry with a role id other than "4". An empty list or
     * an exception gives true.
     */
    private fun checkIsCanDownload(modelList: List<FileItemModelV2>): Boolean {
        try {
            for (item in modelList) {
                if (LoginManager.getInstance()!!.getUserId() == item.fileModel.ownerId) {
                    continue
                } else {
                    var mem: MemberShowModel? = null
                    if (item.memberShowModels != null) {
                        for (model in item.memberShowModels) {
                            if (null != model.memberModel.memberUid && model.memberModel
                                    .memberUid == LoginManager.getInstance()!!.getUserId()
                            ) {
                                mem = model
                            }
                        }
                    }
                    if (mem != null && "4" != mem.memberModel.roleId) {
                        continue
                    } else {
                        return false
                    }
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    /**
     * 是否都是自己的文件
     */
    private fun checkAllIsOwnerFile(modelList: List<FileItemModelV2>): Boolean {
        // A backup folder counts as not owned even when its ownerId matches, so a selection
        // containing one yields false. An empty list yields true.
        for (item in modelList) {
            if (item.fileModel.isBackup == 1 && item.fileModel.isDir == 1) {
                return false
            }
            if (LoginManager.getInstance()!!.getUserId() == item.fileModel.ownerId) {
                continue
            } else {
                return false
            }
        }
        return true
    }

    /**
     * 是否都是别人的文件夹
     */
    private fun checkAllIsOtherDir(modelList: List<FileItemModelV2>): Boolean {
        // True only when every item is a non-backup folder owned by someone else. The first backup
        // item, owned item or non-folder ends the scan with false, and an empty list gives true.
        for (item in modelList) {
            if (item.fileModel.isBackup == 1) {
                return false
            }
            if (LoginManager.getInstance()!!.getUserId() == item.fileModel.ownerId) {
                return false
            } else {
                // A folder owned by another user lets the scan go on to the next item.
                if (item.fileModel.isDir == 1) {

                } else {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 是否都是别人的文件
     */
    private fun checkAllIsOtherFileAndRuleEnough(modelList: List<FileItemModelV2>): Boolean {
        // Each item must be a plain, non-backup file owned by someone else, with a member entry
        // for the current user whose role id is neither "3" nor "4". Example: two shared files
        // with role "2" give true, and adding one with role "3" gives false.
        for (item in modelList) {
            if (item.fileModel.isBackup == 1) {
                return false
            }
            if (LoginManager.getInstance()!!.getUserId() == item.fileModel.ownerId) {
                return false
            } else {
                if (item.fileModel.isDir == 1) {
                    return false
                } else {
                    var roleModel: MemberShowModel? = null
                    if (item.memberShowModels != null) {
                        // As in the other lookups, the last entry matching the user id is kept.
                        for (model in item.memberShowModels) {
                            if (null != model.memberModel.memberUid && model.memberModel
                                    .memberUid == LoginManager.getInstance()!!.getUserId()
                            ) {
                                roleModel = model;
                            }
                        }
                    }
                    if (null != roleModel) {
                        if (roleModel.memberModel.roleId == "3" || roleModel.memberModel
                                .roleId == "4"
                        ) {
                            return false
                        }
                    } else {
                        // Another user's plain file with no member entry for the current user
                        // makes this false.
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * 是否都是图片和视频
     */
    private fun checkIsAllImageOrVideo(modelList: List<FileItemModelV2>): Boolean {
        // An item passes only when isDir is exactly 0 and DirUtils reports its displayName as an
        // image or video. Any folder in the selection makes this false, while an empty list gives
        // true.
        for (item in modelList) {
            if (item.fileModel.isDir == 0 && (DirUtils.isImage(item.fileModel.displayName) || DirUtils
                    .isVideo(item.fileModel.displayName))
            ) {
                continue
            } else {
                return false
            }
        }
        return true
    }

    /**
     * 是否全部是其他文件
     */
    private fun checkIsAllOther(modelList: List<FileItemModelV2>): Boolean {
        // Passes files that are neither image nor video. A folder fails here too, so a selection
        // containing a folder satisfies neither this check nor checkIsAllImageOrVideo, and neither
        // save row shows.
        for (item in modelList) {
            if (item.fileModel.isDir == 0 && (!DirUtils.isImage(item.fileModel.displayName) && !DirUtils
                    .isVideo(item.fileModel.displayName))
            ) {
                continue
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Reuses the dialog for a new selection: it replaces the selection and both states, recomputes
     * the flags, rebuilds the rows, resizes the window for the new row count, updates the adapter
     * and refreshes the header. listType keeps the value given to the constructor.
     */
    fun resetOptions(
        modelList: CopyOnWriteArrayList<FileItemModelV2>,
        isOutline: Boolean,
        isStar: Boolean
    ) {
        this.isOutline = isOutline
        this.isStar = isStar
        this.modelList = modelList
        // Clearing first keeps the new rows from being appended after the previous selection's
        // rows.
        if (!CollectionUtils.isEmpty(mList)) {
            mList.clear()
        }
        // checkFirst must run before createListModel, because getFileMoreModel reads the flags.
        // initWindow runs after it so the height rule sees the new row count.
        checkFirst(modelList)
        mList.addAll(createListModel(listType!!))
        initWindow()
        if (null != mAdapter) {
            // The adapter receives mList, so adapter positions keep matching the mList indices
            // that item clicks read.
            mAdapter!!.setItems(mList)
        }
        if (null != mAdapter) {
            mAdapter!!.notifyDataSetChanged()
        }
        if (null != mBinding && null != mBinding!!.recyclerView) {
            // Returns to the first row so a new, shorter list is not left scrolled part way.
            mBinding!!.recyclerView.scrollToPosition(0)
        }

        // An item with a non-null memberShowModels list gets the shared folder icon, whether it is
        // a file or a folder. Otherwise a folder gets the folder icon and a file the icon DirUtils
        // picks from its displayName.
        if (modelList[0].memberShowModels == null) {
            if (modelList[0].fileModel.isDir == 1) {
                mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
            } else {
                mBinding!!.tvImage.setBackgroundResource(DirUtils.getFileIconId(modelList[0].fileModel.displayName))
            }
        } else {
            mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder_share)
        }
        // Counts 0 and 1 use the multi_file_count string and larger counts use multi_file_counts,
        // each formatted with the size.
        if (modelList.size == 0 || modelList.size == 1) {
            mBinding!!.setName(
                getContext().getString(
                    R.string.multi_file_count,
                    modelList.size
                )
            )
        } else {
            mBinding!!.setName(
                getContext().getString(
                    R.string.multi_file_counts,
                    modelList.size
                )
            )
        }

    }

    /**
     * Keeps listType's order and drops nulls. With listType [delete, rename, copy] and rename
     * hidden, the result is the delete row then the copy row. A type listed twice yields two rows.
     */
    private fun createListModel(itemType: Collection<Int>): List<FileMoreModel> {
        val list: MutableList<FileMoreModel> = mutableListOf()
        itemType.forEach {
            val model: FileMoreModel? = getFileMoreModel(it)
            if (model != null) {
                list.add(model)
            }
        }
        return list
    }

    /**
     * 获取文件更多数据
     *
     * @param type 类型
     * @return 文件更多实体对象
     */
    private fun getFileMoreModel(type: Int): FileMoreModel? {
        // Starts from null and builds a row only when that type's flag is set. Unknown types and
        // hidden actions return null, which createListModel drops.
        var fileMoreModel: FileMoreModel? = null
        when (type) {
            FileMoreModel.TYPE_SAVE_TO_PHONE -> {
                //保存到本地
                if (isShowSaveToPhone) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.save_to_phone),
                        R.drawable.icon_file_more_save_phone,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_SAVE_TO_DCIM -> {
                //保存到DCIM
                if (isShowSaveToDICM) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.save_to_dicm),
                        R.drawable.icon_file_more_save_dcim,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_OUTLINE -> {
                //离线可用
                if (isShowOutline) {
                    // The title reflects the current offline state, while the flag only decides
                    // whether the row exists.
                    val outLineString: String = if (isOutline) {
                        context.getString(R.string.outline_on)
                    } else {
                        context.getString(R.string.outline_off)
                    }
                    fileMoreModel = FileMoreModel(
                        outLineString,
                        R.drawable.icon_file_more_outline,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_OPEN_WITH_OTHER -> {  //用其他应用打开
                if (isShowOpenWithOther) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.open_with_other),
                        R.drawable.icon_app_open,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_CANCEL_COOP -> {  //取消共享
                if (isShowCancelCoop) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.cancel_crop),
                        R.drawable.icon_file_more_cancel_coop,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_START -> {
                //设置星标
                if (isShowStar) {
                    // Both the title and the icon follow the current star state, so a starred
                    // selection shows the starred icon.
                    val setStartString: String = if (isStar) {
                        context.getString(R.string.set_start_already)
                    } else {
                        context.getString(R.string.set_start)
                    }
                    fileMoreModel = FileMoreModel(
                        setStartString,
                        if (isStar) R.drawable.icon_file_more_star else R.drawable.icon_file_more_not_star,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_COMMENT -> {     //评论
                if (isShowComment) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.add_comment),
                        R.drawable.icon_file_more_comment,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_WATER_MASK -> {
                if (isShowWaterMask) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.add_water_mask),
                        R.drawable.icon_file_more_wm,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_ACCESS_RECODE -> {   //访问记录
                if (isShowAccessRecode) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.file_event),
                        R.drawable.icon_file_more_access_recode,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_RENAME -> {
                //重命名
                if (isShowRename) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.file_rename),
                        R.drawable.icon_file_more_rename,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_MOVE -> {
                //移动
                if (isShowMove) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.move),
                        R.drawable.icon_file_more_move,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_COPY -> {
                //拷贝
                if (isShowCopy) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.copy),
                        R.drawable.icon_file_more_copy,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_DELETE -> {
                //删除
                if (isShowDelete) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.move_to_recycle_bin),
                        R.drawable.icon_file_more_delete,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_SHARE -> {
                //分享
                if (isShowShare) {
                    // The share row also carries isShowLink as an extra field, which itemClick
                    // later passes to share().
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.share), R.drawable.icon_share_link, type,
                        isShowLink
                    )
                }
            }
            FileMoreModel.TYPE_COPY_LINK -> {
                // Copy link needs both the SHARE_BUTTON component check from CommonentsManager and
                // the copy link flag. If either fails, no row is built.
                if (CommonentsManager.getInstance().isComponentShow(CommonentsManager.SHARE_BUTTON) && isShowCopyLink) {
                    //分享链接
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.copy_link),
                        R.drawable.icon_file_more_share_link, type
                    )
                } else {
                    fileMoreModel = null
                }
            }
            FileMoreModel.TYPE_PRINT -> {   //打印
                if (isShowPrint) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.print),
                        R.drawable.icon_file_more_print,
                        type
                    )
                }
            }
            FileMoreModel.TYPE_QUIT_COOP -> {   //退出共享
                // Quit coop reuses the cancel coop icon but has its own title and type.
                if (isShowQuitCoop) {
                    fileMoreModel = FileMoreModel(
                        context.getString(R.string.quit_crop),
                        R.drawable.icon_file_more_cancel_coop,
                        type
                    )
                }
            }
            else -> fileMoreModel = null
        }
        return fileMoreModel
    }

    /**
     * Sets up the window and layout, then computes the flags before initViews builds the rows from
     * them.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature has to be requested before setContentView, which runs two steps later.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A touch outside the dialog cancels it.
        setCanceledOnTouchOutside(true)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_multi_select_file_more, null, false
        )
        mBinding!!.setOnClickListener(this)
        setContentView(mBinding!!.getRoot())
        // On this first pass the height rule sees mList before initViews adds any rows.
        // resetOptions calls initWindow again after rebuilding the list.
        initWindow()
        // The flags must be ready here because initViews calls createListModel, which reads them.
        checkFirst(modelList)
        initViews()
    }

    /**
     * Anchors the window to the bottom at full width with a transparent background. Example: with
     * more than 10 rows and a screen height of 1921, the height is 1921 / 4 = 480 by integer
     * division, times 3 = 1440. With 10 rows or fewer the window wraps its content.
     */
    private fun initWindow() {
        val window = window!!
        //设置弹出动画
        window.setWindowAnimations(R.style.StyleDialogAnimation)
        //设置显示位置
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawableResource(R.color.transparent)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT//设置宽度
        //设置高度
        if (mList.size > 10) {
            lp.height = ScreenUtil.getInstance(context).getScreenHeight() / 4 * 3
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window.setAttributes(lp)
    }

    private fun initViews() {
        // Rows are stacked vertically. The adapter is attached before the rows are added to it.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding!!.recyclerView.setLayoutManager(layoutManager)
        mBinding!!.recyclerView.setAdapter(generateAdapter())
        // Appends the rows to mList and hands the same entries to the adapter, so click positions
        // map to mList indices.
        mList.addAll(createListModel(listType!!))
        mAdapter!!.addItems(mList)
        mAdapter!!.notifyDataSetChanged()

        // Uses the same header icon rule as resetOptions: the shared icon for any item with member
        // entries, otherwise a folder or type-specific file icon.
        if (modelList[0].memberShowModels == null) {
            if (modelList[0].fileModel.isDir == 1) {
                mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
            } else {
                mBinding!!.tvImage.setBackgroundResource(DirUtils.getFileIconId(modelList[0].fileModel.displayName))
            }
        } else {
            mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder_share)
        }

        // Zero or one item uses the singular count string, and more items use multi_file_counts.
        if (modelList.size == 0 || modelList.size == 1) {
            mBinding!!.setName(
                getContext().getString(
                    R.string.multi_file_count,
                    modelList.size
                )
            )
        } else {
            mBinding!!.setName(
                getContext().getString(
                    R.string.multi_file_counts,
                    modelList.size
                )
            )
        }
    }

    /**
     * Builds the adapter and its click handling only on the first call. Later calls return the
     * same instance.
     */
    private fun generateAdapter(): SingleTypeAdapter<FileMoreModel> {
        if (mAdapter == null) {
            mAdapter = object :
                SingleTypeAdapter<FileMoreModel>(getContext(), R.layout.item_file_more_list) {
                override fun convert(
                    holder: ViewHolder,
                    fileMoreModel: FileMoreModel,
                    position: Int
                ) {
                    // Stores the row's model on the holder so the holder carries the action it
                    // shows.
                    holder.setTag(fileMoreModel)
                    val binding: ItemFileMoreListBinding? =
                        holder.getBinding() as ItemFileMoreListBinding?

                    if (binding != null) {
                        binding.ivIcon.setBackgroundResource(fileMoreModel.mIcon)
                        binding.tvTitle.setText(fileMoreModel.mTitle)
                        // Only the offline row shows the switch, but every row's switch state is
                        // set from the current offline value.
                        binding.setOfflineShow(fileMoreModel.mType == FileMoreModel.TYPE_OUTLINE)
                        binding.setOffline(isOutline)
                        // The listener returns true for every event, so the switch never handles
                        // touches itself. On ACTION_UP the binding's offline value is flipped for
                        // immediate feedback. After 300 ms outLine receives the negation of
                        // isOutline, read when the Runnable runs.
                        binding.swOffline.setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(
                                v: View?,
                                event: MotionEvent?
                            ): Boolean {
                                if (event!!.actionMasked == MotionEvent.ACTION_UP) {
                                    binding.setOffline(!binding.getOffline())
                                    ThreadManager.postOnUiDelayed(object : Runnable {
                                        override fun run() {
                                            mFileMoreClickListner!!.outLine(!isOutline)
                                        }
                                    }, 300)
                                }
                                return true
                            }
                        })

                        // Applies the pending binding changes now, so the row shows its icon,
                        // title and switch before it is drawn.
                        binding.executePendingBindings()
                    }
                }
            }
            if (null != mAdapter) {
                mAdapter!!.setOnItemClickListener(object :
                    MultiTypeAdapter.OnItemClickListener {
                    override fun onItemClick(
                        view: View?,
                        holder: ViewHolder,
                        position: Int
                    ) {
                        // The position indexes mList, so it relies on the adapter holding the same
                        // rows in the same order.
                        if (!CollectionUtils.isEmpty(mList)) {
                            val model: FileMoreModel = mList.get(position)
                            itemClick(model, holder.getBinding() as ItemFileMoreListBinding)
                        }
                    }

                    override fun onItemLongClick(
                        view: View?,
                        holder: ViewHolder,
                        position: Int
                    ): Boolean {
                        // Long clicks are not consumed, so they do nothing extra here.
                        return false
                    }
                })
            }
        }
        return mAdapter!!
    }

    /**
     * Does nothing when the model is null or no listener is registered. Otherwise it calls exactly
     * one callback chosen by mType, and types without a branch do nothing.
     */
    private fun itemClick(
        fileMoreModel: FileMoreModel?,
        itemBinding: ItemFileMoreListBinding
    ) {
        if (null == fileMoreModel) {
            return
        }
        if (null != mFileMoreClickListner) {
            when (fileMoreModel.mType) {
                FileMoreModel.TYPE_SAVE_TO_PHONE -> {
                    //保存到本地
                    mFileMoreClickListner!!.saveToPhone()
                }
                FileMoreModel.TYPE_SAVE_TO_DCIM -> {
                    //保存到DCIM
                    mFileMoreClickListner!!.saveToDICM()
                }
                // Passes on the link flag stored in the share row when checkFirst last ran.
                FileMoreModel.TYPE_SHARE -> {
                    //分享
                    mFileMoreClickListner!!.share(fileMoreModel.isShowLink)
                }
                FileMoreModel.TYPE_COMMENT -> {
                    //评论
                    mFileMoreClickListner!!.comment()
                }
                FileMoreModel.TYPE_WATER_MASK -> {
                    //水印
                    mFileMoreClickListner!!.waterMask()
                }
                FileMoreModel.TYPE_ACCESS_RECODE -> {
                    //访问记录
                    mFileMoreClickListner!!.accessRecode()
                }
                FileMoreModel.TYPE_OUTLINE -> {
                    //离线可用
                    itemBinding.setOffline(!itemBinding.getOffline())
                    // The row's switch flips at once through the binding. The callback is deferred
                    // 300 ms and receives the negated offline state, the same as on the switch
                    // touch path.
                    ThreadManager.postOnUiDelayed(object : Runnable {
                        override fun run() {
                            mFileMoreClickListner!!.outLine(!isOutline)
                        }
                    }, 300)
                }
                FileMoreModel.TYPE_RENAME -> {
                    //重命名
                    mFileMoreClickListner!!.rename()
                }
                FileMoreModel.TYPE_DELETE -> {
                    //删除
                    mFileMoreClickListner!!.delete()
                }
                // Copy and move both receive the isOwner value computed by checkFirst for this
                // selection.
                FileMoreModel.TYPE_COPY -> {
                    //拷贝
                    mFileMoreClickListner!!.copy(isOwner)
                }
                FileMoreModel.TYPE_MOVE -> {
                    //移动
                    mFileMoreClickListner!!.move(isOwner)
                }
                // Passes the opposite of the current star state. isStar itself changes only when
                // resetOptions supplies a new value.
                FileMoreModel.TYPE_START -> {
                    //星标
                    mFileMoreClickListner!!.star(!isStar)
                }
                FileMoreModel.TYPE_OPEN_WITH_OTHER -> {  //用其他应用打开
                    mFileMoreClickListner!!.openWithOther()
                }
                FileMoreModel.TYPE_QUIT_COOP -> {   //退出共享
                    mFileMoreClickListner!!.quitCoop()
                }
                FileMoreModel.TYPE_CANCEL_COOP -> { //取消共享
                    mFileMoreClickListner!!.cancelCoop()
                }
                FileMoreModel.TYPE_PRINT -> {   //打印
                    mFileMoreClickListner!!.print()
                }
                FileMoreModel.TYPE_COPY_LINK -> { //分享链接
                    mFileMoreClickListner!!.copyLink()
                }
            }
        }
    }

    override fun show() {
        if (mContext == null) {
            return
        }
        // Skips the call when already showing, so repeated show requests do not reach the base
        // dialog twice.
        if (isShowing) {
            return
        }
        super.show()
    }

    override fun dismiss() {
        if (mContext == null) {
            return
        }
        // Dismisses only a dialog that is showing, so extra dismiss calls are ignored.
        if (!isShowing) {
            return
        }
        super.dismiss()
    }

    /**
     * Receives every row action. While it is null, itemClick ignores taps on rows.
     */
    private var mFileMoreClickListner: FileMoreClickListner? = null

    fun setFileMoreClickListner(fileMoreClickListner: FileMoreClickListner?) {
        mFileMoreClickListner = fileMoreClickListner
    }

    /**
     * Implemented by the code that opens this dialog. itemClick maps each action type to one
     * method here. copy and move receive isOwner, star receives the negated star state, and
     * outLine receives the negated offline state after a 300 ms delay.
     */
    interface FileMoreClickListner {
        /**
         * 重命名回调
         */
        fun rename()

        /**
         * 复制回调
         */
        fun copy(isOwner: Boolean)

        /**
         * 移动
         */
        fun move(isOwner: Boolean)

        /**
         * 移到回收站
         */
        fun delete()

        /**
         * 分享回调
         *
         * @param isShowLink 表示是否显示链接
         */
        fun share(isShowLink: Boolean)

        /**
         * 拷贝链接
         */
        fun copyLink()

        /**
         * 保存到本地
         */
        fun saveToPhone()

        /**
         * 存入DCIM文件夹
         */
        fun saveToDICM()

        /**
         * 用户使用其他应用打开
         */
        fun openWithOther()

        /**
         * 设定文件或者文件夹的离线开关
         *
         * @param isOutline 是否是离线可用
         */
        fun outLine(isOutline: Boolean)

        /**
         * 评论
         */
        fun comment()

        /**
         * 水印
         */
        fun waterMask()

        /**
         * 打印
         */
        fun print()

        /**
         * 访问记录
         */
        fun accessRecode()

        /**
         * 设置星标
         */
        fun star(isStar: Boolean)

        /**
         * 退出共享
         */
        fun quitCoop()

        /**
         * 取消共享
         */
        fun cancelCoop()
    }

    /**
     * Returns an empty string for null text, or when TextUtil throws, and returns text unchanged
     * when its length from TextUtil.getStringRealLength is at most byteLength. A longer text keeps
     * a head cut with byteLength / 2 + 1 and a tail cut with byteLength / 2 - 1, joined by "...".
     */
    fun codeText(text: String?, byteLength: Int): String? {
        if (text == null) {
            return ""
        }
        try {
            val textLength: Int = TextUtil.getStringRealLength(text)
            if (textLength > byteLength) {
                // Example: byteLength 20 gives a head length of 11 and a tail length of 9 around
                // the "..." marker.
                val leftLength: Int = byteLength / 2 + 1
                val rightLength: Int = byteLength / 2 - 1
                return TextUtil.cutStr(text, leftLength) + "..." + TextUtil.cutStrBack(
                    text,
                    rightLength
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return text
    }

    override fun onClick(v: View?) {

    }

    /**
     * Tag for the size message that checkFirst logs.
     */
    private val TAG = "MultiSelectFileMoreDialogV2"
}
