// Stand-in for Firebase Auth's firebase-auth error mapper, under its shrunk name C4.n_2 (internals as used here).
package C4;

import android.util.Pair;
import android.util.SparseArray;
import com.google.android.gms.common.api.Status;

public class n_2 {
    public static final SparseArray a = new SparseArray();

    public static String a(String message, Status status) {
        return message;
    }

    public static Exception b(Status status) {
        return new B4.f_2(c(status.getStatusCode()), "An internal error has occurred.");
    }

    public static String c(int code) {
        Pair pair = (Pair) a.get(code);
        return pair == null ? "ERROR_INTERNAL_ERROR" : (String) pair.first;
    }
}
