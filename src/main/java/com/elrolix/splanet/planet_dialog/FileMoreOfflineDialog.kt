/*
 * Shows a bottom-anchored dialog of actions for one offline file or folder, and passes the chosen
 * action to a FileMoreClickListner. The caller gives the item and a collection of action type
 * codes. createListModel turns each code into a FileMoreModel row and drops codes that do not fit
 * the item; a SingleTypeAdapter then draws the rows in a vertical RecyclerView. onCreate inflates
 * the binding, after which initViews fills the rows and the header (icon, shortened name, time,
 * size). Row taps go through itemClick to the listener, and resetOptions swaps in another item and
 * rebuilds the rows and header on the existing binding.
 */
package com.elrolix.splanet.planet_dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrolix.splanet.R
import com.elrolix.splanet.databinding.DialogFileMoreBinding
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
import com.elrolix.splanet.planet_utils.TimeUtil
import java.util.ArrayList

/**
 * listType sets both which rows appear and their order; codes that getFileMoreModel rejects are
 * dropped without affecting the order of the rest.
 */
class FileMoreOfflineDialog(   context: Context,
                                mFileItemOfflineModel: FileItemOfflineModel,
                                private val listType: Collection<Int>
): Dialog(context), View.OnClickListener {

    private val TAG = "FileMoreDialog"
    /**
     * Assigned only in onCreate, so every method that dereferences it with !! relies on the dialog
     * having been created first.
     */
    private var mBinding: DialogFileMoreBinding? = null
    private val mContext: Context?

    constructor(
        context: Context,
        mFileItemOfflineModel: FileItemOfflineModel,
        listType: Array<Int>
    ) : this(context,mFileItemOfflineModel,listType.toList()){}

    /**
     * The item every action targets. The delayed outLine lambdas read this property when they run,
     * so they pass whichever item is current at that moment.
     */
    private var mFileItemOfflineModel: FileItemOfflineModel
    private var mAdapter: SingleTypeAdapter<FileMoreModel>? = null
    /**
     * Backing list for the adapter; the click listener's position indexes into this list.
     */
    private var mList: MutableList<FileMoreModel> = ArrayList()
    private var mFileMoreClickListner: FileMoreClickListner? = null

    /**
     * Replaces the target item and redraws the dialog in place, so one dialog can be reused for
     * different items. The header code uses mBinding!!, so this relies on onCreate having already
     * run.
     */
    fun resetOptions(fileItemOfflineModel: FileItemOfflineModel) {
        mFileItemOfflineModel = fileItemOfflineModel
        if (!CollectionUtils.isEmpty(mList))
            mList.clear()
        // Rebuilds from the same listType, so rows can appear or vanish when the new item differs
        // in kind, for example when it is a folder instead of an image.
        mList.addAll(createListModel(listType,mFileItemOfflineModel))
        if (mAdapter != null)
            mAdapter!!.setItems(mList)
        if (mAdapter != null)
            mAdapter!!.notifyDataSetChanged()

        // isDir == 1 selects the folder icon; any other value takes an icon that DirUtils picks
        // from the display name.
        if (fileItemOfflineModel?.isDir == 1) {
            mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
        } else {
            mBinding!!.tvImage.setBackgroundResource(DirUtils.getFileIconId(fileItemOfflineModel.displayName))
        }
        // Shortens the name to fit the header; see codeText for the arithmetic.
        mBinding!!.name = codeText(fileItemOfflineModel.displayName, 18)
        mBinding!!.time = TimeUtil.longToString(fileItemOfflineModel.lastModified)
        mBinding!!.size = DirUtils.formatSize(fileItemOfflineModel.size)
    }

    /**
     * mapNotNull drops every code for which getFileMoreModel returns null. For example, a folder
     * with [RENAME, SAVE_TO_DCIM, OPEN_WITH_OTHER] yields only the rename row.
     */
    private fun createListModel(
        itemType: Collection<Int>,
        fileItemOfflineModel: FileItemOfflineModel
    ): List<FileMoreModel> =
        itemType.mapNotNull {getFileMoreModel(it,fileItemOfflineModel)}

    /**
     * Maps one action code to its title, icon and code. Unknown codes return null, and some codes
     * are offered only for certain kinds of item.
     */
    private fun getFileMoreModel(type: Int,fileItemOfflineModel: FileItemOfflineModel): FileMoreModel? =
        when(type) {
            FileMoreModel.TYPE_RENAME ->
                FileMoreModel("\u91cd\u547d\u540d", R.drawable.icon_file_more_rename,type)
            FileMoreModel.TYPE_OUTLINE ->
                FileMoreModel("\u79bb\u7ebf\u8bbf\u95ee\u5df2\u5f00\u542f", R.drawable.icon_file_more_outline,type)
            FileMoreModel.TYPE_DELETE ->
                FileMoreModel("\u5220\u9664", R.drawable.icon_file_more_delete,type)
            FileMoreModel.TYPE_COPY ->
                FileMoreModel("\u590d\u5236", R.drawable.icon_file_share_group,type)
            FileMoreModel.TYPE_MOVE ->
                FileMoreModel("\u79fb\u52a8", R.drawable.icon_file_more_move,type)
            // Offered only for a non-folder image or video.
            FileMoreModel.TYPE_SAVE_TO_DCIM ->
                if (fileItemOfflineModel.isDir == 0 && (fileItemOfflineModel.checkImg() || fileItemOfflineModel.checkVideo()))
                    FileMoreModel("\u4fdd\u5b58\u5230\u624b\u673a\u76f8\u518c", R.drawable.icon_file_more_save_dcim,type)
                else
                    null
            FileMoreModel.TYPE_OPEN_WITH_OTHER ->
                if (fileItemOfflineModel.isDir == 0)
                    FileMoreModel("\u5176\u4ed6\u65b9\u5f0f\u6253\u5f00", R.drawable.icon_app_open,type)
                else
                    null
            FileMoreModel.TYPE_OPEN_ORIGIN_lOCATION ->
                FileMoreModel("\u6253\u5f00\u6587\u4ef6\u6240\u5728\u4f4d\u7f6e", R.drawable.icon_open_location,type)
            // The complement of the DCIM case: offered only for a non-folder that is neither image
            // nor video. An item therefore never gets both save rows.
            FileMoreModel.TYPE_SAVE_TO_PHONE ->
                if (fileItemOfflineModel.isDir == 1 || fileItemOfflineModel.checkImg() || fileItemOfflineModel.checkVideo())
                    null
                else
                    FileMoreModel("\u4fdd\u5b58\u5230\u624b\u673a\u6587\u4ef6", R.drawable.icon_file_more_save_phone,type)
            // Offered only for a non-folder whose name DirUtils classifies as a static image or a
            // PDF.
            FileMoreModel.TYPE_PRINT ->
                if (fileItemOfflineModel.isDir == 1 || (!DirUtils.isStaticImage(fileItemOfflineModel.displayName)&&!DirUtils.isPdf(fileItemOfflineModel.displayName)))
                    null
                else
                    FileMoreModel("\u6253\u5370", R.drawable.icon_file_more_print,type)
            else -> null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)

        // Inflated with a null parent; the window attributes below then set the real width and
        // height.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.dialog_file_more,null,false)
        mBinding!!.onClickListener = this
        setContentView(mBinding!!.root)

        // Makes the dialog full width, as tall as its content, pinned to the bottom, with a
        // transparent window background so only the layout's own drawing shows.
        val window = window!!
        window.setWindowAnimations(R.style.StyleDialogAnimation)
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawableResource(R.color.transparent)
        val attributes =
            window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes

        // Runs after setContentView, because initViews writes into the views of the inflated
        // binding.
        initViews()
    }

    private fun initViews() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.recyclerView.layoutManager = layoutManager
        mBinding!!.recyclerView.adapter = generateAdapter()
        // mList is filled after the adapter is attached, and the adapter is then given the same
        // items and refreshed.
        mList.addAll(createListModel(listType,mFileItemOfflineModel))
        mAdapter!!.addItems(mList)
        mAdapter!!.notifyDataSetChanged()
        if (mFileItemOfflineModel?.isDir == 1) {
            mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
        } else {
            mBinding!!.tvImage.setBackgroundResource(DirUtils.getFileIconId(mFileItemOfflineModel.displayName))
        }
        mBinding!!.name = codeText(mFileItemOfflineModel.displayName, 18)
        mBinding!!.time = TimeUtil.longToString(mFileItemOfflineModel.lastModified)
        mBinding!!.size = DirUtils.formatSize(mFileItemOfflineModel.size)
    }

    private fun generateAdapter(): SingleTypeAdapter<FileMoreModel> {
        // Builds the adapter only once and reuses it on later calls.
        if (mAdapter == null) {
            mAdapter = object :
                SingleTypeAdapter<FileMoreModel>(context, R.layout.item_file_more_list) {
                // Binds one row. The model is stored as the holder's tag, and icon and title come
                // straight from the model.
                override fun convert(holder: ViewHolder, fileMoreModel: FileMoreModel, position: Int) {
                    holder.setTag(fileMoreModel)
                    val binding = holder.binding as ItemFileMoreListBinding?
                    if (binding != null) {
                        binding.ivIcon.setBackgroundResource(fileMoreModel.mIcon)
                        binding.tvTitle.text = fileMoreModel.mTitle
                        // Only the TYPE_OUTLINE row shows the switch. Its state is reset to on
                        // every time the row is bound.
                        binding.offlineShow = fileMoreModel.mType == FileMoreModel.TYPE_OUTLINE
                        binding.offline = true
                        // Returning true consumes every touch, so the switch never toggles on its
                        // own. The state changes only through binding.offline on ACTION_UP, which
                        // then schedules outLine 300 ms later.
                        binding.swOffline.setOnTouchListener(object : View.OnTouchListener {
                            @SuppressLint("ClickableViewAccessibility")
                            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                                val action = event.actionMasked
                                if (action == MotionEvent.ACTION_UP) {
                                    // flip the switch first, then notify the listener after a short delay
                                    binding.offline = !binding.offline
                                    ThreadManager.postOnUiDelayed({
                                        mFileMoreClickListner!!.outLine(mFileItemOfflineModel)
                                    }, 300)
                                }
                                return true
                            }
                        })
                        binding.executePendingBindings()
                    }
                }

            }
            if (mAdapter != null) {
                // Guarded by the null check, although mAdapter was assigned just above.
                mAdapter!!.setOnItemClickListener(object :MultiTypeAdapter.OnItemClickListener{
                    override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                        if (!CollectionUtils.isEmpty(mList)) {
                            // The position maps straight into mList, which holds the same items as
                            // the adapter.
                            itemClick(mList[position],holder.binding as ItemFileMoreListBinding)
                        }
                    }

                    override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                        return false
                    }

                })
            }
        }
        return mAdapter!!
    }

    private fun itemClick(fileMoreModel: FileMoreModel?, itemBinding : ItemFileMoreListBinding){
        // Acts only when there is a model, a listener, and a non-empty fileId on the current item;
        // otherwise the tap is ignored.
        if (fileMoreModel != null && mFileMoreClickListner != null && !TextUtils.isEmpty(
                mFileItemOfflineModel.fileId)){
            when(fileMoreModel.mType) {
                FileMoreModel.TYPE_RENAME -> mFileMoreClickListner!!.rename(mFileItemOfflineModel)
                FileMoreModel.TYPE_OUTLINE -> {
                    // Same behaviour as the switch's touch path: flip the shown state first, then
                    // notify after 300 ms. Tapping the row and tapping the switch therefore behave
                    // alike.
                    itemBinding.offline = !itemBinding.offline
                    ThreadManager.postOnUiDelayed({
                        mFileMoreClickListner!!.outLine(mFileItemOfflineModel)},300)
                }
                FileMoreModel.TYPE_DELETE -> mFileMoreClickListner!!.delete(mFileItemOfflineModel)
                FileMoreModel.TYPE_SAVE_TO_DCIM -> {
                    mFileMoreClickListner!!.saveToDICM(mFileItemOfflineModel)
                }
                FileMoreModel.TYPE_OPEN_WITH_OTHER -> mFileMoreClickListner!!.openWithOther(mFileItemOfflineModel)
                FileMoreModel.TYPE_OPEN_ORIGIN_lOCATION -> mFileMoreClickListner!!.openOriginLocation(mFileItemOfflineModel)
                FileMoreModel.TYPE_SAVE_TO_PHONE -> {
                    mFileMoreClickListner!!.saveToPhone(mFileItemOfflineModel)
                }
                FileMoreModel.TYPE_PRINT -> {
                    mFileMoreClickListner!!.print(mFileItemOfflineModel)
                }
            }
        }

    }

    /**
     * Showing an already visible dialog is a no-op, which makes repeated calls harmless.
     */
    override fun show() {
        if (mContext == null) {
            return
        }
        if (isShowing) {
            return
        }
        super.show()
    }

    /**
     * Dismissing a dialog that is not showing is a no-op.
     */
    override fun dismiss() {
        if (mContext == null) {
            return
        }
        if (!isShowing) {
            return
        }
        super.dismiss()
    }

    fun setFileMoreClickListner(fileMoreClickListner: FileMoreClickListner?) {
        mFileMoreClickListner = fileMoreClickListner
    }

    /**
     * Middle-truncates text whose length, as measured by TextUtil.getStringRealLength, exceeds
     * byteLength. With 18, a longer name becomes cutStr(text, 10), then "...", then
     * cutStrBack(text, 8). Null text or any exception from TextUtil gives "".
     */
    fun codeText(text: String?, byteLength: Int): String {
        if (text == null) {
            return ""
        }
        try {
            var index: Int
            var subText = ""
            if (TextUtil.getStringRealLength(text) > byteLength) {
                index = byteLength / 2 + 1
                subText =
                    TextUtil.cutStr(text, index) + "..." + TextUtil.cutStrBack(text, byteLength / 2 - 1)
            } else {
                subText = text
            }
            return subText
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Callbacks the host implements, one per action. Each receives the dialog's current item.
     */
    interface FileMoreClickListner {
        fun rename(fileItemOfflineModel: FileItemOfflineModel?)
        fun delete(fileItemOfflineModel: FileItemOfflineModel?)
        fun openWithOther(fileItemOfflineModel: FileItemOfflineModel?)
        fun saveToDICM(fileItemOfflineModel: FileItemOfflineModel?)
        fun openOriginLocation(fileItemOfflineModel: FileItemOfflineModel?)
        fun saveToPhone(fileItemOfflineModel: FileItemOfflineModel?)
        fun print(fileItemOfflineModel: FileItemOfflineModel?)
        fun outLine(fileItemOfflineModel: FileItemOfflineModel?)
    }

    /**
     * The binding's onClickListener is set to this dialog, so clicks routed here by the layout
     * have no effect.
     */
    override fun onClick(v: View) {
    }

    /**
     * Runs as part of the primary constructor, so the secondary Array constructor also sets the
     * context and the item through it.
     */
    init {
        mContext = context
        this.mFileItemOfflineModel = mFileItemOfflineModel
    }
}
