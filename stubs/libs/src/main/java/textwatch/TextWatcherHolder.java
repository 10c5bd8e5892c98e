// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name textwatch.TextWatcherHolder the code uses.
package textwatch;

public class TextWatcherHolder {
    public Object attach(android.view.View p0) {
        return null;
    }
}
