/*
 * Backs a `RecyclerView` with one of three list kinds, fixed by which constructor ran: payment
 * options with single selection (`viewType` 0), coupons (1) or ordered products (2). The same
 * fields mean different things per kind. `helper` is a set of bound option holders, a
 * `TaggedDispatcher` or a `CartDbHelper`. `host` is a `DialogHolder`, a `NewCoupon` screen or a
 * `Context`. `selectedNick` and `extra` hold the chosen option and the theme in kind 0 but serve
 * as text buffers in kind 1. Click handling is handed to listener objects that get this adapter
 * and a row position.
 */
package app.checkout;

import adapter.OfferClickListener;
import adapter.OrderHolder;
import adapter.PriceHolder;
import adapter.ProductClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.TaggedDispatcher;
import app.cart.db.CartDbHelper;

import com.bumptech.glide.Glide;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.valvaza.R;
import com.valvaza.activity.NewCoupon;

import views.ViewUtils;

import handlers.DialogHolder;

import strings.QueryBuilder;

import model.CouponItem;
import model.OrderItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;

import androidx.recyclerview.widget.RecyclerView;


public final class  MultiTypeAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public Object helper;
    public final int viewType;
    public String selectedNick;
    public Object extra;
    public Object host;


    /**
     * Payment-option kind. The theme is kept in `extra` for `onCreateViewHolder`, and the
     * `DialogHolder` in `host` lets `PaymentOptionClickListener` reach the checkout sheet.
     */
    public MultiTypeAdapter(CFTheme theme, DialogHolder dialogHolder) {
        this.viewType = 0;
        this.items = new ArrayList();
        this.helper = new HashSet();
        this.extra = theme;
        this.host = dialogHolder;
    }


    @Override // RecyclerAdapter
    public final int getItemCount() {
        // Every kind counts rows the same way, as the size of `items`.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }


    @Override // RecyclerAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                PaymentOptionViewHolder paymentOptionViewHolder = (PaymentOptionViewHolder) holder;
                // The logo URL is built from the option's nick plus a `"128/"` segment. The same
                // string is later put on the pay button's tag.
                String str = ViewUtils.buildUrl(((PaymentOption) this.items.get(position)).getNick(), "128/");
                PaymentOption paymentOption = (PaymentOption) this.items.get(position);
                paymentOptionViewHolder.nameView.setText(paymentOption.getDisplay());
                paymentOptionViewHolder.logoView.loadUrl(str, 2131230928);

                // The radio state is set on every bind because holders are recycled and would
                // otherwise keep another row's check. While `selectedNick` is null, no row is
                // checked.
                if (this.selectedNick != null && this.selectedNick.equals(((PaymentOption) this.items.get(position)).getNick())) {
                    paymentOptionViewHolder.radioButton.setChecked(true);
                } else {
                    paymentOptionViewHolder.radioButton.setChecked(false);
                }
                PaymentOptionClickListener paymentOptionClickListener = new PaymentOptionClickListener(this, position, paymentOptionViewHolder, str);
                paymentOptionViewHolder.container.setOnClickListener(paymentOptionClickListener);
                ((HashSet) this.helper).add(paymentOptionViewHolder);
                return;
            case 1:
                PriceHolder priceHolder = (PriceHolder) holder;
                // The title has three lines: the description, the minimum cart value after the
                // currency symbol, and the end date. For example "Flat off\nMinimum Cart Value : ₹
                // 500\nExpires On : " followed by the end date.
                priceHolder.title.setText(((CouponItem) this.items.get(position)).description.concat("\n").concat("Minimum Cart Value : ".concat(((NewCoupon) this.host).getResources().getString(R.string.currency_symbol)).concat(" ").concat(((CouponItem) this.items.get(position)).minimumAmount)).concat("\n").concat("Expires On : ").concat(((CouponItem) this.items.get(position)).endDate));
                priceHolder.salePrice.setText("Coupon Code : ".concat(((CouponItem) this.items.get(position)).promoCode));
                // In coupon mode `selectedNick` and `extra` are reset on every bind and used as
                // the category text and the product text for the subtitle.
                this.selectedNick = "";
                this.extra = "";
                try {
                    // `category` holds JSON array text, and the literal string "null" counts as
                    // absent. Each entry's `category_name` is appended followed by `" , "`, so
                    // `[{"category_name":"Shoes"},{"category_name":"Bags"}]` ends the text with "•
                    // Shoes , Bags , ".
                    if (((CouponItem) this.items.get(position)).category != null && !((CouponItem) this.items.get(position)).category.equals("null")) {
                        JSONArray jSONArray = new JSONArray(((CouponItem) this.items.get(position)).category);
                        this.selectedNick = "You will get Discount on selected category products:\n    \u2022 ";
                        for (int index = 0; index < jSONArray.length(); index++) {
                            this.selectedNick = this.selectedNick.concat(jSONArray.getJSONObject(index).getString("category_name")).concat(" , ");
                        }
                    } else {
                        this.selectedNick = "";
                    }
                    // Products are handled the same way as categories, using each entry's
                    // `product_name` and a leading newline.
                    if (((CouponItem) this.items.get(position)).product != null && !((CouponItem) this.items.get(position)).product.equals("null")) {
                        JSONArray jSONArray2 = new JSONArray(((CouponItem) this.items.get(position)).product);
                        this.extra = "\nYou will get Discount on selected products:\n    \u2022 ";
                        for (int index = 0; index < jSONArray2.length(); index++) {
                            this.extra = ((String) this.extra).concat(jSONArray2.getJSONObject(index).getString("product_name")).concat(" , ");
                        }
                    } else {
                        this.extra = "";
                    }
                    // With both texts empty the subtitle is hidden (8 is `View.GONE`). Otherwise
                    // it shows whichever text is present, or both joined by a newline.
                    if (this.selectedNick.equals("") && ((String) this.extra).equals("")) {
                        priceHolder.subtitle.setVisibility(8);
                    } else if (this.selectedNick.equals("")) {
                        priceHolder.subtitle.setText((String) this.extra);
                        priceHolder.subtitle.setVisibility(0);
                    } else if (((String) this.extra).equals("")) {
                        priceHolder.subtitle.setText(this.selectedNick);
                        priceHolder.subtitle.setVisibility(0);
                    } else {
                        TextView textView = priceHolder.subtitle;
                        textView.setText(this.selectedNick.concat("\n").concat((String) this.extra));
                        priceHolder.subtitle.setVisibility(0);
                    }
                } catch (Exception exception) {
                    // Malformed JSON or a missing name field hides the subtitle, but the title and
                    // coupon code still show.
                    exception.printStackTrace();
                    priceHolder.subtitle.setVisibility(8);
                }
                // The apply view and the whole row share one listener class; the last argument, 0
                // or 1, tells them apart.
                OfferClickListener offerClickListener = new OfferClickListener(this, position, 0);
                priceHolder.oldPrice.setOnClickListener(offerClickListener);
                OfferClickListener offerClickListener2 = new OfferClickListener(this, position, 1);
                priceHolder.container.setOnClickListener(offerClickListener2);
                return;
            default:
                OrderHolder orderHolder = (OrderHolder) holder;
                // "View Offline" appears only when the PDF file exists on disk and the database
                // also records it, keyed by product id and `selectedNick`. Either check failing
                // shows "Download".
                if (new File(((CartDbHelper) this.helper).getPdfPath(((OrderItem) this.items.get(position)).productId, this.selectedNick)).exists() && ((CartDbHelper) this.helper).hasPdf(((OrderItem) this.items.get(position)).productId, this.selectedNick)) {
                    orderHolder.trackButton.setText("View Offline");
                } else {
                    orderHolder.trackButton.setText("Download");
                }
                // The match is case-insensitive, so "Cancel" or "CANCEL" also show the status
                // icon.
                if (((OrderItem) this.items.get(position)).orderStatus.equalsIgnoreCase("cancel")) {
                    orderHolder.statusIcon.setVisibility(0);
                } else {
                    orderHolder.statusIcon.setVisibility(8);
                }
                orderHolder.deliveryView.setText(((OrderItem) this.items.get(position)).productName);
                StringBuilder sb3 = new StringBuilder("Units: ");
                sb3.append(((OrderItem) this.items.get(position)).productQty);
                orderHolder.paymentView.setText(sb3.toString());
                orderHolder.statusView.setText(((OrderItem) this.items.get(position)).productPrice);
                // Physical products hide the action layout; every other product type shows it.
                if (((OrderItem) this.items.get(position)).productType.equalsIgnoreCase("PHYSICAL")) {
                    orderHolder.actionLayout.setVisibility(8);
                } else {
                    orderHolder.actionLayout.setVisibility(0);
                }
                orderHolder.sellerView.setText(((OrderItem) this.items.get(position)).productType + " Product");
                orderHolder.totalView.setText(QueryBuilder.join(new StringBuilder(), ((OrderItem) this.items.get(position)).shippingPrice, " (Shipping Charges)"));
                // With an empty rank the line reads like "Size: M , Color: Red"; otherwise ",
                // Rank: " plus the rank is appended. A null `rankName` would throw here.
                if (((OrderItem) this.items.get(position)).rankName.equals("")) {
                    orderHolder.dateView.setText("Size: " + ((OrderItem) this.items.get(position)).sizeName + " , " + ("Color: " + ((OrderItem) this.items.get(position)).colorName));
                } else {
                    orderHolder.dateView.setText("Size: " + ((OrderItem) this.items.get(position)).sizeName + " , " + ("Color: " + ((OrderItem) this.items.get(position)).colorName + " , " + ("Rank: " + ((OrderItem) this.items.get(position)).rankName)));
                }
                // In the order kind, `host` must be a `Context` for `Glide` to load the featured
                // image.
                Glide.with((Context) this.host).load(((OrderItem) this.items.get(position)).featuredImage).into(orderHolder.productImage);
                // The last argument, 0 to 3, tells the listener which control fired. The track
                // button's listener also gets the holder so it can act on that row's views.
                ProductClickListener productClickListener = new ProductClickListener(this, position, 0);
                orderHolder.reorderButton.setOnClickListener(productClickListener);
                ProductClickListener productClickListener2 = new ProductClickListener(this, position, 1);
                orderHolder.productImage.setOnClickListener(productClickListener2);
                ProductClickListener productClickListener3 = new ProductClickListener(this, position, 2);
                orderHolder.detailLayout.setOnClickListener(productClickListener3);
                app.payment.ProductClickListener productClickListener4 = new app.payment.ProductClickListener(this, orderHolder, position, 3);
                orderHolder.trackButton.setOnClickListener(productClickListener4);
                return;
        }
    }

    @Override // RecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (this.viewType) {
            case 0:
                // The row is inflated without a parent and the holder receives the theme stored in
                // `extra`.
                return new PaymentOptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_option_row, (ViewGroup) null), (CFTheme) this.extra);
            case 1:
                // `attachToRoot` is false because `RecyclerView` attaches the row itself.
                View view = ViewUtils.inflate(viewGroup, R.layout.coupon_list, viewGroup, false);
                PriceHolder priceHolder = new PriceHolder(view);
                priceHolder.oldPrice = (TextView) view.findViewById(R.id.apply);
                priceHolder.title = (TextView) view.findViewById(R.id.item_title);
                priceHolder.salePrice = (TextView) view.findViewById(R.id.item_price);
                priceHolder.subtitle = (TextView) view.findViewById(R.id.item_subtitle);
                priceHolder.container = (LinearLayout) view.findViewById(2131297008);
                return priceHolder;
            default:
                View view2 = ViewUtils.inflate(viewGroup, R.layout.view_delivery_order, viewGroup, false);
                OrderHolder orderHolder = new OrderHolder(view2);
                orderHolder.productImage = (ImageView) view2.findViewById(R.id.product_image);
                orderHolder.deliveryView = (TextView) view2.findViewById(R.id.delivery);
                orderHolder.paymentView = (TextView) view2.findViewById(R.id.payment);
                orderHolder.statusView = (TextView) view2.findViewById(R.id.status);
                orderHolder.totalView = (TextView) view2.findViewById(R.id.total);
                orderHolder.dateView = (TextView) view2.findViewById(R.id.date);
                orderHolder.sellerView = (TextView) view2.findViewById(R.id.seller);
                orderHolder.reorderButton = (Button) view2.findViewById(R.id.reorder_button);
                orderHolder.trackButton = (Button) view2.findViewById(R.id.trackButton);
                orderHolder.actionLayout = (LinearLayout) view2.findViewById(R.id.action_Layout);
                orderHolder.statusIcon = (ImageView) view2.findViewById(R.id.status_icon);
                orderHolder.detailLayout = (LinearLayout) view2.findViewById(R.id.detailLayout);
                return orderHolder;
        }
    }

    @Override // RecyclerAdapter
    public void onViewRecycled(RecyclerView.ViewHolder recyclerViewHolder) {
        switch (this.viewType) {
            case 0:
                PaymentOptionViewHolder paymentOptionViewHolder = (PaymentOptionViewHolder) recyclerViewHolder;
                return;
            default:
                return;
        }
    }

    /**
     * Coupon kind: the caller's list is used directly, not copied, so later changes to it show
     * after a notify call.
     */
    public MultiTypeAdapter(NewCoupon newCoupon, ArrayList arrayList, TaggedDispatcher taggedDispatcher) {
        this.viewType = 1;
        this.selectedNick = "";
        this.extra = "";
        this.host = newCoupon;
        this.items = arrayList;
        this.helper = taggedDispatcher;
    }

    /**
     * Only `viewType` is set here, so `items`, `helper`, `selectedNick` and `host` must be
     * assigned before any binding.
     */
    public MultiTypeAdapter() {
        this.viewType = 2;
    }
}
