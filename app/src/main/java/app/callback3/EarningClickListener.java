/*
 * Handles taps on the earnings screen, with one listener class for every button and a mode chosen
 * at construction that decides the action. Mode 0 toggles the side drawer. Every other mode writes
 * a wallet code into the activity's shared userCode field, reads a button's label, and starts
 * TypesEarningActivity with both passed as extras. Modes 1 and 2 also add a type extra, P or C,
 * which no other mode sends.
 */
package app.callback3;

import androidx.core.view.GravityCompat;

import android.content.Intent;
import android.view.View;

import com.valvaza.activity.EarningActivity;
import com.valvaza.activity.TypesEarningActivity;

/**
 * Both fields are final, so a listener keeps one action for its lifetime, and each distinct action
 * needs its own instance.
 */
public final class EarningClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick specific branches; any other value, including negatives, runs the default
     * branch.
     */
    public final int mode;
    public final EarningActivity activity;

    public EarningClickListener(EarningActivity earningActivity, int mode) {
        this.mode = mode;
        this.activity = earningActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EarningActivity earningActivity = this.activity;
                // The drawer state is checked first, so the same tap closes an open END drawer or
                // opens a closed one.
                if (earningActivity.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    earningActivity.drawerLayout.closeDrawer(8388613);
                    return;
                } else {
                    earningActivity.drawerLayout.openDrawer(GravityCompat.END);
                    return;
                }
            }
            case 1: {
                EarningActivity earningActivity = this.activity;
                // userCode is written onto the activity, so it keeps this value after the next
                // screen starts. Modes 1 and 2 store the same code and differ only in the type
                // extra.
                earningActivity.userCode = "default";
                // The label read here becomes the walletname extra, so changing this button's text
                // changes what the next screen receives.
                String walletName = earningActivity.earningButton.getText().toString();
                Intent intent = new Intent(earningActivity, TypesEarningActivity.class);
                intent.addFlags(67108864);
                // The key is spelled waallet, and whatever reads this extra must use that exact
                // key.
                intent.putExtra("waallet", earningActivity.userCode);
                intent.putExtra("walletname", walletName);
                intent.putExtra("type", "P");
                earningActivity.startActivity(intent);
                return;
            }
            case 2: {
                EarningActivity earningActivity = this.activity;
                earningActivity.userCode = "default";
                String walletName = earningActivity.earningButton.getText().toString();
                Intent intent = new Intent(earningActivity, TypesEarningActivity.class);
                intent.addFlags(67108864);
                intent.putExtra("waallet", earningActivity.userCode);
                intent.putExtra("walletname", walletName);
                intent.putExtra("type", "C");
                earningActivity.startActivity(intent);
                return;
            }
            case 3: {
                EarningActivity earningActivity = this.activity;
                // Modes 3 to 7 and the default branch each pair a fixed income code with the label
                // of one particular button. For example, mode 5 sends LEVEL_INCOME with
                // bankAccountButton's text, so the code and the label come from different sources.
                earningActivity.userCode = "REPURCHASE_INCOME";
                String walletName = earningActivity.teamButton.getText().toString();
                Intent intent = new Intent(earningActivity, TypesEarningActivity.class);
                intent.addFlags(67108864);
                intent.putExtra("waallet", earningActivity.userCode);
                intent.putExtra("walletname", walletName);
                earningActivity.startActivity(intent);
                return;
            }
            case 4: {
                EarningActivity earningActivity = this.activity;
                earningActivity.userCode = "SELLER_INTRODUCER_INCOME";
                String walletName = earningActivity.historyButton.getText().toString();
                Intent intent = new Intent(earningActivity, TypesEarningActivity.class);
                intent.addFlags(67108864);
                intent.putExtra("waallet", earningActivity.userCode);
                intent.putExtra("walletname", walletName);
                earningActivity.startActivity(intent);
                return;
            }
            case 5: {
                EarningActivity earningActivity = this.activity;
                earningActivity.userCode = "LEVEL_INCOME";
                String walletName = earningActivity.bankAccountButton.getText().toString();
                Intent intent = new Intent(earningActivity, TypesEarningActivity.class);
                intent.addFlags(67108864);
                intent.putExtra("waallet", earningActivity.userCode);
                intent.putExtra("walletname", walletName);
                earningActivity.startActivity(intent);
                return;
            }
            case 6: {
                EarningActivity earningActivity = this.activity;
                earningActivity.userCode = "Recharge_Commission";
                String walletName = earningActivity.supportButton.getText().toString();
                Intent intent = new Intent(earningActivity, TypesEarningActivity.class);
                intent.addFlags(67108864);
                intent.putExtra("waallet", earningActivity.userCode);
                intent.putExtra("walletname", walletName);
                earningActivity.startActivity(intent);
                return;
            }
            case 7: {
                EarningActivity earningActivity = this.activity;
                earningActivity.userCode = "Utility_Bill_Commission";
                String walletName = earningActivity.shareButton.getText().toString();
                Intent intent = new Intent(earningActivity, TypesEarningActivity.class);
                intent.addFlags(67108864);
                intent.putExtra("waallet", earningActivity.userCode);
                intent.putExtra("walletname", walletName);
                earningActivity.startActivity(intent);
                return;
            }
            default: {
                EarningActivity earningActivity = this.activity;
                // Any mode above 7 or below 0 ends here with TURNOVER_INCOME and the logout
                // button's label.
                earningActivity.userCode = "TURNOVER_INCOME";
                String walletName = earningActivity.logoutButton.getText().toString();
                Intent intent = new Intent(earningActivity, TypesEarningActivity.class);
                intent.addFlags(67108864);
                intent.putExtra("waallet", earningActivity.userCode);
                intent.putExtra("walletname", walletName);
                earningActivity.startActivity(intent);
                return;
            }
        }
    }
}
