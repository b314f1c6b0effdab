/*
 * Keeps one shared, synchronized list of Activity instances that callers register and unregister.
 * getInstance returns a lazily created manager from Singleton. getAllActivies returns the live
 * list itself, not a copy, so a caller iterating it should synchronize on that list.
 */
package com.elrolix.splanet.planet_utils;

import android.app.Activity;

import com.elrolix.splanet.planet_base.Singleton;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ActivityLifeManager {
    private static final Singleton<ActivityLifeManager> INSTANCE = new Singleton<ActivityLifeManager>() {
        @Override
        protected ActivityLifeManager create() { return new ActivityLifeManager(); }
    };

    public static ActivityLifeManager getInstance() { return INSTANCE.get(); }

    public ActivityLifeManager() {
        this.list = Collections.synchronizedList(new LinkedList<Activity>());
    }

    private List<Activity> list;

    /**
     * Null activities are ignored and duplicates are not checked, so adding the same activity
     * twice stores it twice.
     */
    public void addActivity(Activity activity) {
        if (activity != null && list != null) {
            list.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null && list != null) {
            list.remove(activity);
        }
    }

    public List<Activity> getAllActivies() {
        return list;
    }
}
