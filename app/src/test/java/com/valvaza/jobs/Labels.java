package com.valvaza.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/** Finds a view as a user does: by its word (its text, or a field's hint) or its icon's description. */
final class Labels {
    private Labels() {
    }

    /** The first shown view under the root that says the label. */
    static View labelled(View root, String label) {
        View found = search(root, label, false);
        assertNotNull("no shown view says \"" + label + "\"", found);
        return found;
    }

    /** The shown text field whose hint is the label. */
    static EditText field(View root, String hint) {
        View found = search(root, hint, true);
        assertNotNull("no shown field is hinted \"" + hint + "\"", found);
        return (EditText) found;
    }

    /** Taps the shown view that says the label: the nearest view holding it that takes clicks. */
    static void tap(View root, String label) {
        View view = labelled(root, label);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("\"" + label + "\" does nothing", view.hasOnClickListeners());
        view.performClick();
    }

    private static View search(View view, String label, boolean fieldsOnly) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (fieldsOnly ? view instanceof EditText && label.contentEquals(String.valueOf(((EditText) view).getHint()))
                : label.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && (label.contentEquals(((TextView) view).getText())
                || label.contentEquals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), label, fieldsOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
