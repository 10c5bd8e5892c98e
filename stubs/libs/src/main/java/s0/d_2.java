// Stand-in for androidx.security's EncryptedSharedPreferences under its shrunk name (s0.d_2), which no registry here serves.
package s0;

public class d_2 {
    public final android.content.SharedPreferences preferences;

    public d_2(String fileName, android.content.SharedPreferences preferences, q4.a_2 aead, q4.c_2 deterministicAead) {
        this.preferences = preferences;
    }

    public android.content.SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
