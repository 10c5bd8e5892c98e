// Stand-in for an encrypted key-value store (androidx.security's EncryptedSharedPreferences holder, not served here), under the name the code uses.
package app.callback3;

public class EncryptedPreferenceStore {
    public EncryptedPreferenceStore(android.content.Context context, String name) {
    }
}
