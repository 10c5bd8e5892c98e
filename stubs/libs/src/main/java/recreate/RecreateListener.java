// Stand-in for an internal of AndroidX core / activity / loader internals, under the name recreate.RecreateListener the code uses.
package recreate;

public class RecreateListener {
    public Object activity;
}
