/*
 * Subscriber type that receives DownloadStateEvent messages through onChange from
 * DownloadObserver.
 */
package com.elrolix.splanet.planet_download;

import com.elrolix.splanet.planet_event.DownloadStateEvent;

public abstract class DownloadSubscriber implements AbsSubscriber<DownloadStateEvent> {
}
