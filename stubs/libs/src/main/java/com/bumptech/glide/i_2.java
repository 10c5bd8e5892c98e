// Stand-in for Glide's RequestManager internals (e = its lifecycle), under its shrunk name com.bumptech.glide.i_2.
package com.bumptech.glide;

public class i_2 {
    public Lifecycle e;

    public interface Lifecycle {
        void f(Object listener);
    }
}
