package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valvaza.R;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.EarningActivity;
import com.valvaza.activity.GlobalListActivity;
import com.valvaza.activity.MembershipActivity;
import com.valvaza.activity.MyOrdersHistoryActivity;
import com.valvaza.activity.NearbyStoresActivity;
import com.valvaza.activity.NetworkActivity;
import com.valvaza.activity.PayoutRequest;
import com.valvaza.activity.ProfileActivity;
import com.valvaza.activity.ReferEarnActivity;
import com.valvaza.activity.ShareActivity;
import com.valvaza.activity.Support;
import com.valvaza.activity.TransferShopWallet;
import com.valvaza.activity.WalletActivity;
import com.valvaza.activity.WalletTabLayout;
import com.valvaza.activity.Wallet_Wallet_Transfer;
import com.valvaza.activity.WelcomePage;
import com.valvaza.activity.shoppingactivitites.CopunProductsActivity;

import java.util.HashMap;
import java.util.Locale;

import app.callback3.ActionDialogListener;
import app.callback3.DialogClickListener;

/**
 * The session kept in the "eMariners" preferences (token, log-in state and type, mobile number,
 * referral code and user id, the chosen menu, the delivery details of the last pincode check),
 * amount formatting, the network check and the drawer menu's routing.
 */
public final class AppUtils {
    private static final String PREFS = "eMariners";

    private static final String KEY_TOKEN = "token";
    /** "1" logged in, "0" logged out. */
    private static final String KEY_LOGIN = "validation";
    /** How the user logged in: "P" password, "S" social or OTP, "M" mobile; "" when logged out. */
    private static final String KEY_LOGIN_TYPE = "logintype";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_REFER = "refer";
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_MENU_ID = "menuId";
    private static final String KEY_MENU_NAME = "menuName";
    private static final String KEY_DELIVERY_CHARGE = "delcharge";
    private static final String KEY_ZIPCODE = "zipcode";
    private static final String KEY_SELLER_ID = "seller_id";
    private static final String KEY_WEIGHT = "weightNo";

    /** The "eMariners" preferences, as the screen that last opened them left it. */
    public static SharedPreferences preferences;
    /** The log-out progress dialog, shown by the drawer's log-out confirmation. */
    public static ProgressDialog progressDialog;
    /** "1" when a cart product has a quantity discount, which hides the payment screen's toggle. */
    public static String layoutFlag = "";

    private AppUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setup(Context context) {
        preferences = prefs(context);
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    /** "1" when a user is logged in. */
    public static String getLogin(Context context) {
        return prefs(context).getString(KEY_LOGIN, "0");
    }

    public static void saveLogin(Context context, String login, String type) {
        prefs(context).edit().putString(KEY_LOGIN, login).putString(KEY_LOGIN_TYPE, type).apply();
    }

    public static String getMobile(Context context) {
        return prefs(context).getString(KEY_MOBILE, "");
    }

    public static void saveMobile(Context context, String mobile) {
        prefs(context).edit().putString(KEY_MOBILE, mobile).apply();
    }

    /** The referral code of the logged-in user and the id it logged in with (email, number or account). */
    public static void saveReferCode(Context context, String referCode, String userId) {
        prefs(context).edit().putString(KEY_REFER, referCode).putString(KEY_USER_ID, userId).apply();
    }

    public static String getMenuId(Context context) {
        return prefs(context).getString(KEY_MENU_ID, "");
    }

    public static String getMenuName(Context context) {
        return prefs(context).getString(KEY_MENU_NAME, "");
    }

    /** Kept after a successful pincode check on a product page; the cart's shipping request reads it. */
    public static void saveDeliveryInfo(Context context, String deliveryCharge, String zipcode, String sellerId, String weight) {
        prefs(context).edit()
                .putString(KEY_DELIVERY_CHARGE, deliveryCharge)
                .putString(KEY_ZIPCODE, zipcode)
                .putString(KEY_SELLER_ID, sellerId)
                .putString(KEY_WEIGHT, weight)
                .apply();
    }

    /** The delivery details saved by saveDeliveryInfo, under the keys "delcharge", "zipcode", "seller_id" and "weightNo". */
    public static HashMap<String, String> getUserDetails(Context context) {
        SharedPreferences prefs = prefs(context);
        HashMap<String, String> details = new HashMap<>();
        details.put(KEY_DELIVERY_CHARGE, prefs.getString(KEY_DELIVERY_CHARGE, ""));
        details.put(KEY_ZIPCODE, prefs.getString(KEY_ZIPCODE, ""));
        details.put(KEY_SELLER_ID, prefs.getString(KEY_SELLER_ID, ""));
        details.put(KEY_WEIGHT, prefs.getString(KEY_WEIGHT, ""));
        return details;
    }

    /** An amount with two decimals, e.g. 1499.5 gives "1499.50". */
    public static String formatAmount(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /** A price for display: the rupee sign and two decimals. */
    public static String formatPrice(Double price) {
        return "\u20B9 " + formatAmount(price);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The drawer menu: opens the screen of the tapped item with the extras it reads (downline orders
     * are MyOrdersHistoryActivity with "sellerorder" "1", explore and follow GlobalListActivity with
     * the flags "E" and "F"; log-in opens the welcome page; log-out asks first and then logs out
     * through ActionDialogListener) and marks the item checked in the drawer's menu.
     */
    public static void navigateFromMenu(int itemId, AppCompatActivity activity, Menu menu) {
        Class<?> screen = null;
        Intent intent = new Intent();
        if (itemId == R.id.nav_home) {
            screen = DashboardActivity.class;
        } else if (itemId == R.id.nav_profile) {
            screen = ProfileActivity.class;
        } else if (itemId == R.id.nav_orders) {
            screen = MyOrdersHistoryActivity.class;
        } else if (itemId == R.id.nav_downline_orders) {
            screen = MyOrdersHistoryActivity.class;
            intent.putExtra("sellerorder", "1");
        } else if (itemId == R.id.nav_coupon_products) {
            screen = CopunProductsActivity.class;
        } else if (itemId == R.id.nav_explore) {
            screen = GlobalListActivity.class;
            intent.putExtra("flag", "E");
        } else if (itemId == R.id.nav_follow) {
            screen = GlobalListActivity.class;
            intent.putExtra("flag", "F");
        } else if (itemId == R.id.nav_wallet) {
            screen = WalletActivity.class;
        } else if (itemId == R.id.nav_wallet_history) {
            screen = WalletTabLayout.class;
        } else if (itemId == R.id.nav_wallet_transfer) {
            screen = Wallet_Wallet_Transfer.class;
        } else if (itemId == R.id.nav_shop_wallet) {
            screen = TransferShopWallet.class;
        } else if (itemId == R.id.nav_payout) {
            screen = PayoutRequest.class;
        } else if (itemId == R.id.nav_earning) {
            screen = EarningActivity.class;
        } else if (itemId == R.id.nav_network) {
            screen = NetworkActivity.class;
        } else if (itemId == R.id.nav_membership) {
            screen = MembershipActivity.class;
        } else if (itemId == R.id.nav_nearby_stores) {
            screen = NearbyStoresActivity.class;
        } else if (itemId == R.id.nav_refer) {
            screen = ReferEarnActivity.class;
        } else if (itemId == R.id.nav_share) {
            screen = ShareActivity.class;
        } else if (itemId == R.id.nav_support) {
            screen = Support.class;
        } else if (itemId == R.id.nav_login || itemId == R.id.login) {
            screen = WelcomePage.class;
        } else if (itemId == R.id.nav_logout || itemId == R.id.logout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Alert!");
            builder.setMessage("Do You Want to Logout");
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new ActionDialogListener(activity, builder));
            builder.setNegativeButton("Cancel", new DialogClickListener(builder, 1));
            builder.show();
        }
        MenuItem item = menu.findItem(itemId);
        if (item != null && item.isCheckable()) {
            item.setChecked(true);
        }
        if (screen != null) {
            intent.setClass(activity, screen);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // WalletActivity reads "back" from its extras: "1" only when opened from the balance screen.
            intent.putExtra("back", "0");
            activity.startActivity(intent);
        }
    }
}
