/*
 * Change-password screen that colours the status bar from a resource colour, looks up the password
 * fields and submit button, and sends both clicks to one listener class.
 */
package com.valvaza.activity;

import app.callback3.ChangePasswordClickListener;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

public class ChangePasswordActivity extends AppCompatActivity {

   public TextInputEditText newPasswordInput;
   public TextInputEditText confirmPasswordInput;
   public Button submitButton;
   /**
    * Starts as null and nothing in onCreate creates it, so any use of this field must check for
    * null first.
    */
   public ProgressDialog progressDialog = null;

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492900);
      Window window = this.getWindow();
      // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and 67108864 is
      // FLAG_TRANSLUCENT_STATUS. Drawing the bar background while clearing translucency is needed
      // for setStatusBarColor to take effect.
      window.addFlags(Integer.MIN_VALUE);
      window.clearFlags(67108864);
      int statusBarColor = this.getResources().getColor(2131100461);
      window.setStatusBarColor(statusBarColor);
      TextInputEditText otpInput = (TextInputEditText)this.findViewById(2131297135);
      this.newPasswordInput = (TextInputEditText)this.findViewById(2131297105);
      this.confirmPasswordInput = (TextInputEditText)this.findViewById(2131296603);
      DrawerLayout drawerLayout = (DrawerLayout)this.findViewById(2131296936);
      this.submitButton = (Button)this.findViewById(2131296479);
      ((ImageView)this.findViewById(2131296683)).setOnClickListener(new ChangePasswordClickListener(this, 0));
      this.submitButton.setOnClickListener(new ChangePasswordClickListener(this, 1));
   }
}
