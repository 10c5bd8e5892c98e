/*
 * Shows one of four kinds of row in a RecyclerView, chosen once by the type given to the
 * constructor: notifications (0), store items with a distance (1), order summaries (2) and, for
 * any other value, followed stores. onCreateViewHolder inflates the layout for that type and
 * caches its views in a holder. onBindViewHolder then casts each element of items to the model
 * that type expects and fills the views. Click listeners created during binding keep this adapter
 * and the row position, and they read context and items when tapped. Both fields must therefore be
 * set before the list is shown and must stay in step with the rows.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.ViewUtils;


import app.callback3.ClickActionHandler;

import app.util.AppUtils;

import app.config.AppConfig;

import model.CartItem2;
import model.StoreItem;
import model.Notification2;
import model.OrderSummary;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public final class MixedListAdapter extends RecyclerView.Adapter {

    /**
     * Needed by Glide loads during binding and by the click listeners that start activities, so it
     * must be assigned before the list is shown.
     */
    public Context context;
    /**
     * Raw list whose elements must all be the model class for type: Notification2 for 0, StoreItem
     * for 1, OrderSummary for 2 and CartItem2 otherwise. A mismatch throws ClassCastException at
     * bind time, except for type 2, where the catch absorbs it.
     */
    public ArrayList items;
    /**
     * Fixed for the adapter's life; it chooses the layout, the holder class and the binding
     * branch, and onCreateViewHolder uses it instead of RecyclerView's viewType.
     */
    public final int type;

    public MixedListAdapter(int i) {
        this.type = i;
    }

    @Override
    public final int getItemCount() {
        // Every type returns the list size, since default and case 0 share one branch; items must
        // be non-null or this throws NullPointerException.
        switch (type) {
            default:
            case 0:
                return items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows of one adapter get the same layout because viewType is ignored. The views are
        // looked up once here, so binding a recycled holder needs no further findViewById calls.
        switch (type) {
            case 0: {
                View view = ViewUtils.inflate(parent, 2131493042, parent, false);
                NotificationHolder v = new NotificationHolder(view);
                v.actionIcon = (ImageView) view.findViewById(2131296652);
                v.imageView = (ImageView) view.findViewById(2131296834);
                v.titleView = (TextView) view.findViewById(2131297544);
                v.messageView = (TextView) view.findViewById(2131297044);
                v.dateView = (TextView) view.findViewById(2131296643);
                v.cardView = (CardView) view.findViewById(2131296862);
                return v;
            }
            case 1: {
                View view = ViewUtils.inflate(parent, 2131493106, parent, false);
                ProductHolder v = new ProductHolder(view);
                v.imageView = (ImageView) view.findViewById(2131297424);
                v.nameView = (TextView) view.findViewById(2131297608);
                v.labelView = (TextView) view.findViewById(2131297607);
                v.distanceView = (TextView) view.findViewById(2131297478);
                v.cardView = (CardView) view.findViewById(2131296525);
                return v;
            }
            case 2: {
                View view = ViewUtils.inflate(parent, 2131493105, parent, false);
                OrderDetailHolder v = new OrderDetailHolder(view);
                v.dateView = (TextView) view.findViewById(2131297576);
                v.titleView = (TextView) view.findViewById(2131297584);
                v.totalView = (TextView) view.findViewById(2131297613);
                v.paymentView = (TextView) view.findViewById(2131297594);
                v.statusView = (TextView) view.findViewById(2131297580);
                v.deliveryView = (TextView) view.findViewById(2131296621);
                v.detailsView = (TextView) view.findViewById(2131297689);
                v.repayIcon = (ImageView) view.findViewById(2131297283);
                v.trackIcon = (ImageView) view.findViewById(2131297284);
                v.cardView = (CardView) view.findViewById(2131296517);
                return v;
            }
            // Any type other than 0, 1 or 2 builds the followed-store row.
            default: {
                View view = ViewUtils.inflate(parent, 2131493151, parent, false);
                StoreHolder v = new StoreHolder(view);
                v.logoView = (ImageView) view.findViewById(2131297366);
                v.followView = (TextView) view.findViewById(2131297687);
                v.nameView = (TextView) view.findViewById(2131297365);
                v.locationView = (TextView) view.findViewById(2131297010);
                v.followersView = (TextView) view.findViewById(2131296749);
                v.productCountView = (TextView) view.findViewById(2131297161);
                v.detailLayout = (LinearLayout) view.findViewById(2131296954);
                return v;
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each branch casts the holder to the class that onCreateViewHolder created for the same
        // type.
        switch (type) {
            case 0: {
                NotificationHolder vholder = (NotificationHolder) holder;
                ArrayList list = items;
                vholder.titleView.setText(((Notification2) list.get(position)).title);
                vholder.messageView.setText(((Notification2) list.get(position)).message);
                vholder.dateView.setText(((Notification2) list.get(position)).date);
                // Both listeners keep this adapter and the position as bound; the last argument, 0
                // for the card and 1 for the action icon, is the only thing that differs between
                // them.
                vholder.cardView.setOnClickListener(new NotificationClickListener(this, position, 0));
                vholder.actionIcon.setOnClickListener(new NotificationClickListener(this, position, 1));
                // An empty image string skips the Glide load entirely; a null image would throw
                // here.
                if (!((Notification2) list.get(position)).image.equals("")) {
                    Glide.with(context).load(((Notification2) list.get(position)).image).into(vholder.imageView);
                }
                return;
            }
            case 1: {
                ProductHolder vholder = (ProductHolder) holder;
                ArrayList list = items;
                // Shows the seller's business name followed by the phone in brackets, for example
                // "Corner Shop (12345)".
                vholder.nameView.setText(((StoreItem) list.get(position)).sellerBusiness + " (" + ((StoreItem) list.get(position)).sellerPhone + ")");
                vholder.labelView.setText(((StoreItem) list.get(position)).zoneAddress);
                ImageView imageView = vholder.imageView;
                // An empty logo string shows a fixed drawable resource instead of loading;
                // otherwise Glide loads the logo centre-cropped into the same view.
                if (((StoreItem) list.get(position)).sellerLogo.equals("")) {
                    imageView.setImageResource(2131231383);
                } else {
                    ((RequestBuilder) Glide.with(context).load(((StoreItem) list.get(position)).sellerLogo).centerCrop()).into(imageView);
                }
                // The distance arrives as a string and must parse as a double, or
                // NumberFormatException escapes onBindViewHolder. The "###.##" pattern keeps at
                // most two decimals and drops trailing zeros, so 3.14159 shows as "3.14 Km Away"
                // and 2.50 as "2.5 Km Away".
                double distance = Double.parseDouble(((StoreItem) list.get(position)).distance);
                vholder.distanceView.setText(new DecimalFormat("###.##").format(distance) + " Km Away");
                // The shared handler receives the row position, a fixed code and this adapter; the
                // store rows below call it with a different code.
                vholder.cardView.setOnClickListener(new ClickActionHandler(position, 11, this));
                return;
            }
            case 2: {
                OrderDetailHolder vholder = (OrderDetailHolder) holder;
                ArrayList list = items;
                // Any failure below is printed and binding stops midway; the status, icons and
                // click targets are then cleared, though other fields may show older values.
                try {
                    OrderSummary order = (OrderSummary) list.get(position);
                    // backgroundColor must be a string that Color.parseColor accepts, such as
                    // "#RRGGBB"; anything else throws IllegalArgumentException into the catch
                    // before any text is set on this pass.
                    vholder.cardView.setCardBackgroundColor(Color.parseColor(order.backgroundColor));
                    vholder.dateView.setText(order.orderDate);
                    vholder.titleView.setText(order.displayId);
                    TextView deliveryView = vholder.deliveryView;
                    // The raw delivery type is set first, so the view still shows it if parsing
                    // the order date below fails and the catch takes over.
                    deliveryView.setText(order.deliveryType);
                    String paymentMethod = order.paymentMethod;

                    // Estimated delivery date from the order date and the delivery type
                    Calendar calendar = Calendar.getInstance();
                    // The estimate is shown as dd/MM/yyyy, while dateView above shows the order
                    // date as stored, in yyyy-MM-dd.
                    DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    inputFormat.parse(order.orderDate);
                    // orderDate must be in yyyy-MM-dd form; otherwise a ParseException sends
                    // control to the catch.
                    calendar.setTime(inputFormat.parse(order.orderDate));
                    // Standard delivery adds seven days and express adds four, both compared
                    // case-insensitively; any other type adds none, so the estimate equals the
                    // order date. Calendar.add rolls over month ends: an order on the 28th of a
                    // 30-day month with standard delivery is estimated for the 5th of the next
                    // month.
                    if (order.deliveryType.toLowerCase().equals("standard")) {
                        calendar.add(Calendar.DATE, 7);
                    } else if (order.deliveryType.toLowerCase().equals("express")) {
                        calendar.add(Calendar.DATE, 4);
                    }
                    String deliveryDate = outputFormat.format(calendar.getTime());
                    // A blank type makes the text start with a line break, so the estimate sits on
                    // the second line either way. For "Express" the text reads "Express", a
                    // newline, then "EST. Delivery on" and the date.
                    if (order.deliveryType.trim().equals("")) {
                        deliveryView.setText("\nEST. Delivery on ".concat(deliveryDate));
                    } else {
                        deliveryView.setText(order.deliveryType.concat("\nEST. Delivery on ").concat(deliveryDate));
                    }

                    TextView paymentView = vholder.paymentView;
                    // The payment colour depends on the lower-cased status: success gets a fixed
                    // hex colour, pending gets black, and any other status, including failed, gets
                    // red.
                    if (order.paymentStatus.toLowerCase().equals("success")) {
                        paymentView.setTextColor(Color.parseColor("#FF5733"));
                    } else if (order.paymentStatus.toLowerCase().equals("pending")) {
                        paymentView.setTextColor(Color.BLACK);
                    } else {
                        paymentView.setTextColor(Color.RED);
                    }

                    ImageView repayIcon = vholder.repayIcon;
                    // The repay icon shows only for a failed payment, matched case-insensitively
                    // through toLowerCase.
                    if (order.paymentStatus.toLowerCase().equals("failed")) {
                        repayIcon.setVisibility(View.VISIBLE);
                    } else {
                        repayIcon.setVisibility(View.GONE);
                    }

                    // Method codes are matched with exact case, and any other code leaves the
                    // payment view's text as it already was. For ONLINE with status "success" the
                    // text is "PAID ONLINE (success)".
                    if (paymentMethod.equals("COD")) {
                        paymentView.setText("CASH ON DELIVERY");
                    } else if (paymentMethod.equals("WLT")) {
                        paymentView.setText("WALLET");
                    } else if (paymentMethod.equals("ONLINE")) {
                        paymentView.setText("PAID ONLINE (".concat(order.paymentStatus).concat(")"));
                    }

                    ImageView trackIcon = vholder.trackIcon;
                    // Tracking is offered only when the order status is "intransit" or "in
                    // transit" in any case; every other status hides the icon.
                    if (!order.orderStatus.equalsIgnoreCase("intransit") && !order.orderStatus.equalsIgnoreCase("in transit")) {
                        trackIcon.setVisibility(View.GONE);
                    } else {
                        trackIcon.setVisibility(View.VISIBLE);
                    }

                    // amount must parse as a double; the trip through String and back leaves the
                    // value unchanged, so "499.5" reaches AppUtils.formatPrice as 499.5.
                    vholder.totalView.setText(AppUtils.formatPrice(Double.valueOf(Double.parseDouble(String.valueOf(Double.parseDouble(order.amount) + 0.0)))));

                    TextView statusView = vholder.statusView;
                    // The checks run in order, all case-insensitively. Cancel wins whatever the
                    // payment status. A pending order then reads "Order Placed" when paid and
                    // "Pending" when payment failed. A pending order with any other payment
                    // status, and every other status, shows the raw status text in black.
                    if (order.orderStatus.equalsIgnoreCase("cancel")) {
                        statusView.setText("Cancelled");
                        statusView.setTextColor(Color.RED);
                    } else if (order.orderStatus.equalsIgnoreCase("pending") && order.paymentStatus.equalsIgnoreCase("success")) {
                        statusView.setText("Order Placed");
                        statusView.setTextColor(Color.BLACK);
                    } else if (order.orderStatus.equalsIgnoreCase("pending") && order.paymentStatus.equalsIgnoreCase("failed")) {
                        statusView.setText("Pending");
                        statusView.setTextColor(Color.BLACK);
                    } else {
                        statusView.setText(order.orderStatus);
                        statusView.setTextColor(Color.BLACK);
                    }

                    View detailsView = vholder.detailsView;
                    // Only a sellerOrder of exactly "1" hides the details link; any other value
                    // shows it.
                    if (order.sellerOrder.equals("1")) {
                        detailsView.setVisibility(View.GONE);
                    } else {
                        detailsView.setVisibility(View.VISIBLE);
                    }
                    // Kinds 0, 1 and 2 select the details, repayment and tracking screens in
                    // OrderActionListener; listeners are attached even to icons set to GONE, which
                    // cannot be tapped.
                    detailsView.setOnClickListener(new OrderActionListener(this, position, 0));
                    repayIcon.setOnClickListener(new OrderActionListener(this, position, 1));
                    trackIcon.setOnClickListener(new OrderActionListener(this, position, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    vholder.statusView.setText("");
                    vholder.repayIcon.setVisibility(View.GONE);
                    vholder.trackIcon.setVisibility(View.GONE);
                    vholder.repayIcon.setOnClickListener(null);
                    vholder.trackIcon.setOnClickListener(null);
                    vholder.detailsView.setOnClickListener(null);
                }
                return;
            }
            default: {
                StoreHolder vholder = (StoreHolder) holder;
                // Store rows load the logo from a fixed host prefix plus the item's imagePath,
                // scaled with fitCenter.
                RequestManager requestManager = Glide.with(context);
                String baseUrl = AppConfig.baseUrl;
                ArrayList list = items;
                ((RequestBuilder) requestManager.load("https://shop.example/" + ((CartItem2) list.get(position)).imagePath)
                        .fitCenter()).into(vholder.logoView);

                vholder.nameView.setText(((CartItem2) list.get(position)).name);
                vholder.locationView.setText(((CartItem2) list.get(position)).location);
                // The counts are concatenated as they are, giving text such as "Followers: 12" and
                // "Products: 40".
                vholder.followersView.setText("Followers: " + ((CartItem2) list.get(position)).followers);
                vholder.productCountView.setText("Products: " + ((CartItem2) list.get(position)).productCount);
                // The follow label is always "Followed", whatever the item holds.
                vholder.followView.setText("Followed");
                // Store rows hand the position and this adapter to the same shared handler as type
                // 1, with a different code.
                vholder.detailLayout.setOnClickListener(new ClickActionHandler(position, 17, this));
                return;
            }
        }
    }

}
