/*
 * Builds the account menu screen. onCreate inflates the layout, colours the status bar and finds
 * every menu row. It then shows or hides rows based on the stored login type and on whether
 * AppUtils.getLogin returns "1". The header shows the image at AppState.profileImageUrl and either
 * the user's name and mobile number or the app name. Plain rows send taps to onClick, which
 * compares the tapped view with the fields by identity and starts the matching screen; account
 * entries send anyone whose login value is not "1" to WelcomePage instead. The three section rows
 * use YouClickListener with indexes 0 to 2 instead of onClick.
 */
package com.valvaza.activity;

import app.ui.ViewUtils;

import app.callback3.ActionDialogListener;
import app.callback3.DialogClickListener;
import app.callback3.YouClickListener;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaza.R;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;


import app.util.AppState;
import app.util.AppUtils;

public class YouActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Set to this instance in onCreate and used as the Context for the intents and listeners built
     * here; it is null until onCreate runs.
     */
    public YouActivity activity;
    public ImageView backButton;
    public ProgressDialog progressDialog=null;
    public LinearLayout profileLayout,followedLayout,wishlistLayout,ordersLayout,shareLayout,logoutLayout,supportLayout,policiesLayout,unusedLayout,rateAppLayout,loginLayout,aboutUsLayout,walletLayout,faqLayout,changePasswordLayout,sectionOneLayout,sectionThreeLayout,sectionTwoLayout;
    public TextView nameText;
    public CircleImageView profileImage;
    /**
     * Shown and hidden together with changePasswordLayout, so no lone divider is left when that
     * row is gone.
     */
    public View changePasswordDivider;


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.you_menu);

        activity=YouActivity.this;

        Window window;
        window=getWindow();
        // setStatusBarColor below only takes effect when the window draws system bar backgrounds
        // and translucent status is off, so both flag changes must come before it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white));

        // All lookups must finish before the visibility and listener calls further down, which
        // would otherwise act on null fields.
        profileLayout=(LinearLayout)findViewById(R.id.profile_layout);
        followedLayout=(LinearLayout)findViewById(R.id.followed_layout);
        wishlistLayout=(LinearLayout)findViewById(R.id.wishlist_layout);
        ordersLayout=(LinearLayout)findViewById(R.id.orders_layout);
        shareLayout=(LinearLayout)findViewById(R.id.share_layout);
        rateAppLayout=(LinearLayout)findViewById(R.id.rate_app_layout);
        supportLayout=(LinearLayout)findViewById(R.id.support_layout);
        policiesLayout=(LinearLayout)findViewById(R.id.policies_layout);
        logoutLayout=(LinearLayout)findViewById(R.id.logout_layout);
        profileImage=(CircleImageView) findViewById(R.id.profile_image);
        nameText=(TextView)findViewById(R.id.title_text);
        backButton=(ImageView)findViewById(R.id.back_button);
        unusedLayout=(LinearLayout)findViewById(R.id.unused_layout);
        loginLayout=(LinearLayout)findViewById(R.id.login_layout);
        aboutUsLayout=(LinearLayout)findViewById(R.id.about_us_layout);
        walletLayout=(LinearLayout)findViewById(R.id.wallet_layout);
        changePasswordLayout=(LinearLayout)findViewById(R.id.change_password_layout);
        changePasswordDivider=(View)findViewById(R.id.change_password_divider);
        faqLayout=(LinearLayout)findViewById(R.id.faq_layout);
        sectionOneLayout=(LinearLayout)findViewById(R.id.section_one_layout);
        sectionThreeLayout=(LinearLayout)findViewById(R.id.section_three_layout);
        sectionTwoLayout=(LinearLayout)findViewById(R.id.section_two_layout);




        // Changing the password is only offered for these login types
        SharedPreferences pref=AppUtils.preferences=getSharedPreferences("eMariners",MODE_PRIVATE);
        // The preferences object is also kept in the static AppUtils.preferences; a missing
        // "logintype" key yields "", which falls into the hide branch.
        String prefStr=pref.getString("logintype", "");
        if(prefStr.equals("P") || prefStr.equals("M") || prefStr.equals("S"))
        {
            changePasswordLayout.setVisibility(View.VISIBLE);
            changePasswordDivider.setVisibility(View.VISIBLE);
        }
        else
        {
            // GONE rather than INVISIBLE, so the hidden row takes no space in the menu.
            changePasswordLayout.setVisibility(View.GONE);
            changePasswordDivider.setVisibility(View.GONE);
        }

        // Each section row gets its own listener object told its index (0, 1, 2); taps on these
        // rows never reach onClick below.
        sectionOneLayout.setOnClickListener(new YouClickListener(activity,0));
        sectionTwoLayout.setOnClickListener(new YouClickListener(activity,1));
        sectionThreeLayout.setOnClickListener(new YouClickListener(activity,2));

        ((RequestBuilder) Glide.with(activity).load(AppState.profileImageUrl).centerCrop()).into(profileImage);

        // The login check decides which one of logoutLayout and loginLayout is visible; the other
        // is hidden.
        if(AppUtils.getLogin(YouActivity.this).equals("1"))
        {
            logoutLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            // With an empty stored user name only the mobile number is shown; otherwise the name
            // is on the first line and the mobile number on a second line after the newline.
            if(AppState.userName.equals(""))
            {

                nameText.setText(AppUtils.getMobile(YouActivity.this));
            }
            else
            {
                nameText.setText(AppState.userName+"\n"+AppUtils.getMobile(YouActivity.this));
            }
        }
        else
        {
            logoutLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            // Logged-out visitors see the app name instead of personal details.
            nameText.setText(getResources().getString(R.string.app_name));
        }





        // All these rows share this activity as their listener, so onClick has to tell them apart
        // by comparing view references.
        profileLayout.setOnClickListener(this);
        followedLayout.setOnClickListener(this);
        wishlistLayout.setOnClickListener(this);
        ordersLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        logoutLayout.setOnClickListener(this);
        supportLayout.setOnClickListener(this);
        policiesLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        unusedLayout.setOnClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        changePasswordLayout.setOnClickListener(this);
        faqLayout.setOnClickListener(this);




    }


    @Override public final void onBackPressed()
    {
        super.onBackPressed();
        finish();

    }


    @Override
    public void onClick(View view)
    {

        // Runs once for every tap, before the matching branch is chosen.
        ViewUtils.animateTap(view,1.0f,0.2f);

        // Branches compare by reference (==) against the fields set in onCreate, so a view not
        // stored there matches no branch and only gets the tap animation.
        if(view==profileLayout)
        {
            // Profile, change password, wallet, orders, followed, wishlist and share all use this
            // same test: a login value of "1" opens the feature, and any other value opens
            // WelcomePage.
            if(AppUtils.getLogin(YouActivity.this).equals("1"))
            {

                Intent loginActivity = new Intent(activity, ProfileActivity.class);
                // CLEAR_TOP brings an existing instance of the target in this task to the front
                // and removes the activities above it, instead of stacking a second copy; most
                // launches in this method add the same flag.
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
            else
            {

                Intent loginActivity = new Intent(activity, WelcomePage.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
        }
        else if(view==changePasswordLayout)
        {
            if(AppUtils.getLogin(YouActivity.this).equals("1"))
            {

                Intent loginActivity = new Intent(activity, ChangePasswordActivity.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
            else
            {

                Intent loginActivity = new Intent(activity, WelcomePage.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
        }
        else if(view==walletLayout)
        {
            if(AppUtils.getLogin(YouActivity.this).equals("1"))
            {
                Intent loginActivity = new Intent(YouActivity.this, WalletBalanceActivity.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                YouActivity.this.startActivity(loginActivity);
            }
            else
            {
                Intent loginActivity = new Intent(activity, WelcomePage.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
        }
        else if(view == ordersLayout)
        {
            if (AppUtils.getLogin(YouActivity.this).equals("1"))
            {
                Intent loginActivity = new Intent(activity, MyOrdersHistoryActivity.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
            else
            {

                Intent loginActivity = new Intent(activity, WelcomePage.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
        }
        else if (view == followedLayout)
        {
            if (AppUtils.getLogin(YouActivity.this).equals("1"))
            {
                // The shared menu title and the "flag" extra "FS" are set before the launch, so
                // both are in place when GlobalListActivity starts.
                AppState.menuTitle = "Followed";
                Intent loginActivity = new Intent(activity, GlobalListActivity.class);
                loginActivity.putExtra("flag", "FS");
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
            else
            {

                Intent loginActivity = new Intent(activity, WelcomePage.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
        }
        else if(view==policiesLayout)
        {
            Intent loginActivity = new Intent(activity, PoliciesList.class);
            loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(loginActivity);
        }
        else if(view==logoutLayout)
        {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setTitle("Alert!");
            dialogBuilder.setMessage("Do You Want to Logout");
            // Not cancelable, so the back key and touches outside do not close it; only the Ok and
            // Cancel buttons end the dialog.
            dialogBuilder.setCancelable(false);
            // Nothing in this branch changes login state itself; what Ok does is decided by
            // ActionDialogListener, which is built with this activity, index 1 and the builder.
            dialogBuilder.setPositiveButton("Ok", new ActionDialogListener(YouActivity.this,1,dialogBuilder));
            DialogClickListener cancelListener = new DialogClickListener(dialogBuilder,1);
            dialogBuilder.setNegativeButton("Cancel", cancelListener);
            dialogBuilder.show();


        }
        else if(view==supportLayout)
        {
            Intent loginActivity = new Intent(activity, Support.class);
            loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(loginActivity);
        }
        else if(view == faqLayout)
        {
            Intent loginActivity=new Intent(activity, FAQActivity.class);
            loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(loginActivity);
        }
        else if(view==wishlistLayout)
        {
            if(AppUtils.getLogin(YouActivity.this).equals("1"))
            {
                // Clears AppState.menuTitle, which the followed branch sets to "Followed", before
                // the wishlist opens.
                AppState.menuTitle = "";
                Intent loginActivity = new Intent(activity,WishlistActivity.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
            else
            {

                Intent loginActivity = new Intent(activity, WelcomePage.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }

        }
        else if(view == shareLayout)
        {
            if(AppUtils.getLogin(YouActivity.this).equals("1"))
            {
                // A plain-text ACTION_SEND carries the store listing address; wrapping it in a
                // chooser titled with the app name lets the user pick the target app each time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.valvaza");
                startActivity(Intent.createChooser(shareIntent,getResources().getString(R.string.app_name)));
            }
            else
            {
                Intent loginActivity = new Intent(activity,WelcomePage.class);
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(loginActivity);
            }
        }
        else if(view==rateAppLayout)
        {
            // ACTION_VIEW on the listing address lets the system choose a handler for the link;
            // unlike share, this entry needs no login.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valvaza"));
            activity.startActivity(intent);

        }
        else if(view==backButton)
        {
            // Goes through onBackPressed, so the back arrow behaves the same as the system back
            // key.
            onBackPressed();
        }
        else if(view==unusedLayout)
        {

        }
        else if(view == aboutUsLayout)
        {
            Intent loginActivity = new Intent(YouActivity.this, PoliciesActivity.class);
            loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The "data" key selects ABOUT_US, and "header" carries the title text passed to
            // PoliciesActivity.
            loginActivity.putExtra("data","ABOUT_US");
            loginActivity.putExtra("header", "About Us");
            YouActivity.this.startActivity(loginActivity);
        }

        else if(view==loginLayout)
        {
            Intent loginActivity = new Intent(YouActivity.this, WelcomePage.class);
           loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           YouActivity.this.startActivity(loginActivity);
            // finish() removes this menu from the back stack after WelcomePage starts, so backing
            // out of that page does not return here.
            finish();
        }

    }

}
