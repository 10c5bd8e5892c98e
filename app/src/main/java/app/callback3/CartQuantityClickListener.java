/*
 * Plus and minus handlers for the AddTOCart screen. Each click moves the activity's quantity by
 * one, keeping it within 0 to 99. It then shows the new count and adds or subtracts one unit price
 * of AppState.selectedProduct to or from the running total.
 */
package app.callback3;

import android.view.View;

import com.valvaza.activity.AddTOCart;

import app.util.AppState;

public final class CartQuantityClickListener implements View.OnClickListener {
    // 0 increments the quantity, anything else decrements it
    public final int variant;
    public final AddTOCart cart;

    public CartQuantityClickListener(AddTOCart addTOCart, int i) {
        this.variant = i;
        this.cart = addTOCart;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                AddTOCart addTOCart = this.cart;
                int i = addTOCart.quantity;
                // Increment stops at 99. For example, quantity 3 with new_price "250" and total
                // 750.0 becomes 4 and 1000.0, shown as "1000.0".
                if (i < 99) {
                    int newQuantity = i + 1;
                    addTOCart.quantity = newQuantity;
                    addTOCart.quantityText.setText(String.valueOf(newQuantity));
                    // The unit price is read again on every click and must be an integer string,
                    // or parseInt throws.
                    addTOCart.totalPrice += (double) Integer.parseInt((String) AppState.selectedProduct.get("new_price"));
                    addTOCart.priceText.setText(String.valueOf(addTOCart.totalPrice));
                    return;
                }
                return;
            }
            default: {
                AddTOCart addTOCart = this.cart;
                int i = addTOCart.quantity;
                // Decrement stops at 0. With an unchanged price, the total drops by exactly what
                // the matching increment added.
                if (i > 0) {
                    int newQuantity = i - 1;
                    addTOCart.quantity = newQuantity;
                    addTOCart.quantityText.setText(String.valueOf(newQuantity));
                    addTOCart.totalPrice -= (double) Integer.parseInt((String) AppState.selectedProduct.get("new_price"));
                    addTOCart.priceText.setText(String.valueOf(addTOCart.totalPrice));
                    return;
                }
                return;
            }
        }
    }
}
