/*
 * Subscriber type that receives UploadStateEvent messages through onChange from UploadObserver.
 */
package com.elrolix.splanet.planet_download;

import com.elrolix.splanet.planet_event.UploadStateEvent;

public abstract class UploadSubscriber implements AbsSubscriber<UploadStateEvent> {
}
