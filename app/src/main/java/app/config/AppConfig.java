package app.config;

/**
 * The backend's addresses. A field that ends in "Path", "Endpoint" or "Route" is the path after
 * the host prefix its caller puts in front (for example "https://store.example/app/" + LOGIN_PATH);
 * a field that holds a whole URL is used as it stands. Several screens read a field only to drop
 * it (the old inlined base address): those fields hold the base address.
 */
public final class AppConfig {
    private AppConfig() {
    }

    /** The base address. */
    public static final String BASE_URL = "https://shop.example/app/";
    public static final String HOME_PATH = BASE_URL;
    public static final String apiKey = BASE_URL;
    public static final String key = BASE_URL;
    public static final String value = BASE_URL;
    public static final String configValue = BASE_URL;
    public static final String appId = BASE_URL;
    public static final String appName = BASE_URL;
    public static final String tpoId = BASE_URL;
    public static final String token = BASE_URL;
    public static final String defaultPath = BASE_URL;

    // Whole URLs.
    /** App version check, wishlist add, deal list refresh and product details: told apart by their parameters. */
    public static final String apiUrl = "https://shop.example/app/app_service";
    /** Wishlist add (ADD_WISH) and remove (DEL_WISH). */
    public static final String baseUrl = "https://shop.example/app/wishlist_action";
    public static final String homeEndpoint = "https://store.example/app/home_category";
    public static final String DEALDAY_TOPSELL_BASE = "https://store.example/app/home_category_products";
    public static final String pagesUrl = "https://app.example/app/get_page";
    public static final String wishlistUrl = "https://shop.example/app/get_wishlist";
    public static final String wishlistEndpoint = "https://shop.example/app/get_wishlist";
    public static final String pincodeCheckPath = "https://shop.example/app/check_pincode";
    public static final String saveSellerPath = "https://marketplace.example/app/follow_seller";

    // Sign-in and account.
    public static final String tokenPath = "update_token";
    public static final String welcomeEndpoint = "welcome_setting";
    public static final String loginEndpoint = "mobile_login";
    public static final String otpEndpoint = "social_login";
    public static final String LOGIN_PATH = "login";
    public static final String validatePath = "register";

    // Home and catalogue.
    public static final String dashboardEndpoint = "get_dashboard";
    public static final String offersEndpoint = "get_setting";
    public static final String categoriesEndpoint = "get_brochure";
    public static final String dataPath = "app_data";
    /** Market products (posted with market_id and token), or the market's details (GET ?market_id=). */
    public static final String MENU_PATH = "market_products";
    public static final String marketPath = "market_products";
    public static final String CATEGORY_PRODUCTS_PATH = "category_products";
    public static final String productsPath = "category_products";
    public static final String explorePath = "explore_markets";
    public static final String followPath = "seller_list";
    public static final String followingPath = "seller_list";
    public static final String followedPath = "followed_sellers";
    public static final String followersPath = "followed_sellers";
    public static final String sellerDetailPath = "seller_detail";
    public static final String sellerPath = "seller_detail";
    public static final String shopUrl = "seller_detail";
    public static final String tagsEndpoint = "get_tags";
    public static final String tagsPath = "get_tags";
    public static final String tagPath = "tag_products";
    public static final String tagUrlPath = "tag_products";
    public static final String reviewPath = "add_review";

    // Cart, addresses and checkout.
    public static final String appPath = "cart_products";
    public static final String cartRefreshPath = "cart_products";
    public static final String promoCodeEndpoint = "apply_promo";
    public static final String promoRoute = "apply_promo";
    public static final String endpointPath = "get_coupons";
    public static final String modeRoute = "cod_charges";
    /** One path for every address task; the request's "type" (GET, ADD, UPDATE, DELETE) picks it. */
    public static final String addressEndpoint = "manage_address";
    public static final String addAddressPath = "manage_address";
    public static final String updateAddressPath = "manage_address";
    public static final String deleteAddressPath = "manage_address";
    public static final String paymentOrderRoute = "create_payment_order";
    public static final String rePaymentPath = "create_payment_order";
    public static final String verifyRoute = "verify_payment";
    public static final String verifyPaymentPath = "verify_payment";

    // Orders.
    public static final String cancelOrderPath = "cancel_order";
    /** Invoice download (task=DOWNLOAD), file removal (task=DELETE) and the order's status flag. */
    public static final String ORDER_PATH = "order_action";
    public static final String trackingEndpoint = "update_tracking";
    public static final String trackingPath = "order_tracking";

    // Notifications and pages.
    public static final String notificationPath = "notification";
    public static final String faqPath = "get_faq";
}
