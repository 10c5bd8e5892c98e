// Stand-in for an internal of AndroidX widget internals, under the name viewutil.AddressViewHolder the code uses.
package viewutil;

import android.view.View;

public class AddressViewHolder {
    public static final Impl impl = new Impl();

    public static class Impl {
        public void f(View view, float alpha) {
            view.setAlpha(alpha);
        }
    }
}
