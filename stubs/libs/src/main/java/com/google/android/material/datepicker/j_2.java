// Stand-in for a Material date picker internal under its shrunk name (j_2): b0 the selector mode, W switches it.
package com.google.android.material.datepicker;

public class j_2 {
    public int b0;

    public void W(int mode) {
        this.b0 = mode;
    }
}
