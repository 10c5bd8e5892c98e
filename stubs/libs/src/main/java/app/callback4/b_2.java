// Stand-in for Google Sign-In's Storage (the signed-in account and options kept in shared preferences), under the shrunk name app.callback4.b_2 the code uses.
package app.callback4;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    private static b_2 instance;

    public final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;

    public b_2(Context context) {
        this.b = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    public void b() {
    }

    public String d(String key) {
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }

    public static String f(String prefix, String suffix) {
        return prefix + ":" + suffix;
    }
}
