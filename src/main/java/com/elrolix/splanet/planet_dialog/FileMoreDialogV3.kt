/*
 * Shows a bottom dialog listing the actions allowed on one file or folder, under a header with its
 * icon, shortened name, modified time and size. The caller passes a FileNecessaryModel and an
 * ordered collection of action type codes. onCreate finds the current user's own member entry, and
 * then getFileMoreModel turns each code into a row or drops it, based on ownership, that member's
 * roleId and the kind of file. Rows are bound by a SingleTypeAdapter, and taps go through
 * itemClick to the FileMoreClickListner the caller set. resetOptions lets one created instance be
 * reused for another file.
 */
package com.elrolix.splanet.planet_dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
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
import com.elrolix.splanet.databinding.DialogFileMoreBinding
import com.elrolix.splanet.databinding.ItemFileMoreListBinding
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter
import com.elrolix.splanet.planet_adapter.ViewHolder
import com.elrolix.splanet.planet_base.ThreadManager
import com.elrolix.splanet.planet_file.CommonentsManager
import com.elrolix.splanet.planet_login.LoginManager
import com.elrolix.splanet.planet_model.FileMoreModel
import com.elrolix.splanet.planet_model.FileNecessaryModel
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel
import com.elrolix.splanet.planet_utils.CollectionUtils
import com.elrolix.splanet.planet_utils.DirUtils
import com.elrolix.splanet.planet_utils.SystemBarUtils
import com.elrolix.splanet.planet_utils.TextUtil
import com.elrolix.splanet.planet_utils.TimeUtil
import com.sinsinsin.timeselector.Utils.ScreenUtil

/**
 * The order of listType becomes the order of the rows, and the same listType is reused by every
 * later resetOptions call.
 */
class FileMoreDialogV3(
    context: Context, private var mModel: FileNecessaryModel,
    private val listType: Collection<Int>
) : Dialog(context), View.OnClickListener {

  private val TAG = "FileMoreDialog"
  private val mContext: Context = context
  /**
   * Stays null until onCreate inflates the layout; resetOptions uses mBinding!!, so it needs the
   * dialog to have been created first.
   */
  private var mBinding: DialogFileMoreBinding? = null
  private var mAdapter: SingleTypeAdapter<FileMoreModel>? = null
  /**
   * Backs the adapter; onItemClick indexes this list by adapter position, so it must hold the same
   * rows in the same order as the adapter.
   */
  private var mList: MutableList<FileMoreModel> = ArrayList()
  /**
   * The entry of mModel.memberShowModels whose memberUid equals the logged-in user id, or null
   * when there is no such entry or no member list; every non-owner permission check in
   * getFileMoreModel reads its roleId or fileId.
   */
  private var ownMember: MemberShowModel? = null
  private var mFileMoreClickListner: FileMoreClickListner? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Window features must be requested before content is set, so this has to come before
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setCanceledOnTouchOutside(true)
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_file_more, null, false)
    mBinding!!.onClickListener = this
    setContentView(mBinding!!.root)
    // The loop does not break, so if several entries match, the last one wins; it must run before
    // initRecycleview because building the rows reads ownMember.
    if (mModel!!.memberShowModels != null) {
      for (model in mModel!!.memberShowModels) {
        if (model.memberModel.memberUid != null && model.memberModel.memberUid == LoginManager.getInstance().userId) {
          this.ownMember = model
        }
      }
    }
    // initRecycleview fills mList before initWindow reads its size to pick the dialog height.
    initRecycleview()
    initWindow()
    initViews()
  }

  /**
   * 添加构造器 ,简化创建对象时的参数输入
   *
   * @param context   上下文
   * @param mModel    列表model
   * @param listType  类型集合
   */
  constructor(context: Context, mModel: FileNecessaryModel, listType: Array<Int>) : this(context, mModel, listType.toList())

  /**
   * 添加复用处理
   *
   * @param model 新的数据
   */
  fun resetOptions(model: FileNecessaryModel) {
    this.mModel = model
    // Cleared first so that a membership found for the previous file cannot grant actions on the
    // new one.
    ownMember = null

    if (this.mModel!!.memberShowModels != null) {
      for (member in this.mModel!!.memberShowModels) {
        if (member.memberModel.memberUid != null && member.memberModel.memberUid == LoginManager.getInstance().userId) {
          this.ownMember = member
        }
      }
    }

    if (!CollectionUtils.isEmpty(mList)) {
      mList.clear()
    }
    // Rows are rebuilt only after ownMember has been recomputed above, since getFileMoreModel
    // depends on it.
    mList.addAll(createListModel(listType, model))
    // Called again because the new row count may cross the ten-row threshold that switches the
    // dialog height.
    initWindow()
    mAdapter?.setItems(mList)
    mAdapter?.notifyDataSetChanged()
    // Without this, a reused dialog could open scrolled partway down the previous file's list.
    mBinding?.recyclerView?.scrollToPosition(0)
    // Same header logic as initViews: folders with a member list get the shared-folder icon, other
    // folders the plain one, and files an icon chosen from the display name.
    if (this.mModel!!.isDir == 1) {
      if (model.memberShowModels != null) {
        mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder_share)
      } else {
        mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
      }
    } else {
      mBinding!!.tvImage.setBackgroundResource(DirUtils.getFileIconId(this.mModel!!.displayName))
    }

    mBinding!!.name = codeText(this.mModel!!.displayName, 18)
    mBinding!!.time = TimeUtil.longToString(this.mModel!!.lastModified)
    mBinding!!.size = DirUtils.formatSize(this.mModel!!.fileSize)
  }

  /**
   * 根据传递的页面的类型拼装需要显示的条目列表
   *
   * @param itemType 集合
   * @param mModel   数据
   * @return 列表
   */
  private fun createListModel(itemType: Collection<Int>, mModel: FileNecessaryModel): List<FileMoreModel> {
    // Keeps the order of itemType, skipping codes that produce null; an empty itemType gives an
    // empty list.
    val list: MutableList<FileMoreModel> = ArrayList()

    for (type in itemType) {
      val model = getFileMoreModel(type, mModel)
      if (model != null) {
        list.add(model)
      }
    }
    return list
  }

  /**
   * 创建条目model
   *
   * @param type   类型
   * @param mModel 数据
   * @return 条目
   */
  private fun getFileMoreModel(type: Int, mModel: FileNecessaryModel): FileMoreModel? {
    // Each branch rejects a row by leaving this null or returning it early; "owner" below means
    // mModel.ownerId equals the logged-in user id.
    var model: FileMoreModel? = null
    when (type) {
      // Copy link appears only when the SHARE_BUTTON component is shown and the user owns the
      // file; members never get it.
      FileMoreModel.TYPE_COPY_LINK -> if (CommonentsManager.getInstance().isComponentShow(CommonentsManager.SHARE_BUTTON)) {
        if (mModel.ownerId == LoginManager.getInstance().userId) {
          model = FileMoreModel(context.getString(R.string.copy_link), R.drawable.icon_file_more_share_link, type)
        }
      }
      FileMoreModel.TYPE_RENAME -> {
        // Backup folders never get rename; otherwise the owner gets it, and members only with
        // roleId "1" or "2".
        if (mModel.isBackup == 1 && mModel.isDir == 1) {
          return model
        }
        if (mModel.ownerId == LoginManager.getInstance().userId) {
          model = FileMoreModel(context.getString(R.string.file_rename), R.drawable.icon_file_more_rename, type)
        } else {
          if (ownMember == null) {
            return model
          }
          if (ownMember!!.memberModel.roleId == "1" ||
            ownMember!!.memberModel.roleId == "2"
          ) {
            model = FileMoreModel(context.getString(R.string.file_rename), R.drawable.icon_file_more_rename, type)
          }
        }
      }
      // Share is owner-only and needs the INVITE_BUTTON component; the trailing true is carried
      // into the listener's share call as isShowLink.
      FileMoreModel.TYPE_SHARE -> if (CommonentsManager.getInstance().isComponentShow(CommonentsManager.INVITE_BUTTON)) {
        if (mModel.ownerId == LoginManager.getInstance().userId) {
          model = FileMoreModel(context.getString(R.string.main_tab_name_share), R.drawable.icon_share_link, type, true)
        }
      }
      // The title reflects the current offline state; owners and members with roleId "1", "2" or
      // "3" get this row.
      FileMoreModel.TYPE_OUTLINE -> if (mModel.ownerId == LoginManager.getInstance().userId) {
        model = FileMoreModel(
            context.getString(if (mModel.isOutLine) R.string.outline_on else R.string.outline_off),
            R.drawable.icon_file_more_outline, type
        )
      } else {
        if (ownMember == null) {
          return model
        }
        if (ownMember!!.memberModel.roleId == "1" ||
            ownMember!!.memberModel.roleId == "2"  ||
            ownMember!!.memberModel.roleId == "3"){
          model = FileMoreModel(
              context.getString(if (mModel.isOutLine) R.string.outline_on else R.string.outline_off),
              R.drawable.icon_file_more_outline, type
          )
        }
      }
      FileMoreModel.TYPE_DELETE -> {
        // For folders, backup folders are excluded. A non-owner needs a member entry whose fileId
        // differs from this folder's fileId, and a roleId other than "3" or "4". When the fileIds
        // are equal, quit coop applies instead.
        if (mModel.isDir == 1) {
          if (mModel.isBackup == 1) {
            return model
          }
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(
                context.getString(R.string.move_to_recycle_bin),
                R.drawable.icon_file_more_delete, type, false
            )
          } else {
            if (ownMember == null) {
              return model
            }
            if (mModel.fileId != ownMember!!.memberModel.fileId) {
              if (ownMember == null) {
                return model
              }
              if (ownMember!!.memberModel.roleId != "3" &&
                ownMember!!.memberModel.roleId != "4"
              ) {
                model = FileMoreModel(
                    context.getString(R.string.move_to_recycle_bin),
                    R.drawable.icon_file_more_delete, type, false
                )
              }
            }
          }
        } else {
          // For plain files, the owner or a member with roleId "1" or "2" can delete.
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(
                context.getString(R.string.move_to_recycle_bin),
                R.drawable.icon_file_more_delete, type, false
            )
          } else {
            if (ownMember == null) {
              return model
            }
            if (ownMember!!.memberModel.roleId == "1" ||
              ownMember!!.memberModel.roleId == "2"
            ) {
              model = FileMoreModel(
                  context.getString(R.string.move_to_recycle_bin),
                  R.drawable.icon_file_more_delete, type, false
              )
            }
          }
        }
      }
      FileMoreModel.TYPE_MOVE -> {
        // Backup folders cannot be moved. For other folders a non-owner needs roleId "2" and a
        // member entry tied to a different fileId; for files roleId "2" alone is enough.
        if (mModel.isBackup == 1 && mModel.isDir == 1) {
          return model
        }
        if (mModel.isDir == 1) {
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(context.getString(R.string.move), R.drawable.icon_file_more_move, type)
          } else {
            if (ownMember == null) {
              return model
            }
            if (mModel.fileId != ownMember!!.memberModel.fileId) {
              if (ownMember == null) {
                return model
              }
              if (ownMember!!.memberModel.roleId == "2") {
                model = FileMoreModel(context.getString(R.string.move), R.drawable.icon_file_more_move, type)
              }
            }
          }
        } else {
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(context.getString(R.string.move), R.drawable.icon_file_more_move, type)
          } else {
            if (ownMember == null) {
              return model
            }
            if (ownMember!!.memberModel.roleId == "2") {
              model = FileMoreModel(context.getString(R.string.move), R.drawable.icon_file_more_move, type)
            }
          }
        }
      }
      // Copy is open to owners and to members with roleId "1", "2" or "3".
      FileMoreModel.TYPE_COPY -> if (mModel.ownerId == LoginManager.getInstance().userId) {
        model = FileMoreModel(context.getString(R.string.copy), R.drawable.icon_file_more_copy, type)
      } else {
        if (ownMember == null) {
          return model
        }
        if (ownMember!!.memberModel.roleId == "1" ||
            ownMember!!.memberModel.roleId == "2"  ||
            ownMember!!.memberModel.roleId == "3"){
          model = FileMoreModel(context.getString(R.string.copy), R.drawable.icon_file_more_copy, type)
        }
      }
      // Star is always offered; a null starId selects the not-starred title and icon, and any
      // other value the starred ones.
      FileMoreModel.TYPE_START -> model = FileMoreModel(
          context.getString(if (mModel.starId == null) R.string.set_start else R.string.set_start_already),
          if (mModel.starId == null) R.drawable.icon_file_more_not_star else R.drawable.icon_file_more_star, type
      )
      FileMoreModel.TYPE_SAVE_TO_PHONE -> {
        // Save to phone is for files that are neither image nor video, while save to DCIM below is
        // only for images or videos, so a file gets at most one of the two. Folders get neither.
        if (mModel.isDir != 1) {
          if (mModel.checkImg() || mModel.checkVideo()) {
            return model
          }
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(
                context.getString(R.string.save_to_phone),
                R.drawable.icon_file_more_save_phone, type
            )
          } else {
            if (ownMember == null) {
              return model
            }
            if (ownMember!!.memberModel.roleId == "2" ||
              ownMember!!.memberModel.roleId == "3"
            ) {
              model = FileMoreModel(
                  context.getString(R.string.save_to_phone),
                  R.drawable.icon_file_more_save_phone, type
              )
            }
          }
        }
      }
      FileMoreModel.TYPE_SAVE_TO_DCIM -> {
        // Mirror of the save-to-phone rule, with the same owner or roleId "2"/"3" requirement.
        if (mModel.isDir != 1) {
          if (!mModel.checkImg() && !mModel.checkVideo()) {
            return model
          }
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(context.getString(R.string.save_to_dicm), R.drawable.icon_file_more_save_dcim, type)
          } else {
            if (ownMember == null) {
              return model
            }
            if (ownMember!!.memberModel.roleId == "2" ||
              ownMember!!.memberModel.roleId == "3"
            ) {
              model = FileMoreModel(context.getString(R.string.save_to_dicm), R.drawable.icon_file_more_save_dcim, type)
            }
          }
        }
      }
      FileMoreModel.TYPE_OPEN_WITH_OTHER -> {
        // Open with another app is for files only: owners, or members with roleId "2" or "3".
        if (mModel.isDir != 1) {
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(context.getString(R.string.open_with_other), R.drawable.icon_app_open, type)
          } else {
            if (ownMember == null) {
              return model
            }
            if (ownMember!!.memberModel.roleId == "2" ||
              ownMember!!.memberModel.roleId == "3"
            ) {
              model = FileMoreModel(context.getString(R.string.open_with_other), R.drawable.icon_app_open, type)
            }
          }
        }
      }
      FileMoreModel.TYPE_COMMENT -> {
        // Comments follow the same file-only, owner or roleId "2"/"3" rule.
        if (mModel.isDir != 1) {
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(context.getString(R.string.add_comment), R.drawable.icon_file_more_comment, type)
          } else {
            if (ownMember == null) {
              return model
            }
            if (ownMember!!.memberModel.roleId == "2" ||
              ownMember!!.memberModel.roleId == "3"
            ) {
              model = FileMoreModel(context.getString(R.string.add_comment), R.drawable.icon_file_more_comment, type)
            }
          }
        }
      }
      FileMoreModel.TYPE_ACCESS_RECODE -> {
        // The access record is shown only to the owner and only for files.
        if (mModel.isDir != 1) {
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(context.getString(R.string.file_event), R.drawable.icon_file_more_access_recode, type)
          }
        }
      }
      FileMoreModel.TYPE_WATER_MASK -> {
        // The watermark needs a file whose name DirUtils.isStaticImage accepts, plus owner or
        // roleId "2"/"3".
        if (mModel.isDir != 1 && DirUtils.isStaticImage(mModel.displayName)) {
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(context.getString(R.string.add_water_mask), R.drawable.icon_file_more_wm, type)
          } else {
            if (ownMember == null) {
              return model
            }
            if (ownMember!!.memberModel.roleId == "2" ||
              ownMember!!.memberModel.roleId == "3"
            ) {
              model = FileMoreModel(context.getString(R.string.add_water_mask), R.drawable.icon_file_more_wm, type)
            }
          }
        }
      }
      FileMoreModel.TYPE_PRINT -> {
        // Print accepts static images or PDFs by name, with the same permission rule as watermark.
        if (mModel.isDir != 1 && (DirUtils.isStaticImage(mModel.displayName) || DirUtils.isPdf(mModel.displayName))) {
          if (mModel.ownerId == LoginManager.getInstance().userId) {
            model = FileMoreModel(context.getString(R.string.print), R.drawable.icon_file_more_print, type)
          } else {
            if (ownMember == null) {
              return model
            }
            if (ownMember!!.memberModel.roleId == "2" ||
              ownMember!!.memberModel.roleId == "3"
            ) {
              model = FileMoreModel(context.getString(R.string.print), R.drawable.icon_file_more_print, type)
            }
          }
        }
      }
      FileMoreModel.TYPE_CANCEL_COOP -> {
        if (mModel.isDir == 1) {
          // Cancel coop is for the owner of a shared folder whose first member entry points at
          // this same folder's fileId.
          if (mModel.ownerId == LoginManager.getInstance().userId && mModel.memberShowModels != null && mModel.memberShowModels
                  .get(0).memberModel.fileId == mModel.fileId
          ) {
            model = FileMoreModel(
                context.getString(R.string.cancel_crop),
                R.drawable.icon_file_more_cancel_coop, type, false
            )
          }
        }
      }
      FileMoreModel.TYPE_QUIT_COOP -> {
        // Quit coop is the non-owner counterpart: it is offered only when the user's own member
        // entry refers to this folder's fileId. The owner branch is empty, so owners never get
        // this row.
        if (mModel.isDir == 1) {
          if (mModel.ownerId == LoginManager.getInstance().userId) {
          } else {
            if (ownMember == null) {
              return model
            }
            if (mModel.fileId == ownMember!!.memberModel.fileId) {
              if (ownMember != null) {
                model = FileMoreModel(
                    context.getString(R.string.quit_crop),
                    R.drawable.icon_file_more_cancel_coop, type, false
                )
              }
            }
          }
        }
      }
      else -> {
      }
    }
    return model
  }

  private fun initWindow() {
    // The dialog sits at the bottom, uses a transparent background so the layout draws its own
    // shape, and spans the full width.
    val window = window!!
    window.setWindowAnimations(R.style.StyleDialogAnimation)
    window.setGravity(Gravity.BOTTOM)
    window.setBackgroundDrawableResource(R.color.transparent)
    val lp = window.attributes
    val wm = window.windowManager
    val display = wm.defaultDisplay
    val point = Point()
    display.getSize(point)
    lp.width = point.x
    // Long lists are capped at three quarters of the screen. With a screen height of 1920, integer
    // division gives 1920 / 4 * 3 = 1440 px; with ten or fewer rows the height wraps its content.
    if (mList.size > 10) {
      lp.height = ScreenUtil.getInstance(context).screenHeight / 4 * 3
    } else {
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, lp.height)
    // Applied after the layout so the immersive system bar settings act on the sized window.
    SystemBarUtils.immersive(window)
  }

  private fun initViews() {
    // Fills the header once on creation; resetOptions repeats the same steps for a new model.
    if (mModel!!.isDir == 1) {
      if (mModel!!.memberShowModels != null) {
        mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder_share)
      } else {
        mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
      }
    } else {
      mBinding!!.tvImage.setBackgroundResource(DirUtils.getFileIconId(mModel!!.displayName))
    }

    mBinding!!.name = codeText(mModel!!.displayName, 18)
    mBinding!!.time = TimeUtil.longToString(this.mModel!!.lastModified)
    mBinding!!.size = DirUtils.formatSize(this.mModel!!.fileSize)
  }

  private fun initRecycleview() {
    val manager = LinearLayoutManager(context)
    manager.orientation = RecyclerView.VERTICAL
    mBinding!!.recyclerView.layoutManager = manager
    // generateAdapter must run before addItems below, since it is what assigns mAdapter.
    mBinding!!.recyclerView.adapter = generateAdapter()
    mList.addAll(createListModel(listType, mModel))

    mAdapter!!.addItems(mList)
    mAdapter!!.notifyDataSetChanged()
  }

  private fun generateAdapter(): SingleTypeAdapter<FileMoreModel> {
    if (mAdapter == null) {
      // Built only once and kept, so a reused dialog keeps its adapter and click listener.
      mAdapter = object : SingleTypeAdapter<FileMoreModel>(context, R.layout.item_file_more_list) {
        override fun convert(holder: ViewHolder, fileMoreModel: FileMoreModel, position: Int) {
          // The row model is stored as the holder's tag.
          holder.setTag(fileMoreModel)
          val itemBinding = holder.binding as ItemFileMoreListBinding?
          if (itemBinding != null) {
            itemBinding.ivIcon.setBackgroundResource(fileMoreModel.mIcon)
            itemBinding.tvTitle.text = fileMoreModel.mTitle

            // Only the outline row shows the switch, and its checked state comes from the current
            // mModel, not from the row.
            itemBinding.offlineShow = fileMoreModel.mType == FileMoreModel.TYPE_OUTLINE
            itemBinding.offline = mModel!!.isOutLine
            // The switch consumes every touch event itself, so the row's own click is not
            // triggered through it. On ACTION_UP it flips the visible state at once and then
            // notifies the listener.
            itemBinding.swOffline.setOnTouchListener(object : View.OnTouchListener {
              override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                  MotionEvent.ACTION_UP -> {
                    itemBinding.offline = !itemBinding.offline
                    // The 300 ms delay lets the switch animation show before the listener acts on
                    // the change.
                    ThreadManager.postOnUiDelayed(Runnable {
                      mFileMoreClickListner!!.outLine(mModel)
                    }, 300)
                  }
                }
                return true
              }
            })
            itemBinding.executePendingBindings()
          }
        }
      }
      mAdapter?.setOnItemClickListener(object : MultiTypeAdapter.OnItemClickListener {
        override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
          // The position from the adapter is used directly as an index into mList.
          if (!CollectionUtils.isEmpty(mList)) {
            itemClick(mList[position], holder.binding as ItemFileMoreListBinding?)
          }
        }

        override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
          return false
        }
      })
    }
    return mAdapter!!
  }

  private fun itemClick(fileMoreModel: FileMoreModel?, itemBinding: ItemFileMoreListBinding?) {
    // Clicks are ignored when no listener is set or when mModel has an empty fileId, so a model
    // without an id never reaches the callbacks.
    if (fileMoreModel != null &&
        mFileMoreClickListner != null &&
        !TextUtils.isEmpty(mModel!!.fileId)
    ) {
      // Each row type maps to exactly one listener method, always given the current mModel; codes
      // with no case do nothing.
      when (fileMoreModel.mType) {
        FileMoreModel.TYPE_RENAME -> mFileMoreClickListner!!.rename(mModel)
        FileMoreModel.TYPE_SHARE -> mFileMoreClickListner!!.share(mModel, fileMoreModel.isShowLink)
        FileMoreModel.TYPE_DELETE -> mFileMoreClickListner!!.delete(mModel)
        FileMoreModel.TYPE_COPY -> mFileMoreClickListner!!.copy(mModel)
        FileMoreModel.TYPE_MOVE -> mFileMoreClickListner!!.move(mModel)
        FileMoreModel.TYPE_START -> mFileMoreClickListner!!.star(mModel)
        FileMoreModel.TYPE_SAVE_TO_PHONE -> mFileMoreClickListner!!.saveToPhone(mModel)
        FileMoreModel.TYPE_SAVE_TO_DCIM -> mFileMoreClickListner!!.saveToDICM(mModel)
        FileMoreModel.TYPE_OUTLINE -> {
          // Same toggle-then-delay behaviour as the switch touch handler, so tapping the row or
          // the switch has the same effect.
          itemBinding!!.offline = !itemBinding.offline
          ThreadManager.postOnUiDelayed(Runnable { mFileMoreClickListner!!.outLine(mModel) }, 300)
        }
        FileMoreModel.TYPE_COMMENT -> mFileMoreClickListner!!.comment(mModel)
        FileMoreModel.TYPE_ACCESS_RECODE -> mFileMoreClickListner!!.accessRecode(mModel)
        FileMoreModel.TYPE_COPY_LINK -> mFileMoreClickListner!!.copyLink(mModel)
        FileMoreModel.TYPE_OPEN_WITH_OTHER -> mFileMoreClickListner!!.openWithOther(mModel)
        FileMoreModel.TYPE_WATER_MASK -> mFileMoreClickListner!!.waterMask(mModel)
        FileMoreModel.TYPE_PRINT -> mFileMoreClickListner!!.print(mModel)
        FileMoreModel.TYPE_CANCEL_COOP -> mFileMoreClickListner!!.cancelCoop(mModel)
        FileMoreModel.TYPE_QUIT_COOP -> mFileMoreClickListner!!.quitCoop(mModel)
        else -> {
        }
      }
    }
  }

  override fun show() {
    if (mContext == null) return
    // Showing an already visible dialog is a no-op.
    if (isShowing) {
      return
    }
    super.show()

  }

  override fun dismiss() {
    if (mContext == null) return
    // Dismissing a dialog that is not showing returns without calling the base dismiss.
    if (!isShowing) {
      return
    }
    super.dismiss()
  }

  /**
   * The binding's onClickListener is this dialog, but clicks on bound views do nothing here.
   */
  override fun onClick(v: View) {}

  fun setFileMoreClickListner(fileMoreClickListner: FileMoreClickListner?) {
    mFileMoreClickListner = fileMoreClickListner
  }

  /**
   * Implemented by the caller; each method receives the model that was current when the row was
   * tapped, and outLine is called after a 300 ms delay.
   */
  interface FileMoreClickListner {
    fun rename(mModel: FileNecessaryModel)
    fun delete(mModel: FileNecessaryModel)
    fun copy(mModel: FileNecessaryModel)
    fun move(mModel: FileNecessaryModel)
    fun star(mModel: FileNecessaryModel)
    fun saveToPhone(mModel: FileNecessaryModel)
    fun saveToDICM(mModel: FileNecessaryModel)
    fun outLine(mModel: FileNecessaryModel)
    fun comment(mModel: FileNecessaryModel)
    fun accessRecode(mModel: FileNecessaryModel)
    fun openWithOther(mModel: FileNecessaryModel)
    fun waterMask(mModel: FileNecessaryModel)
    fun print(mModel: FileNecessaryModel)
    fun share(mModel: FileNecessaryModel, isShowLink: Boolean)
    fun copyLink(mModel: FileNecessaryModel)
    fun cancelCoop(mModel: FileNecessaryModel)
    fun quitCoop(mModel: FileNecessaryModel)
  }

  /**
   * 对名字进行显示截取处理
   *
   * @param text       名字
   * @param byteLength 显示长度
   * @return 截取后的名字
   */
  fun codeText(text: String?, byteLength: Int): String {
    if (text == null) {
      return ""
    }
    var re = ""
    try {
      // Names whose length, as measured by TextUtil.getStringRealLength, exceeds byteLength are
      // cut in the middle.
      if (TextUtil.getStringRealLength(text) > byteLength) {

        // With byteLength 18, the name keeps what cutStr returns for 10 from the front and what
        // cutStrBack returns for 8 from the end, joined by "...".
        re = TextUtil.cutStr(text, byteLength / 2 + 1) + "..." + TextUtil.cutStrBack(text, byteLength / 2 - 1)
      } else {
        re = text
      }
    } catch (e: Exception) {
      // If either TextUtil call throws, re is still the empty string, so the header shows no name
      // instead of the dialog failing.
      e.printStackTrace()
    }

    return re
  }
}
