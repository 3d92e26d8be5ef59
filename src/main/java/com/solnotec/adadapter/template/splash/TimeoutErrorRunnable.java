/*
 * Runs on the UI thread when LoadTimeoutTask fires and, if callbacks are still allowed, reports a
 * generic splash load failure to the listener.
 */
package com.solnotec.adadapter.template.splash;

import com.solnotec.bean.ErrorInfo;

class TimeoutErrorRunnable implements Runnable {
    final LoadTimeoutTask loadTask;

    TimeoutErrorRunnable(LoadTimeoutTask task) {
        this.loadTask = task;
    }

    @Override
    public void run() {
        if (loadTask.outer.isCanCallback(loadTask.listener)) {
            loadTask.listener.onError(new ErrorInfo(-1, "开屏广告加载失败", "", "dataError"));
        }
    }
}
