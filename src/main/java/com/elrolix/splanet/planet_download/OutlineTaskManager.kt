/*
 * Queues download requests and runs them one at a time through a DownloadService, acting as that
 * service's listener so each completion or error frees the slot and starts the next queued item. A
 * map from file id to the id the service returns lets a running item be stopped, while an item
 * still waiting is simply removed from the queue. Cancellation results are posted through
 * EventBusService, and every service callback is also forwarded to an optional external listener.
 * Separately, it decrypts already-downloaded files on background coroutines, first with the
 * logged-in user's keys and then with group keys, and reports the result on the main thread.
 */
package com.elrolix.splanet.planet_download

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.elrolix.splanet.planet_base.Common
import com.elrolix.splanet.planet_base.Singleton
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils
import com.elrolix.splanet.planet_event.DownloadFileEvent
import com.elrolix.splanet.planet_event.OutlineStateEvent
import com.elrolix.splanet.planet_login.LoginManager
import com.elrolix.splanet.planet_model.AwsResItemModel
import com.elrolix.splanet.planet_service.ShareGroupInfoManager
import com.elrolix.splanet.planet_utils.DaoUtil
import com.elrolix.splanet.planet_utils.ToastUtils
import com.elrolix.splanet.services.EventBusService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.LinkedList

/**
 * Private constructor, so the single shared instance is obtained through getInstance(), which
 * returns whatever the Singleton helper's get() yields from create().
 */
class OutlineTaskManager private constructor(): DownloadService.AwsDownloadListener {

    val TAG = "OutlineTaskManager"

    /**
     * Guards the one-at-a-time rule: set by downloadNext when it hands an item to the service,
     * cleared by the completion and error callbacks and by cancel or pause of a running item.
     */
    private var isDownloading: Boolean = false;

    // 下载队列
    private val mDownloadQueue: LinkedList<DownloadFileEvent> = LinkedList<DownloadFileEvent>()
    // 下载任务id集合
    private val mDownloadIdMap: MutableMap<String, Int?> = HashMap()
    /**
     * Incremented once per addDownloadTask call; both counters are reset to 0 when downloadNext
     * finds the queue empty and by cancelAllDownload().
     */
    private var mDownloadTotal: Int = 0                                  // 需要执行的任务总量
    private var mDownloadComplete: Int = 0                               // 已完成任务量
    // 执行下载任务的服务
    private val mDownloadManager: DownloadService = DownloadService()

    // 下载任务观察者
    private val mDownloadObserver: DownloadObserver =
        DownloadObserver()

    /**
     * Optional receiver for every service callback; it may be null, in which case callbacks only
     * drive the queue.
     */
    private var mAswDownloadListener: DownloadService.AwsDownloadListener? = null

    companion object {
        private val INSTANCE =
            object :
                Singleton<OutlineTaskManager>() {
                override fun create(): OutlineTaskManager {
                    return OutlineTaskManager()
                }
            }

        @JvmStatic
        fun getInstance(): OutlineTaskManager {
            return INSTANCE.get()
        }
    }

    /**
     * 添加下载任务
     */
    fun addDownloadTask(downloadFileEvent: DownloadFileEvent) {
        Log.d(TAG, "addDownloadTask: $downloadFileEvent")
        Log.d(TAG, "addDownloadTask: ${mDownloadQueue.size}")
        // The event is always queued first; if another download is running, downloadNext returns
        // at once and this item waits for the next completion or error.
        mDownloadQueue.add(downloadFileEvent)
        mDownloadTotal++
        downloadNext()
    }

    /**
     * Synchronized on the manager, so two concurrent callers cannot both pass the isDownloading
     * check and start two downloads.
     */
    @Synchronized
    private fun downloadNext() {
        if (isDownloading){
            return
        }
        isDownloading = true

        // Example: add A then B. A starts and B waits; A completes, so complete becomes 1 and B
        // starts; B completes, complete becomes 2, poll returns null and both counters and the
        // flag reset.
        val downloadInfo = mDownloadQueue.poll()
        downloadInfo?.let {
            // Passes this manager as the listener, so the service's completion, error and progress
            // callbacks come back here before being forwarded.
            val downloadId = addDownloadTask(it, this)

            mDownloadIdMap[it.fileId] = downloadId
            return

        }
        isDownloading = false
        mDownloadComplete = 0
        mDownloadTotal = 0
        return
    }


    /**
     * Runs on the IO dispatcher. A missing record or an empty stored path ends the coroutine
     * without invoking the callback at all. A record that already has a decoded path is answered
     * from storage without decrypting again.
     */
    fun decodeFileByOwner(fileId:String, qf:String, callback:((isSuccess:Boolean, ss:Array<String>)->Unit) ?= null){
        GlobalScope.launch(Dispatchers.IO) {
            val mOutlineModel = DaoUtil.getInstance().queryDownloadFileInfoById(fileId)
            //获取文件详情 获取qf  decodeFile  更新数据 返回

            mOutlineModel?.let {

                if (TextUtils.isEmpty(mOutlineModel.path)){
                    return@launch
                }
                if (mOutlineModel.decodeFilePath.isNullOrEmpty()){
                    //解密文件
                    val userId = LoginManager.getInstance().userId
                    val pin = LoginManager.getInstance().pin
                    val qu = LoginManager.getInstance().qu
                    // Uses the logged-in user's id, pin and qu together with the caller's qf; a
                    // null result means these keys did not decrypt the file.
                    val ss =
                        PlanetEncryptUtils.decodeFile(mOutlineModel.path, userId, pin, qu, qf)
                    if (ss != null) {
                        // Index 1 of the result is stored as the decoded path, so the next call
                        // takes the already-decrypted branch.
                        mOutlineModel.decodeFilePath = ss[1]
                        DaoUtil.getInstance().updateDownloadFileInfo(mOutlineModel)
                        LogUtils.d("解密成功" + mOutlineModel.decodeFilePath)
                        decodeSuc(ss,callback)
                    } else {
                        // 尝试用群密钥解密
                        val groupInfo =
                            ShareGroupInfoManager.getInstance().getGroupInfoForFileIdBySync(fileId)
                        // The group fallback is tried only when the group has a qug and the stored
                        // record has a qfsg; otherwise the failure callback gets an empty array.
                        if (groupInfo != null && !TextUtils.isEmpty(groupInfo.qug) && !TextUtils.isEmpty(
                                mOutlineModel.qfsg
                            )
                        ) {
                            val ss2 = PlanetEncryptUtils.decryptQfFromGroup(
                                mOutlineModel.path,
                                groupInfo.gid,
                                groupInfo.qug,
                                mOutlineModel.qfsg
                            )
                            if (ss2 != null) {
                                decodeSuc(ss2,callback)
                                return@launch
                            }
                        }
                        decodeFail(arrayOf(),callback)

                    }

                } else {
                    // 已解密过，直接返回 macf 和解密后的路径
                    decodeSuc(arrayOf(mOutlineModel.macf, mOutlineModel.decodeFilePath),callback)
                }
            }

        }
    }

    /**
     * decodeSuc and decodeFail switch to the main dispatcher only to run the callback; a null
     * callback makes both do nothing.
     */
    private suspend fun decodeSuc(ss:Array<String>, callback: ((isSuccess: Boolean, ss: Array<String>) -> Unit)?){
        if (callback != null){
            withContext(Dispatchers.Main){

                callback(true,ss)
            }
        }
    }
    private suspend fun decodeFail(ss: Array<String>, callback: ((isSuccess: Boolean, ss: Array<String>) -> Unit)?){
        if (callback != null){
            withContext(Dispatchers.Main){

                callback(false,ss)
            }
        }
    }

    /**
     * The caller supplies the group keys directly. The coroutine is launched without a dispatcher,
     * so it runs on the default dispatcher. As with decodeFileByOwner, a missing record or empty
     * path produces no callback.
     */
    fun decodeFileByGroup(fileId: String, gid: String, qug: String, qfsg: String, callback:((isSuccess:Boolean, ss:Array<String>)->Unit) ?= null) {

        GlobalScope.launch {
            val downloadFileInfo =
                DaoUtil.getInstance().queryDownloadFileInfoById(fileId)
            downloadFileInfo?.let {
                if (TextUtils.isEmpty(it.path)){
                    return@launch
                }
                    val ss = PlanetEncryptUtils.decryptQfFromGroup(
                        it.path,
                        gid,
                        qug,
                        qfsg
                    )
                    if (ss != null) {
                        // Same convention as the owner path: index 1 of the result is persisted as
                        // the decoded file path.
                        it.decodeFilePath = ss[1]
                        DaoUtil.getInstance().updateDownloadFileInfo(it)
                        LogUtils.d("群组文件解密成功" + it.decodeFilePath)
                        if (callback != null){
                            withContext(Dispatchers.Main){

                                callback(true,ss)
                            }
                        }
                    }
                    else{
                        if (callback != null){
                            withContext(Dispatchers.Main){

                                callback(false,arrayOf())
                            }
                        }
                    }

            }
        }
    }






    /**
     * Starts the transfer immediately, bypassing the queue and the isDownloading flag, and records
     * the returned id under the file id so it can later be stopped.
     */
    fun addDownloadTask(downloadFileEvent: DownloadFileEvent, listener: DownloadService.AwsDownloadListener): Int {
        val downloadId = mDownloadManager.download(
                downloadFileEvent.credentialsModel,
                downloadFileEvent.awsResItemModel,
                downloadFileEvent.fileId,
                downloadFileEvent.srcPath,
                downloadFileEvent.displayName,
                downloadFileEvent.parentId,
                listener,
                downloadFileEvent.action)

        mDownloadIdMap[downloadFileEvent.fileId] = downloadId
        return downloadId
    }

    /**
     * 注册下载事件监听
     */
    fun registerDownloadSubscriber(subscriber: DownloadSubscriber) {
        mDownloadObserver.registerObserver(subscriber)
    }

    /**
     * 解注册下载事件监听
     */
    fun unRegisterDownloadSubscriber(subscriber: DownloadSubscriber) {
        mDownloadObserver.unregisterObserver(subscriber)
    }

    /**
     * 取消所有下载任务
     */
    fun cancelAllDownload() {
        // Stops every transfer in the service and drops all waiting items, then posts a state
        // event with state 4 and no file id.
        mDownloadManager.stopDownload(Common.getInstance().application)
        mDownloadQueue.clear()
        mDownloadTotal = 0
        mDownloadComplete = 0
        isDownloading = false

        val outlineState = OutlineStateEvent()
        outlineState.state = 4
        EventBusService.getInstance().postEvent(outlineState)

    }

    /**
     * 取消指定文件的下载任务
     */
    fun cancelAllDownload(fileId :String?) {
        Log.d(TAG, "cancelAllDownload: 1")
        // A missing id means the file was never handed to the service, so it is removed from the
        // waiting queue; otherwise the running transfer is stopped by its id.
        val downloadId = mDownloadIdMap[fileId]
        if (downloadId == null)
        {
            //从列表删除
            var find: DownloadFileEvent? = null
            for (item in mDownloadQueue) {
                if (TextUtils.equals(item.fileId, fileId)) {
                    find = item
                    break
                }
            }
            find?.let {
                mDownloadQueue.remove(it)
            }
        }
        else{
            mDownloadManager.stopDownload(Common.getInstance().application, downloadId)
        }

        // Posted in both branches, even when the file was neither running nor queued.
        val outlineState = OutlineStateEvent()
        outlineState.fileId = fileId
        outlineState.state = 3;
        Log.d(TAG, "cancelAllDownload: 2")
        EventBusService.getInstance().postEvent(outlineState)



        // When a running file is stopped, the flag is cleared so downloadNext can start the next queued file.
        if (downloadId != null) isDownloading = false
        // If a different file is still running, isDownloading is still true and this call returns
        // without starting anything.
        downloadNext()

    }

    /**
     * 暂停指定文件的下载任务
     */
    fun pauseAllDownload(fileId: String?) {
        // Same lookup as cancelling one file, but no state event is posted and downloadNext is not
        // called. After pausing a running item, the next queued item waits for a later add or
        // callback.
        val downloadId = mDownloadIdMap[fileId]
        if (downloadId == null)
        {
            //从列表删除
            var find: DownloadFileEvent? = null
            for (item in mDownloadQueue) {
                if (TextUtils.equals(item.fileId, fileId)) {
                    find = item
                    break
                }
            }
            find?.let {
                mDownloadQueue.remove(it)
            }
        }
        else{
            mDownloadManager.stopDownload(Common.getInstance().application, downloadId)
        }

    if (downloadId != null) isDownloading = false


    }

    fun setAswDownloadListener(aswDownloadListener: DownloadService.AwsDownloadListener?){
        mAswDownloadListener = aswDownloadListener
    }

    /**
     * The external listener is notified before the map entry is dropped and the next queued item
     * starts.
     */
    override fun downloadComplete(model: AwsResItemModel, fileId: String) {
        mAswDownloadListener?.downloadComplete(model,fileId)
        mDownloadIdMap.remove(fileId)
        mDownloadComplete++
        isDownloading = false
        downloadNext()
    }

    override fun downloadError(model: AwsResItemModel?, fileId: String, ex: Exception?) {
        mAswDownloadListener?.downloadError(model,fileId,ex)
        mDownloadIdMap.remove(fileId)
        // Each failure shows a toast and still counts toward mDownloadComplete, so one failed item
        // does not stall the rest of the queue.
        ToastUtils.showHintToast("下载失败")
        mDownloadComplete++
        isDownloading = false
        downloadNext()
    }

    /**
     * Progress changes no queue state; it is only forwarded.
     */
    override fun downloadProgress(
        model: AwsResItemModel,
        fileId: String,
        bytesCurrent: Long,
        bytesTotal: Long
    ) {
        mAswDownloadListener?.downloadProgress(model,fileId,bytesCurrent,bytesTotal)
    }
}
