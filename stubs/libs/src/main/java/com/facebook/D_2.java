// Stand-in for a horizontally merged library class under its shrunk name com.facebook.D_2 (an input-content-info compat holder, a datatransport request holder, a pool): only the members the code uses.
package com.facebook;

import android.content.ClipDescription;
import android.net.Uri;

public class D_2 {
    public Object c;
    public Object d;
    public Object e;

    public D_2() {
    }

    public D_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.c = contentUri;
        this.d = description;
        this.e = linkUri;
    }

    public Object n() {
        return null;
    }

    public void x(Object instance) {
    }

    public Object z() {
        return null;
    }
}
