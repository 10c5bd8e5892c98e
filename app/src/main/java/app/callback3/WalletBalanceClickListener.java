/*
 * Click handler for the wallet balance screen. Type 0 returns to DashboardActivity with
 * Intent.FLAG_ACTIVITY_CLEAR_TOP (67108864). Any other type shows the progress dialog and calls
 * loadBalance when a network is available. Without a network it dismisses the dialog and shows a
 * long "No Network!" toast.
 */
package app.callback3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.WalletBalanceActivity;

import app.util.AppUtils;

import app.config.AppConfig;

public final class WalletBalanceClickListener implements View.OnClickListener {
   public final int type;
   public final WalletBalanceActivity activity;

   public WalletBalanceClickListener(WalletBalanceActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
         case 0:
            Intent intent = new Intent(this.activity, DashboardActivity.class);
            intent.addFlags(67108864);
            this.activity.startActivity(intent);
            return;
         default:
            if (AppUtils.isNetworkAvailable(this.activity)) {
               this.activity.progressDialog.show();
               String key = AppConfig.key;
               this.activity.loadBalance();
            } else {
               this.activity.progressDialog.dismiss();
               Toast.makeText(this.activity, "No Network!", 1).show();
            }

      }
   }
}
