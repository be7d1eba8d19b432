/*
 * Holds its target only through a WeakReference. Subclasses implement the versions of
 * doInBackground and onPostExecute that take the target, and these run only while the target is
 * still reachable. Otherwise the background step returns null and the result is dropped.
 */
package com.lt.myapplication.base;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/** A weak referenced {@link AsyncTask}.
 */
public abstract class BaseWeakAsyncTask<Params, Progress, Result, WeakTarget> extends AsyncTask<Params, Progress, Result> {
    protected WeakReference<WeakTarget> mTarget;

    public BaseWeakAsyncTask(WeakTarget target) {
        mTarget = new WeakReference<>(target);
    }

    @Override
    protected Result doInBackground(Params... params) {
        WeakTarget target = mTarget.get();
        if (target != null) {
            return doInBackground(target, params);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Result result) {
        // The target is looked up again here because it may be collected between the background
        // step and this one.
        WeakTarget target = mTarget.get();
        if (target != null) {
            onPostExecute(target, result);
        }
    }

    protected abstract Result doInBackground(WeakTarget target, Params... params);
    protected abstract void onPostExecute(WeakTarget target, Result result);
}
