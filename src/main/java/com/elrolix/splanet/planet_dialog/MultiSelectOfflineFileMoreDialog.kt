/*
 * Shows a bottom-anchored action sheet for a selection of offline file items and passes the chosen
 * action to a FileMoreClickListner. checkFirst turns the selection into show flags.
 * createListModel then builds FileMoreModel rows from the caller's ordered type codes, leaving out
 * any row whose flag is off, and the SingleTypeAdapter renders them. The header shows the first
 * item's icon and a count string. onCreate, reached through show, must run before resetOptions,
 * because resetOptions uses the binding and adapter that onCreate creates.
 */
package com.elrolix.splanet.planet_dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams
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
import com.elrolix.splanet.planet_model.FileItemOfflineModel
import com.elrolix.splanet.planet_model.FileMoreModel
import com.elrolix.splanet.planet_utils.CollectionUtils
import com.elrolix.splanet.planet_utils.DirUtils
import com.elrolix.splanet.planet_utils.TextUtil
import java.util.concurrent.CopyOnWriteArrayList

class MultiSelectOfflineFileMoreDialog : Dialog, View.OnClickListener {
    /**
     * These flags are written only by checkFirst and read only by getFileMoreModel, where they
     * decide whether the optional rows appear.
     */
    private var isShowOpenOrigin: Boolean = false
    private var isShowSaveToPhone = false
    private var isShowSaveToDICM = false
    private var isShowOpenWithOther = false
    private var isShowRename = false
    /**
     * Receives the row actions. It is set either directly or through setFileMoreClickListner.
     * itemClick does nothing while it is null.
     */
    var mFileMoreClickListner: FileMoreClickListner? = null
    private var mContext: Context? = null
    private var mList: MutableList<FileMoreModel> = ArrayList()
    private val TAG = "FileMoreDialog"
    /**
     * The current selection, which resetOptions replaces. The header reads its size and its first
     * item.
     */
    private var modelList: CopyOnWriteArrayList<FileItemOfflineModel>
    private var mAdapter: SingleTypeAdapter<FileMoreModel>? = null
    private var mBinding: DialogMultiSelectFileMoreBinding? = null
    /**
     * The order of these codes sets the row order. A code with no case in getFileMoreModel gives
     * no row, and a repeated code gives a repeated row.
     */
    private val listType: Collection<Int>

    constructor(context: Context,
                modelList: CopyOnWriteArrayList<FileItemOfflineModel>,
                listType: Array<Int>) : super(
        context) {
        mContext = context
        this.modelList = modelList
        // Copies the array into a list so that both constructors store the same field type.
        this.listType = listType.toList()
    }

    constructor(context: Context,
                modelList: CopyOnWriteArrayList<FileItemOfflineModel>,
                listType: Collection<Int>) : super(
        context) {
        mContext = context
        this.modelList = modelList
        this.listType = listType
    }

    /**
     * Rebuilds the rows for a new selection on a dialog that has already been created. checkFirst
     * must come before createListModel because the flags it sets decide which rows are built. The
     * clear keeps old rows from being kept alongside the new ones.
     */
    fun resetOptions(mModelList: CopyOnWriteArrayList<FileItemOfflineModel>) {
        modelList = mModelList
        if (!CollectionUtils.isEmpty(mList)) {
            mList.clear()
        }
        checkFirst(modelList)
        mList.addAll(createListModel(listType))
        mAdapter?.setItems(mList)
        mAdapter?.notifyDataSetChanged()
        // The header icon is the folder icon when the first item has isDir 1. Otherwise it is the
        // icon DirUtils picks from the first item's display name.
        if (modelList[0].isDir == 1) {
            mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
        } else {
            mBinding!!.tvImage.setBackgroundResource(
                DirUtils.getFileIconId(modelList[0].displayName))
        }
        // A size of 0 or 1 uses multi_file_count and a larger size uses multi_file_counts. For
        // example, three items format multi_file_counts with 3.
        if (modelList.size == 0 || modelList.size == 1) {
            mBinding!!.name = context.getString(R.string.multi_file_count, modelList.size)
        } else {
            mBinding!!.name = context.getString(R.string.multi_file_counts, modelList.size)
        }
    }

    private fun createListModel(itemType: Collection<Int>): List<FileMoreModel> {

        // This local list shadows the field, so each call returns a fresh list and the caller
        // decides where it goes.
        val mList: MutableList<FileMoreModel> = ArrayList()
        for (type in itemType) {
            val fileMoreModel = getFileMoreModel(type)
            if (fileMoreModel != null) mList.add(fileMoreModel)
        }
        return mList
    }

    /**
     * TYPE_OUTLINE and TYPE_DELETE always give a row. The other known types give one only when
     * their flag is true, and any other code returns null.
     */
    private fun getFileMoreModel(type: Int): FileMoreModel?{
        var fileMoreModel: FileMoreModel? = null
        when(type){
            // rename
            FileMoreModel.TYPE_RENAME -> {
                if (isShowRename) {
                    fileMoreModel = FileMoreModel(context.getString(R.string.file_rename),
                        R.drawable.icon_file_more_rename, type)
                }
            }
            // offline
            FileMoreModel.TYPE_OUTLINE -> {
                fileMoreModel = FileMoreModel(context.getString(R.string.outline_on),
                    R.drawable.icon_file_more_outline,type)
            }
            // delete
            FileMoreModel.TYPE_DELETE -> {
                fileMoreModel =
                    FileMoreModel(context.getString(R.string.safebox_swipe_del_btn),
                        R.drawable.icon_file_more_delete, type)
            }
            // open with other app
            FileMoreModel.TYPE_OPEN_WITH_OTHER -> {
                if (isShowOpenWithOther) fileMoreModel =
                    FileMoreModel(context.getString(R.string.open_with_other),
                        R.drawable.icon_app_open, type)
            }
            // save to DCIM
            FileMoreModel.TYPE_SAVE_TO_DCIM -> {
                if (isShowSaveToDICM) {
                    fileMoreModel =
                        FileMoreModel(context.getString(R.string.save_to_dicm),
                            R.drawable.icon_file_more_save_dcim, type)
                }
            }
            // open origin location
            FileMoreModel.TYPE_OPEN_ORIGIN_lOCATION -> {
                if (isShowOpenOrigin) {
                    fileMoreModel = FileMoreModel(context.getString(R.string.open_origin_location),
                        R.drawable.icon_open_location, type)
                }
            }
            // save to phone
            FileMoreModel.TYPE_SAVE_TO_PHONE -> {
                if (isShowSaveToPhone) {
                    fileMoreModel =
                        FileMoreModel(context.getString(R.string.save_to_phone),
                            R.drawable.icon_file_more_save_phone, type)
                }
            }
        }
        return fileMoreModel
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to be called before setContentView, which is why it comes first
        // here.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
            R.layout.dialog_multi_select_file_more,
            null,
            false);
        mBinding!!.onClickListener = this
        setContentView(mBinding!!.root)
        val mWindow = window
        // The window sits at the bottom, spans the full width, wraps its height and has a
        // transparent background, so only the inflated layout is visible.
        mWindow!!.setWindowAnimations(R.style.StyleDialogAnimation)
        mWindow.setGravity(Gravity.BOTTOM)
        mWindow.setBackgroundDrawableResource(R.color.transparent)
        val attr = mWindow.attributes
        attr.width = LayoutParams.MATCH_PARENT
        attr.height = LayoutParams.WRAP_CONTENT
        mWindow.setAttributes(attr)
        // The flags must be set before initViews, because initViews builds the rows from them.
        checkFirst(modelList)
        initViews()
    }

    /**
     * Rename, open-origin and open-with-other need exactly one item, and open-with-other also
     * needs that item not to be a folder. For one "a.jpg" every flag is true except save-to-phone.
     * For one folder only rename and open-origin are true. For "a.jpg" plus "b.pdf" all flags are
     * false.
     */
    private fun checkFirst(modelList: CopyOnWriteArrayList<FileItemOfflineModel>) {
        if (modelList.size == 1) {
            isShowOpenWithOther = modelList[0].isDir != 1
            isShowRename = true
            isShowOpenOrigin = true
        } else {
            isShowOpenWithOther = false
            isShowRename = false
            isShowOpenOrigin = false
        }
        isShowSaveToDICM = checkIsAllImageOrVideo(modelList)
        isShowSaveToPhone = checkIsAllOther(modelList)
    }

    /**
     * Returns true only when every item has isDir 0 and is an image or a video. Any other isDir
     * value gives false, and an empty list gives true.
     */
    private fun checkIsAllImageOrVideo(modelList: CopyOnWriteArrayList<FileItemOfflineModel>): Boolean {
        for (item in modelList) {
            if (item.isDir == 0) {
                if (!DirUtils.isImage(item.displayName) && !DirUtils.isVideo(item.displayName)) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Mirrors checkIsAllImageOrVideo. It is true only when every item is a file (isDir 0) that is
     * neither an image nor a video, so both save flags are never true for the same non-empty
     * selection.
     */
    private fun checkIsAllOther(modelList: CopyOnWriteArrayList<FileItemOfflineModel>): Boolean {
        for (item in modelList) {
            if (item.isDir == 0) {
                if (DirUtils.isImage(item.displayName) || DirUtils.isVideo(item.displayName)) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    private fun initViews() {
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding!!.recyclerView.layoutManager = mLayoutManager
        // The adapter is attached first, then filled from the same mList that the item click
        // handler indexes, so row positions match mList positions.
        mBinding!!.recyclerView.adapter = generateAdapter()
        mList.addAll(createListModel(listType))
        mAdapter!!.addItems(mList)
        mAdapter!!.notifyDataSetChanged()
        if (modelList[0].isDir == 1) {
            mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
        } else {
            mBinding!!.tvImage.setBackgroundResource(
                DirUtils.getFileIconId(modelList[0].displayName))
        }
        if (modelList.size == 0 || modelList.size == 1) {
            mBinding!!.name = context.getString(R.string.multi_file_count, modelList.size)
        } else {
            mBinding!!.name = context.getString(R.string.multi_file_counts, modelList.size)
        }
    }

    private fun generateAdapter(): SingleTypeAdapter<FileMoreModel> {
        // The adapter is created once and reused, so later calls return the same instance and its
        // click listener is not registered again.
        if (mAdapter == null) {
            mAdapter = object :
                SingleTypeAdapter<FileMoreModel>(context, R.layout.item_file_more_list) {
                override fun convert(holder: ViewHolder,
                                     fileMoreModel: FileMoreModel,
                                     position: Int) {
                    // Stores the row's model on the holder so it can be read back from the view.
                    holder.setTag(fileMoreModel)

                    val binding = holder.binding as ItemFileMoreListBinding?
                    if (binding != null) {
                        binding.ivIcon.setBackgroundResource(fileMoreModel.mIcon)
                        binding.tvTitle.text = fileMoreModel.mTitle
                        // offlineShow is true only for the outline row. offline is set to true on
                        // every bind, so a rebound row always starts in the on state.
                        binding.offlineShow = fileMoreModel.mType == FileMoreModel.TYPE_OUTLINE
                        binding.offline = true
                        // Returning true consumes every touch on the switch, so the switch never
                        // toggles itself. Only ACTION_UP flips the bound offline value and posts
                        // outLine 300 ms later on the UI thread.
                        binding.swOffline.setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(view: View, event: MotionEvent): Boolean {
                                when (event.actionMasked) {
                                    MotionEvent.ACTION_UP -> {
                                        binding.offline = !binding.offline
                                        ThreadManager.postOnUiDelayed(Runnable {
                                            mFileMoreClickListner!!.outLine()
                                        }, 300)
                                    }
                                }
                                return true
                            }

                        })
                        binding.executePendingBindings()
                    }
                }
            }

            mAdapter?.setOnItemClickListener(object : MultiTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View,
                                         holder: ViewHolder,
                                         position: Int) {
                    // The row is looked up in mList by adapter position, which relies on the
                    // adapter holding exactly mList.
                    if (!CollectionUtils.isEmpty(mList)) {
                        val fileMoreModel = mList[position]
                        val itemBinding = holder.binding as ItemFileMoreListBinding
                        itemClick(fileMoreModel, itemBinding)
                    }
                }

                override fun onItemLongClick(view: View,
                                             holder: ViewHolder,
                                             position: Int): Boolean {
                    // Returns false so a long press is not consumed and triggers no action.
                    return false
                }
            })
        }
        return mAdapter!!
    }

    override fun onClick(v: View) {
    }

    private fun itemClick(fileMoreModel: FileMoreModel?, itemBinding: ItemFileMoreListBinding) {
        // Without a model or a listener the tap is ignored.
        if (fileMoreModel == null || mFileMoreClickListner == null) return
        when (fileMoreModel.mType) {
            FileMoreModel.TYPE_DELETE -> mFileMoreClickListner!!.delete()
            FileMoreModel.TYPE_OPEN_WITH_OTHER -> mFileMoreClickListner!!.openWithOther()
            FileMoreModel.TYPE_OPEN_ORIGIN_lOCATION -> mFileMoreClickListner!!.openWithOrigin()
            FileMoreModel.TYPE_SAVE_TO_DCIM -> mFileMoreClickListner!!.saveToDICM()
            FileMoreModel.TYPE_SAVE_TO_PHONE -> mFileMoreClickListner!!.saveToPhone()
            FileMoreModel.TYPE_RENAME -> mFileMoreClickListner!!.rename()
            // The outline row flips its own offline binding at once and sends outLine 300 ms
            // later, the same way the switch's touch handler does.
            FileMoreModel.TYPE_OUTLINE -> {
                itemBinding.offline = !itemBinding.offline
                ThreadManager.postOnUiDelayed(Runnable {
                    mFileMoreClickListner!!.outLine()
                }, 300)
            }

        }
    }

    override fun show() {
        // Calling show while the dialog is already showing does nothing, and so does calling
        // dismiss while it is hidden, so repeated calls are harmless.
        if (mContext == null) return
        if (isShowing) return
        super.show()
    }

    override fun dismiss() {
        if (mContext == null) return
        if (!isShowing) return
        super.dismiss()
    }

    fun setFileMoreClickListner(fileMoreClickListner: FileMoreClickListner?) {
        mFileMoreClickListner = fileMoreClickListner
    }



    /**
     * There is one callback for each row type, and itemClick maps each type to its own callback.
     */
    interface FileMoreClickListner {
        fun delete()
        fun openWithOther()
        fun openWithOrigin()
        fun saveToDICM()
        fun saveToPhone()
        fun rename()
        fun outLine()
    }

    /**
     * Shortens text whose length, as reported by TextUtil.getStringRealLength, is over byteLength.
     * The result is a head cut at byteLength/2+1, then "...", then a tail cut at byteLength/2-1.
     * For byteLength 20 the cut values are 11 and 9. Null input returns "". If TextUtil throws,
     * the stack trace is printed and "" is returned.
     */
    fun codeText(text: String?, byteLength: Int) : String {
        if (text == null) {
            return ""
        } else {
            var newStr = ""
            try {
                newStr = if (TextUtil.getStringRealLength(text) > byteLength) {
                    val preStr: String = TextUtil.cutStr(text, byteLength / 2 + 1)
                    val lastStr = TextUtil.cutStrBack(text, byteLength / 2 - 1)

                    "$preStr...$lastStr"
                } else {
                    text
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return newStr
        }
    }
}
