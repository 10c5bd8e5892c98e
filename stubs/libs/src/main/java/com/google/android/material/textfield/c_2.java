// Stand-in for Material's clear-text end-icon delegate of a TextInputLayout, under its shrunk name (com.google.android.material.textfield.c_2).
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    /** The field the icon clears. */
    public EditText i;

    /** Whether the clear icon should show (the field has focus and text). */
    public boolean u() {
        return i != null && i.hasFocus() && i.getText() != null && i.getText().length() > 0;
    }

    /** Shows or hides the clear icon. */
    public void t(boolean visible) {
    }

    /** Refreshes the icon after the text changed. */
    public void q() {
    }
}
