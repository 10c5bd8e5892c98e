/*
 * Runs once a bottom-sheet dialog is shown, and the kind picks the branch. Kind 0 makes the sheet
 * fill the height and expands it. Kind 1 builds an OrderSummaryDialog's pay button and option list
 * inside the shown sheet. Any other kind expands the sheet and attaches a state callback for a
 * SheetOwner. The owner must match its kind, or the cast fails with ClassCastException.
 */
package app.checkout;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import actions.ViewPostAction;
import handlers.DialogHolder;
import sheets.SheetOwner;
import sheets.SheetStateCallback;
import styling.ButtonStyler;

public final class DialogShowListener

        implements DialogInterface.OnShowListener {
    /**
     * Unused for kind 0; must be an OrderSummaryDialog for kind 1 and a SheetOwner for any other
     * kind.
     */
    public final Object owner;
    public final int kind;

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(2131296657);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                    if (params != null) {
                        // -1 is MATCH_PARENT, so the sheet is stretched to its parent's full
                        // height before it expands; with no layout params, only this resize is
                        // skipped.
                        params.height = -1;
                        bottomSheet.setLayoutParams(params);
                    }
                    // 3 is BottomSheetBehavior.STATE_EXPANDED, which opens the sheet fully instead
                    // of at its peek height.
                    behavior.setState(3);
                }
                return;
            }

            case 1: {
                OrderSummaryDialog orderSummaryDialog = (OrderSummaryDialog) owner;
                BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;

                CoordinatorLayout parent = (CoordinatorLayout) dialog1.findViewById(2131296613);
                ViewGroup frameLayout = (FrameLayout) orderSummaryDialog.findViewById(2131296609);
                LayoutInflater inflater = dialog1.getLayoutInflater();
                // Inflated without a parent, so the MATCH_PARENT/WRAP_CONTENT params with BOTTOM
                // gravity set below are the ones used when it joins the dialog's frame.
                View container = inflater.inflate(2131492977, null);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                container.setLayoutParams(params);
                frameLayout.addView(container);
                // Queued on the view's message queue instead of run now, so ViewPostAction
                // receives the parent, container and frame only after this callback returns.
                container.post(new ViewPostAction(parent, container, frameLayout, 1));

                orderSummaryDialog.payButton = container.findViewById(2131296492);
                ButtonStyler.applyStyle(orderSummaryDialog.payButton, orderSummaryDialog.orderDetails, orderSummaryDialog.theme);
                // The two-argument constructor selects view type 0, the UPI app rows; the dialog's
                // item list is then handed over by reference.
                OptionsAdapter adapter = new OptionsAdapter(orderSummaryDialog.theme, new DialogHolder(4, orderSummaryDialog));
                orderSummaryDialog.payButton.setOnClickListener(new ActionClickListener(2, orderSummaryDialog));
                adapter.items = orderSummaryDialog.items;
                adapter.notifyDataSetChanged();
                ((RecyclerView) orderSummaryDialog.findViewById(2131297679)).setAdapter(adapter);
                BottomSheetBehavior behaviorLogoView = BottomSheetBehavior.from((FrameLayout) dialog1.findViewById(2131296657));
                behaviorLogoView.setState(3);
                return;
            }

            default: {
                SheetOwner bottomSheetActivity = (SheetOwner) owner;
                FrameLayout bottomSheet1 = (FrameLayout)
                        ((BottomSheetDialog) dialog).findViewById(2131296657);
                // Both from calls return the same behavior attached to the sheet, so the callback
                // below is added to the behavior that was just expanded.
                BottomSheetBehavior.from(bottomSheet1).setState(3);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet1);
                SheetStateCallback stateCallback = new SheetStateCallback(0, bottomSheetActivity);
                behavior.addBottomSheetCallback(stateCallback);
                return;
            }
        }
    }

    public DialogShowListener(int i, Object owner) {
        this.kind = i;
        this.owner = owner;
    }
}
