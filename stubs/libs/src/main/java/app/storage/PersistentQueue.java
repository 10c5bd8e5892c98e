// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name app.storage.PersistentQueue the code uses.
package app.storage;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public class PersistentQueue {
    public String key;
    public SharedPreferences preferences;
    public final ArrayDeque queue = new ArrayDeque();
    public String separator;

    public void flush() {
    }
}
