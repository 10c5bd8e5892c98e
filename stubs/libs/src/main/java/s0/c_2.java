// Stand-in for EncryptedSharedPreferences.PrefValueEncryptionScheme under its shrunk name (s0.c_2): c names the key template.
package s0;

public enum c_2 {
    AES256_GCM("AES256_GCM");

    public final String c;

    c_2(String c) {
        this.c = c;
    }
}
