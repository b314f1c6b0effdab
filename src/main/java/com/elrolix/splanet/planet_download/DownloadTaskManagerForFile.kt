/*
 * Runs file downloads one at a time and decrypts downloaded files. addDownloadTask(event) queues
 * the event and calls downloadNext, which starts the head entry through DownloadService with this
 * object as listener. The downloadComplete and downloadError callbacks clear isDownloading and
 * start the next entry, so each finished transfer starts the following one. mDownloadIdMap links
 * file ids to DownloadService ids, so a single cancel can stop a running transfer or drop a queued
 * one. The decode methods load the stored record through DaoUtil on a coroutine and report to the
 * callback on the main thread.
 */
package com.elrolix.splanet.planet_download

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.elrolix.splanet.planet_base.Common
import com.elrolix.splanet.planet_base.Singleton
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils
import com.elrolix.splanet.planet_event.DownloadFileEvent
import com.elrolix.splanet.planet_event.DownloadStateEvent
import com.elrolix.splanet.planet_login.LoginManager
import com.elrolix.splanet.planet_model.AwsResItemModel
import com.elrolix.splanet.planet_service.ShareGroupInfoManager
import com.elrolix.splanet.planet_utils.DaoUtil
import com.elrolix.splanet.planet_utils.ToastUtils
import com.elrolix.splanet.services.EventBusService
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The one instance, from getInstance, is the listener for every queued transfer and passes each
 * callback on to mAswDownloadListener when one is set.
 */
class DownloadTaskManagerForFile private constructor() : DownloadService.AwsDownloadListener {
    val TAG = "DownloadTaskManager"
    private val mDownloadManager: DownloadService = DownloadService()
    private val mDownloadObserver = DownloadObserver()
    /**
     * poll in downloadNext takes from the head, so tasks run first in, first out.
     */
    private val mDownloadQueue = LinkedList<DownloadFileEvent>()
    /**
     * A repeated fileId overwrites the earlier id; entries are removed on completion, error or
     * single cancel.
     */
    private val mDownloadIdMap: MutableMap<String, Int> = HashMap()
    /**
     * Gate that stops downloadNext from starting a second transfer while one runs.
     */
    private var isDownloading = false
    /**
     * With mDownloadComplete, counts the current batch: add three files and finish two and the
     * counters read 2 of 3; when the last ends, downloadNext finds the queue empty and resets both
     * to 0.
     */
    private var mDownloadTotal = 0
    private var mDownloadComplete = 0
    private var mAswDownloadListener: DownloadService.AwsDownloadListener? = null

    companion object {
        private val INSTANCE = object : Singleton<DownloadTaskManagerForFile>() {
            override fun create(): DownloadTaskManagerForFile {
                return DownloadTaskManagerForFile()
            }
        }

        @JvmStatic
        fun getInstance(): DownloadTaskManagerForFile = INSTANCE.get()

    }


    /**
     * 添加到下载队列
     */
    fun addDownloadTask(event: DownloadFileEvent) {
        mDownloadQueue.add(event)
        // Counted when queued, even if downloadNext returns at once because a transfer is running.
        mDownloadTotal++
        downloadNext()
    }

    /**
     * 下载下一个文件
     */
    @Synchronized
    private fun downloadNext() {
        // Synchronized on this instance, so two callers cannot both pass the isDownloading check.
        if (isDownloading)
            return
        isDownloading = true
        // A null poll means the queue is empty, which ends the batch.
        val downloadData = mDownloadQueue.poll()
        if (downloadData != null) {
            // Passing this as listener routes completion and error to the overrides below.
            val downloadID = addDownloadTask(downloadData, this)
            mDownloadIdMap[downloadData.fileId] = downloadID

        } else {
            isDownloading = false
            mDownloadComplete = 0
            mDownloadTotal = 0
        }

    }


    /**
     * Runs on the IO dispatcher and never calls back when there is no record or its path is empty.
     * A saved decodeFilePath is returned with macf without decrypting; otherwise the owner keys
     * from LoginManager are tried with qf, then the file's group keys.
     */
    fun decodeFileByOwner(fileId: String, qf: String, callback: ((Boolean, Array<String>) -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            DaoUtil.getInstance().queryDownloadFileInfoById(fileId)?.let { data ->
                if (!TextUtils.isEmpty(data.path)) {
                    // 已解密过，直接返回解密后的路径
                    if (!data.decodeFilePath.isNullOrEmpty()) {
                        decodeSuc(arrayOf(data.macf, data.decodeFilePath), callback)
                    } else {
                        //owner 秘钥解密
                        val userId = LoginManager.getInstance().userId
                        val pin = LoginManager.getInstance().pin
                        val qu = LoginManager.getInstance().qu
                        PlanetEncryptUtils.decodeFile(
                            data.path,
                            userId,
                            pin,
                            qu,
                            qf
                        ).also {
                            // A null result means owner decryption failed; on success index 1 is
                            // saved so the next call takes the cached branch.
                            if (it != null) {
                                data.decodeFilePath = it[1]
                                // save
                                DaoUtil.getInstance().updateDownloadFileInfo(
                                    data
                                )
                                LogUtils.d("解密成功${data.decodeFilePath}")
                                decodeSuc(it, callback)
                            } else {

                                //group 秘钥解密

                                val groupInfo = ShareGroupInfoManager.getInstance().getGroupInfoForFileIdBySync(fileId)
                                // The group fallback runs only when group info exists and both qug
                                // and the record's qfsg are non-empty; otherwise ss stays null and
                                // the callback gets false with an empty array.
                                var ss: Array<String>? = null
                                if (groupInfo != null && !TextUtils.isEmpty(groupInfo.qug) && !TextUtils.isEmpty(data.qfsg)) {
                                    ss = PlanetEncryptUtils.decryptQfFromGroup(
                                        data.path,
                                        groupInfo.gid,
                                        groupInfo.qug,
                                        data.qfsg
                                    )
                                }

                                if (ss != null) {
                                    decodeSuc(ss, callback)
                                } else {
                                    decodeFail(emptyArray(), callback)
                                }

                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The callback runs on the main dispatcher; a null callback is skipped.
     */
    private suspend fun decodeSuc(strings: Array<String>, callback: ((Boolean, Array<String>) -> Unit)?) {
        callback?.let {
            withContext(Dispatchers.Main) {
                it.invoke(true, strings)
            }
        }

    }

    private suspend fun decodeFail(strings: Array<String>, callback: ((Boolean, Array<String>) -> Unit)?) {
        callback?.let {
            withContext(Dispatchers.Main) {
                it.invoke(false, strings)
            }
        }
    }

    /**
     * Uses group keys given by the caller. GlobalScope.launch with no dispatcher runs on
     * Dispatchers.Default. A missing record or empty path ends with no callback.
     */
    fun decodeFileByGroup(
        fileId: String,
        gid: String,
        qug: String,
        qfsg: String,
        callback: ((Boolean, Array<String>) -> Unit)? = null
    ) {
        GlobalScope.launch {
            DaoUtil.getInstance().queryDownloadFileInfoById(fileId)?.let { data ->
                if (!TextUtils.isEmpty(data.path)) {
                    val ss = PlanetEncryptUtils.decryptQfFromGroup(
                        data.path,
                        gid,
                        qug,
                        qfsg
                    )
                    if (ss != null) {
                        data.decodeFilePath = ss[1]
                        // save data
                        DaoUtil.getInstance().updateDownloadFileInfo(
                            data
                        )
                        LogUtils.d("群组文件解密成功${data.decodeFilePath}")
                        callback?.let {
                            withContext(Dispatchers.Main) {
                                it.invoke(true, ss)
                            }
                        }

                    } else {
                        callback?.let {
                            withContext(Dispatchers.Main) {
                                it.invoke(false, emptyArray())
                            }
                        }
                    }


                }
            }

        }
    }


    /**
     * 根据文件id添加一个下载任务
     */
    fun addDownloadTask(event: DownloadFileEvent, listener: DownloadService.AwsDownloadListener): Int {
        // Starts the transfer at once, outside the queue and the isDownloading gate, and records
        // the id so cancelAllDownload(fileId) can stop it.
        val downloadID = mDownloadManager.download(
            event.credentialsModel, event.awsResItemModel, event.fileId,
            event.srcPath, event.displayName, event.parentId, listener, event.action
        )
        mDownloadIdMap[event.fileId] = downloadID
        return downloadID
    }

    fun registerDownloadSubscriber(subscriber: DownloadSubscriber) {
        mDownloadObserver.registerObserver(subscriber)
    }

    fun unRegisterDownloadSubscriber(subscriber: DownloadSubscriber) {
        mDownloadObserver.unregisterObserver(subscriber)
    }


    /**
     * Stops every transfer and empties the queue, resets the counters and the gate, then posts a
     * DownloadStateEvent with state 4 and no fileId.
     */
    fun cancelAllDownload() {
        mDownloadManager.stopDownload(Common.getInstance().application as Context)
        mDownloadQueue.clear()
        mDownloadComplete = 0
        mDownloadTotal = 0
        isDownloading = false
        val event = DownloadStateEvent()
        event.apply {
            state = 4
        }
        EventBusService.getInstance().postEvent(event)
    }

    fun cancelAllDownload(fileId: String) {
        // A non-null id means the file is running; null means it may still be waiting in the
        // queue.
        val runningId = mDownloadIdMap.remove(fileId)
        runningId?.let {
            mDownloadManager.stopDownload(Common.getInstance().application as Context, it)
        } ?: run {
            // The queue has no lookup by id, so it is scanned and only the first match is removed.
            var event: DownloadFileEvent? = null
            for (item in mDownloadQueue) {
                if (TextUtils.equals(item.fileId, fileId)) {
                    event = item
                    break
                }
            }
            event?.let {
                mDownloadQueue.remove(it)
            }
        }

        // Posted with state 3 whether or not anything was found.
        val downloadEvent = DownloadStateEvent()
        downloadEvent.apply {
            this.fileId = fileId
            state = 3
        }
        EventBusService.getInstance().postEvent(downloadEvent)
        // Only stopping the running transfer reopens the gate and starts the next queued file;
        // removing a queued file leaves the current one running.
        if (runningId != null) {
            isDownloading = false
            downloadNext()
        }
    }

    fun setAswDownloadListener(aswDownloadListener: DownloadService.AwsDownloadListener) {
        mAswDownloadListener = aswDownloadListener
    }

    override fun downloadComplete(model: AwsResItemModel, fileId: String) {
        mAswDownloadListener?.downloadComplete(model, fileId)
        mDownloadIdMap.remove(fileId)
        mDownloadComplete++
        isDownloading = false
        downloadNext()
    }

    /**
     * An error counts toward mDownloadComplete like a success and still advances the queue, so one
     * failure does not hold up the files behind it.
     */
    override fun downloadError(model: AwsResItemModel?, fileId: String, ex: Exception?) {
        mAswDownloadListener?.downloadError(model, fileId, ex)
        ToastUtils.showHintToast("下载失败")
        mDownloadIdMap.remove(fileId)
        mDownloadComplete++
        isDownloading = false
        downloadNext()
    }

    /**
     * Progress is only passed on and changes no queue state.
     */
    override fun downloadProgress(model: AwsResItemModel, fileId: String, bytesCurrent: Long, bytesTotal: Long) {
        mAswDownloadListener?.downloadProgress(model, fileId, bytesCurrent, bytesTotal)
    }


}
