package com.valvaza.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.ShopTest;
import com.valvaza.activity.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps on the app's screens that the job tests share: the dashboard and list rows. */
abstract class ScreenTest extends ShopTest {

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
}
