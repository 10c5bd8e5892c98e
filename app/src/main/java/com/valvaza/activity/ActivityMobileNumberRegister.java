/*
 * Screen for entering a mobile number. onCreate inflates the layout and stores the next button and
 * number field in public fields. It then gives the back image and the next button each a
 * MobileRegisterClickListener with this activity and modes 0 and 1, so both handlers can reach
 * those fields. Pressing back returns to WelcomePage.
 */
package com.valvaza.activity;

import app.callback3.MobileRegisterClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.valvaza.MyApplication;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityMobileNumberRegister extends AppCompatActivity {

   public Button nextButton;
   public TextInputEditText mobileNumberInput;

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      Intent intent = new Intent(this, WelcomePage.class);
      intent.setFlags(67108864);
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492918);
      int appState = MyApplication.defaultFlag;
      synchronized(MyApplication.class){}
      this.nextButton = (Button)this.findViewById(2131297051);
      mobileNumberInput = (TextInputEditText)this.findViewById(2131296865);
      ((ImageView)this.findViewById(2131296444)).setOnClickListener(new MobileRegisterClickListener(this, 0));
      this.nextButton.setOnClickListener(new MobileRegisterClickListener(this, 1));
   }
}
