package app.util;

import java.util.ArrayList;
import java.util.HashMap;

import model.CartItem2;

/**
 * The state the screens hand to each other in static fields: the logged-in user's header details,
 * the product being chosen (variant ids and names), the cart and checkout amounts, the coupon and
 * promo code, the wallet balances and the list selections.
 */
public class AppState {
    // user and header
    public static int loginState;
    public static int loginType;
    public static int sessionFlag;
    public static String userName = "";
    public static String userEmail = "";
    public static String userId = "";
    public static String displayName = "";
    public static String name = "";
    public static String code = "";
    public static String image = "";
    public static String imageUrl = "";
    public static String avatarUrl = "";
    public static String profileImage = "";
    public static String profileImageUrl = "";
    public static String userPhotoUrl = "";
    public static String pincode = "";
    public static String referralCode = "";
    public static String mapInfo = "";

    // product page and its variants
    public static HashMap productData = new HashMap();
    public static HashMap selectedProduct = new HashMap();
    public static String sizeId = "";
    public static String sizeName = "";
    public static String colorId = "";
    public static String colorName = "";
    public static String rankId = "";
    public static String rankName = "";
    public static ArrayList sizeItems;
    public static ArrayList colorItems;

    // cart and checkout
    public static ArrayList<CartItem2> cartItems = new ArrayList<>();
    public static String cartCount = "0";
    public static boolean cartRefresh;
    /** Cleared when a cart row asks for more than its stock; checkout then stays on the cart. */
    public static boolean allInStock = true;
    public static String cartTotal = "0";
    public static String subTotal = "";
    public static String totalAmount = "0";
    public static String amount = "";
    public static String payAmount = "";
    public static String discountAmount = "";
    public static String shippingCost = "0";
    public static String savedShippingCharge = "0";
    public static String taxRate = "0";
    public static String minAmountFlag = "";
    public static String couponApplied = "N";
    public static String couponCode = "";
    public static String couponDiscount = "0";
    public static String promoApplied = "N";
    public static String promoCode = "";
    public static String orderId = "";
    public static String paymentMode = "";
    public static String vesselName = "";
    public static String vesselNumber = "";
    public static int vpos;

    // wallets and membership
    public static String walletBalance = "0";
    public static String balance = "";
    public static String shopWalletBalance = "0";
    public static String packageId = "0";
    public static String packagePrice = "0";

    // list selections and titles
    public static int selectedPosition = -1;
    public static String selectedSubCategory = "";
    public static String categoryFilter = "";
    public static String sortType = "";
    public static String menuTitle = "";
    public static String pageTitle = "";
    public static String wishlistTitle = "";

    /**
     * Called when the Play services package is updated. Nothing kept here depends on it, so
     * nothing is reloaded.
     */
    public void refresh() {
    }
}
