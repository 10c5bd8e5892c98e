// Stand-in for Tink's AndroidKeysetManager.Builder under its shrunk name (N4.e_2): g the key template, e the master key URI, m names the keyset's preference file, d builds the manager.
package N4;

public class e_2 {
    public Object g;

    public String e;

    public e_2(int kind) {
    }

    public void m(android.content.Context context, String keysetName, String prefFileName) {
    }

    public <T> T d() {
        throw new IllegalStateException("keyset manager not available");
    }
}
