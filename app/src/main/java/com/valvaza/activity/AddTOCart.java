/*
 * Cart screen that shows the selected product's price next to a quantity counter, with cart items
 * in a horizontal list. onCreate reads the price from the shared AppState.selectedProduct map and
 * gives the decrease and increase buttons a CartQuantityClickListener with this activity (modes 0
 * and 1). Those listeners can therefore reach quantity, totalPrice and the text views. onResume
 * rebuilds the list adapter from AppState.cartItems on every return to the foreground, so changes
 * made elsewhere to that list appear here.
 */
package com.valvaza.activity;

import app.callback3.ActionClickListener;

import app.payment.ProductAdapter;

import app.cart.db.CartDbHelper;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppState;

import app.callback3.CartQuantityClickListener;

public class AddTOCart extends AppCompatActivity {

   public TextView increaseButton;
   public TextView decreaseButton;
   public TextView quantityText;
   public TextView priceText;
   public RelativeLayout checkoutLayout;
   public RecyclerView cartRecyclerView;
   /**
    * Starts at 1, and onCreate shows it before any click. The quantity listeners hold this
    * activity, and these public fields are how they reach the counter and the running price.
    */
   public int quantity = 1;
   public double totalPrice = 0.0D;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492893);
      this.getWindow().setLayout(-1, -1);
      this.cartRecyclerView = (RecyclerView)this.findViewById(2131297275);
      this.increaseButton = (TextView)this.findViewById(2131297048);
      this.decreaseButton = (TextView)this.findViewById(2131297186);
      this.checkoutLayout = (RelativeLayout)this.findViewById(2131297429);
      this.quantityText = (TextView)this.findViewById(2131297224);
      this.priceText = (TextView)this.findViewById(2131297195);
      this.quantityText.setText(String.valueOf(this.quantity));
      // The price comes from the "new_price" entry of the product map that AppState holds, so
      // AppState.selectedProduct must be set before this activity starts.
      this.priceText.setText((CharSequence)AppState.selectedProduct.get("new_price"));
      this.decreaseButton.setOnClickListener(new CartQuantityClickListener(this, 0));
      this.increaseButton.setOnClickListener(new CartQuantityClickListener(this, 1));
      this.checkoutLayout.setOnClickListener(new ActionClickListener(0));
   }

   @Override
   public final void onResume() {
      super.onResume();
      new CartDbHelper(this, 0);
      // Orientation 0 with no reversal gives a horizontal list; a fresh manager and adapter are
      // attached on each resume.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
      this.cartRecyclerView.setLayoutManager(layoutManager);
      ProductAdapter adapter = new ProductAdapter(this, AppState.cartItems);
      this.cartRecyclerView.setAdapter(adapter);
   }
}
