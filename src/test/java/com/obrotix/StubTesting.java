package com.obrotix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;

import java.time.Duration;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

/**
 * Shared test steps against the stand-in backend. Call {@link #server()} first in each test (it
 * starts the stand-in, which points ApiClient at it, and reseeds its data).
 */
public final class StubTesting {

    private StubTesting() {
    }

    /**
     * The running stand-in backend with freshly seeded data. Also turns ButterKnife's click
     * debouncing back on: it is a static flag that only a main-looper message resets, so a test
     * that ends right after a click would leave later tests' clicks ignored.
     */
    public static StubServer server() {
        StubServer server = StubServer.get();
        server.reset();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * Lets the stand-in answer and the main looper run the callbacks until the condition holds;
     * fails after ten seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /**
     * Logs the user with this phone in on the stand-in (made if new) and stores the answer in
     * AppSession as LoginActivity does. Returns the stored user.
     */
    public static UserModel loginAs(Context context, String phone) {
        JsonObject answer = StubServer.get().loginUser(phone);
        UserModel user = new Gson().fromJson(answer, UserModel.class);
        AppSession.getInstance(context).setUser(user);
        AppSession.getInstance(context).setBoolean("isUserLogin", true);
        return user;
    }
}
