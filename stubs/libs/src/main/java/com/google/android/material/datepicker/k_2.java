// Stand-in for a Material date-picker part under its shrunk name (com.google.android.material.datepicker.k_2): the click the decompiled code forwards to it.
package com.google.android.material.datepicker;

public class k_2 {
    /** Reacts to the header toggle; nothing to do here. */
    public void b0() {
    }
}
