// Stand-in for EncryptedSharedPreferences.PrefKeyEncryptionScheme under its shrunk name (s0.b_2): c names the key template.
package s0;

public enum b_2 {
    AES256_SIV("AES256_SIV");

    public final String c;

    b_2(String c) {
        this.c = c;
    }
}
