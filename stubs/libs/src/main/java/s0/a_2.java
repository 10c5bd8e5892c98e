// Stand-in for EncryptedSharedPreferences.Editor under its shrunk name (s0.a_2).
package s0;

public abstract class a_2 implements android.content.SharedPreferences.Editor {
}
