/*
 * Process-wide breadcrumb broadcaster. Callers build a Breadcrumb with BreadcrumbBuilder and pass
 * it to addBreadcrumb, which hands it to each registered listener in registration order. The
 * service keeps no breadcrumbs itself, so a listener sees only those added after it registers. Its
 * Service lifecycle hooks do nothing, and initialize just returns the same instance.
 */
package com.elrolix.splanet.planet_base;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BreadcrumbsService implements Service {
    /**
     * getInstance goes through this holder, and its create() is the only place the private
     * constructor is called.
     */
    private static final Singleton<BreadcrumbsService> INSTANCE = new Singleton<BreadcrumbsService>() {
        @Override
        protected BreadcrumbsService create() {
            return new BreadcrumbsService();
        }
    };

    /**
     * Filled by registerBreadcrumbAddedListener, and duplicates are kept, so registering one
     * listener twice delivers each breadcrumb to it twice.
     */
    private final List<OnBreadcrumbAddedListener> mOnBreadcrumbAddedListeners = new ArrayList<>();

    private BreadcrumbsService() {
        //do nothing
    }

    public static BreadcrumbsService getInstance() {
        return INSTANCE.get();
    }

    @Override
    public BreadcrumbsService initialize() {
        return this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // do nothing.
    }

    @Override
    public void onLowMemory() {
        // do nothing.
    }

    @Override
    public void onTrimMemory(int level) {
        // do nothing.
    }

    public void registerBreadcrumbAddedListener(OnBreadcrumbAddedListener listener) {
        mOnBreadcrumbAddedListeners.add(listener);
    }

    public void addBreadcrumb(Breadcrumb breadcrumb) {
        // The size is read on every pass, so a listener registered during dispatch also gets this
        // breadcrumb. Null entries, which registration accepts, are skipped.
        for (int i = 0; i < mOnBreadcrumbAddedListeners.size(); i++) {
            if (mOnBreadcrumbAddedListeners.get(i) != null) {
                mOnBreadcrumbAddedListeners.get(i).onBreadcrumbAdded(breadcrumb);
            }
        }

    }

    public interface OnBreadcrumbAddedListener {
        void onBreadcrumbAdded(Breadcrumb breadcrumb);
    }


    public static class BreadcrumbBuilder {
        private String mType;
        private int mLevel;
        private long mTimestamp;
        private String mMessage;
        private Map<String, String> mExtra;

        /**
         * Type starts as BREADCRUMB_TYPE_DEFAULT, and the timestamp is taken at creation, so a
         * builder built a minute later still carries the earlier time unless setTimestamp changes
         * it. Message and extra stay null unless set.
         */
        public BreadcrumbBuilder(int level) {
            mType = Breadcrumb.BREADCRUMB_TYPE_DEFAULT;
            mLevel = level;
            mTimestamp = System.currentTimeMillis();
        }

        public BreadcrumbBuilder setType(String type) {
            this.mType = type;
            return this;
        }

        public BreadcrumbBuilder setLevel(int level) {
            this.mLevel = level;
            return this;
        }

        public BreadcrumbBuilder setTimestamp(long timestamp) {
            this.mTimestamp = timestamp;
            return this;
        }

        public BreadcrumbBuilder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public BreadcrumbBuilder setExtra(Map<String, String> extra) {
            this.mExtra = extra;
            return this;
        }

        public Breadcrumb build() {
            // The extra map is passed by reference, so later changes the caller makes to it show
            // in the built breadcrumb.
            return new Breadcrumb(mType, mLevel, mTimestamp, mMessage, mExtra);
        }
    }

    public static class Breadcrumb {
        public static final String BREADCRUMB_TYPE_DEFAULT = "default";
        public static final String BREADCRUMB_TYPE_NAVIGATION = "navigation";
        public static final String BREADCRUMB_TYPE_NETWORK = "network";

        public static final int BREADCRUMB_LEVEL_DEBUG = 3;
        public static final int BREADCRUMB_LEVEL_INFO = 4;
        public static final int BREADCRUMB_LEVEL_ERROR = 6;
        public static final int BREADCRUMB_LEVEL_CRITICAL = 7;

        public final String mType;
        public final int mLevel;
        public final long mTimestamp;
        public final String mMessage;
        public final Map<String, String> mExtra;

        Breadcrumb(String type, int level, long timestamp, String message, Map<String, String> extra) {
            this.mType = type;
            this.mLevel = level;
            this.mTimestamp = timestamp;
            this.mMessage = message;
            this.mExtra = extra;
        }
    }
}
