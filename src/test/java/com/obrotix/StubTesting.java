package com.obrotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obrotix.API.ApiClient;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import okhttp3.OkHttpClient;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

/**
 * Shared test steps against the stand-in backend, and the steps of a user on the screens. Call
 * {@link #server()} first in each test (it starts the stand-in, which points ApiClient at it,
 * and reseeds its data).
 */
public final class StubTesting {

    /** Asha (user 1): two addresses, the default in Bangalore, ₹ 1500 in the wallet, empty carts. */
    public static final String ASHA = "9876543210";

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
     * Holds the stand-in's answers on the route (the app's path, e.g. "GetItem") until the
     * returned step runs, so that a test can leave a screen while its request is out. The step
     * lets the answers go, puts the route back and runs the main looper until the app has handled
     * every reply.
     */
    public static Runnable holdAnswers(String path) {
        CountDownLatch release = new CountDownLatch(1);
        Runnable restore = wrapRoute(path, real -> request -> {
            release.await(10, TimeUnit.SECONDS);
            return real.handle(request);
        });
        return () -> {
            release.countDown();
            restore.run();
            OkHttpClient client = ReflectionHelpers.getStaticField(ApiClient.class, "httpClient");
            waitUntil("the held replies", () -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        };
    }

    /**
     * Until the returned step runs, the stand-in's answers on the route go through the change
     * first, as from a server that sends them so. Run the step in a finally block.
     */
    public static Runnable changeAnswers(String path, Consumer<JsonObject> change) {
        return wrapRoute(path, real -> request -> {
            JsonObject answer = real.handle(request).getAsJsonObject();
            change.accept(answer);
            return answer;
        });
    }

    /** Serves the route through the wrap of its handler; the returned step puts the route back. */
    private static Runnable wrapRoute(String path, UnaryOperator<StubServer.Handler> wrap) {
        StubServer server = StubServer.get();
        Map<String, StubServer.Handler> routes = ReflectionHelpers.getField(server, "routes");
        StubServer.Handler real = routes.get(path);
        synchronized (server) {
            routes.put(path, wrap.apply(real));
        }
        return () -> {
            synchronized (server) {
                routes.put(path, real);
            }
        };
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

    /** The screen the activity started last, checked to be of the type, launched as Android would. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    public static void tap(View view) {
        assertNotNull(view);
        assertTrue("tapped a hidden view", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i of a RecyclerView or a list/grid view, laid out as on a phone screen. */
    public static View row(ViewGroup list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list instanceof RecyclerView ? 6000 : 0,
                        list instanceof RecyclerView ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        if (list instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(i);
            assertNotNull("no row " + i, holder);
            return holder.itemView;
        }
        View child = list.getChildAt(i - ((AbsListView) list).getFirstVisiblePosition());
        assertNotNull("no row " + i, child);
        return child;
    }
}
