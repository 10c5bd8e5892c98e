/*
 * Handles the three buttons of the remove-from-cart dialog built by CartActionListener, reaching
 * the dialog, adapter and row position through that owning listener. Mode 0 dismisses the dialog,
 * deletes the row's cart entries from the local database, calls the adapter's fetchAppData and
 * restarts CartActivity. Mode 1 and any other mode only dismiss the dialog.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valvaza.activity.shoppingactivitites.CartActivity;

import androidx.appcompat.app.AlertDialog;

import app.checkout.emi.CheckoutListAdapter;
import app.cart.db.CartDbHelper;
import model.CartItem;

public final class CartRemoveListener implements View.OnClickListener {
    public final int mode;
    public final CartActionListener owner;

    public CartRemoveListener(CartActionListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ((AlertDialog) owner.cartAdapter.orderDetails).dismiss();
                // A new CartDbHelper replaces whatever helper the adapter's callback field held,
                // and it is closed once the delete has run.
                owner.cartAdapter.callback = new CartDbHelper((Context) owner.cartAdapter.context, 0);
                CheckoutListAdapter adapter = owner.cartAdapter;
                CartDbHelper cartDb = (CartDbHelper) adapter.callback;
                String productId = ((CartItem) adapter.items.get(owner.position)).id;
                String sizeId = ((CartItem) adapter.items.get(owner.position)).sizeId;
                String colorId = ((CartItem) adapter.items.get(owner.position)).colorId;
                String rankId = ((CartItem) adapter.items.get(owner.position)).rankId;
                cartDb.database = cartDb.getReadableDatabase();

                String deleteQuery;
                Object[] deleteArgs;
                // A rank id of the text "null" or an empty string leaves rank_id out of the match.
                // Every entry with the same id, size and colour is then deleted whatever its rank;
                // otherwise only entries with this exact rank are deleted.
                if ((rankId.equals(null)) || (rankId.equals("null")) || ((rankId.equals("")))) {
                    deleteQuery = "delete from cart where id = ? and size_id = ? and colorid = ?";
                    deleteArgs = new Object[]{productId, sizeId, colorId};
                } else {
                    deleteQuery = "delete from cart where id = ? and size_id = ? and colorid = ? and rank_id = ?";
                    deleteArgs = new Object[]{productId, sizeId, colorId, rankId};
                }

                // The ids are bound as arguments rather than joined into the SQL text.
                cartDb.database.execSQL(deleteQuery, deleteArgs);
                CheckoutListAdapter.fetchAppData(adapter);
                cartDb.close();
                Toast.makeText((Context) adapter.context, "Item removed from cart", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent((Context) adapter.context, CartActivity.class);
                intent.addFlags(67108864);
                ((Context) adapter.context).startActivity(intent);
                break;
            case 1:
                ((AlertDialog) owner.cartAdapter.orderDetails).dismiss();
                break;
            default:
                ((AlertDialog) owner.cartAdapter.orderDetails).dismiss();
                break;
        }
    }
}
