// Stand-in for Glide's load.engine.Resource, under its shrunk name K0.B_2 (internals as used here).
package K0;

public class B_2 {
    public Object get() {
        return null;
    }
}
