package com.valvaza.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.ShopTest;
import com.valvaza.activity.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** Steps shared by the home and browsing job tests. */
abstract class Issue12Base extends ShopTest {

    /** The last dashboard's controller, to take it through the platform's pause and resume. */
    protected ActivityController<DashboardActivity> dashboardController;

    /** The dashboard once its menu, home sections, tiles and settings have come in. */
    protected DashboardActivity dashboard() {
        dashboardController = Robolectric.buildActivity(DashboardActivity.class, new Intent()).setup();
        DashboardActivity dashboard = dashboardController.get();
        await(() -> dashboard.products.size() > 3 && dashboard.selectedFilter.length() > 0);
        return dashboard;
    }

    protected static Intent next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The list's row at the position as its adapter creates and binds it. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Clicks the nearest view with a click listener that holds the text. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " in " + texts(root), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The row of the list that shows the text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (find(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown icon that the words describe (its content description). */
    protected static View described(View root, String words) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertNotNull(words, found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    /** The shown text field whose hint is the label. */
    protected static EditText input(View root, String label) {
        EditText found = hinted(root, label);
        assertNotNull(label, found);
        return found;
    }

    private static EditText hinted(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText && label.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = hinted(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
