/*
 * Handles clicks on a cart row of a CheckoutListAdapter: mode 0 opens a confirmation dialog asking
 * whether to remove the item, and any other mode opens ProductDetailsActivity for the row at the
 * stored position. The dialog and its ConfirmDialogBinding are kept on the adapter's orderDetails
 * and activity fields. The three CartRemoveListener instances wired to its buttons reach the
 * dialog there to dismiss it.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.checkout.emi.CheckoutListAdapter;
import app.databinding.ConfirmDialogBinding;
import model.CartItem;

public final class CartActionListener implements View.OnClickListener {
    public final int mode;
    public final CheckoutListAdapter cartAdapter;
    public final int position;

    public CartActionListener(CheckoutListAdapter cartAdapter, int position, int mode) {
        this.mode = mode;
        this.cartAdapter = cartAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CheckoutListAdapter adapter = this.cartAdapter;
                try {
                    // Kept on the adapter rather than in a local, so the button listeners can
                    // dismiss it later through this listener's cartAdapter.
                    adapter.orderDetails = new MaterialAlertDialogBuilder((Context) adapter.context).create();
                    int width = (int) (((Context) adapter.context).getResources().getDisplayMetrics().widthPixels);
                    // Height is 80% of the screen height, truncated to int: a 2000-pixel-high
                    // display gives 1600.
                    int height = (int) (((int) (((Context) adapter.context).getResources().getDisplayMetrics().heightPixels)) * 0.8);
                    Window window = ((AlertDialog) adapter.orderDetails).getWindow();
                    window.setGravity(17);

                    /** Set the width and height of dialog **/
                    ((AlertDialog) adapter.orderDetails).getWindow().setLayout(width, height);

                    /** Stretch the dialog window to fill the screen **/
                    window.setLayout(-1, -1);
                    adapter.activity = ConfirmDialogBinding.inflate(LayoutInflater.from((Context) adapter.context));
                    LinearLayout linearLayout = (LinearLayout) (((ConfirmDialogBinding) adapter.activity).root);
                    TextView textView = (TextView) (((ConfirmDialogBinding) adapter.activity).messageView);
                    String upperString = "Are you sure to remove this product from cart ?";
                    textView.setText(upperString);
                    ((LinearLayout) ((ConfirmDialogBinding) adapter.activity).yesButton).setOnClickListener(new CartRemoveListener(this, 0));
                    ((LinearLayout) ((ConfirmDialogBinding) adapter.activity).noButton).setOnClickListener(new CartRemoveListener(this, 1));
                    ((ImageView) ((ConfirmDialogBinding) adapter.activity).closeButton).setOnClickListener(new CartRemoveListener(this, 2));

                    ((AlertDialog) adapter.orderDetails).getWindow().setBackgroundDrawableResource(2131231477);
                    AlertDialog create = ((AlertDialog) adapter.orderDetails);
                    create.setView(linearLayout);
                    ((AlertDialog) adapter.orderDetails).setCancelable(false);
                    ((AlertDialog) adapter.orderDetails).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                CheckoutListAdapter adapter2 = this.cartAdapter;
                Intent intent = new Intent((Context) adapter2.context, ProductDetailsActivity.class);
                // The row's product id goes in the productId extra, so the stored position must
                // still index items when the click arrives.
                intent.putExtra("productId", ((CartItem) adapter2.items.get(position)).id);
                intent.addFlags(67108864);
                ((Context) adapter2.context).startActivity(intent);
                break;
        }
    }
}
