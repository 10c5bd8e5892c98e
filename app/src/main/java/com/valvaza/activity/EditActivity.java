/*
 * Shows a profile edit form filled in from the launching Intent's extras. It fetches the list of
 * states into two parallel lists and lets the user pick a new profile image through a content
 * picker. onCreate reads every extra, fills the read-only code, date and referral labels and the
 * editable inputs, then wires the back, change-image, state spinner and update actions to listener
 * objects built with this activity. loadStates resets stateNames and stateIds to a single
 * placeholder entry and queues an EditProfileRequest whose callbacks receive this activity.
 * Pressing back reopens ProfileActivity and finishes this screen.
 */
package com.valvaza.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.MultiCallback;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;

import app.config.AppConfig;

import de.hdodenhof.circleimageview.CircleImageView;


import app.callbacks.CityErrorHandler;

import app.callback3.EditClickListener;
import app.callback3.EditProfileRequest;
import app.callback3.ImagePickResultCallback;
import app.callback3.ActionClickListener;
import app.callback3.SpinnerSelectionListener;

import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.network.RequestQueueProvider;

import androidx.activity.result.ActivityResultLauncher;

import app.util.AppUtils;

public class EditActivity extends AppCompatActivity {
    public String nominee;
    public String relation;
    public TextInputEditText mobileInput;
    public TextInputEditText cityInput;
    public TextInputEditText nameInput;
    public TextInputEditText addressInput;
    public TextInputEditText zipInput;
    public TextInputEditText accountNumberInput;
    public TextInputEditText holderInput;
    public TextInputEditText ifscInput;
    public TextInputEditText bankInput;
    public TextInputEditText branchInput;
    public TextInputEditText nomineeInput;
    public TextInputEditText relationInput;
    public TextInputEditText emailInput;
    public CircleImageView profileImage;
    public Bitmap selectedBitmap;
    public ProgressDialog progressDialog;
    public Button updateButton;
    public ProgressBar imageProgress;
    public Spinner stateSpinner;
    public ImageView frontDocImage;
    public ImageView backDocImage;
    public ImageView backButton;
    public ImageView changeImageIcon;
    public String code;
    public String date;
    public String refer;
    public String name;
    public String phone;
    public String email;
    public String address;
    public String city;
    public String zip;
    public String bank;
    public String branch;
    public String holder;
    public String accountNumber;
    public String ifsc;
    public String image;
    public String state;
    /**
     * stateNames and stateIds are kept parallel: the name at index i belongs to the id at index i,
     * starting with the placeholder pair at index 0.
     */
    public final ArrayList stateNames = new ArrayList<>();
    public final ArrayList stateIds = new ArrayList<>();
    /**
     * Defaults to "0", the same id that loadStates pairs with the "Select State" placeholder.
     */
    public String selectedStateId;
    public final ActivityResultLauncher resultLauncher;

    public EditActivity() {
        new ArrayList<>();
        new ArrayList<>();
        selectedStateId = "0";
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered at construction rather than when a click happens.
        // ImagePickResultCallback receives whatever the GetContent picker returns.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickResultCallback(this));
    }

    /**
     * Each call empties both lists first, so repeated calls do not stack placeholders and the
     * "Select State"/"0" pair always sits alone at index 0 when the request is queued. Any
     * exception while building or queueing the request is printed and swallowed, which leaves only
     * the placeholder in the lists.
     */
    public final void loadStates() {
        ArrayList ids = this.stateIds;
        ArrayList names = this.stateNames;
        try {
            if (!names.isEmpty()) {
                names.clear();
            }
            if (!ids.isEmpty()) {
                ids.clear();
            }
            names.add(0, "Select State");
            ids.add(0, "0");
            Request request = new EditProfileRequest(this, new MultiCallback(20, this), new CityErrorHandler(15));
            RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
            // 60 second timeout, no retries
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The activity starts ProfileActivity itself after the default back handling, then
        // finishes this screen so it does not stay in the back stack.
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.addFlags(67108864);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492908);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(2131100461));
        try {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Loading Please Wait...");
            this.progressDialog.setCancelable(false);
            LinearLayout linearLayout = (LinearLayout) findViewById(2131296942);
            LinearLayout linearLayout2 = (LinearLayout) findViewById(2131296928);
            this.frontDocImage = (ImageView) findViewById(2131296911);
            this.backDocImage = (ImageView) findViewById(2131296913);
            this.changeImageIcon = (ImageView) findViewById(2131296507);
            this.frontDocImage.setImageResource(2131231323);
            this.backDocImage.setImageResource(2131231323);
            this.stateSpinner = (Spinner) findViewById(2131297401);
            // getExtras() assumes the launching Intent carries extras. If it has none, the
            // exception lands in the catch at the end of onCreate, and none of the later views get
            // bound or filled.
            this.code = getIntent().getExtras().getString("code");
            this.date = getIntent().getExtras().getString("date");
            this.refer = getIntent().getExtras().getString("refer");
            this.name = getIntent().getExtras().getString("name");
            this.phone = getIntent().getExtras().getString("phone");
            this.email = getIntent().getExtras().getString("email");
            this.address = getIntent().getExtras().getString("address");
            this.city = getIntent().getExtras().getString("city");
            this.state = getIntent().getExtras().getString("state");
            this.zip = getIntent().getExtras().getString("zip");
            this.bank = getIntent().getExtras().getString("bank");
            this.branch = getIntent().getExtras().getString("branch");
            this.holder = getIntent().getExtras().getString("holder");
            this.accountNumber = getIntent().getExtras().getString("accno");
            this.ifsc = getIntent().getExtras().getString("ifsc");
            this.nominee = getIntent().getExtras().getString("nominee");
            this.relation = getIntent().getExtras().getString("relation");
            this.image = getIntent().getExtras().getString("image");
            String str = AppConfig.configValue;
            loadStates();
            ((TextView) findViewById(2131297040)).setText(this.code);
            ((TextView) findViewById(2131297039)).setText(this.date);
            ((TextView) findViewById(2131297043)).setText(this.refer);
            this.mobileInput = (TextInputEditText) findViewById(2131297042);
            // Only show the phone number when it is numeric
            if (this.phone.matches("\\d+(?:\\.\\d+)?")) {
                this.mobileInput.setText(this.phone);
            }
            this.emailInput = (TextInputEditText) findViewById(2131297038);
            this.emailInput.setText(this.email);
            this.cityInput = (TextInputEditText) findViewById(2131296567);
            this.nameInput = (TextInputEditText) findViewById(2131296710);
            this.addressInput = (TextInputEditText) findViewById(2131296701);
            this.zipInput = (TextInputEditText) findViewById(2131296715);
            this.bankInput = (TextInputEditText) findViewById(2131296703);
            this.holderInput = (TextInputEditText) findViewById(2131296707);
            this.accountNumberInput = (TextInputEditText) findViewById(2131296700);
            this.ifscInput = (TextInputEditText) findViewById(2131296708);
            this.branchInput = (TextInputEditText) findViewById(2131296704);
            this.nomineeInput = (TextInputEditText) findViewById(2131296711);
            this.relationInput = (TextInputEditText) findViewById(2131296717);
            this.imageProgress = (ProgressBar) findViewById(2131297212);
            this.profileImage = (CircleImageView) findViewById(2131297041);
            this.backButton = (ImageView) findViewById(2131296444);
            this.updateButton = (Button) findViewById(2131296474);
            // This uses the same numeric check as the phone field. "560001" or "12.5" is shown,
            // while "N/A" or an empty string leaves the field blank. A null zip throws and jumps
            // to the catch.
            if (this.zip.matches("\\d+(?:\\.\\d+)?")) {
                this.zipInput.setText(this.zip);
            }
            this.backButton.setOnClickListener(new EditClickListener(this, 0));
            this.nameInput.setText(this.name);
            this.cityInput.setText(this.city);
            this.addressInput.setText(this.address);
            this.bankInput.setText(this.bank);
            this.branchInput.setText(this.branch);
            this.holderInput.setText(this.holder);
            this.accountNumberInput.setText(this.accountNumber);
            this.ifscInput.setText(this.ifsc);
            this.nomineeInput.setText(this.nominee);
            this.relationInput.setText(this.relation);
            ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(this.image).centerCrop()).into(this.profileImage);
            this.changeImageIcon.setOnClickListener(new EditClickListener(this, 1));
            // Tapping the picture itself uses ActionClickListener(1), while the change-image icon
            // uses an EditClickListener that holds this activity.
            this.profileImage.setOnClickListener(new ActionClickListener(1));
            // With a network, the blocking dialog is shown and the states are requested. Without
            // one, a toast is raised instead and the lists keep only the placeholder.
            if (AppUtils.isNetworkAvailable(this)) {
                this.progressDialog.show();
                loadStates();
            } else {
                this.progressDialog.dismiss();
                Toast.makeText(this, "No Network!", 1).show();
            }
            this.stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(2, this));
            this.updateButton.setOnClickListener(new EditClickListener(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HashMap map = new HashMap<>();
        // index walks grantResults in step with permissions, so grantResults must be at least as
        // long as permissions. Each result goes into the local map before the grant check.
        int index = 0;
        for (String permission : permissions) {
            map.put(permission, grantResults[index]);
            // Stop at the first permission that was not granted
            if (grantResults[index] != 0) {
                return;
            }
            index++;
        }
    }
}
