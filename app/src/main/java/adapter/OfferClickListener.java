/*
 * Handles a click on a coupon row. At click time it reads the CouponItem at the stored position
 * from the owning MultiTypeAdapter's items. It passes that item to the adapter's helper, cast to
 * TaggedDispatcher, with tag "A" when kind is 0 and "D" otherwise.
 */
package adapter;

import android.view.View;

import app.callbacks.TaggedDispatcher;
import app.checkout.MultiTypeAdapter;
import model.CouponItem;

public final class OfferClickListener implements View.OnClickListener {
    // 0 applies the coupon, anything else removes it.
    public final int kind;
    public final MultiTypeAdapter owner;
    public final int position;

    public OfferClickListener(MultiTypeAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both casts throw ClassCastException if helper is not a TaggedDispatcher or the item at
        // position is not a CouponItem.
        switch (this.kind) {
            case 0: {
                MultiTypeAdapter multiTypeAdapter = this.owner;
                ((TaggedDispatcher) multiTypeAdapter.helper).returnCouponResult((CouponItem) multiTypeAdapter.items.get(this.position), "A");
                return;
            }
            default: {
                MultiTypeAdapter multiTypeAdapter = this.owner;
                ((TaggedDispatcher) multiTypeAdapter.helper).returnCouponResult((CouponItem) multiTypeAdapter.items.get(this.position), "D");
                return;
            }
        }
    }
}
