package com.solnotec.adadapter.template.splash;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Runs on the Timer thread and posts the timeout error to the UI thread. It does nothing once the
 * activity has been cleared.
 */
class LoadTimeoutTask extends TimerTask {
    final SplashManger outer;
    final SplashEventListener listener;

    LoadTimeoutTask(SplashManger mgr, SplashEventListener listener) {
        this.outer = mgr;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Read once: onDestroy may clear the field on the UI thread between two reads.
        Activity activity = outer.mActivity;
        if (activity != null) {
            activity.runOnUiThread(new TimeoutErrorRunnable(this));
        }
    }
}
