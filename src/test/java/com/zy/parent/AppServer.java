package com.zy.parent;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zy.parent.utils.DataUtils;
import com.zy.stubserver.StubServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** For the tests: the server of stubs/server, with the app's server setting pointed at it. */
public final class AppServer {
    private AppServer() {
    }

    /** Starts a fresh server and stores its address as the app's server, as the app's setting does. */
    public static StubServer start() throws Exception {
        StubServer server = StubServer.start(0);
        DataUtils.setHttpUrl(server.url());
        return server;
    }

    /** Runs the main looper until the condition holds: replies come back from other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper's clock run on, as time passes on a device. */
    public static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
