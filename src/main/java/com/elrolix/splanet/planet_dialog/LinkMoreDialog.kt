/*
 * A bottom-anchored dialog that shows one shared link's file details above a list of link actions
 * and forwards taps on those actions to a listener. The constructor stores the link data and the
 * requested action type codes. onCreate sets up the window, then initViews builds the adapter and
 * fills mList from createListModel. getFileMoreModel turns each type code into a titled row with
 * an icon, or drops it, depending on linkStatus. itemClick maps a tapped row's type to one
 * LinkMoreClickListner callback, and resetOptions swaps in new data and rebuilds the same rows.
 */
package com.elrolix.splanet.planet_dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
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
import com.elrolix.splanet.planet_file.CommonentsManager
import com.elrolix.splanet.planet_model.FileMoreModel
import com.elrolix.splanet.planet_model.ShareLinksData
import com.elrolix.splanet.planet_utils.CollectionUtils
import com.elrolix.splanet.planet_utils.DirUtils
import com.elrolix.splanet.planet_utils.TimeUtil

/**
 * listType sets the order of the rows. Types that getFileMoreModel rejects are skipped, so the
 * list can be shorter than listType.
 */
class LinkMoreDialog(context: Context, private var data: ShareLinksData,
                     private val listType: Collection<Int>) :
        Dialog(context), View.OnClickListener {
    private val TAG = "LinkMoreDialog"
    private var mContext: Context? = null
    private var mBinding: DialogFileMoreBinding? = null
    /**
     * mList backs both the adapter and the click lookup. Adapter positions index straight into it,
     * so it must stay in step with the adapter's items.
     */
    private var mList: MutableList<FileMoreModel>? = null
    private var mAdapter: SingleTypeAdapter<FileMoreModel>? = null
    private var mLinkMoreClickListner: LinkMoreClickListner? = null

    /**
     * Converts the array to a list in the same order and delegates to the primary constructor.
     */
    constructor(
        context: Context, data: ShareLinksData,
        listType: Array<Int>
    ) : this(context, data, listType.toList())

    /**
     * Must run after onCreate, because it dereferences mBinding with !!. It replaces the row list
     * and the header fields for new data without recreating the adapter.
     */
    fun resetOptions( data: ShareLinksData) {
        this.data = data
        // Clearing first makes the rebuilt rows replace the old ones instead of being appended
        // after them.
        if (!CollectionUtils.isEmpty(mList)) {
            mList!!.clear()
        }
        mList!!.addAll(createListModel(listType, data)!!)
        mAdapter?.setItems(mList)
        mAdapter?.notifyDataSetChanged()
        // An isDir of 1 shows the folder icon. Any other value picks an icon from the file name.
        if (data.isDir == 1) {
            mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
        } else {
            mBinding!!.tvImage.setBackgroundResource(DirUtils.getFileIconId(data.fileName))
        }
        mBinding!!.name = data.fileName
        mBinding!!.time = TimeUtil.longToString(data.lastModified)
        mBinding!!.size = DirUtils.formatSize(data.fileSize)
    }

    init {
        mList = ArrayList()
        mContext = context
    }

    private fun createListModel(
        collection: Collection<Int>?, data: ShareLinksData
    ): List<FileMoreModel>? {
        val arrayList = ArrayList<FileMoreModel>()
        // The collection must be non-null. Rows keep the input order and rejected types are
        // dropped. For example, with linkStatus 0 and types SET_LINK, SEND_LINK, COPY_LINK, only
        // one row remains: SET_LINK with the reset_link label.
        for (next in collection!!) {
            val fileMoreModel = getFileMoreModel(next, data)
            if (fileMoreModel != null) {
                arrayList.add(fileMoreModel)
            }
        }
        return arrayList
    }

    private fun getFileMoreModel(
        type: Int, data: ShareLinksData
    ): FileMoreModel? {
        var str: String?
        var icon: Int
        var fileMoreModel: FileMoreModel? = null
        // A linkStatus of 1 selects the first label in each two-way choice. Any other status gives
        // reset_link for SET_LINK and delete_record for CLOSE_LINK.
        when (type) {
            FileMoreModel.TYPE_SET_LINK -> {
                str = context.getString(
                    if (data.linkStatus == 1) R.string.set_link else R.string.reset_link
                )
                icon = R.drawable.icon_setting_link
            }
            FileMoreModel.TYPE_CLOSE_LINK -> {
                icon = R.drawable.icon_file_more_delete
                str = context.getString(
                    if (data.linkStatus == 1) R.string.close_link else R.string.delete_record
                )
            }
            FileMoreModel.TYPE_ACCESS_RECODE -> {
                icon = R.drawable.icon_file_more_access_recode
                str = context.getString(R.string.access_record)
            }
            // The send row appears only when linkStatus is 1.
            FileMoreModel.TYPE_SEND_LINK -> if (data.linkStatus == 1) {
                str = context.getString(R.string.send_link)
                icon = R.drawable.icon_send_link
            } else {
                str = null
                icon = 0
            }
            // The copy row needs both a linkStatus of 1 and the share button component enabled in
            // CommonentsManager.
            FileMoreModel.TYPE_COPY_LINK -> if (data.linkStatus == 1  &&
                CommonentsManager.getInstance().isComponentShow(
                    CommonentsManager.SHARE_BUTTON
                )) {
                str = context.getString(R.string.copy_link)
                icon = R.drawable.icon_file_more_share_link
            } else {
                str = null
                icon = 0
            }
            else -> {
                // Unknown type codes produce no row.
                str = null
                icon = 0
            }
        }
        // A null title is the signal to leave the row out. The icon is ignored in that case.
        if (str != null) {
            fileMoreModel = FileMoreModel(str, icon, type)
        }
        return fileMoreModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.dialog_file_more, null, false
        )
        mBinding!!.onClickListener = this
        setContentView(mBinding!!.root)
        // 设置弹框出入动画
        val currentWindow = window
        // Bottom gravity, a transparent background, full width and wrapped height make the dialog
        // sit as a full-width panel at the bottom of the screen.
        currentWindow!!.run {
            setWindowAnimations(R.style.StyleDialogAnimation)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(R.color.transparent)
            val attributes = attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
        }

        // Called last because initViews uses mBinding, which is set above.
        initViews()
    }

    private fun initViews() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.recyclerView.layoutManager = linearLayoutManager
        // generateAdapter also assigns mAdapter, which the next lines dereference.
        mBinding!!.recyclerView.adapter = generateAdapter()
        mList!!.addAll(createListModel(listType, data)!!)
        mAdapter!!.addItems(mList)
        mAdapter!!.notifyDataSetChanged()
        if (data.isDir == 1) {
            mBinding!!.tvImage.setBackgroundResource(R.drawable.icon_folder)
        } else {
            mBinding!!.tvImage.setBackgroundResource(DirUtils.getFileIconId(data.fileName))
        }
        mBinding!!.name = data.fileName
        mBinding!!.time = TimeUtil.longToString(data.lastModified)
        mBinding!!.size = DirUtils.formatSize(data.fileSize)
    }

    private fun generateAdapter(): SingleTypeAdapter<FileMoreModel> {
        // The adapter is created only once. Later calls return the same instance with its click
        // listener already attached.
        if (mAdapter == null) {
            mAdapter = object : SingleTypeAdapter<FileMoreModel>(
            context, R.layout.item_file_more_list
        ) {
                override fun convert(
                    holder: ViewHolder?, fileMoreModel: FileMoreModel?, position: Int
                ) {
                    // The row's model is stored as the holder's tag.
                    holder!!.setTag(fileMoreModel)
                    val binding = holder.binding as ItemFileMoreListBinding?
                    if (binding != null) {
                        binding.ivIcon.setBackgroundResource(fileMoreModel!!.mIcon)
                        binding.tvTitle.text = fileMoreModel.mTitle
                        binding.executePendingBindings()
                    }
                }
            }

            mAdapter!!.setOnItemClickListener(object : MultiTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                    // The adapter position indexes mList directly, so a tap maps to the model
                    // built at that index.
                    if (!CollectionUtils.isEmpty(mList)) {
                        itemClick(mList!![position])
                    }
                }

                override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                    return false
                }
            })
        }
        return mAdapter!!
    }

    private fun itemClick(fileMoreModel: FileMoreModel?) {
        // With no listener set, taps are ignored.
        if (fileMoreModel == null || mLinkMoreClickListner == null) {
            return
        }
        // A link without a fileId triggers no callback, whatever row is tapped.
        if (TextUtils.isEmpty(data.fileId)) {
            return
        }
        when (fileMoreModel.mType) {
            FileMoreModel.TYPE_SET_LINK -> mLinkMoreClickListner!!.setLink(data)
            FileMoreModel.TYPE_CLOSE_LINK -> mLinkMoreClickListner!!.closeLink(data)
            FileMoreModel.TYPE_ACCESS_RECODE -> mLinkMoreClickListner!!.accessRecode(data)
            FileMoreModel.TYPE_SEND_LINK -> mLinkMoreClickListner!!.sendLink(data)
            FileMoreModel.TYPE_COPY_LINK -> mLinkMoreClickListner!!.copyLink(data)
        }
    }


    override fun show() {
        // Showing is skipped when the dialog is already visible, so repeated calls do not stack.
        if (mContext == null) {
            return
        }
        // 避免多次弹出
        if (isShowing) {
            return
        }
        super.show()
    }

    override fun dismiss() {
        if (mContext == null) {
            return
        }

        // Dismissing is skipped when the dialog is not showing.
        if (!isShowing) {
            return
        }
        super.dismiss()
    }


    /**
     * Passing null turns off all action callbacks.
     */
    fun setLinkMoreClickListner(linkMoreClickListner: LinkMoreClickListner?) {
        mLinkMoreClickListner = linkMoreClickListner
    }


    interface LinkMoreClickListner {
        fun setLink(data: ShareLinksData)
        fun closeLink(data: ShareLinksData)
        fun accessRecode(data: ShareLinksData)
        fun sendLink(data: ShareLinksData)
        fun copyLink(data: ShareLinksData)
    }

    override fun onClick(v: View) {}
}
