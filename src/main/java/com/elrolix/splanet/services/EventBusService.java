/*
 * Holds one EventBus for the app, created on the first getInstance call, and forwards register,
 * post, delayed post and sticky calls to it. The constructor installs a bus built with the
 * EventBusIndex subscriber index as the library default. EventBus allows that only before its
 * default instance exists, so this service must be created before any EventBus.getDefault() call
 * elsewhere.
 */
package com.elrolix.splanet.services;

import androidx.annotation.NonNull;

import com.elrolix.splanet.EventBusIndex;
import com.elrolix.splanet.planet_base.Singleton;
import com.elrolix.splanet.planet_base.ThreadManager;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus封装框架（EventBus用于广播机制）
 */
public class EventBusService {

    private static final Singleton<EventBusService> INSTANCE = new Singleton<EventBusService>() {
        @Override
        protected EventBusService create() {
            return new EventBusService();
        }
    };

    private EventBus mEventBus;

    private EventBusService() {
        EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
        mEventBus = EventBus.getDefault();
    }

    public static EventBusService getInstance() {
        return INSTANCE.get();
    }

    public void register(@NonNull Object subscriber) {
        try{
            // The isRegistered check makes a second register call for the same object a no-op;
            // other failures from register are printed and swallowed.
            if (!mEventBus.isRegistered(subscriber)) {
                mEventBus.register(subscriber);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void unregister(@NonNull Object subscriber) {
        mEventBus.unregister(subscriber);
    }

    public void postEvent(@NonNull Object event) {
        mEventBus.post(event);
    }

    public void postEventDelay(@NonNull Object event, long delayMillis) {
        ThreadManager.postOnUiDelayed(() -> mEventBus.post(event), delayMillis);
    }

    public void postSticky(@NonNull Object event) {
        mEventBus.postSticky(event);
    }

    public void removeSticky(@NonNull Object event) {
        mEventBus.removeStickyEvent(event);
    }

}
