/*
 * Stand-in helper shared by the ad SDK stand-ins; no SDK's code. Posts their callbacks to the main
 * thread and runs an action once a view is on screen.
 */
package standin;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class MainThread {

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public static void postDelayed(Runnable runnable, long millis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, millis);
    }

    /** Runs the action once the view is attached to a window, or soon if it already is. */
    public static void onAttach(View view, final Runnable action) {
        if (view.isAttachedToWindow()) {
            post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
