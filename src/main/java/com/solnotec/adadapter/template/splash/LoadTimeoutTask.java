package com.solnotec.adadapter.template.splash;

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
        if (outer.mActivity != null) {
            outer.mActivity.runOnUiThread(new TimeoutErrorRunnable(this));
        }
    }
}
