/*
 * Wraps each fragment lifecycle callback, click and refresh in a method that logs the step in
 * debug builds, calls an overridable ...Impl hook, and decides what happens to any Exception the
 * hook throws. The lifecycle callbacks and onClick are final, so subclasses change behaviour only
 * through the hooks. An exception is swallowed only in non-debug builds when the global catch flag
 * from Common or this instance's mCatchError is set: it then goes to onError with code 0 and to
 * Report.report; otherwise it propagates unchanged. View creation first asks internalCreateView
 * and falls back to onCreateViewImpl when that returns null.
 */
package com.elrolix.splanet.planet_mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ErrorHandler;
import com.elrolix.splanet.planet_base.LogHelper;
import com.elrolix.splanet.planet_base.RefreshHandler;
import com.elrolix.splanet.planet_base.Report;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.services.EventBusService;

public class SafeFragment extends Fragment implements ErrorHandler,
        RefreshHandler, View.OnClickListener {
    /**
     * Read once when the class is initialised, so the value is fixed for the process and every
     * instance shares it.
     */
    private static final boolean DEBUG = Common.getInstance().isDebug();
    /**
     * Lifecycle logging follows the debug flag exactly; in debug builds every callback is logged
     * and no hook exception is ever swallowed.
     */
    private static final boolean DEBUG_LIFE_CYCLE = SafeFragment.DEBUG;
    private static final String TAG = "mvvm.fragment.base";
    /**
     * Log lines combine the class simple name and the callback, e.g. "MyFragment:onStart".
     */
    private static final String FORMAT = "%s:%s";
    /**
     * Per-instance opt-in to swallowing hook exceptions, OR-ed with the global flag; it has no
     * effect in debug builds.
     */
    private boolean mCatchError = false;

    /**
     * Default click handling: a view with id R.id.icon_stop posts a sticky DownloadFileEvent built
     * from 1, two nulls and two empty strings; any other id does nothing. onClick ignores the
     * boolean result, so overrides should call super to keep the stop behaviour.
     */
    public boolean onClickImpl(View v) {
        int id = v.getId();
        if (id == R.id.icon_stop) {
            DownloadFileEvent event = new DownloadFileEvent(1, null, null, "", "");
            EventBusService.getInstance().postSticky(event);
        }
        return false;
    }

    /**
     * The flag is read only when an exception is caught, so a change applies from the next failure
     * onward.
     */
    public void enableCatchError(boolean catchError) {
        mCatchError = catchError;
    }

    @Override
    public final void onAttach(Context context) {
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onAttach");
        }
        try {
            onAttachImpl(context);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                // Example: release build, global flag off, enableCatchError(true) called earlier:
                // the exception stops here, onError(0, e) runs, Report.report records it under
                // TAG, and super.onAttach still runs afterwards.
                onError(0, e);
                Report.report(TAG, e);
            } else {
                // Rethrowing e needs no throws clause because the try body throws no checked
                // exceptions, so e can only be unchecked here.
                throw e;
            }
        }
        super.onAttach(context);
    }

    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        // Unlike the Context overload, super runs first and the Activity overload of the hook is
        // called.
        super.onAttach(activity);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onAttach Activity");
        }
        try {
            onAttachImpl(activity);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onCreateAnimation");
        }
        try {
            return onCreateAnimationImpl(transit, enter, nextAnim);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
                // A swallowed failure returns null, the same value the default
                // onCreateAnimationImpl returns.
                return null;
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // From here on super runs before the hook, so each hook sees the state the framework has
        // just set up.
        super.onCreate(savedInstanceState);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onCreate");
        }
        try {
            onCreateImpl(savedInstanceState);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onCreateView");
        }
        try {
            View v;
            // internalCreateView is given null as the root; a non-null result is returned directly
            // and onCreateViewImpl is not called from here, though an override may call it itself.
            if ((v = internalCreateView(null, inflater, container, savedInstanceState)) != null) {
                return v;
            }
            return onCreateViewImpl(inflater, container, savedInstanceState);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
                // A swallowed failure yields a null view, as if the fragment had no UI.
                return null;
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onViewCreated");
        }
        try {
            onViewCreatedImpl(view, savedInstanceState);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onActivityCreated");
        }
        try {
            onActivityCreatedImpl(savedInstanceState);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onStart");
        }
        try {
            onStartImpl();
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onResume");
        }
        try {
            onResumeImpl();
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (DEBUG_LIFE_CYCLE) {
            // The new value is part of the log line, e.g. "MyFragment:setUserVisibleHint true".
            LogHelper.d(FORMAT, getClass().getSimpleName(),
                    "setUserVisibleHint " + isVisibleToUser);
        }
        try {
            setUserVisibleHintImpl(isVisibleToUser);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (DEBUG_LIFE_CYCLE) {
            // Logged with the new state, e.g. "MyFragment:onHiddenChanged true".
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onHiddenChanged " + hidden);
        }
        try {
            onHiddenChangedImpl(hidden);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onPause");
        }
        try {
            onPauseImpl();
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onStop");
        }
        try {
            onStopImpl();
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // The hook runs after super.onDestroyView, so overrides should clear references rather
        // than rely on the view still being in place.
        super.onDestroyView();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onDestroyView");
        }
        try {
            onDestroyViewImpl();
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onDestroy");
        }
        try {
            onDestroyImpl();
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.d(FORMAT, getClass().getSimpleName(), "onDetach");
        }
        try {
            onDetachImpl();
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Clicks are not logged, and the result of onClickImpl is discarded.
        try {
            onClickImpl(v);
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public void onRefresh() {
        try {
            onRefreshImpl();
        } catch (Exception e) {
            if (!SafeFragment.DEBUG
                    && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                onError(0, e);
                Report.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public void onError(int code, Throwable e) {
    }

    /**
     * Package-private extension point used by onCreateView before onCreateViewImpl; null means
     * fall back. SafeFragment passes a null rootView, letting overrides build or wrap the content
     * view themselves.
     */
    View internalCreateView(View rootView, LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        return null;
    }

    /**
     * The default hooks do nothing or return null; overrides run inside the wrappers above, so
     * anything they throw goes through the catch decision.
     */
    public void onAttachImpl(Context context) {

    }

    @Deprecated
    public void onAttachImpl(Activity activity) {

    }

    public Animation onCreateAnimationImpl(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void onCreateImpl(@Nullable Bundle savedInstanceState) {

    }

    public View onCreateViewImpl(LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        // With this default and a null from internalCreateView, the fragment ends up with no view.
        return null;
    }

    public void onViewCreatedImpl(View view, @Nullable Bundle savedInstanceState) {

    }

    public void onActivityCreatedImpl(@Nullable Bundle savedInstanceState) {

    }

    public void onStartImpl() {

    }

    public void onResumeImpl() {

    }

    public void setUserVisibleHintImpl(boolean isVisibleToUser) {

    }

    public void onHiddenChangedImpl(boolean hidden) {

    }

    public void onPauseImpl() {

    }

    public void onStopImpl() {

    }

    public void onDestroyViewImpl() {

    }

    public void onDestroyImpl() {
    }

    public void onDetachImpl() {
    }

    public void onRefreshImpl() {
    }
}
