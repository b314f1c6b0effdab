/*
 * Runs file downloads one at a time through a DownloadService and decrypts downloaded files with
 * PlanetEncryptUtils. Queued events wait in mDownloadQueue, and downloadNext starts the head with
 * this class as listener, so each completion or error callback clears isDownloading and starts the
 * next. mDownloadIdMap links each fileId to its service id, which lets pause and cancel tell a
 * running file from a queued one. Decryption runs in GlobalScope coroutines, reads the stored
 * record by fileId through DaoUtil, and returns results on the main thread.
 */
package com.elrolix.splanet.planet_download

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.elrolix.splanet.planet_base.Common
import com.elrolix.splanet.planet_base.Singleton
import com.elrolix.splanet.planet_download.DownloadService.AwsDownloadListener
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils
import com.elrolix.splanet.planet_event.DownloadFileEvent
import com.elrolix.splanet.planet_event.DownloadStateEvent
import com.elrolix.splanet.planet_login.LoginManager
import com.elrolix.splanet.planet_model.AwsResItemModel
import com.elrolix.splanet.planet_service.ShareGroupInfoManager
import com.elrolix.splanet.planet_utils.DaoUtil
import com.elrolix.splanet.planet_utils.ToastUtils
import com.elrolix.splanet.services.EventBusService
import java.util.HashMap
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so the only instance comes from the companion's instance property.
 */
class DownloadTaskManager private constructor() : AwsDownloadListener {
    val TAG = "DownloadTaskManager"
    /**
     * Outside listener that receives every progress, completion and error callback; when it is
     * null nothing is forwarded.
     */
    private var mAswDownloadListener: AwsDownloadListener? = null
    private val mDownloadManager = DownloadService()
    private val mDownloadObserver = DownloadObserver()
    /**
     * Events waiting to start; the head is polled first, so downloads begin in the order they were
     * added.
     */
    private val mDownloadQueue = LinkedList<DownloadFileEvent>()
    /**
     * fileId to the id returned by DownloadService; an entry is removed on completion or error.
     */
    private val mDownloadIdMap: MutableMap<String, Int> = HashMap()
    /**
     * Both counters return to zero when the queue is found empty or everything is cancelled;
     * errors also increment mDownloadComplete.
     */
    private var mDownloadComplete = 0
    private var mDownloadTotal = 0
    /**
     * Gate that keeps at most one queued download running; downloadNext sets it, and callbacks,
     * pause and cancel clear it.
     */
    private var isDownloading = false

    /**
     * Adding while idle starts the event at once; adding while busy only queues it and raises the
     * total, e.g. a second add makes mDownloadTotal 2 and downloadNext returns early.
     */
    fun addDownloadTask(downloadFileEvent: DownloadFileEvent) {
        mDownloadQueue.add(downloadFileEvent)
        mDownloadTotal++
        downloadNext()
    }

    /**
     * The check and set of isDownloading happen under the instance lock, so two callers cannot
     * both start a download.
     */
    @Synchronized
    private fun downloadNext() {
        if (isDownloading) return
        isDownloading = true

        val downloadFileEvent = mDownloadQueue.poll()
        if (downloadFileEvent != null) {
            // Passing this as listener routes downloadComplete and downloadError back here, which
            // keeps the chain going; fileId must be non-null or the !! throws.
            val downloadId = addDownloadTask(downloadFileEvent, this)
            mDownloadIdMap[downloadFileEvent.fileId!!] = downloadId
        } else {
            // Queue empty: the flag clears and the counters restart from zero for the next batch.
            isDownloading = false
            mDownloadTotal = 0
            mDownloadComplete = 0
        }
    }

    /**
     * 普通文件解密
     * 解密后的源文件路径存储在model的decodeFilePath
     */
    fun decodeFileByOwner(fileId: String, qf: String, callback: ((Boolean, Array<String>) -> Unit)? = null) {
        // Runs on the IO dispatcher; a missing record or empty path ends the coroutine without
        // calling the callback.
        GlobalScope.launch(Dispatchers.IO) {
            val downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileId)
            if (downloadFileInfo == null) {
                return@launch
            }
            if (TextUtils.isEmpty(downloadFileInfo.path)) {
                return@launch
            }
            // Already decrypted earlier: the stored key file and decoded path are returned without
            // decrypting again.
            if (!(downloadFileInfo.decodeFilePath.isNullOrEmpty())) {
                val macf = arrayOf(downloadFileInfo.macf, downloadFileInfo.decodeFilePath)
                decodeSuc(macf, callback)
                return@launch
            }

            //返回的mac文件地址数组，第一个为key文件，第二个为解密好的源文件
            val files = PlanetEncryptUtils.decodeFile(
                    downloadFileInfo.path,
                    LoginManager.getInstance().userId,
                    LoginManager.getInstance().pin,
                    LoginManager.getInstance().qu,
                    qf
            )
            // files[1] is the decoded source file; saving it to the record makes later calls take
            // the cached branch above.
            if (files != null) {
                downloadFileInfo.decodeFilePath = files[1]
                DaoUtil.getInstance().updateDownloadFileInfo(downloadFileInfo)
                LogUtils.d("解密成功" + downloadFileInfo.decodeFilePath)
                decodeSuc(files, callback)
            } else {
                // Owner decryption returned null, so the group the file is shared in is looked up
                // synchronously as a fallback.
                val groupInfo = ShareGroupInfoManager.getInstance().getGroupInfoForFileIdBySync(fileId)

                // Group decryption is tried only with a group whose qug is non-empty and a record
                // whose qfsg is non-empty; otherwise the result is null.
                val decryptQfFromGroup = if ((groupInfo != null)
                        && (!TextUtils.isEmpty(groupInfo.qug))
                        && (!TextUtils.isEmpty(downloadFileInfo.qfsg))
                ) {
                    PlanetEncryptUtils.decryptQfFromGroup(downloadFileInfo.path, groupInfo.gid, groupInfo.qug, downloadFileInfo.qfsg)
                } else null

                // Unlike the owner branch, this result is not written to decodeFilePath, so a
                // later call decrypts again.
                if (decryptQfFromGroup != null) {
                    decodeSuc(decryptQfFromGroup, callback)
                } else {
                    decodeFail(arrayOf(), callback)
                }
            }
        }
    }

    /**
     * 群组文件解密
     * 解密后的源文件路径存储在model的decodeFilePath
     */
    fun decodeFileByGroup(fileId: String, gid: String, qug: String, qfsg: String, callback: ((Boolean, Array<String>) -> Unit)? = null) {
        // No dispatcher is given, so this runs on Dispatchers.Default; a missing record or path
        // ends it without a callback.
        GlobalScope.launch {
            val downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileId)
            if (downloadFileInfo == null) {
                return@launch
            }
            if (TextUtils.isEmpty(downloadFileInfo.path)) {
                return@launch
            }
            val files = PlanetEncryptUtils.decryptQfFromGroup(downloadFileInfo.path, gid, qug, qfsg)
            if (files != null) {
                // Storing files[1] means a later decodeFileByOwner for the same fileId returns
                // this path from its cached branch.
                downloadFileInfo.decodeFilePath = files[1]
                DaoUtil.getInstance().updateDownloadFileInfo(downloadFileInfo)
                LogUtils.d("群组文件解密成功" + downloadFileInfo.decodeFilePath)
                callback?.let {
                    withContext(Dispatchers.Main) {
                        it.invoke(true, files)
                    }
                }
            } else {
                callback?.let {
                    withContext(Dispatchers.Main) {
                        it.invoke(false, arrayOf())
                    }
                }
            }
        }
    }

    /**
     * 添加文件下载
     */
    fun addDownloadTask(downloadFileEvent: DownloadFileEvent, downListener: AwsDownloadListener): Int {
        // Starts the transfer directly with the given listener, bypassing the queue and the
        // isDownloading gate.
        val downloadId = mDownloadManager.download(downloadFileEvent.credentialsModel, downloadFileEvent.awsResItemModel, downloadFileEvent.fileId, downloadFileEvent.srcPath,
            downloadFileEvent.displayName, downloadFileEvent.parentId, downListener, downloadFileEvent.action)
        mDownloadIdMap[downloadFileEvent.fileId!!] = downloadId
        return downloadId
    }

    /**
     * 注册下载监听
     */
    fun registerDownloadSubscriber(downloadSubscriber: DownloadSubscriber) {
        mDownloadObserver.registerObserver(downloadSubscriber)
    }

    /**
     * 移除下载监听
     */
    fun unRegisterDownloadSubscriber(downloadSubscriber: DownloadSubscriber) {
        mDownloadObserver.unregisterObserver(downloadSubscriber)
    }

    /**
     * Stops every transfer in the service, empties the queue, resets counters and flag, then posts
     * a state 4 event.
     */
    fun cancelAllDownload() {
        mDownloadManager.stopDownload(Common.getInstance().application)
        mDownloadQueue.clear()
        mDownloadComplete = 0
        mDownloadTotal = 0
        isDownloading = false
        val downloadStateEvent = DownloadStateEvent()
        downloadStateEvent.state = 4
        EventBusService.getInstance().postEvent(downloadStateEvent)
    }

    /**
     * A fileId with no service id is treated as queued and removed; a running one is stopped and
     * the flag cleared, but nothing else starts here.
     */
    fun pauseAllDownload(fileId: String?) {
        val downloadId = mDownloadIdMap[fileId]
        if (downloadId == null) {
            var target: DownloadFileEvent? = null
            for (e in mDownloadQueue) {
                if (TextUtils.equals(e.fileId, fileId)) {
                    target = e
                    break
                }
            }
            if (target != null) {
                mDownloadQueue.remove(target)
            }
        } else {
            mDownloadManager.stopDownload(Common.getInstance().application, downloadId)
            isDownloading = false
        }
    }

    /**
     * The queue is checked first, so a queued file is only removed; the running transfer is
     * stopped only when the file is not queued. A state 3 event is posted either way.
     */
    fun cancelAllDownload(fileId: String?) {
        val downloadId = mDownloadIdMap[fileId]
        var target: DownloadFileEvent? = null
        for (e in mDownloadQueue) {
            if (TextUtils.equals(e.fileId, fileId)) {
                target = e
                break
            }
        }
        if (target != null) {
            mDownloadQueue.remove(target)
        } else if (downloadId != null) {
            mDownloadManager.stopDownload(Common.getInstance().application, downloadId)
            isDownloading = false
        }
        //取消当前下载任务
        val downloadStateEvent = DownloadStateEvent()
        downloadStateEvent.fileId = fileId
        downloadStateEvent.state = 3
        EventBusService.getInstance().postEvent(downloadStateEvent)

        // After cancelling the running file the flag is clear, so the next queued event starts
        // here; if something is still running this returns at once.
        downloadNext() //继续下载下一个

    }

    /**
     * Passing null stops forwarding of callbacks.
     */
    fun setAswDownloadListener(aswDownloadListener: AwsDownloadListener?) {
        mAswDownloadListener = aswDownloadListener
    }

    /**
     * Forwards first, then frees the slot and advances; e.g. with total 3 and complete 1, this
     * makes complete 2 and polls the next event.
     */
    override fun downloadComplete(awsResItemModel: AwsResItemModel, fileId: String) {
        if (mAswDownloadListener != null) {
            mAswDownloadListener!!.downloadComplete(awsResItemModel, fileId)
        }
        mDownloadIdMap.remove(fileId)
        mDownloadComplete++
        isDownloading = false

        downloadNext()
    }

    /**
     * Same bookkeeping as completion plus a toast, so a failed file does not stall the queue.
     */
    override fun downloadError(awsResItemModel: AwsResItemModel?, fileId: String, ex: Exception?) {
        if (mAswDownloadListener != null) {
            mAswDownloadListener!!.downloadError(awsResItemModel, fileId, ex)
        }
        ToastUtils.showHintToast("下载失败")
        mDownloadIdMap.remove(fileId)
        mDownloadComplete++
        isDownloading = false

        downloadNext()
    }

    /**
     * Only forwards progress; queue state is unchanged.
     */
    override fun downloadProgress(awsResItemModel: AwsResItemModel, fileId: String, current: Long, total: Long) {
        if (mAswDownloadListener != null) {
            mAswDownloadListener!!.downloadProgress(awsResItemModel, fileId, current, total)
        }
    }

    /**
     * Does nothing without a callback; otherwise invokes it on the main thread with true.
     */
    internal suspend fun decodeSuc(arrayOf: Array<String>, callback: ((Boolean, Array<String>) -> Unit)?) {
        if (callback == null) {
            return
        }
        withContext(Dispatchers.Main) {
            callback.invoke(true, arrayOf)
        }
    }

    /**
     * Same as decodeSuc but reports false, with the empty array the callers pass.
     */
    internal suspend fun decodeFail(arrayOf: Array<String>, callback: ((Boolean, Array<String>) -> Unit)?) {
        if (callback == null) {
            return
        }
        withContext(Dispatchers.Main) {
            callback.invoke(false, arrayOf)
        }
    }

    companion object {
        /**
         * The only place the private constructor is called.
         */
        private val INSTANCE = object : Singleton<DownloadTaskManager>() {
            override fun create(): DownloadTaskManager {
                return DownloadTaskManager()
            }
        }
        /**
         * Lets Java callers use DownloadTaskManager.getInstance().
         */
        @JvmStatic
        val instance: DownloadTaskManager
            get() = INSTANCE.get()
    }
}
