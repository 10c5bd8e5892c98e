/*
 * RecyclerView adapter that serves three unrelated lists, with the mode fixed in viewType by the
 * constructor used. Mode 0 shows UPI apps as themed radio rows, mode 1 shows downline levels with
 * member counts, and mode 2 shows seller orders. In mode 2, each order row holds a nested list of
 * that seller's items, parsed from JSON. The untyped fields selection, listener and context hold
 * different objects per mode, so every method casts them by viewType. onCreateViewHolder and
 * onBindViewHolder switch on the same value, so each holder is bound in the mode that created it.
 */
package app.checkout;

import adapter.BindingHolder;
import adapter.SellerHolder;
import app.callback2.WrappedCallback;
import app.callback3.ClickActionHandler;
import app.callback3.MultiActionClickListener;
import app.cart.db.CartDbHelper;
import app.payment.ProductClickListener;
import binding.ViewFinder;
import handlers.DialogHolder;
import model.DownlineItem;
import model.OrderItem;
import model.SellerOrder;
import tint.ColorTinter;
import util.ConnectionManager;
import app.ui.ViewUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.utils.CFUPIApp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;



public final class OptionsAdapter extends RecyclerView.Adapter {
    /**
     * 0, 1 or 2, fixed by the constructor; every switch here treats any value other than 0 and 1
     * as mode 2.
     */
    public final int viewType;
    /**
     * Mode 0: the selected UPI app ID as a String, or null for none. Mode 2: replaced on each bind
     * by a fresh list of that row's OrderItem objects.
     */
    public Object selection;
    /**
     * Mode 0: the CFTheme that supplies colors. Mode 2: the WrappedCallback given to the
     * constructor.
     */
    public Object listener;
    /**
     * Mode 0: the DialogHolder passed in. Mode 2: the Context used for the nested lists, the
     * progress dialog and the database helper.
     */
    public Object context;
    /**
     * Row data: CFUPIApp in mode 0, DownlineItem in mode 1 and SellerOrder in mode 2. The
     * no-argument constructor leaves it null, so callers must assign it before the list is laid
     * out, because getItemCount reads its size.
     */
    public ArrayList items;

    /**
     * Selects mode 1, the downline level rows.
     */
    public OptionsAdapter() {
        super();
        this.viewType = 1;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                View view = ((AppViewHolder) viewHolder).itemView;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131297677);
                ImageView logo = (ImageView) view.findViewById(2131296428);
                TextView nameText = (TextView) view.findViewById(2131296431);
                AppCompatRadioButton radioButton = (AppCompatRadioButton) view.findViewById(2131297252);
                // Checked radios take the theme's navigation bar color and unchecked ones gray;
                // both color strings must parse, or Color.parseColor throws
                // IllegalArgumentException.
                int tint = Color.parseColor(((CFTheme) listener).getNavigationBarBackgroundColor());
                int outline = Color.GRAY;
                int textColor = Color.parseColor(((CFTheme) listener).getPrimaryTextColor());
                int[][] states = {new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
                int[] colors = {tint, outline};
                nameText.setTextColor(textColor);
                ColorTinter.setButtonTint(radioButton, new ColorStateList(states, colors));

                // The checked state is set in both branches because holders are reused across
                // rows. If selection equals the app ID of the item at position 2, only that row
                // ends up checked.
                if (!ViewUtils.isEmpty((String) selection) && ((String) selection).equals(((CFUPIApp) items.get(position)).getAppId())) {
                    radioButton.setChecked(true);
                } else radioButton.setChecked(false);


                nameText.setText(((CFUPIApp) items.get(position)).getDisplayName());
                // Flag 2 is Base64.NO_WRAP. Input that is not valid Base64 throws
                // IllegalArgumentException, and bytes that are not an image make decodeByteArray
                // return null, which leaves the logo empty.
                byte[] decoded = Base64.decode(((CFUPIApp) items.get(position)).getBase64Icon(), 2);
                logo.setImageBitmap(BitmapFactory.decodeByteArray(decoded, 0, decoded.length));

                relativeLayout.setOnClickListener(new RadioRowClickListener(this, radioButton, position, 1));
                return;
            }
            case 1: {
                SellerHolder sellerHolder = (SellerHolder) viewHolder;
                (sellerHolder.listView).setLayoutManager(new LinearLayoutManager(sellerHolder.itemView.getContext()));
                ArrayList items = (ArrayList) this.items;
                // memberCount must be an integer string, or parseInt throws NumberFormatException;
                // "3" sets the logo image, while "0" leaves the image as it was.
                if (Integer.parseInt(((DownlineItem) items.get(position)).memberCount) > 0)
                    (sellerHolder.logoView).setImageResource(2131231323);
                (sellerHolder.logoView).setOnClickListener(new ProductClickListener(this, sellerHolder, position, 2));
                // Produces lines such as "Level: 2" and "Members: 3" from the row's own fields.
                String items2 = "Level: " + ((DownlineItem) items.get(position)).level;
                (sellerHolder.titleView).setText(items2);
                items2 = "Members: " + ((DownlineItem) items.get(position)).memberCount;
                (sellerHolder.nameView).setText(items2);
                return;
            }
            default: {
                BindingHolder holder = (BindingHolder) viewHolder;
                ((Button) holder.itemBinding.actionButton).setOnClickListener(new MultiActionClickListener(((WrappedCallback) (this.listener)), (SellerOrder) this.items.get(position), 6, false));

                // An awbNo of "" or the literal string "null" shows as "AWB NO : --"; any other
                // value is appended after the label.
                if (!(((SellerOrder) this.items.get(position)).awbNo.equals(null)) && !(((SellerOrder) this.items.get(position)).awbNo.equals("null")) && !(((SellerOrder) this.items.get(position)).awbNo.equals(""))) {
                    TextView textView = (TextView) holder.itemBinding.awbText;
                    String string = "AWB NO : " + ((SellerOrder) this.items.get(position)).awbNo;
                    textView.setText(string);
                } else {
                    ((TextView) (holder.itemBinding.awbText)).setText("AWB NO : --");
                }

                // The courier line is VISIBLE (0) only for a real name and GONE (8) for "" or
                // "null", so it takes no space when absent.
                if (!(((SellerOrder) this.items.get(position)).deliveryOptionName.equals(null)) && !(((SellerOrder) this.items.get(position)).deliveryOptionName.equals("null")) && !(((SellerOrder) this.items.get(position)).deliveryOptionName.equals(""))) {
                    ((TextView) holder.itemBinding.courierText).setVisibility(0);
                    TextView textView = (TextView) holder.itemBinding.courierText;
                    String string = "Courier : " + ((SellerOrder) this.items.get(position)).deliveryOptionName;
                    textView.setText(string);
                } else {
                    ((TextView) holder.itemBinding.courierText).setVisibility(8);
                }

                try {
                    String string = ((SellerOrder) this.items.get(position)).itemsJson;
                    // The loop keeps only the entries whose seller_id matches this row's sellerId;
                    // three entries with two matches give a nested list of two items.
                    JSONArray jsonArray = new JSONArray(string);

                    // A new list on each bind, so nested adapters made for earlier rows keep their
                    // own lists even though this field is overwritten.
                    selection = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objects = jsonArray.getJSONObject(i);
                        if ((((SellerOrder) items.get(position)).sellerId).equals(objects.getString("seller_id"))) {
                            OrderItem orderItem = new OrderItem();
                            // getString throws JSONException when a key is missing, which jumps to
                            // the catch below and leaves this row's whole nested list without an
                            // adapter.
                            orderItem.featuredImage = objects.getString("featured_image");
                            orderItem.productPrice = objects.getString("product_price");
                            orderItem.productType = objects.getString("product_type");
                            objects.getString("order_item_id");
                            orderItem.productName = objects.getString("product_name");
                            orderItem.shippingPrice = objects.getString("shipping_price");
                            orderItem.productQty = objects.getString("product_qty");
                            orderItem.colorName = objects.getString("color_name");
                            orderItem.sizeName = objects.getString("size_name");
                            orderItem.rankName = objects.getString("rank_name");
                            orderItem.virtualFilePath = objects.getString("virtual_file_path");
                            orderItem.productId = objects.getString("product_id");
                            orderItem.orderStatus = objects.getString("order_status");
                            ((ArrayList) (this.selection)).add(orderItem);
                        }
                    }
                    ((RecyclerView) holder.itemBinding.itemsList).setLayoutManager(new LinearLayoutManager((Context) this.context));
                    RecyclerView recyclerView = (RecyclerView) holder.itemBinding.itemsList;

                    Context context = ((Context) this.context);
                    // The nested adapter gets this row's filtered items, the Context, the row's
                    // order ID, a database helper and a progress dialog built on the same Context.
                    MultiTypeAdapter adapter = new MultiTypeAdapter();
                    adapter.items = (ArrayList) this.selection;
                    adapter.host = context;
                    adapter.selectedNick = ((SellerOrder) items.get(position)).orderId;
                    adapter.helper = new CartDbHelper(context, 0);
                    adapter.extra = new ProgressDialog(context);
                    recyclerView.setAdapter(adapter);

                } catch (Exception exception) {
                    // Any failure, malformed itemsJson included, is printed and clears the nested
                    // list instead of escaping from binding.
                    exception.printStackTrace();
                    ((RecyclerView) holder.itemBinding.itemsList).setAdapter(null);
                }
                ((Button) holder.itemBinding.actionButton).setOnClickListener(new ClickActionHandler(position, 12, this));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from((viewGroup).getContext()).inflate(2131492973, null);
                return new AppViewHolder(view);
            }

            case 1: {
                // Mode 1 holders keep direct references to their five child views, so binding
                // needs no further lookups.
                View view1 = ViewUtils.inflate(viewGroup, 2131493107, viewGroup, false);
                SellerHolder holder = new SellerHolder(view1);
                holder.titleView = (TextView) view1.findViewById(2131297586);
                holder.nameView = (TextView) view1.findViewById(2131297588);
                holder.listView = (RecyclerView) view1.findViewById(2131296675);
                holder.logoView = (ImageView) view1.findViewById(2131296911);
                holder.container = (LinearLayout) view1.findViewById(2131296937);
                return holder;
            }

            default: {

                View view3 = ViewUtils.inflate(viewGroup, 2131493125, viewGroup, false);
                // i holds the ID being looked up. When a lookup returns null, control falls
                // through with i still naming that view, so the NullPointerException message names
                // the first missing child.
                int i = 2131296475;
                Button button = (Button) ViewFinder.findChildViewById(view3, 2131296475);
                if (button != null) {
                    i = 2131296562;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view3, 2131296562);
                    if (recyclerView != null) {
                        i = 2131296620;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view3, 2131296620);
                        if (textView != null) {
                            // The layout's root must be a LinearLayout; it serves both as the
                            // holder's item view and as part of the binding.
                            LinearLayout linearLayout = (LinearLayout) view3;
                            i = 2131297612;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(view3, 2131297612);
                            if (textView2 != null) {
                                // The root and the four children found above are bundled into the
                                // binding object that onBindViewHolder reads as itemBinding.
                                ConnectionManager connectionManager = new ConnectionManager(linearLayout, button, recyclerView, textView, textView2);
                                BindingHolder holder1 = new BindingHolder(linearLayout);
                                holder1.itemBinding = connectionManager;
                                return holder1;
                            }
                        }
                    }
                }
                String s = "Missing required view with ID: ".concat((view3).getResources().getResourceName(i));
                throw new NullPointerException(s);
            }
        }
    }

    /**
     * Selects mode 2, the seller orders. items is kept by reference, so later changes to the
     * caller's list appear after a notify.
     */
    public OptionsAdapter(Context context, ArrayList items, WrappedCallback callback) {
        super();
        this.viewType = 2;
        this.items = new ArrayList();
        this.context = context;
        this.items = items;
        this.listener = callback;
        new CartDbHelper(context, 0);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0: {
                View itemView = ((AppViewHolder) holder).itemView;
                AppCompatRadioButton button = (AppCompatRadioButton) itemView.findViewById(2131297252);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Selects mode 0, the UPI apps. items starts empty and selection null, so no radio is checked
     * until a selection is assigned.
     */
    public OptionsAdapter(CFTheme theme, DialogHolder holder) {
        super();
        this.viewType = 0;
        this.items = new ArrayList();
        this.selection = null;
        this.listener = theme;
        this.context = holder;
    }
}
