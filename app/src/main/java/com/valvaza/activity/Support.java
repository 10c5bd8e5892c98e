/*
 * Runs the support screen, and on creation may also queue a support ticket request. When the
 * stored login flag is "1" and a network is available, onCreate hides the keyboard, shows a
 * blocking progress dialog and queues a SupportTicketRequest. Its response goes to a
 * CallbackDispatcher2 and its errors to a CityErrorHandler that is given the same dialog. onCreate
 * then wires six controls to SupportClickListener, each with its own index from 0 to 5, and fills
 * the navigation drawer header from AppState. The same login flag decides whether the drawer shows
 * the login item or the logout item.
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callback3.CallbackDispatcher2;
import app.callback3.SupportClickListener;
import app.callback3.SupportTicketRequest;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.config.AppConfig;


import com.bumptech.glide.RequestBuilder;
import com.valvaza.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.concurrent.TimeUnit;

import app.util.AppState;
import app.util.AppUtils;

import app.callbacks.CityErrorHandler;

public class Support extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * These fields are public, so any object handed this activity, such as the listeners built
     * with it, can read the entered values.
     */
    public TextInputEditText nameField;
    public TextInputEditText emailInput;
    public TextInputEditText phoneField;
    public TextInputEditText messageField;
    public ProgressDialog progressDialog;
    public ImageView backButton;
    public LinearLayout invoiceButton;
    public LinearLayout chatButton;
    public LinearLayout callButton;
    public ImageView menuButton;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        nameField = findViewById(R.id.name_text_line);
        emailInput = findViewById(R.id.email_text_line);
        phoneField = findViewById(R.id.phone_text_line);
        messageField = findViewById(R.id.decription_edit_text);
        backButton=findViewById(R.id.support_back_button);
        invoiceButton=findViewById(R.id.invoice_button);
        chatButton=findViewById(R.id.chat_buttton);
        callButton=findViewById(R.id.call_button);

        // The flag is compared to the string "1". Any other value skips the request, but the rest
        // of onCreate still runs.
        if(AppUtils.getLogin(Support.this).equals("1")){
            if (AppUtils.isNetworkAvailable(Support.this)) {

                // getCurrentFocus returns null when no view has focus, and getWindowToken would
                // then throw. The catch stops that from aborting onCreate.
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow
                            (Support.this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The dialog can't be cancelled, so it stays on screen until code dismisses it.
                // The error handler below receives this dialog instance.
                progressDialog = new ProgressDialog(Support.this);
                progressDialog.setMessage("Submitting request, Please Wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                String baseUrl = AppConfig.baseUrl;

                Request supportTicketRequest = new SupportTicketRequest(Support.this, new CallbackDispatcher2(3, this),
                        new CityErrorHandler(19, progressDialog));
                RequestQueue supportTicketRequestQueue = RequestQueueProvider.getRequestQueue(Support.this);
                // The timeout is 60 s with 0 retries, so a slow request fails once and is not
                // resent.
                supportTicketRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                supportTicketRequestQueue.add(supportTicketRequest);

            }else {
                // On this branch onCreate has not created the dialog, so the field may still be
                // null. The check keeps dismiss from throwing.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(this, "No Network!", Toast.LENGTH_LONG).show();
            }
        }

        // One listener class serves every button. The second argument tells each instance which
        // button it was created for, so changing a number changes the action that runs.
        invoiceButton.setOnClickListener(new SupportClickListener(this,0));
        chatButton.setOnClickListener(new SupportClickListener(this,1));
        callButton.setOnClickListener(new SupportClickListener(this,2));
        backButton.setOnClickListener(new SupportClickListener(this,3));


        CircleImageView userImage=findViewById(R.id.profile_image);
        Button addButton=findViewById(R.id.add_button);
        addButton.setOnClickListener(new SupportClickListener(this,4));

        drawerLayout=findViewById(R.id.drawer_layout);
        menuButton=findViewById(R.id.menu_navigation_button);
        navigationView=findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        // inflateHeaderView adds a new header view on each call. It is called once here, so the
        // drawer has exactly one header.
        View headerView = navigationView.inflateHeaderView(R.layout.nav_header);
        TextView headerName=headerView.findViewById(R.id.user_name_text);
        CircleImageView headerImage=headerView.findViewById(R.id.user_image);

        // The name and avatar are read from static AppState once, at creation. Later changes to
        // AppState do not show until the screen is recreated.
        headerName.setText(AppState.userName);
        ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(AppState.avatarUrl).centerCrop()).into(headerImage);

        Menu nav_Menu = navigationView.getMenu();
        MenuItem login = nav_Menu.findItem(R.id.nav_login);
        MenuItem logout=nav_Menu.findItem(R.id.nav_logout);

        // This repeats the login check from the top of onCreate, so the visible menu item matches
        // whether the ticket request was attempted.
        if(AppUtils.getLogin(Support.this).equals("1")){
            login.setVisible(false);
            logout.setVisible(true);
        }else {
            login.setVisible(true);
            logout.setVisible(false);
        }
        menuButton.setOnClickListener(new SupportClickListener(this,5));
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer is closed with GravityCompat.END, which must match the side the drawer is
        // placed on in the layout, or it stays open.
        AppUtils.navigateFromMenu(menuItem.getItemId(),Support.this,navigationView.getMenu());
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
