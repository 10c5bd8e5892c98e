/*
 * Order detail screen. It reads the "order" extra into orderKey, shows a blocking progress dialog
 * and queues an OrderRequest whose response goes to MultiCallback with tag 26. The static helpers
 * fill the screen from order JSON. addOrderItems has to run before setOrderSummary, because the
 * summary reads the total and is_v_pro that addOrderItems accumulates. The invoice download starts
 * only after every requested permission is granted. cancelOrder posts an OrderStatusRequest, and
 * pressing back sends a cancel with status "F" when order_no is not blank.
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callback3.OrderHistoryRefreshHandler;
import app.callback3.OrderCancelResponseHandler;
import app.callback3.OrderRequest;
import app.callback3.OrderHistoryDetailsClickListener;
import support.OrderStatusRequest;

import model.OrderItem;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback4.MultiCallback;

import com.valvaza.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.callbacks.CityErrorHandler;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.TaggedDispatcher;

import app.payment2.PaymentTaskHolder;

import app.config.AppConfig;

public class MyOrderHistoryDetailsActivity extends AppCompatActivity  {
    public TextInputEditText noteInput;
    public String orderId= "" ;
    /**
     * Running items subtotal: addOrderItems only adds to it and nothing in this class resets it.
     */
    public Double total=0.0;
    public TextView tv_shipping_address,tv_billing_address,tv_sub_total,tv_tax,tv_shipping,tv_grand_total,tv_discount,tv_order_note_text;
    public AlertDialog dialog ;
    /**
     * Becomes true once any item is VIRTUAL and is never set back to false here.
     */
    public boolean is_v_pro=false;
    public CardView order_note_card;
    public ImageView back_btn;
    public RecyclerView cart_recyclar_view;
    public SwipeRefreshLayout swiperefreshlayout;
    public ProgressDialog progressDialog;
    public String orderKey;
    public ArrayList items;
    public LinearLayout cancel_status_layout,cancel_action_layout,id_cancel_order_layout;
    public RelativeLayout buttons_linear_layout;
    public ArrayList list_data = null;
    public static final int DEFAULT_FLAG = 0;

    public String[] requestedPermissions;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history_details);

        // Shown before the views are bound; this class dismisses it only when offline or on back.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        buttons_linear_layout=findViewById(R.id.buttons_linear_layout);
        order_note_card=findViewById(R.id.order_note_card);
        tv_order_note_text=findViewById(R.id.tv_order_note_text);
        cancel_status_layout=findViewById(R.id.cancel_status_layout);
        id_cancel_order_layout=findViewById(R.id.id_cancel_order_layout);
        back_btn=findViewById(R.id.iv_back);
        cart_recyclar_view=findViewById(R.id.cart_recyclar_view);
        swiperefreshlayout=findViewById(R.id.swipe_refresh_layout);

        tv_shipping_address=findViewById(R.id.tv_shipping_address);
        tv_billing_address=findViewById(R.id.tv_billing_address);
        tv_sub_total=findViewById(R.id.tv_sub_total);
        tv_tax=findViewById(R.id.tv_tax);
        tv_shipping=findViewById(R.id.tv_shipping);
        tv_grand_total=findViewById(R.id.tv_grand_total);
        tv_discount=findViewById(R.id.tv_discount);
        items=new ArrayList();

        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the intent has no extras, so this screen needs to be
        // started with an "order" extra.
        orderKey= bundle.getString("order");
        cancel_action_layout=findViewById(R.id.cancel_action_layout);
        // Each control gets an OrderHistoryDetailsClickListener with this activity and its own
        // selector, 0 to 2.
        id_cancel_order_layout.setOnClickListener(new OrderHistoryDetailsClickListener(this,0));
        cancel_action_layout.setOnClickListener(new OrderHistoryDetailsClickListener(this,1));
        back_btn.setOnClickListener(new OrderHistoryDetailsClickListener(this,2));

        swiperefreshlayout.setColorSchemeResources(R.color.orange);
        swiperefreshlayout.setOnRefreshListener(new OrderHistoryRefreshHandler(this));

        if (AppUtils.isNetworkAvailable(this))
        {
            String sendUrl= AppConfig.HOME_PATH;

            loadOrderDetails();
        }
        else
        {
            progressDialog.dismiss();
            Toast.makeText(MyOrderHistoryDetailsActivity.this, "No Network!", Toast.LENGTH_LONG).show();
        }
    }

    public static void addOrderItems(MyOrderHistoryDetailsActivity activity, JSONArray array) throws JSONException {
        // Every entry needs all the listed keys. A missing key throws JSONException, leaving the
        // earlier entries already added to items.
        for (int i = 0; i < array.length(); i++) {
            JSONObject item_obj = array.getJSONObject(i);
            OrderItem item = new OrderItem();
            item.featuredImage = item_obj.getString("featured_image");
            item.productPrice = item_obj.getString("product_price");
            item.productType = item_obj.getString("product_type");
            // read only, the value is not kept
            item_obj.getString("order_item_id");
            item.productName = item_obj.getString("product_name");
            item.shippingPrice = item_obj.getString("shipping_price");
            item.productQty = item_obj.getString("product_qty");
            item.colorName = item_obj.getString("color_name");
            item.sizeName = item_obj.getString("size_name");
            item.rankName = item_obj.getString("rank_name");
            item.virtualFilePath = item_obj.getString("virtual_file_path");
            item.productId = item_obj.getString("product_id");
            item_obj.getString("seller_order_id");
            item.orderStatus = item_obj.getString("order_status");
            activity.items.add(item);
            // Compared ignoring case, so "virtual" also counts.
            if (item_obj.getString("product_type").equalsIgnoreCase("VIRTUAL")) {
                activity.is_v_pro = true;
            }
            double running_total = activity.total;
            double price = Double.parseDouble(item_obj.getString("product_price"));
            // Adds quantity times price to the running total. For example, qty "2", price "150.5"
            // and a total of 100 give 401.0. A non-numeric value throws NumberFormatException
            // after the item is already in items.
            activity.total = Double.parseDouble(item_obj.getString("product_qty")) * price + running_total;
        }
    }

    /**
     * Shows the summary using the subtotal accumulated from items rather than total_price.
     */
    public static void setOrderSummary(MyOrderHistoryDetailsActivity activity, JSONObject order_obj) throws JSONException {
        activity.orderId = order_obj.getString("order_id");
        double total_price = Double.parseDouble(order_obj.getString("total_price"));
        // total_discount plus total_price as text; for example, 20 and 480 give "500.0".
        String price_with_discount = String.valueOf(Double.parseDouble(order_obj.getString("total_discount")) + total_price);
        String total_gst = order_obj.getString("total_gst");
        String total_ship_charge = order_obj.getString("total_ship_charge");
        String total_discount = order_obj.getString("total_discount");
        order_obj.getString("awb_no");
        order_obj.getString("track_url");
        order_obj.getString("own_delivery");
        // Android's JSONObject.getString turns a JSON null into the text "null", so both null and
        // empty hide the card; the text is still set below either way.
        if (!order_obj.getString("note").equals("null") && !order_obj.getString("note").equals("")) {
            activity.order_note_card.setVisibility(View.VISIBLE);
        } else {
            activity.order_note_card.setVisibility(View.GONE);
        }
        activity.tv_order_note_text.setText(order_obj.getString("note"));
        // For cancelled orders the status row is shown and the cancel action hidden.
        if (order_obj.getString("order_status").equalsIgnoreCase("cancel")) {
            activity.cancel_status_layout.setVisibility(View.VISIBLE);
            activity.cancel_action_layout.setVisibility(View.GONE);
        } else {
            activity.cancel_status_layout.setVisibility(View.GONE);
        }
        // parsed so that malformed amounts fail here
        Double.parseDouble(total_gst);
        double discount = Double.parseDouble(total_discount);
        Double.parseDouble(price_with_discount);
        NumberFormat.getNumberInstance();
        activity.tv_sub_total.setText(AppUtils.formatPrice(activity.total));
        activity.tv_tax.setText(AppUtils.formatPrice(Double.valueOf(Double.parseDouble(order_obj.getString("total_gst")))));
        activity.tv_discount.setText(AppUtils.formatPrice(Double.valueOf(Double.parseDouble(order_obj.getString("total_discount")))));
        double ship_charge = Double.parseDouble(total_ship_charge);
        double shipping = Double.parseDouble("0") + ship_charge;
        activity.tv_shipping.setText(AppUtils.formatPrice(Double.valueOf(Double.parseDouble(order_obj.getString("total_ship_charge")))));
        // Items subtotal plus shipping minus discount; total_gst is shown but not added. For
        // example, 401 + 40 - 20 gives 421.
        Double grand_total = activity.total + shipping - discount;
        activity.tv_grand_total.setText(AppUtils.formatPrice(grand_total));
        // Virtual orders never show the cancel option, whatever cancel_appear says.
        if (activity.is_v_pro) {
            activity.id_cancel_order_layout.setVisibility(View.GONE);
            // New MATCH_PARENT params with zero margins replace any params and margins the layout
            // gave the buttons row.
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            activity.buttons_linear_layout.setLayoutParams(params);
            return;
        }
        // "0" hides the cancel option and "1" shows it; any other value leaves its visibility as
        // it was.
        if (order_obj.getString("cancel_appear").equals("0")) {
            activity.id_cancel_order_layout.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            activity.buttons_linear_layout.setLayoutParams(params);
            return;
        }
        if (order_obj.getString("cancel_appear").equals("1")) {
            activity.id_cancel_order_layout.setVisibility(View.VISIBLE);
        }
    }

    public static void setBillingAddress(MyOrderHistoryDetailsActivity activity, JSONObject order_obj) throws JSONException {
        String name = order_obj.getString("bill_name");
        String address = order_obj.getString("bill_address");
        String pincode = order_obj.getString("bill_pincode");
        String mobile = order_obj.getString("bill_mobile");
        String country = order_obj.getString("bill_country");
        String state = order_obj.getString("bill_state");
        String city = order_obj.getString("bill_city");
        // Produces "name", then "address, city, state, country, pincode" on the next line, then
        // "Mobile:" with the number on a third.
        activity.tv_billing_address.setText(name + "\n" + address + ", " + city + ", " + state + ", " + country + ", " + pincode
                + "\nMobile:" + mobile);
    }

    public static void setShippingAddress(MyOrderHistoryDetailsActivity activity, JSONObject order_obj) throws JSONException {
        String name = order_obj.getString("ship_name");
        String address = order_obj.getString("ship_address");
        String pincode = order_obj.getString("ship_pincode");
        String mobile = order_obj.getString("ship_mobile");
        String country = order_obj.getString("ship_country");
        String state = order_obj.getString("ship_state");
        String city = order_obj.getString("ship_city");
        // Same layout as the billing address, built from the ship_ keys.
        activity.tv_shipping_address.setText(name + "\n" + address + ", " + city + ", " + state + ", " + country + ", " + pincode
                + "\nMobile:" + mobile);
    }

    public final void loadOrderDetails()
    {
        // No URL or orderKey is passed here; errors go to CityErrorHandler with 17.
        Request stringRequest = new OrderRequest(this,new MultiCallback(26,this), new CityErrorHandler(17));
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        int socketTimeout = 60000;// 60 seconds
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }

    public final void downloadInvoice(){
        String invoice= "https://store.example/app/" + AppConfig.ORDER_PATH;
        // Success goes to TaggedDispatcher with tag 27; errors go to an
        // OrderHistoryRefreshHandler, the same class used for pull-to-refresh.
        Request stringRequest = new OrderRequest(this, invoice, new TaggedDispatcher(27, this), new OrderHistoryRefreshHandler(this),2);
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        int socketTimeout = 60000;// 60 seconds
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }
    /**
     * Empty by default, and nothing in this class assigns it, so back sends a cancel only when it
     * is set elsewhere.
     */
    public String order_no="";
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (progressDialog != null && progressDialog.isShowing() ) {
            // Dismissed here because the activity is finishing and the dialog would otherwise
            // still be attached to its window.
            progressDialog.dismiss();
            progressDialog = null;
        }
        if(order_no.trim().equals("")) {
           return;
        }
        // Queued after super.onBackPressed() has already asked the activity to finish.
        cancelOrder(order_no,"F");
    }

    public final void cancelOrder(String order_no, String status) {
        // status goes to PaymentTaskHolder with tag 28, and order_no goes into the request itself.
        Request stringRequest = new OrderStatusRequest(this, "https://store.example/app/" + AppConfig.ORDER_PATH, new PaymentTaskHolder(this, 28, status), new OrderCancelResponseHandler(this), order_no,1);
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        int socketTimeout = 60000;// 60 seconds
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HashMap<String, Integer> perms = new HashMap<String, Integer>();
        // Fill with actual results from user
        int i = 0;
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        for (String permission : permissions) {
            perms.put(permission, grantResults[i]);
            // The first denied permission stops everything with a toast. An empty result array, as
            // in an interrupted request, returns before the loop without downloading.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(MyOrderHistoryDetailsActivity.this, "Please Grant all permission", Toast.LENGTH_SHORT).show();
                return;
            }
            i++;
        }
        // Replaces any earlier dialog held in the field before the download starts.
        progressDialog = new ProgressDialog(MyOrderHistoryDetailsActivity.this);
        progressDialog.setMessage("Downloading Invoice, Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        downloadInvoice();
    }
}
