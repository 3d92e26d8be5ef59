/*
 * Stand-in helper for the ad SDK stand-ins' show calls; no SDK's code. It puts a plain View over
 * the activity's content, reports the show at once, every click on the View, and a close when the
 * View is taken off the screen.
 */
package standin;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public final class ShownAdView {

    public interface Events {
        void onShow(View view);

        void onClick(View view);

        void onClose();
    }

    private ShownAdView() {
    }

    public static View show(Activity activity, View view, final Events events) {
        view.setBackgroundColor(Color.GRAY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                events.onClick(v);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                events.onClose();
            }
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        events.onShow(view);
        return view;
    }
}
