// Stand-in for Material's drop-down end-icon delegate of a TextInputLayout, under its shrunk name (com.google.android.material.textfield.i_2).
package com.google.android.material.textfield;

public class i_2 {
    /** Whether the field has focus, and whether the drop-down is showing. */
    public boolean l;
    public boolean m;

    /** Refreshes the icon's state. */
    public void q() {
    }

    /** Turns the icon's arrow. */
    public void t(boolean open) {
    }

    /** Opens or closes the drop-down. */
    public void u() {
    }
}
