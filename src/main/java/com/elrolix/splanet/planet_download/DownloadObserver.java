/*
 * Broadcasts each DownloadStateEvent to every registered DownloadSubscriber by walking the
 * protected mObservers list of the Observable base class.
 */
package com.elrolix.splanet.planet_download;

import android.database.Observable;

import com.elrolix.splanet.planet_event.DownloadStateEvent;

import java.util.Iterator;

/**
 * 下载 事件发射器
 */
public class DownloadObserver extends Observable<DownloadSubscriber> {


    public void setUploadSate(DownloadStateEvent downloadStateEvent) {
        notifyAll(downloadStateEvent);
    }

    /**
     * Calls onChange synchronously, on the caller's thread, once for each subscriber.
     */
    private void notifyAll(DownloadStateEvent downloadStateEvent) {
        Iterator iterator = mObservers.iterator();
        while (iterator.hasNext()) {
            DownloadSubscriber downloadSubscriber = (DownloadSubscriber) iterator.next();
            downloadSubscriber.onChange(downloadStateEvent);
        }
    }
}
