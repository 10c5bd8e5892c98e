/*
 * Shows one of three row layouts in a RecyclerView, picked by the kind value fixed at
 * construction. onCreateViewHolder inflates the layout for that kind and fills the holder's view
 * fields. onBindViewHolder switches on the same kind, casts the holder back to that type and fills
 * it from items. Click listeners get this adapter or the row's item, plus a small int selector,
 * and read the data they need when the click happens. The context, the callback and the list
 * elements must all have the types that the chosen kind casts them to.
 */
package adapter;

import app.callback3.ClickActionHandler;
import app.callback3.MultiActionClickListener;
import app.callback4.MultiCallback;
import model.CartItem2;
import model.ProductItem;
import app.payment.RatingSummaryListener;
import app.ui.ViewUtils;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;


/**
 * kind 0 binds CartItem2 tiles and needs context to be a DashboardActivity. kind 1 binds buy-N
 * offers, needs a ProductDetailsActivity context and a RatingSummaryListener callback. The default
 * binds ProductItem rows.
 */
public final class DealAdapter extends RecyclerView.Adapter {
    /**
     * Stored as Object and cast only where a kind needs it: kind 1 casts it to
     * RatingSummaryListener, while kind 0 and the default hand this adapter to their listeners
     * instead.
     */
    public final Object callback;
    public final Context context;
    /**
     * Raw list whose elements are cast when a row is bound, so an element of the wrong type for
     * this kind throws ClassCastException only then.
     */
    public final ArrayList items;
    // Selects which list layout and binding this adapter uses.
    public final int kind;

    /**
     * Takes kind directly, and nothing here checks that context and callback fit that kind.
     */
    public DealAdapter(Context context, ArrayList items, Object callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Fixes kind 0, so the DashboardActivity cast in e() always holds for this constructor.
     */
    public DealAdapter(DashboardActivity dashboardActivity, ArrayList items, MultiCallback multiCallback) {
        this.kind = 0;
        new ArrayList();
        this.context = dashboardActivity;
        this.items = items;
        this.callback = multiCallback;
    }

    @Override
    public final int getItemCount() {
        // Every kind returns the full list size.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // Each branch reads list.get(i) many times, so every read returns the same element for one
        // bind call.
        ArrayList list = this.items;
        switch (this.kind) {
            case 0: {
                // This cast holds because onCreateViewHolder switches on the same kind and built
                // an ImageTextLayoutHolder for it.
                ImageTextLayoutHolder imageTextLayoutHolder = (ImageTextLayoutHolder) holder;
                imageTextLayoutHolder.title.setText(((CartItem2) list.get(i)).title);
                // getIdentifier returns 0 when iconName matches no drawable in package
                // "com.valvaza".
                imageTextLayoutHolder.icon.setImageResource(((DashboardActivity) this.context).getResources().getIdentifier(((CartItem2) list.get(i)).image, "drawable", "com.valvaza"));
                // The handler gets the bound position, the selector 8 and this adapter, so it
                // looks up the item through the adapter when clicked.
                imageTextLayoutHolder.container.setOnClickListener(new ClickActionHandler(i, 8, this));
                return;
            }
            case 1: {
                FooterHolder footerHolder = (FooterHolder) holder;
                // Here the item object itself is captured rather than its position, so the
                // listener keeps pointing at this item even if the list shifts later.
                footerHolder.subtitleView.setOnClickListener(new MultiActionClickListener((RatingSummaryListener) this.callback, (ProductItem) list.get(i), 5, false));
                // Division binds tighter than subtraction, so this is (mrp - price / buyQuantity)
                // / mrp * 100, the per-piece discount. With mrp 100, price 240 and buyQuantity 3:
                // 240 / 3 = 80, so (100 - 80) / 100 * 100 = 20. buyQuantity must parse as a
                // non-zero number.
                double discount = (Double.parseDouble(((ProductItem) list.get(i)).mrp) - Double.parseDouble(((ProductItem) list.get(i)).price) / Double.parseDouble(((ProductItem) list.get(i)).buyQuantity)) / Double.parseDouble(((ProductItem) list.get(i)).mrp) * 100.0d;
                // Math.round returns a long, so 19.6 shows as 20.
                footerHolder.titleView.setText("BUY " + ((ProductItem) list.get(i)).buyQuantity + " GET " + String.valueOf(Math.round(discount)) + "% DISCOUNT.");
                // Only kind 1 uses this cast; any other context type throws ClassCastException
                // when the row is bound.
                ProductDetailsActivity productDetailsActivity = (ProductDetailsActivity) this.context;
                // The second line is the per-piece price. From the example above, 240 / 3 = 80
                // /PCS.
                footerHolder.valueView.setText("Offer Price : " + productDetailsActivity.getResources().getString(2131886242) + " " + ((ProductItem) list.get(i)).price + "\n" + productDetailsActivity.getResources().getString(2131886242) + AppUtils.formatAmount(Double.parseDouble(((ProductItem) list.get(i)).price) / Double.parseDouble(((ProductItem) list.get(i)).buyQuantity)) + "/PCS");
                return;
            }
            default: {
                // Field names do not match content: mrpText shows the selling price, quantityText
                // the struck-through MRP, and nameText the discount label.
                DetailedProductHolder detailedProductHolder = (DetailedProductHolder) holder;
                // Holders are recycled, so the discount label is hidden first and shown again only
                // in the discount branch below; otherwise a row could keep a label from an earlier
                // item.
                detailedProductHolder.nameText.setVisibility(4);
                detailedProductHolder.priceText.setText(((ProductItem) list.get(i)).name);
                // This is a string comparison, as in ProductAdapter: "100" and "100.0" differ and
                // take the discount branch.
                if (((ProductItem) list.get(i)).price.equals("0") || ((ProductItem) list.get(i)).price.equals(((ProductItem) list.get(i)).mrp)) {
                    detailedProductHolder.mrpText.setText(((ProductItem) list.get(i)).mrp);
                    // Visibility 4 (INVISIBLE) keeps the view's space in the layout, while 8
                    // (GONE) used for the badges below removes it.
                    detailedProductHolder.quantityText.setVisibility(4);
                } else {
                    detailedProductHolder.mrpText.setText(((ProductItem) list.get(i)).price);
                    detailedProductHolder.quantityText.setVisibility(0);
                    detailedProductHolder.quantityText.setText(((ProductItem) list.get(i)).mrp);
                    TextView textView = detailedProductHolder.quantityText;
                    // 16 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing it keeps any paint flags already
                    // set. This branch never clears the flag, but the other branch hides the view.
                    textView.setPaintFlags(textView.getPaintFlags() | 16);
                    double saving = Double.parseDouble(((ProductItem) list.get(i)).mrp) - Double.parseDouble(((ProductItem) list.get(i)).price);
                    // The int cast truncates, unlike the rounding in kind 1. With mrp 300 and
                    // price 199, saving is 101, so 101 / 300 * 100 = 33.67, which shows as "33%
                    // off".
                    int discount = (int) ((saving / Double.parseDouble(((ProductItem) list.get(i)).mrp)) * 100.0d);
                    detailedProductHolder.nameText.setVisibility(0);
                    detailedProductHolder.nameText.setText(String.valueOf(discount) + "% off");
                }
                // codApplicable and expressDelivery must be non-null. They are matched
                // case-insensitively against "y" and "yes", so "Y" counts but "yes" does not count
                // for codApplicable.
                if (((ProductItem) list.get(i)).codApplicable.equalsIgnoreCase("y")) {
                    detailedProductHolder.fourthImage.setVisibility(0);
                } else {
                    detailedProductHolder.fourthImage.setVisibility(8);
                }
                if (((ProductItem) list.get(i)).expressDelivery.equalsIgnoreCase("yes")) {
                    detailedProductHolder.thirdImage.setVisibility(0);
                } else {
                    detailedProductHolder.thirdImage.setVisibility(8);
                }
                // There is no "you" check here. Any productVideo other than null, "null" or "" shows
                // fifthImage, and a null productVideo hides it.
                if (((ProductItem) list.get(i)).productVideo == null || ((ProductItem) list.get(i)).productVideo.equalsIgnoreCase("null") || ((ProductItem) list.get(i)).productVideo.equalsIgnoreCase("")) {
                    detailedProductHolder.fifthImage.setVisibility(8);
                } else {
                    detailedProductHolder.fifthImage.setVisibility(0);
                }
                // Glide loads the image asynchronously into firstImage for each bind.
                Glide.with(this.context).load(((ProductItem) list.get(i)).image).into(detailedProductHolder.firstImage);
                // Both listeners capture i as bound and differ only in the trailing int.
                detailedProductHolder.cardView.setOnClickListener(new ProductClickListener2(this, i, 0));
                detailedProductHolder.secondImage.setOnClickListener(new ProductClickListener2(this, i, 1));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is not used. The layout depends only on kind, so all rows in one
        // adapter share one layout, which matches the single-branch switch in onBindViewHolder.
        switch (this.kind) {
            case 0: {
                View view = ViewUtils.inflate(viewGroup, 2131492965, viewGroup, false);
                ImageTextLayoutHolder imageTextLayoutHolder = new ImageTextLayoutHolder(view);
                // View lookups run once per created holder and are reused each time RecyclerView
                // recycles that holder for another position.
                imageTextLayoutHolder.icon = (ImageView) view.findViewById(2131297199);
                imageTextLayoutHolder.title = (TextView) view.findViewById(2131297203);
                imageTextLayoutHolder.container = (LinearLayout) view.findViewById(2131297314);
                return imageTextLayoutHolder;
            }
            case 1: {
                View view = ViewUtils.inflate(viewGroup, 2131493123, viewGroup, false);
                FooterHolder footerHolder = new FooterHolder(view);
                // titleView gets the "BUY n GET x% DISCOUNT." line, valueView the two-line offer
                // price, and subtitleView the click listener.
                footerHolder.titleView = (TextView) view.findViewById(2131297660);
                footerHolder.valueView = (TextView) view.findViewById(2131297662);
                footerHolder.subtitleView = (TextView) view.findViewById(2131296473);
                return footerHolder;
            }
            default: {
                View view = ViewUtils.inflate(viewGroup, 2131493163, viewGroup, false);
                DetailedProductHolder detailedProductHolder = new DetailedProductHolder(view);
                // These assignments feed the mismatched field use noted in onBindViewHolder. For
                // example, nameText is the view that shows the "% off" label.
                detailedProductHolder.nameText = (TextView) view.findViewById(2131296669);
                detailedProductHolder.priceText = (TextView) view.findViewById(2131297088);
                detailedProductHolder.mrpText = (TextView) view.findViewById(2131297596);
                detailedProductHolder.quantityText = (TextView) view.findViewById(2131297589);
                detailedProductHolder.firstImage = (ImageView) view.findViewById(2131297199);
                detailedProductHolder.secondImage = (ImageView) view.findViewById(2131296462);
                // The whole card opens the item through ProductClickListener2 with selector 0,
                // while secondImage uses selector 1.
                detailedProductHolder.cardView = (CardView) view.findViewById(2131296528);
                detailedProductHolder.fourthImage = (ImageView) view.findViewById(2131296579);
                detailedProductHolder.thirdImage = (ImageView) view.findViewById(2131296748);
                // fifthImage is the badge whose visibility follows productVideo. fourthImage
                // follows codApplicable and thirdImage follows expressDelivery.
                detailedProductHolder.fifthImage = (ImageView) view.findViewById(2131297685);
                return detailedProductHolder;
            }
        }
    }
}
