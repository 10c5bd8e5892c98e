/*
 * Shows the referral code from AppState under a slide-in animation, with a refer button whose tap
 * is handled by ReferEarnClickListener created with this activity and code 1.
 */
package com.valvaza.activity;

import app.callback3.ReferEarnClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppState;

public class ReferEarnActivity extends AppCompatActivity
{
    // Activity to Show Referral Code and Refer Button

    public static final int DEFAULT_FLAG = 0;

    //@ View Objects
    public Button referButton;
    public TextView referralCodeView;
    public LinearLayout animatedLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn);

        animatedLayout = (LinearLayout) findViewById(R.id.animatedLayout);
        // The left_to_right animation is loaded with the application context and started on the
        // container once, when the screen is created.
        Animation slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.left_to_right);
        animatedLayout.startAnimation(slideInAnimation);

        referButton = (Button) findViewById(R.id.refer);
        referralCodeView = (TextView) findViewById(R.id.referralCodeView);

        //Intialise Back Button
        ImageView backImageView = (ImageView) findViewById(R.id.backImageView);
        // This class does not override onBackPressed, so the back image runs the default back
        // behaviour, which ends this activity.
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The code is read from AppState when the screen is created; a code of AB12 shows as
        // "Referal Code : AB12", and a null code shows the word null through string concatenation.
        referralCodeView.setText("Referal Code : "+AppState.referralCode);

        referButton.setOnClickListener(new ReferEarnClickListener(this, 1));
    }
}
