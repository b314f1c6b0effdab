/*
 * Runs Request objects through a subclass's onProcess and routes each Response to onSuccess or
 * onFailure. load runs the work as an AsyncTask on the executor from generateExecutorService. It
 * records the task under its sequence and tag so cancel can find, remove and interrupt it, and the
 * task drops its own record after delivering the result. loadSync runs onProcess on the calling
 * thread and hands delivery to ThreadManager.runOnUi, with no record kept. Both paths end in
 * onResponse, which turns a null response into a failure.
 */
package com.elrolix.splanet.planet_base;

import android.os.AsyncTask;

import androidx.collection.SparseArrayCompat;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * Default implement of {@link Repository}
 * <p>
 * use {@link AsyncTask} for async load, {@link ThreadManager} for sync load.
 * and you can override {@link AbsRepository#generateExecutorService()} for customize task executor.
 */
public abstract class AbsRepository<Tag, Result> implements Repository<Request<Tag>, Response<Result>> {

    /**
     * default SequenceNo
     * {@link Request}s with this sequence are not loaded.
     */
    public static final int ACTION_NONE = 0x00;
    /**
     * default action
     */
    public static final int ACTION_DEFAULT = 0x01;
    /**
     * default executor capacity
     */
    public static final int EXECUTOR_CAPACITY_DEFAULT = 0x01;

    /**
     * Async {@link Request} task
     */
    private final SparseArrayCompat<HashMap<Object, DataLoaderTask>> mDataLoaderTaskList;
    /**
     * Executor mExecutor
     */
    private ExecutorService mExecutor;

    public AbsRepository() {
        mDataLoaderTaskList = new SparseArrayCompat<>();
    }

    @Override
    public final void load(Request<Tag> request) {
        // A request whose sequence is ACTION_NONE is dropped with no callback at all, not even
        // onFailure.
        if (request.mSequence == ACTION_NONE) {
            return;
        }

        findDataLoaderTask(request);

        // AsyncTask.executeOnExecutor must be called on the main thread, so load must be too.
        // onPostExecute also runs there, so the task cannot finish and look up its entry before
        // the put below has run.
        DataLoaderTask task = new DataLoaderTask(request);
        task.executeOnExecutor(getExecutorService());

        HashMap<Object, DataLoaderTask> taskHashMap = mDataLoaderTaskList.get(request.mSequence);
        if (taskHashMap == null) {
            taskHashMap = new HashMap<>();
            mDataLoaderTaskList.put(request.mSequence, taskHashMap);
        }
        // A second load with the same sequence and tag overwrites this entry without cancelling
        // the first task. Both tasks still deliver results, but cancel reaches only the newer one.
        taskHashMap.put(request.mTag, task);
    }

    @Override
    public final void loadSync(final Request<Tag> request) {
        // onProcess runs on whatever thread calls loadSync. onPreExecute is skipped on this path,
        // and nothing is recorded, so cancel cannot stop it.
        final Response<Result> response = onProcess(request);

        ThreadManager.runOnUi(new Runnable() {
            @Override
            public void run() {
                onResponse(request, response);
            }
        });
    }

    @Override
    public void onPreExecute(Request<Tag> request) {
        // do nothing.
    }

    @Override
    public abstract Response<Result> onProcess(Request<Tag> request);

    @Override
    public void onProgress(Request<Tag> res, long current, long total) {
    }

    @Override
    public abstract void onSuccess(Request<Tag> request, Response<Result> result);

    @Override
    public abstract void onFailure(Request<Tag> request, int code, String message);

    @Override
    public final boolean cancel(Request<Tag> request) {
        // onCancel runs first for every request, even one with no recorded task.
        onCancel(request);
        AbsRepository<Tag, Result>.DataLoaderTask task = findDataLoaderTask(request);
        if (task == null) {
            // No recorded task under this sequence and tag counts as a successful cancel. That
            // covers a request never loaded, already finished, run by loadSync or already
            // cancelled.
            return true;
        }
        removeDataLoaderTask(request);
        // cancel(true) interrupts the worker thread while onProcess runs, and returns false if the
        // task already completed. A cancelled AsyncTask skips onPostExecute, so no onSuccess or
        // onFailure follows.
        return task.cancel(true);
    }

    @Override
    public void cancelAll() {
    }

    private AbsRepository<Tag, Result>.DataLoaderTask findDataLoaderTask(Request<Tag> request) {
        HashMap<Object, DataLoaderTask> taskHashMap = mDataLoaderTaskList.get(request.mSequence);
        if (taskHashMap != null) {
            return taskHashMap.get(request.mTag);
        }
        return null;
    }

    private void removeDataLoaderTask(Request<Tag> request) {
        HashMap<Object, DataLoaderTask> taskHashMap = mDataLoaderTaskList.get(request.mSequence);
        if (taskHashMap != null) {
            taskHashMap.remove(request.mTag);
            if (taskHashMap.isEmpty()) {
                // Empty inner maps are dropped, so the sparse array holds only sequences that
                // still have tasks.
                mDataLoaderTaskList.remove(request.mSequence);
            }
        }
    }

    @Override
    public void onCancel(Request<Tag> request) {
        // do nothing.
    }

    protected abstract ExecutorService generateExecutorService();

    public final ExecutorService getExecutorService() {
        // The executor is created on first use and the same one is reused after that.
        if (mExecutor == null) {
            mExecutor = generateExecutorService();
        }
        return mExecutor;
    }

    private void onResponse(Request<Tag> request, Response<Result> response) {
        // A null from onProcess reaches onFailure with ERROR_CODE_NO_RESPONSE and an empty
        // message.
        if (response == null) {
            onFailure(request, Response.ERROR_CODE_NO_RESPONSE, "");
            return;
        }

        if (response.isSuccess()) {
            onSuccess(request, response);
        } else {
            onFailure(request, response.mCode, response.mMessage);
        }
    }

    private class DataLoaderTask extends AsyncTask<Object, Void, Response<Result>> {

        private final Request<Tag> mRequest;

        DataLoaderTask(Request<Tag> request) {
            mRequest = request;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AbsRepository.this.onPreExecute(mRequest);
        }

        @Override
        protected Response<Result> doInBackground(Object... params) {
            return AbsRepository.this.onProcess(mRequest);
        }

        @Override
        protected void onPostExecute(Response<Result> response) {
            super.onPostExecute(response);
            AbsRepository.this.onResponse(mRequest, response);
            // Removal comes after the callback, so the task can still be found while onSuccess or
            // onFailure runs. A cancel there returns false, because the task has already finished.
            // An earlier task with the same sequence and tag leaves the newer task's entry alone.
            if (findDataLoaderTask(mRequest) == this) {
                removeDataLoaderTask(mRequest);
            }
        }
    }
}
