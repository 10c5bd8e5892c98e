package com.valvaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.json.JSONObject;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;

import app.util.AppUtils;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the job tests: the backend's replacement on a free port of 127.0.0.1, fresh for each test, with
 * shop.server pointing the app's Volley queue at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("shop.server", "http://127.0.0.1:" + server.port() + "/");
        // The host has no Play services: binding their advertising-id service fails, as on such a device, instead of
        // leaving a library's lookup (Razorpay's checkout) waiting forever in the shared AsyncTask queue.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /**
     * Creates Firebase's start-up provider from its entry in the manifest, as the platform does when the app starts
     * (Robolectric creates no provider there): it sets up the default app from the app's settings. What an earlier
     * test's application left in Firebase's statics goes first, through the libraries' own resets: the default app,
     * and the instance-id store and sync executor.
     */
    @Before
    public void startFirebase() throws Exception {
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo info = context.getPackageManager().getProviderInfo(new ComponentName(context, FirebaseInitProvider.class), 0);
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create(info);
    }

    @After
    public void stopServer() {
        System.clearProperty("shop.server");
        server.stop();
    }

    /**
     * Logs the seeded customer in at the backend and keeps the session as LoginViaPassword does
     * (token, log-in state "1", type "P"), for jobs that start behind the log-in.
     */
    protected String logIn(String userId, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject customer = server.store().customerByLogin(userId);
        if (customer == null || !password.equals(customer.getString("password"))) {
            throw new AssertionError("no such customer: " + userId);
        }
        String token = server.store().issueToken(customer);
        AppUtils.saveToken(context, token);
        AppUtils.saveMobile(context, userId);
        AppUtils.saveLogin(context, "1", "P");
        return token;
    }

    /** Runs the main looper until the condition holds (Volley answers on it), failing after 10 s. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the intent names, as the platform would. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text view under the root that shows exactly the text. */
    protected static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under the view, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
