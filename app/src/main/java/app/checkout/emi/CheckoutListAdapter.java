/*
 * Drives one RecyclerView in one of three modes, fixed by the constructor used: EMI bank options
 * in a checkout sheet, cart lines, or saved addresses. The viewType field steers counting, holder
 * creation and binding, so items must hold EmiPaymentOption, CartItem or Address2 objects to match
 * the mode. An expanded EMI row gets a fresh nested EmiDetailAdapter wired to an
 * EmiSelectionState, and cart rows compare stock with quantity and may clear the shared
 * AppState.allInStock flag. The static helpers queue Volley requests through adapter.context, so
 * they need an adapter whose context field holds an Android Context, as the cart constructor
 * stores.
 */
package app.checkout.emi;

import com.valvaza.R;
import com.valvaza.activity.Edit_address;

import helpers.ViewUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import selection.EmiSelectionState;

import app.callbacks.CityErrorHandler;

import app.callback3.ApiRequest;
import app.callback3.CallbackDispatcher;
import app.callback3.CallbackDispatcher2;
import app.checkout.EmiOptionsSheet;
import app.cart.db.CartDbHelper;
import app.util.AppState;
import app.util.AppUtils;

import adapter.AddressViewHolder;
import adapter.CartActionListener;
import adapter.CartQuantityListener;
import adapter.ProductListHolder;
import adapter.ShippingChargeListener;
import adapter.ShippingChargeRequest;

import app.config.AppConfig;
import api.AppDataRequest;

import app.network.RequestQueueProvider;

import model.Address2;
import model.CartItem;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.adapter.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class CheckoutListAdapter extends RecyclerView.Adapter {

    // 0 = EMI options, 1 = cart items, 2 = addresses
    public final int viewType;


    /**
     * Holds the detail list of the most recently bound expanded EMI row; the collapse branch
     * copies it only to learn how many nested rows to refresh.
     */
    public ArrayList expandedDetails;

    /**
     * Static, so this value is shared by every adapter instance in every mode, not kept per list.
     */
    public static RadioButton lastRadioButton;
    public static int lastSelectedPosition;
    /**
     * Row data for the active mode; the cart constructor keeps the caller's list itself, while the
     * EMI constructor fills a new list, so later changes to the caller's payment list are not
     * seen.
     */
    public ArrayList items;

    /**
     * Typed as Object so each mode can store a different kind here; readers cast it back to what
     * their mode expects.
     */
    public Object callback;
    public Object activity;

    /**
     * Holds a CFTheme in EMI mode and an Android Context in cart mode; onCreateViewHolder, Glide
     * and the static request helpers cast it to the type their mode needs.
     */
    public Object context;
    /**
     * Holds OrderDetails in EMI mode, but buildCartJson can overwrite it with the String "N"; the
     * EMI bind casts it back to OrderDetails, so that cast holds only while it still has that
     * type.
     */
    public Object orderDetails;
    public Object billingResponse;

    /**
     * Address mode; items and context stay null until a caller assigns them, and getItemCount
     * reads items.size() directly.
     */
    public CheckoutListAdapter() {
        viewType = 2;
    }

    public CheckoutListAdapter(Context context, ArrayList cartItems) {
        expandedDetails = new ArrayList();
        viewType = 1;
        this.context = context;
        this.items = cartItems;
    }

    /**
     * EMI mode: the theme goes into context and is later passed to each EmiOptionViewHolder, and
     * the activity and sheet are kept for the selection state built on bind.
     */
    public CheckoutListAdapter(CFTheme theme, OrderDetails orderDetails, ArrayList paymentOptions, CashfreeNativeCheckoutActivity checkoutActivity, EmiOptionsSheet bottomSheetListener) {
        this.items = new ArrayList();
        this.expandedDetails = new ArrayList();
        this.viewType = 0;
        this.context = theme;
        this.orderDetails = orderDetails;
        this.items.clear();
        this.items.addAll(paymentOptions);
        this.activity = checkoutActivity;
        this.callback = bottomSheetListener;
    }

    /**
     * Queues an AppDataRequest that receives this adapter, so its responses can act on it. The
     * retry policy of 60 seconds, converted to 60000 ms, with 0 retries means one attempt that
     * fails after a minute without an answer.
     */
    public static void fetchAppData(CheckoutListAdapter adapter) {
        Request request = new AppDataRequest(adapter, "https://store.example/app/" + AppConfig.dataPath, new CityErrorHandler(0), new CityErrorHandler(1));
        RequestQueue queue = RequestQueueProvider.getRequestQueue((Context) adapter.context);
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Queues a ShippingChargeRequest carrying body and address; the success listener is built with
     * the adapter, the address and a last argument of 1, and uses the same single-attempt, 60000
     * ms policy as the other helpers.
     */
    public static void sendCartUpdate(CheckoutListAdapter adapter, Address2 address, JSONObject body) {
        String baseUrl = AppConfig.baseUrl;
        ShippingChargeListener listener = new ShippingChargeListener(adapter, address, 1);
        CallbackDispatcher2 errorHandler = new CallbackDispatcher2(17, adapter);
        Request request = new ShippingChargeRequest(adapter, listener, errorHandler, body, address);
        RequestQueue queue = RequestQueueProvider.getRequestQueue((Context) adapter.context);
        int timeout = (int) TimeUnit.SECONDS.toMillis(60L);
        request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Like sendCartUpdate but with an ApiRequest and no body; the ShippingChargeListener here gets
     * 0 as its last argument instead of 1, and errors go to a CallbackDispatcher.
     */
    public static void selectAddress(CheckoutListAdapter adapter, Address2 address) {
        String baseUrl = AppConfig.baseUrl;
        ShippingChargeListener listener = new ShippingChargeListener(adapter, address, 0);
        CallbackDispatcher errorDispatcher = new CallbackDispatcher(12, adapter);
        Request request = new ApiRequest(adapter, listener, errorDispatcher, address);
        RequestQueue queue = RequestQueueProvider.getRequestQueue((Context) adapter.context);
        int timeout = (int) TimeUnit.SECONDS.toMillis(60L);
        request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    // Builds {"cartitems": [...]} from the stored cart; sets orderDetails to "N" when an item has cod "n"
    public static String buildCartJson(CheckoutListAdapter adapter) {
        Context context = (Context) adapter.context;
        JSONObject object = new JSONObject();
        try {
            new ArrayList<>();
            // Reads the cart from the local database on every call, not from the adapter's items
            // list, so the JSON reflects stored rows even in address mode.
            ArrayList list = new CartDbHelper(context, 0).getCartItems();
            JSONArray array = new JSONArray();
            for (int index = 0; index < list.size(); index++) {
                JSONObject itemObject = new JSONObject();
                itemObject.putOpt("productid", ((CartItem) list.get(index)).id);
                itemObject.putOpt("varientid", ((CartItem) list.get(index)).quantId);
                itemObject.putOpt("sizeid", ((CartItem) list.get(index)).sizeId);
                itemObject.putOpt("colorid", ((CartItem) list.get(index)).colorId);
                itemObject.putOpt("rankid", ((CartItem) list.get(index)).rankId);
                // The delivery charge comes from the saved user details and is repeated unchanged
                // on every item object.
                itemObject.putOpt("chrages", AppUtils.getUserDetails(context).get("delcharge"));
                // Quantity is sent twice, under "units" and under "qty"; keys are written exactly
                // as spelled here.
                itemObject.putOpt("units", ((CartItem) list.get(index)).quantity);
                itemObject.putOpt("cod", ((CartItem) list.get(index)).cod);
                itemObject.putOpt("exp", ((CartItem) list.get(index)).express);
                itemObject.putOpt("product_type", ((CartItem) list.get(index)).productType);
                itemObject.putOpt("sp", ((CartItem) list.get(index)).price);
                itemObject.putOpt("sp1", ((CartItem) list.get(index)).priceNew);
                itemObject.putOpt("sp2", ((CartItem) list.get(index)).newPrice);
                itemObject.putOpt("mrp", ((CartItem) list.get(index)).mrp);
                itemObject.putOpt("qty", ((CartItem) list.get(index)).quantity);
                array.put(itemObject);
                // cod is lowercased before the test, so "N" and "n" both mark the order; once set,
                // the field is not reset by later items with other values.
                if (((CartItem) list.get(index)).cod.toLowerCase().equals("n")) {
                    adapter.orderDetails = "N";
                }
            }
            object.put("cartitems", array);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public final int getItemCount() {
        // All three branches count the same items list, so the count is items.size() whatever the
        // mode.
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
    public int getItemViewType(int position) {
        // In address mode the position itself is returned as the view type, so each row reports a
        // distinct type; other modes use the base class default of 0. onCreateViewHolder ignores
        // the type and chooses the holder by mode.
        switch (this.viewType) {
            case 2:
                break;
            default:
                position = super.getItemViewType(position);
                break;
        }
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                EmiOptionViewHolder optionViewHolder = (EmiOptionViewHolder) viewHolder;
                // The holder's binding position, not the position argument, picks the option, and
                // the click listener below captures that same value.
                int bindingAdapterPosition = optionViewHolder.getBindingAdapterPosition();
                EmiPaymentOption paymentOption = (EmiPaymentOption) this.items.get(bindingAdapterPosition);
                String lowerCase = paymentOption.getEmiOption().getNick().toLowerCase();
                String buildLogoUrl = ViewUtils.buildLogoUrl(lowerCase, "128/");
                String name = paymentOption.getEmiOption().getName();
                if (name != null) {
                    // Every hyphen goes, then " EMI" in any letter case: "Card-Credit Emi" becomes
                    // "CardCredit Emi" and then "CardCredit". A null name leaves whatever text a
                    // recycled holder showed before.
                    optionViewHolder.bankName.setText(name.replace("-", "").replaceAll(" [eE][mM][iI]", ""));
                }
                optionViewHolder.bankLogo.loadUrl(buildLogoUrl, R.drawable.cf_emi_bank_icon);
                paymentOption.resetEmiCardDetailViewAddedFlag();

                // An expanded row builds a new EmiDetailAdapter on each bind, so its selectedIndex
                // starts at -1 and any plan chosen in an earlier detail adapter is not shown again
                // after a rebind.
                if (paymentOption.isEmiPlanViewExpanded()) {
                    optionViewHolder.setExpanded(true);

                    RecyclerView emiDetailList = optionViewHolder.emiPlanList;
                    ArrayList emiDetailInfoList = new ArrayList(paymentOption.getEmiDetailInfo());
                    // Only the last expanded row's list is tracked. A later collapse clears only
                    // a copy of whichever list was stored last.
                    this.expandedDetails = emiDetailInfoList;
                    EmiDetailAdapter detailAdapter = new EmiDetailAdapter(optionViewHolder.theme,
                            paymentOption.getEmiOption(),emiDetailInfoList,
                            ((OrderDetails) this.orderDetails).getOrderCurrency());

                    // The selection state shares the same detail list and adapter, so code acting
                    // through it changes what the nested list displays.
                    EmiSelectionState selectionState = new EmiSelectionState();
                    selectionState.activity = (CashfreeNativeCheckoutActivity) this.activity;
                    selectionState.option = paymentOption;
                    selectionState.details = emiDetailInfoList;
                    selectionState.adapter = detailAdapter;

                    detailAdapter.listener = selectionState;

                    optionViewHolder.itemView.getContext();
                    emiDetailList.setLayoutManager(new LinearLayoutManagerWrapper(1));
                    emiDetailList.setAdapter(detailAdapter);
                    // Removing the decoration before adding it keeps repeated binds of a recycled
                    // holder from stacking dividers; the divider drawable, when present, is
                    // applied between the two calls.
                    if (optionViewHolder.itemDecoration != null) {
                        emiDetailList.removeItemDecoration(optionViewHolder.itemDecoration);
                        if (optionViewHolder.divider != null) {
                            optionViewHolder.itemDecoration.setDrawable(optionViewHolder.divider);
                        }
                        emiDetailList.addItemDecoration(optionViewHolder.itemDecoration);
                    }
                } else {
                    ArrayList cardDetailList = new ArrayList(this.expandedDetails);
                    // Size is taken before the copy is cleared, so the refresh covers as many rows
                    // as the last expanded list held, even when that list belonged to another row.
                    int size = cardDetailList.size();

                    optionViewHolder.setExpanded(false);
                    RecyclerView recyclerView = optionViewHolder.emiPlanList;
                    if (recyclerView.getAdapter() != null && cardDetailList != null) {
                        cardDetailList.clear();
                        recyclerView.getAdapter().notifyItemRangeChanged(0, size, null);
                    }
                }
                // Tapping the container passes this adapter and the row position to
                // EmiPlanClickListener with 1 as its last argument; the nested plan radios use the
                // same class with 0.
                optionViewHolder.container.setOnClickListener(new EmiPlanClickListener(this, bindingAdapterPosition, 1));
                return;
            case 1:
                ProductListHolder holder = (ProductListHolder) viewHolder;
                ArrayList cartItemList = this.items;

                ((CartItem) cartItemList.get(position)).cod.equalsIgnoreCase("Y");
                // Only "no" and "yes", in any case, change the right container: 8 is View.GONE and
                // 0 View.VISIBLE. Any other express value leaves it as a recycled holder had it.
                if (((CartItem) cartItemList.get(position)).express.equalsIgnoreCase("no")) {
                    holder.rightContainer.setVisibility(8);
                } else if (((CartItem) cartItemList.get(position)).express.equalsIgnoreCase("yes")) {
                    holder.rightContainer.setVisibility(0);
                }
                holder.nameText.setText(((CartItem) cartItemList.get(position)).name);
                TextView descriptionView = holder.secondText;
                String description = ((CartItem) cartItemList.get(position)).unit;
                descriptionView.setText(description);
                holder.thirdText.setVisibility(0);

                TextView quantityView = holder.thirdText;
                quantityView.setText("Quantity: " + ((CartItem) cartItemList.get(position)).quantity);

                // A sizeId of "0" hides the variant line. Otherwise rank is appended only when it
                // is neither "" nor "0": size "M", color "Red", rank "" gives "Size: M, Color:
                // Red".
                if (!((CartItem) cartItemList.get(position)).sizeId.equals("0")) {
                    holder.fourthText.setVisibility(0);
                    if (!((CartItem) cartItemList.get(position)).rank.equals("") && !((CartItem) cartItemList.get(position)).rank.equals("0")) {
                        holder.fourthText.setText("Size: " + ((CartItem) cartItemList.get(position)).size + ", Color: " + ((CartItem) cartItemList.get(position)).color + ", Rank: " + ((CartItem) cartItemList.get(position)).rank);
                    } else {
                        holder.fourthText.setText("Size: " + ((CartItem) cartItemList.get(position)).size + ", Color: " + ((CartItem) cartItemList.get(position)).color);
                    }
                } else {
                    holder.fourthText.setVisibility(8);
                }
                // stock and quantity must parse as integers, or parseInt throws
                // NumberFormatException. A single short item sets AppState.allInStock to false, and
                // this method never sets it back to true.
                if (Integer.parseInt(((CartItem) cartItemList.get(position)).quantId) >= Integer.parseInt(((CartItem) cartItemList.get(position)).quantity)) {
                    holder.leftContainer.setVisibility(8);
                } else {
                    AppState.allInStock = false;
                    holder.leftContainer.setVisibility(0);
                }
                TextView priceView = holder.firstText;
                // The line total is priceNew times quantity as a double, shown without formatting:
                // 199.5 × 2 gives "399.0", and 0.1 × 3 gives "0.30000000000000004". A non-numeric
                // priceNew throws NumberFormatException.
                String price = String.valueOf(Double.parseDouble(((CartItem) cartItemList.get(position)).priceNew) * ((double) Integer.parseInt(((CartItem) cartItemList.get(position)).quantity)));
                priceView.setText(price);
                ImageView fourthImage = holder.firstImage;
                // Glide is given context cast to Context, which holds only for adapters made with
                // the cart constructor.
                Glide.with((Context) this.context).load(((CartItem) cartItemList.get(position)).image).into(fourthImage);
                // Each listener captures the position at bind time; the three CartQuantityListener
                // instances differ only by their last argument, 0, 1 and 2, and also receive the
                // holder so they can update its views.
                holder.thirdImage.setOnClickListener(new CartQuantityListener(this, position, holder, 0));
                holder.fifthImage.setOnClickListener(new CartQuantityListener(this, position, holder, 1));
                holder.secondImage.setOnClickListener(new CartActionListener(this, position, 0));
                holder.fourthImage.setOnClickListener(new CartQuantityListener(this, position, holder, 2));
                holder.cardView.setOnClickListener(new CartActionListener(this, position, 1));
                return;

            default:
                AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
                // The parts are joined with concat, so a null address, city or state throws
                // NullPointerException and a null country also throws; the result reads "address,
                // city, state, country".
                Address2 Address2Item = (Address2) this.items.get(position);
                String str = Address2Item.address.concat(", ").concat(Address2Item.city).concat(", ").concat(Address2Item.state).concat(", ").concat(Address2Item.country);
                TextView pincode = addressViewHolder.pincodeView;
                pincode.setText("Mobile: " + Address2Item.mobile);
                addressViewHolder.nameView.setText(Address2Item.name);
                addressViewHolder.streetView.setText("Address: " + str);
                addressViewHolder.cityView.setText("PinCode: " + Address2Item.pincode);
                // A long press opens the address for editing, handing on the extras Edit_address reads.
                addressViewHolder.itemView.setOnLongClickListener(view -> {
                    view.getContext().startActivity(new Intent(view.getContext(), Edit_address.class).putExtra("name", Address2Item.name)
                            .putExtra("address", Address2Item.address).putExtra("phone", Address2Item.mobile).putExtra("pin", Address2Item.pincode)
                            .putExtra("city", Address2Item.city).putExtra("id", Address2Item.addressId).putExtra("statame", Address2Item.state));
                    return true;
                });
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The holder kind follows the adapter's mode, not the type argument, so address rows all
        // get AddressViewHolder despite distinct types.
        switch (this.viewType) {
            case 0:
                // Casting context to CFTheme works only for the EMI constructor, which is the only
                // one that stores a theme there.
                return new EmiOptionViewHolder(ViewUtils.inflate(viewGroup, R.layout.cf_emi_option_view, viewGroup, false), (CFTheme) this.context);
            case 1:
                View inflate = ViewUtils.inflate(viewGroup, R.layout.listcheckout, viewGroup, false);
                // ProductListHolder's view fields are filled here from listcheckout's ids; the
                // bind code relies on every one of them being present in that layout.
                ProductListHolder productListHolder = new ProductListHolder(inflate);
                productListHolder.rightContainer = (LinearLayout) inflate.findViewById(R.id.right_container);
                productListHolder.fourthImage = (ImageView) inflate.findViewById(R.id.imageViewh1);
                Button btnMinus = (Button) inflate.findViewById(R.id.btnMinus);
                Button btnPlus = (Button) inflate.findViewById(R.id.btnPlus);
                productListHolder.nameText = (TextView) inflate.findViewById(R.id.product_name);
                productListHolder.firstImage = (ImageView) inflate.findViewById(R.id.imgone);
                productListHolder.secondImage = (ImageView) inflate.findViewById(R.id.secondimage);
                productListHolder.firstText = (TextView) inflate.findViewById(R.id.textView3);
                TextView tvQuantity = inflate.findViewById(R.id.tvQuantity);
                productListHolder.secondText = (TextView) inflate.findViewById(R.id.textView1);
                productListHolder.thirdText = (TextView) inflate.findViewById(R.id.viewone);
                productListHolder.fourthText = (TextView) inflate.findViewById(R.id.viewtwo);
                productListHolder.leftContainer = (LinearLayout) inflate.findViewById(R.id.left);
                productListHolder.fifthImage = (ImageView) inflate.findViewById(R.id.imageviewthree);
                productListHolder.thirdImage = (ImageView) inflate.findViewById(R.id.imageviewf1);
                productListHolder.cardView = (CardView) inflate.findViewById(R.id.secondcard);
                return productListHolder;
            default:
                // The address holder is given this adapter as well as the inflated staticlist
                // view.
                return new AddressViewHolder(this, ViewUtils.inflate(viewGroup, R.layout.staticlist, viewGroup, false));
        }
    }
}
