/*
 * Shows four policy links and, on a tap, opens PoliciesActivity for the chosen policy. onCreate
 * binds the four text views and registers the activity itself as their click listener, so every
 * tap lands in onClick. onClick tells the views apart by reference and sends two extras: a data
 * key naming the policy and a header title to display. The back image and the system back key both
 * end the screen.
 */
package com.valvaza.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

public class PoliciesList extends AppCompatActivity implements View.OnClickListener
{
    //@ View Objects
    public TextView termsOfServiceView, privacyPolicyView, shippingPolicyView, cancellationPolicyView;

    /**
     * Views are compared by identity, so a click from any view other than the four fields starts
     * nothing. For example, a tap on the privacy view sends data PRIVACY_POLICY with header
     * PRIVACY POLICY.
     */
    @Override
    public void onClick(View v) {

        if(v == termsOfServiceView){
            Intent it = new Intent(PoliciesList.this,PoliciesActivity.class);
            // CLEAR_TOP means that if a PoliciesActivity is already in the task, the activities
            // above it are cleared and that instance is reached instead of stacking another one.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.putExtra("data","TERMS_USE");
            it.putExtra("header","TERMS OF SERVICE");
            startActivity(it);

        }else if(v == cancellationPolicyView){
            Intent it = new Intent(PoliciesList.this,PoliciesActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.putExtra("data","CANCELLATION_POLICY");
            it.putExtra("header","RETURN, REFUND & CANCELLATION POLICY");
            startActivity(it);

        }else if(v == shippingPolicyView){

            Intent it = new Intent(PoliciesList.this,PoliciesActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.putExtra("data","SHIPPING_POLICY");
            it.putExtra("header","PAYMENT & SHIPPING POLICY");
            startActivity(it);

        }else if(v == privacyPolicyView){

            Intent it = new Intent(PoliciesList.this,PoliciesActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.putExtra("data","PRIVACY_POLICY");
            it.putExtra("header","PRIVACY POLICY");
            startActivity(it);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policies_list);
        privacyPolicyView = (TextView) findViewById(R.id.privacyPolicyView);
        shippingPolicyView = (TextView) findViewById(R.id.shippingPolicyView);
        cancellationPolicyView = (TextView) findViewById(R.id.cancellationPolicyView);
        termsOfServiceView = (TextView) findViewById(R.id.termsOfServiceView);

        ImageView backImageView = (ImageView) findViewById(R.id.backImageView);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The fields must be bound above before these calls, because onClick compares the clicked
        // view against these same references.
        termsOfServiceView.setOnClickListener(this);
        cancellationPolicyView.setOnClickListener(this);
        shippingPolicyView.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
