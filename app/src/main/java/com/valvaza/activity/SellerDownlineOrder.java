/*
 * Displays the seller downline order layout and does nothing else, with no data loading or click
 * handling.
 */
package com.valvaza.activity;

import android.os.Bundle;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

public class SellerDownlineOrder extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_downline_order);
    }
}
