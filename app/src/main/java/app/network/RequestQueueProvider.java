package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the app's one Volley queue, made on first use from the application context.
 *
 * When the system property "shop.server" is set (for example "http://127.0.0.1:8080/"), every
 * "https://<host>.example/" URL is sent to that address instead; the path after the host stays.
 * The property is read for each request, so it may be set after the queue is made.
 */
public final class RequestQueueProvider {
    private static final Pattern HOST = Pattern.compile("^https://[A-Za-z0-9.-]+\\.example/");
    private static RequestQueueProvider instance;

    private final Context appContext;
    private final RequestQueue requestQueue;

    private RequestQueueProvider(Context appContext) {
        this.appContext = appContext;
        this.requestQueue = Volley.newRequestQueue(appContext, new HurlStack(RequestQueueProvider::rewrite));
    }

    /** The URL with its "https://<host>.example/" part replaced by the shop.server address, if set. */
    public static String rewrite(String url) {
        String server = System.getProperty("shop.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        String base = server.endsWith("/") ? server : server + "/";
        return HOST.matcher(url).replaceFirst(Matcher.quoteReplacement(base));
    }

    public static synchronized RequestQueueProvider getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != appContext) {
            if (instance != null) {
                instance.requestQueue.stop();
            }
            instance = new RequestQueueProvider(appContext);
        }
        return instance;
    }

    public static RequestQueue getRequestQueue(Context context) {
        return getInstance(context).requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
