/*
 * Sends each UploadStateEvent to every registered UploadSubscriber in turn, on the calling thread,
 * by iterating the mObservers list of the Observable base class.
 */
package com.elrolix.splanet.planet_download;

import android.database.Observable;

import com.elrolix.splanet.planet_event.UploadStateEvent;

import java.util.Iterator;

/**
 * 内部 事件发射器
 */
public class UploadObserver extends Observable<UploadSubscriber> {


    public void setUploadSate(UploadStateEvent uploadStateEvent) {
        notifyAll(uploadStateEvent);
    }

    private void notifyAll(UploadStateEvent uploadStateEvent) {
        Iterator iterator = mObservers.iterator();
        while (iterator.hasNext()) {
            UploadSubscriber uploadSubscriber = (UploadSubscriber) iterator.next();
            uploadSubscriber.onChange(uploadStateEvent);
        }
    }
}
