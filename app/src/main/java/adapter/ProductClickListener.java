/*
 * Opens a screen for one item of a MultiTypeAdapter when its view is tapped. Kind 0 opens a web
 * view for the item's file, and every other kind opens the product details screen with the item's
 * productId. Each branch starts its activity from the owner's host with FLAG_ACTIVITY_CLEAR_TOP.
 * The item is read from owner.items at tap time, so that list must still hold an OrderItem at the
 * saved position.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.checkout.MultiTypeAdapter;

import app.config.AppConfig;

import com.valvaza.activity.Web_View;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import model.OrderItem;

public final class ProductClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * owner.host must be a Context, since every branch casts it to start the activity.
     */
    public final MultiTypeAdapter owner;

    /**
     * Saved at creation and used to index owner.items only when the view is tapped.
     */
    public final int position;

    public ProductClickListener(MultiTypeAdapter a, int position, int kind) {
        super();
        this.kind = kind;
        this.owner = a;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 1 and the default branch build the same intent.
        switch (kind) {
            case 0: {
                Intent startWebview = new Intent((Context) owner.host, Web_View.class);
                startWebview.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startWebview.putExtra("flag", "U");
                String baseUrl = AppConfig.baseUrl;
                // The page URL is the item's virtual file path appended to a fixed host prefix.
                startWebview.putExtra("url", "https://shop.example/" + ((OrderItem) owner.items.get(position)).virtualFilePath);
                ((Context) owner.host).startActivity(startWebview);
                return;
            }
            case 1: {
                Intent startPrdtdetail = new Intent((Context) owner.host, ProductDetailsActivity.class);
                startPrdtdetail.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startPrdtdetail.putExtra("productId", ((OrderItem) owner.items.get(position)).productId);
                ((Context) owner.host).startActivity(startPrdtdetail);
                return;
            }
            default: {
                Intent i = new Intent((Context) owner.host, ProductDetailsActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("productId", ((OrderItem) owner.items.get(position)).productId);
                ((Context) owner.host).startActivity(i);
                return;
            }
        }
    }

}
