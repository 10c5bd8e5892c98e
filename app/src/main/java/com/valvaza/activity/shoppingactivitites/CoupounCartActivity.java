/*
 * Lists the cart items read from a mode 2 CartDbHelper and shows their summed totals. onCreate
 * finds the views and calls showCartItems before the title, listeners and layout manager are set.
 * showCartItems either fills the RecyclerView through CheckoutListAdapter and writes the subtotal,
 * the discount and their sum, or hides the list and shows the empty message. Swipe-to-refresh goes
 * to CallbackDispatcher2 with index 10, and the back, home and continue controls go to
 * CouponCartClickListener with indexes 0, 1 and 2.
 */
package com.valvaza.activity.shoppingactivitites;

import app.checkout.emi.CheckoutListAdapter;

import app.callback3.CallbackDispatcher2;

import app.payment.CouponCartClickListener;

import app.cart.db.CartDbHelper;

import model.CartItem;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valvaza.R;

import java.util.ArrayList;

public class CoupounCartActivity extends AppCompatActivity {

    public ImageView backButton, homeButton;
    public TextView titleText, subtotalText, emptyText, discountText;
    public CartDbHelper dbHelper;
    public ArrayList cartItems;
    public RecyclerView cartList;
    public RelativeLayout contentLayout;
    public SwipeRefreshLayout refreshLayout;
    public Button continueButton, checkoutButton;
    /**
     * Running totals that start at 0.0; showCartItems only adds to them, so a repeated call sums
     * onto the earlier values.
     */
    public double subtotalAmount=0.0,discountAmount=0.0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupun_cart);

        backButton=(ImageView)findViewById(R.id.backarrow);
        homeButton=(ImageView)findViewById(R.id.search_icon);
        titleText=(TextView)findViewById(R.id.titletext);
        cartList=(RecyclerView)findViewById(R.id.recycleView);
        ProgressBar loadingBar=(ProgressBar)findViewById(R.id.loading_bar);
        emptyText=(TextView)findViewById(R.id.message_text);
        contentLayout=(RelativeLayout)findViewById(R.id.content_layout);
        checkoutButton=(Button)findViewById(R.id.checkoutbutton);
        continueButton=(Button)findViewById(R.id.apply_button);
        subtotalText=(TextView)findViewById(R.id.subtotal_amount);
        discountText=(TextView)findViewById(R.id.discounttext);
        refreshLayout=(SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout);
        cartItems=new ArrayList();
        dbHelper = new CartDbHelper(CoupounCartActivity.this,2);
        // Runs before setLayoutManager further down, so the adapter is attached first and the
        // vertical layout manager is set a few lines later in the same onCreate.
        showCartItems();
        titleText.setText("Cart");
        backButton.setOnClickListener(new CouponCartClickListener(CoupounCartActivity.this,0));
        homeButton.setOnClickListener(new CouponCartClickListener(CoupounCartActivity.this,1));
        refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
       refreshLayout.setOnRefreshListener(new CallbackDispatcher2(10, CoupounCartActivity.this));
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(CoupounCartActivity.this,1,false);
        cartList.setLayoutManager(linearLayoutManager);

    }

    public final void showCartItems()
    {
        // The list returned by the helper replaces the empty list created in onCreate.
        cartItems = dbHelper.getCartItems();
        if (cartItems.size() > 0)
        {
            CheckoutListAdapter cartListAdapter = new CheckoutListAdapter(this, cartItems);
            cartList.setAdapter(cartListAdapter);
            // Each CartItem's itemTotal and itemDiscount strings are parsed as doubles, and a
            // non-numeric string makes parseDouble throw. For example, totals "100" and "50" with
            // discounts "10" and "0" give a subtotal of 150.0 and a discount of 10.0.
            for(int i=0;i<cartItems.size();i++)
            {
                subtotalAmount=subtotalAmount+Double.parseDouble(((CartItem)(cartItems.get(i))).itemTotal);
                discountAmount=discountAmount+Double.parseDouble(((CartItem)(cartItems.get(i))).itemDiscount);

            }
            subtotalText.setText(" "+ subtotalAmount);
            discountText.setText(" "+ discountAmount);
            // Adds the discount to the subtotal; with the example above, the checkout button reads
            // " 160.0".
            double finalValue=subtotalAmount+discountAmount;
            checkoutButton.setText(" "+ finalValue);
        } else {
            // With no items, the list and the content area are hidden and only the empty message
            // is shown.
            cartList.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        // Set in both branches, so the continue button responds even when the cart is empty.
        continueButton.setOnClickListener(new CouponCartClickListener(CoupounCartActivity.this,2));
    }
}
