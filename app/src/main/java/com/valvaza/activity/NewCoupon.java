/*
 * Turns a JSON string passed in the "data" intent extra into CouponItem objects and shows them in
 * a single-column list. Every entry is read from response.data.coupons in the payload. The list
 * gets its adapter only after every entry has parsed, so one bad entry leaves the list without an
 * adapter.
 */
package com.valvaza.activity;

import app.callback3.ClickDispatcher;
import app.callbacks.TaggedDispatcher;
import app.checkout.MultiTypeAdapter;

import model.CouponItem;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class NewCoupon extends AppCompatActivity {
    public RecyclerView couponList;
    public ArrayList coupons = null;
    /**
     * Holds the coupon being filled in the loop; a new object is assigned on each pass.
     */
    public CouponItem currentCoupon = null;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.coupon_activity);

        // Initialize views
        couponList = (RecyclerView) findViewById(R.id.coupon_list);
        ImageView backButton = (ImageView) findViewById(R.id.back_image);

        // Set back button listener
        backButton.setOnClickListener(new ClickDispatcher( 2,this));

        // Any failure here, such as a missing "data" extra, invalid JSON or a missing key, is
        // caught below, and the rest of the setup is skipped.
        try {

            // Fetch Intent
            Intent in = getIntent();
            // Get Coupons JSON body
            JSONObject couponsArray = new JSONObject(in.getStringExtra("data"));

            // Initialize coupon list
            coupons = new ArrayList();

            // read JSON data to coupons list
            for (int i = 0; i < couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").length(); i++) {
                // A fresh CouponItem each pass keeps the items in the list distinct; reusing one
                // object would make every entry show the last coupon.
                currentCoupon = new CouponItem();
                // These empty defaults are overwritten just below, because getString either
                // returns a value or throws.
                currentCoupon.promoId = "";
                currentCoupon.promoCode = "";
                currentCoupon.description = "";
                currentCoupon.category = "";
                currentCoupon.product = "";
                currentCoupon.endDate = "";
                currentCoupon.minimumAmount = "";
                // The path response.data.coupons[i] is walked again for every field;
                // JSONObject.getString throws JSONException if the key is absent.
                currentCoupon.promoId
                        = couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_id");
                currentCoupon.promoCode
                        = couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_code");
                // This value and the two after it are read and thrown away; a missing key still
                // throws and ends the whole parse.
                couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_for");
                couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_type");
                couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_dis");
                currentCoupon.description
                        = couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_desc");
                currentCoupon.category
                        = couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_category");
                currentCoupon.product
                        = couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_product");
                // The start date is read but not stored.
                couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_start");
                currentCoupon.endDate
                        = couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_end");
                currentCoupon.minimumAmount
                        = couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("not_lessthen");
                // This value and the four after it are read only to check that they exist; their
                // values are discarded.
                couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("use_count");
                couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_apply");
                couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("promo_status");
                couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("created_on");
                couponsArray.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").getJSONObject(i).getString("update_on");
                // An item is added only after all of its keys have been read, so a partly parsed
                // coupon never reaches the list.
                coupons.add(currentCoupon);
            }

            // Configure RecyclerView
            GridLayoutManager rclayoutManager = new GridLayoutManager(this, 1);
            // The adapter gets the activity, the parsed list and a dispatcher that receives this
            // activity.
            couponList.setAdapter(new MultiTypeAdapter(this, coupons, new TaggedDispatcher( 29, this)));
            // A GridLayoutManager with a span count of 1 lays the coupons out in one column.
            couponList.setLayoutManager(rclayoutManager);

        } catch (Exception e) {
            // The exception is only logged, so the screen stays open with an empty list.
            e.printStackTrace();
        }
    }
}
