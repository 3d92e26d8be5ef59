package com.evvolin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evvolin.network.EventReporter;
import com.evvolin.util.AndroidUtils;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/** Waiting for the stand-in server's answers, a fresh EventReporter, a dead address. */
public class TestSupport {
    /** Runs the main looper until the condition holds (answers from the stand-in come from other threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /**
     * A new EventReporter on this test's context (the shared one keeps the first context it got),
     * and no earlier click (each test's clock starts anew).
     */
    public static EventReporter freshReporter(Context context) throws Exception {
        Field instance = EventReporter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EventReporter.reportedKeys.clear();
        Field lastClickTime = AndroidUtils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.set(null, 0L);
        AndroidUtils.context = context.getApplicationContext();
        return EventReporter.getInstance(context);
    }

    /** An address where nothing listens. */
    public static String deadUrl(String path) throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + path;
        }
    }
}
