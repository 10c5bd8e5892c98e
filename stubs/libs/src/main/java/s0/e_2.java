// Stand-in for androidx.security's MasterKeys under its shrunk name (s0.e_2): a is the AES256-GCM key spec.
package s0;

public class e_2 {
    public static android.security.keystore.KeyGenParameterSpec a;
}
