/*
 * Defines a callback that receives one message of type T for each change.
 */
package com.elrolix.splanet.planet_download;

public interface AbsSubscriber<T> {
    void onChange(T message);
}
