/*
 * Builds Volley string requests for the store's app endpoints and supplies each request's form
 * fields from the screen or value that created it. Every constructor stores an owner and an
 * integer type. Most constructors fix both the URL and the type, while three general ones let the
 * caller choose the type. When Volley asks for the body, getParams switches on type, casts owner
 * to the class that type expects, and reads a token, input text or stored preferences from it.
 * Type and owner must therefore match, or the cast fails when the request is sent.
 */
package app.api;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import app.callback3.CallbackDispatcher;
import app.callback3.CallbackDispatcher2;
import app.callback3.ResponseDispatcher;
import app.callback3.ResponseHandler;

import app.callback4.MultiCallback;

import app.callbacks.CityErrorHandler;

import app.dispatch.ActionHandler;


import app.ui3.NetworkListFragment;
import app.ui3.SecondaryListFragment;

import androidx.fragment.app.Fragment;

import com.valvaza.activity.ChangePasswordActivity;
import com.valvaza.activity.PayoutRequest;
import com.valvaza.activity.ProfileActivity;
import com.valvaza.activity.WalletActivity;
import com.valvaza.activity.WalletBalanceActivity;
import com.valvaza.activity.WelcomePage;
import com.valvaza.activity.YouActivity;
import com.valvaza.activity.shoppingactivitites.CopunProductsActivity;
import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.SellerProductsActivity;
import com.valvaza.activity.shoppingactivitites.ShopCategoryActivity;
import com.valvaza.activity.shoppingactivitites.ShopProductActivity;
import com.valvaza.activity.shoppingactivitites.ShopSubCategoryActivity;

import androidx.appcompat.app.AppCompatActivity;


public final class ApiRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * Selects the branch of getParams. Values 0 to 27 each have their own case, and any other
     * value falls to the default branch, which expects a SecondaryListFragment owner.
     */
    public final int type;
    /**
     * Source of the form values, kept as Object so one field can hold an activity, a fragment or,
     * for type 4, the email string itself. getParams casts it back according to type.
     */
    public final Object owner;

    /**
     * Posts to the passbook endpoint with a caller-chosen type, so the type should be one whose
     * getParams branch casts to a fragment class, such as 27 or the default branch.
     */
    public ApiRequest(Fragment owner, Listener responseListener, ErrorListener errorListener, int type) {
        // Method code 1 is Volley's POST, so the map from getParams is form-encoded into the
        // request body.
        super(1, "https://store.example/app/passbook", responseListener, errorListener);
        this.type = type;
        this.owner = owner;
    }

    /**
     * This is the only constructor using method code 0, Volley's GET. getParams' type 0 branch
     * casts to this owner class and reads its categoryId.
     */
    public ApiRequest(com.valvaza.DealDay_TopSell_View owner, String url, Listener responseListener, ErrorListener errorListener, int type) {
        super(0, url, responseListener, errorListener);
        this.type = type;
        this.owner = owner;
    }

    /**
     * General form for any endpoint: a POST to the given URL, where the caller must pass an owner
     * whose class matches the getParams branch that type selects.
     */
    public ApiRequest(Object owner, String url, Listener responseListener, ErrorListener errorListener, int type) {
        super(1, url, responseListener, errorListener);
        this.type = type;
        this.owner = owner;
    }

    /**
     * The dedicated constructors fix type 14 here, and below 1, 8, 13, 17, 20, 19, 22, 4, 9, 23,
     * 21, 16 and 18. Each matches the owner class that its getParams branch casts to.
     */
    public ApiRequest(WalletBalanceActivity activity, Listener responseDispatcher, ErrorListener listenerE) {
        super(1, "https://store.example/app/customer_header", responseDispatcher, listenerE);
        this.type = 14;
        this.owner = activity;
    }

    public ApiRequest(ChangePasswordActivity activity, Listener multiCallback, ErrorListener multiCallback2) {
        super(1, "https://store.example/app/change_password", multiCallback, multiCallback2);
        this.type = 1;
        this.owner = activity;
    }

    public ApiRequest(PayoutRequest helper, Listener actionHandler, ErrorListener errorListener) {
        super(1, "https://store.example/app/payout_transfer", actionHandler, errorListener);
        this.type = 8;
        this.owner = helper;
    }

    public ApiRequest(WalletActivity activity, Listener responseHandler, ErrorListener errorListener) {
        super(1, "https://store.example/app/check_razor", responseHandler, errorListener);
        this.type = 13;
        this.owner = activity;
    }

    public ApiRequest(CopunProductsActivity activity, Listener callbackDispatcher, ErrorListener listenerE) {
        super(1, "https://store.example/app/get_coupon_product", callbackDispatcher, listenerE);
        this.type = 17;
        this.owner = activity;
    }

    public ApiRequest(SellerProductsActivity activity, Listener responseDispatcher, ErrorListener errorHandler) {
        super(1, "https://store.example/app/get_product_by_seller", responseDispatcher, errorHandler);
        this.type = 20;
        this.owner = activity;
    }

    public ApiRequest(SearchActivity activity, Listener responseHandler, ErrorListener listenerE) {
        super(1, "https://store.example/app/search_product", responseHandler, listenerE);
        this.type = 19;
        this.owner = activity;
    }

    public ApiRequest(ShopProductActivity activity, Listener multiCallback, ErrorListener errorHandler) {
        super(1, "https://store.example/app/shop_product", multiCallback, errorHandler);
        this.type = 22;
        this.owner = activity;
    }

    /**
     * Unlike the other constructors, the owner here is the email text rather than a screen, and
     * the listeners come first. Type 4 sends that text as the single email field.
     */
    public ApiRequest(Listener multiCallback, ErrorListener multiCallback2, String dto) {
        super(1, "https://store.example/app/forget_password", multiCallback, multiCallback2);
        this.type = 4;
        this.owner = dto;
    }

    public ApiRequest(ProfileActivity activity, Listener responseDispatcher, ErrorListener listenerE) {
        super(1, "https://store.example/app/customer_profile", responseDispatcher, listenerE);
        this.type = 9;
        this.owner = activity;
    }

    public ApiRequest(ShopSubCategoryActivity activity, Listener callbackDispatcher, ErrorListener listenerE) {
        super(1, "https://store.example/app/shop_sub_category", callbackDispatcher, listenerE);
        this.type = 23;
        this.owner = activity;
    }

    public ApiRequest(ShopCategoryActivity activity, Listener callbackDispatcher2, ErrorListener errorListener) {
        super(1, "https://store.example/app/shop_category", callbackDispatcher2, errorListener);
        this.type = 21;
        this.owner = activity;
    }

    public ApiRequest(YouActivity activity, Listener callbackDispatcher, ErrorListener errorHandler) {
        super(1, "https://store.example/app/sign_out", callbackDispatcher, errorHandler);
        this.type = 16;
        this.owner = activity;
    }

    public ApiRequest(PlaceOrderActivity activity, Listener responseHandler, ErrorListener listenerE) {
        super(1, "https://store.example/app/get_state", responseHandler, listenerE);
        this.type = 18;
        this.owner = activity;
    }

    // The form parameters depend on the request type and are read from the owner.
    @Override
    public java.util.HashMap getParams() {
        // Runs when Volley builds the body at send time, so input text and preferences are read
        // then, not at construction, and each call returns a new map. An owner of the wrong class
        // throws ClassCastException here.
        switch (type) {
            case 0: {
                java.util.HashMap map = new java.util.HashMap();
                map.put("hcat_id", ((com.valvaza.DealDay_TopSell_View) owner).categoryId);
                return map;
            }
            case 1: {
                java.util.HashMap map2 = new java.util.HashMap();
                ChangePasswordActivity changePassword = (ChangePasswordActivity) owner;
                // The new password is trimmed, so typing "  abc1 " sends "abc1"; the token comes
                // from the same activity.
                map2.put("token", app.util.AppUtils.getToken(changePassword));
                map2.put("newpass", changePassword.newPasswordInput.getText().toString().trim());
                return map2;
            }
            case 2: {
                java.util.HashMap map3 = new java.util.HashMap();
                // Types 2, 3, 5, 6, 7, 10, 11, 12, 15 and 24 to 27 have no dedicated constructor,
                // so their owners arrive through one of the general constructors.
                map3.put("token", app.util.AppUtils.getToken((com.valvaza.activity.DeleveryAddressActivity) owner));
                map3.put("type", "GET");
                return map3;
            }
            case 3: {
                java.util.HashMap map4 = new java.util.HashMap();
                com.valvaza.activity.LoginViaPassword login = (com.valvaza.activity.LoginViaPassword) owner;
                map4.put("email", login.et_user_id_input.getText().toString().trim());
                map4.put("password", login.et_password_input.getText().toString().trim());
                map4.put("type", "login");
                // Loading the "eMariners" preferences with mode 0 also replaces the shared static
                // AppUtils.preferences. A missing fcmtoken sends an empty deviceId.
                app.util.AppUtils.preferences = login.getSharedPreferences("eMariners", 0);
                map4.put("deviceId", app.util.AppUtils.preferences.getString("fcmtoken", ""));
                return map4;
            }
            case 4: {
                java.util.HashMap map5 = new java.util.HashMap();
                // The owner is the String passed to the forget-password constructor, used
                // unchanged as the email.
                map5.put("email", (String) owner);
                return map5;
            }
            case 5: {
                java.util.HashMap map6 = new java.util.HashMap();
                map6.put("token", app.util.AppUtils.getToken((com.valvaza.activity.MyOrdersHistoryActivity) owner));
                return map6;
            }
            case 6: {
                java.util.HashMap map7 = new java.util.HashMap();
                map7.put("token", app.util.AppUtils.getToken((com.valvaza.activity.NotificationActivity) owner));
                map7.put("type", "getdNotiList");
                return map7;
            }
            case 7: {
                java.util.HashMap map8 = new java.util.HashMap();
                com.valvaza.activity.NotificationDetails notiDetails = (com.valvaza.activity.NotificationDetails) owner;
                map8.put("token", app.util.AppUtils.getToken(notiDetails));
                map8.put("type", "readNoti");
                // notiId is read from the owner's notificationId field at send time, alongside the
                // readNoti action.
                map8.put("notiId", notiDetails.notificationId);
                return map8;
            }
            case 8: {
                java.util.HashMap map9 = new java.util.HashMap();
                PayoutRequest req = (PayoutRequest) owner;
                map9.put("token", app.util.AppUtils.getToken(req));
                // Both inputs are handed to ViewUtils.putText with a target key, the amount input
                // under amount and the account input under remarks.
                app.ui.ViewUtils.putText(req.amountInput, map9, "amount");
                app.ui.ViewUtils.putText(req.accountInput, map9, "remarks");
                return map9;
            }
            case 9: {
                java.util.HashMap map10 = new java.util.HashMap();
                map10.put("token", app.util.AppUtils.getToken((com.valvaza.activity.ProfileActivity) owner));
                return map10;
            }
            case 10: {
                java.util.HashMap map11 = new java.util.HashMap();
                // Registration sends trimmed input text with type register and no token field.
                com.valvaza.activity.RegistrationActivity reg = (com.valvaza.activity.RegistrationActivity) owner;
                map11.put("name", reg.emailInput.getText().toString().trim());
                map11.put("type", "register");
                map11.put("email", reg.referralInput.getText().toString().trim());
                map11.put("password", reg.passwordInput.getText().toString().trim());
                map11.put("mobile", reg.phoneInput.getText().toString().trim());
                return map11;
            }
            case 11: {
                java.util.HashMap map12 = new java.util.HashMap();
                map12.put("token", app.util.AppUtils.getToken((com.valvaza.activity.SplashScreen) owner));
                return map12;
            }
            case 12: {
                java.util.HashMap map13 = new java.util.HashMap();
                com.valvaza.activity.TagListActivity tagList = (com.valvaza.activity.TagListActivity) owner;
                map13.put("token", app.util.AppUtils.getToken(tagList));
                // The search word is trimmed before being sent as sword, as in type 19.
                map13.put("sword", tagList.searchInput.getText().toString().trim());
                return map13;
            }
            case 13: {
                java.util.HashMap map14 = new java.util.HashMap();
                WalletActivity wallet = (WalletActivity) owner;
                map14.put("token", app.util.AppUtils.getToken(wallet));
                map14.put("payid", app.util.AppUtils.getToken(wallet));
                map14.put("mode", "test");
                app.ui.ViewUtils.putText(wallet.amountInput, map14, "amount");
                return map14;
            }
            case 14: {
                java.util.HashMap map15 = new java.util.HashMap();
                map15.put("token", app.util.AppUtils.getToken((com.valvaza.activity.WalletBalanceActivity) owner));
                return map15;
            }
            case 15: {
                java.util.HashMap map16 = new java.util.HashMap();
                WelcomePage welcome = (WelcomePage) owner;
                // Social sign-in values are copied from WelcomePage fields without trimming. As in
                // type 3, the preferences are reloaded into AppUtils.preferences to fetch the
                // device id.
                map16.put("provider", welcome.loginType);
                map16.put("oauth_uid", welcome.oauthUid);
                map16.put("name", welcome.googleName);
                map16.put("email", welcome.email);
                map16.put("picture", welcome.pictureUrl);
                app.util.AppUtils.preferences = welcome.getSharedPreferences("eMariners", 0);
                map16.put("deviceId", app.util.AppUtils.preferences.getString("fcmtoken", ""));
                return map16;
            }
            case 16: {
                java.util.HashMap map17 = new java.util.HashMap();
                // The token is read through the YouActivity's activity field rather than from the
                // owner itself.
                map17.put("token", app.util.AppUtils.getToken(((com.valvaza.activity.YouActivity) owner).activity));
                return map17;
            }
            case 17: {
                java.util.HashMap map18 = new java.util.HashMap();
                map18.put("token", app.util.AppUtils.getToken((com.valvaza.activity.shoppingactivitites.CopunProductsActivity) owner));
                return map18;
            }
            case 18: {
                java.util.HashMap map19 = new java.util.HashMap();
                map19.put("token", app.util.AppUtils.getToken((com.valvaza.activity.shoppingactivitites.PlaceOrderActivity) owner));
                return map19;
            }
            case 19: {
                java.util.HashMap map20 = new java.util.HashMap();
                com.valvaza.activity.shoppingactivitites.SearchActivity search = (com.valvaza.activity.shoppingactivitites.SearchActivity) owner;
                map20.put("token", app.util.AppUtils.getToken(search));
                map20.put("sword", search.searchEdit.getText().toString().trim());
                return map20;
            }
            case 20: {
                java.util.HashMap map21 = new java.util.HashMap();
                com.valvaza.activity.shoppingactivitites.SellerProductsActivity sellerProducts = (com.valvaza.activity.shoppingactivitites.SellerProductsActivity) owner;
                // sid is taken from the owner's sellerId field at send time.
                map21.put("sid", sellerProducts.sellerId);
                map21.put("token", app.util.AppUtils.getToken(sellerProducts));
                return map21;
            }
            case 21: {
                java.util.HashMap map22 = new java.util.HashMap();
                com.valvaza.activity.shoppingactivitites.ShopCategoryActivity shopCategory = (com.valvaza.activity.shoppingactivitites.ShopCategoryActivity) owner;
                map22.put("token", app.util.AppUtils.getToken(shopCategory));
                // menu comes from AppUtils.getMenuId on the same activity that supplies the token.
                map22.put("menu", app.util.AppUtils.getMenuId(shopCategory));
                return map22;
            }
            case 22: {
                java.util.HashMap map23 = new java.util.HashMap();
                // The subcategory id comes from the stored catSubId preference rather than from
                // the screen, and an absent key sends an empty string. The assignment inside the
                // call also replaces AppUtils.preferences.
                map23.put("subcat", (app.util.AppUtils.preferences = ((com.valvaza.activity.shoppingactivitites.ShopProductActivity) owner).getSharedPreferences("eMariners", 0)).getString("catSubId", ""));
                return map23;
            }
            case 23: {
                java.util.HashMap map24 = new java.util.HashMap();
                // Mirrors type 22 with the stored catId key, giving an empty category when the key
                // was never saved.
                map24.put("category", (app.util.AppUtils.preferences = ((com.valvaza.activity.shoppingactivitites.ShopSubCategoryActivity) owner).getSharedPreferences("eMariners", 0)).getString("catId", ""));
                return map24;
            }
            case 24: {
                java.util.HashMap map25 = new java.util.HashMap();
                // The token is read through the fragment's host activity, and getActivity returns
                // null once the fragment is detached.
                map25.put("token", app.util.AppUtils.getToken(((app.payment.WishlistFragment) owner).getActivity()));
                return map25;
            }
            case 25: {
                java.util.HashMap map26 = new java.util.HashMap();
                com.valvaza.activity.shoppingactivitites.TagProductActivity tag = (com.valvaza.activity.shoppingactivitites.TagProductActivity) owner;
                android.content.Intent intent = tag.getIntent();
                // tags comes from the launching intent's name extra, which is null when that extra
                // was not set.
                String name = intent.getStringExtra("name");
                map26.put("tags", name);
                map26.put("token", app.util.AppUtils.getToken(tag));
                return map26;
            }
            case 26: {
                java.util.HashMap map27 = new java.util.HashMap();
                map27.put("token", app.util.AppUtils.getToken((com.valvaza.activity.shoppingactivitites.WishlistActivity) owner));
                return map27;
            }
            case 27: {
                java.util.HashMap map28 = new java.util.HashMap();
                Fragment fragmentOwner = (NetworkListFragment) owner;
                // getContext is called twice and returns null once the fragment is detached. That
                // null is what getToken and getMobile would then receive.
                android.content.Context context = fragmentOwner.getContext();
                String token = app.util.AppUtils.getToken(context);
                map28.put("token", token);
                android.content.Context context2 = fragmentOwner.getContext();
                String mobile = app.util.AppUtils.getMobile(context2);
                map28.put("mobile", mobile);
                return map28;
            }
            // Every unmatched type lands here, including negative values and values above 27, and
            // needs a SecondaryListFragment owner. Otherwise it sends the same token and mobile
            // pair as type 27.
            default: {
                java.util.HashMap map29 = new java.util.HashMap();
                Fragment fragmentOwner2 = (SecondaryListFragment) owner;
                android.content.Context context3 = fragmentOwner2.getContext();
                String token2 = app.util.AppUtils.getToken(context3);
                map29.put("token", token2);
                android.content.Context context4 = fragmentOwner2.getContext();
                String mobile2 = app.util.AppUtils.getMobile(context4);
                map29.put("mobile", mobile2);
                return map29;
            }
        }
    }
}
