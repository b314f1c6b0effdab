package com.elrolix.splanet.planet_base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A BroadcastReceiver that keeps the receiving Context and implements the Error reporting interface.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver implements ErrorHandler {
    /** Debug logging controls */
    private static final boolean DEBUG = Common.getInstance().isDebug();
    /**
     * Tag attached to every error this receiver reports.
     */
    private static final String TAG = "base.broadcast";

    /** the Context of the last received broadcast. */
    private Context mContext;

    /** Signals to catch errors instead of rethrowing them; subclasses may set mCatchError, so this is not private */
    protected boolean mCatchError = false;

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // The context is stored before onReceiveImpl so onError can still forward to it if
            // onReceiveImpl throws.
            mContext = context;
            onReceiveImpl(context, intent);
        } catch (Throwable error) {
            // reports the error when error catching is enabled and not in debug-mode
            if (!DEBUG && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                // The error is reported and then passed to onError with code 0, and the broadcast
                // finishes without rethrowing. In debug builds the error is always rethrown.
                Report.report(TAG, error);
                onError(0, error);
            } else {
                // rethrows the error otherwise
                throw error;
            }
        }
    }

    /**
     * <p>
     * like {@link android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)},
     * but errors thrown here can be caught and reported.
     * </p>
     *
     * @param context the broadcast receiver's context.
     * @param intent  the received intent
     */
    protected abstract void onReceiveImpl(Context context, Intent intent);

    /**
     * Forwarding always passes code 0, whatever errorCode was received.
     */
    @Override
    public void onError(int errorCode, Throwable e) {
        // forwards the Error to the context, if it can handle the Error
        if (mContext instanceof ErrorHandler) {
            ((ErrorHandler) mContext).onError(0, e);
        }
    }
}
