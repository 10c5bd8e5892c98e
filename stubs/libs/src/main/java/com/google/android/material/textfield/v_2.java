// Stand-in for Material's password-toggle end-icon delegate of a TextInputLayout, under its shrunk name (com.google.android.material.textfield.v_2).
package com.google.android.material.textfield;

import android.widget.EditText;

public class v_2 {
    /** The password field. */
    public EditText f;

    /** Refreshes the toggle icon. */
    public void q() {
    }
}
