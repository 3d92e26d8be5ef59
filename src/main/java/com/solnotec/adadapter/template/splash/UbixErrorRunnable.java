/*
 * Posted by UbixEventForwarder.onError to hand a Ubix error to the wrapped listener on the UI
 * thread, where SplashManger's failure rules apply.
 */
package com.solnotec.adadapter.template.splash;

import com.solnotec.bean.ErrorInfo;

class UbixErrorRunnable implements Runnable {
    final UbixEventForwarder forwarder;
    final ErrorInfo info;

    UbixErrorRunnable(UbixEventForwarder fwd, ErrorInfo errorInfo) {
        this.forwarder = fwd;
        this.info = errorInfo;
    }

    @Override
    public void run() {
        if (forwarder.outer.isCanCallback(forwarder.wrappedListener)) {
            forwarder.wrappedListener.onError(info);
        }
    }
}
