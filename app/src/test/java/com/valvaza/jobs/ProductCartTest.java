/*
 * Checks the product page, wishlist and cart against the test server's seeded catalogue: prices
 * and variants, pincode delivery checks, seller and market info, reviews, sharing, adding to the
 * cart with size, colour or rank, and cart totals priced by the backend. Most tests open a product
 * through openProduct, which starts the page with a productId extra and waits for its review
 * label. Adding to the cart passes the page's choice checks in a fixed order before a confirmation
 * sheet. The cart row then sits in the local CartDbHelper database, which the tests query
 * directly, while what the app sends is checked in server.store().
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.ShopTest;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import app.databinding.SheetBinding;
import com.valvaza.activity.SellerDetail;

import org.json.JSONArray;
import android.database.Cursor;

import app.cart.db.CartDbHelper;
import com.valvaza.activity.shoppingactivitites.CartActivity;

import com.valvaza.activity.shoppingactivitites.WishlistActivity;
import adapter.DetailedProductHolder;
import adapter.ProductCardHolder;
import android.net.Uri;
import java.io.InputStream;
import android.os.AsyncTask;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

/** Jobs 21-31: the product page, wishlist and cart. */
public class ProductCartTest extends ShopTest {

    /** The product page as a product card opens it (extra productId). */
    private ProductDetailsActivity openProduct(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("productId", productId);
        ProductDetailsActivity product = start(ProductDetailsActivity.class, intent);
        // Callers read the page right after this, so it waits until the review label has its
        // ratings-and-reviews text.
        await(() -> product.reviewLabel.getText().toString().contains("reviews"));
        return product;
    }

    @Test
    public void productPageShowsPricesVariantsSimilarAndReviews() {
        ProductDetailsActivity product = openProduct("1");
        String shown = texts(product.getWindow().getDecorView());
        assertEquals("Classic Cotton T-Shirt", product.nameView.getText().toString());
        // priceView, discountView and sliderItems are read as static fields of the activity, the
        // other views from the instance.
        assertEquals("499", ProductDetailsActivity.priceView.getText().toString());
        assertEquals("799", product.mrpView.getText().toString());
        // (799 − 499) / 799 is about 37.5%, and the expected 37% means the fraction is dropped
        // rather than rounded.
        assertEquals("37% off", ProductDetailsActivity.discountView.getText().toString());
        assertEquals("Easy 7 - day(s) return facility available.", product.returnView.getText().toString());
        // Each tag is prefixed with # and followed by four spaces, including after the last one.
        assertEquals("#cotton    #summer    ", product.tagsView.getText().toString());
        assertEquals(2, ProductDetailsActivity.sliderItems.size());
        // Slider image URLs point at the local test server, port included, under /uploads/.
        assertTrue(ProductDetailsActivity.sliderItems.get(0).url.startsWith("http://127.0.0.1:" + server.port() + "/uploads/"));
        assertTrue(shown, shown.contains("Soft 100% cotton round neck t-shirt.") && shown.contains("Cash on delivery available.")
                && shown.contains("BUY 3 GET 10% DISCOUNT.") && shown.contains("Polo T-Shirt") && shown.contains("Good fit."));
        assertEquals(2, product.sizeRecycler.getAdapter().getItemCount());
        assertEquals(2, product.colorRecycler.getAdapter().getItemCount());
        // The four ratings include ratings without text; only one written review is counted.
        assertEquals("4 ratings & 1 reviews", product.reviewLabel.getText().toString());
        assertEquals("GOOD", product.ratingLabel.getText().toString());
    }

    @Test
    public void deliveryCheckByPincode() throws Exception {
        logIn("9800000001", "asha123");
        // The polo has no express delivery; the check is there all the same.
        ProductDetailsActivity product = openProduct("2");
        View page = product.getWindow().getDecorView();
        EditText field = (EditText) Labels.labelled(page, "Pincode");
        // Typing a six-digit pincode starts the check without pressing Check.
        field.setText("400050");
        await(() -> texts(page).contains("▪ Delivery available at 400050"));
        // The Y line comes first, then a blank line, then the availability line.
        assertTrue(texts(page), texts(page).contains("▪ Y\n\n▪ Delivery available at 400050"));
        // purchaseFlag is 1 while the pincode is deliverable and turns 0 below once it is not.
        assertEquals("1", product.purchaseFlag);
        // The checked pincode is kept in the eMariners preferences.
        assertEquals("400050", product.getSharedPreferences("eMariners", 0).getString("pincode", ""));

        // The Check button asks again for the pincode in the field.
        server.store().list("unserviceable_pincodes").put("400050");
        Labels.tap(page, "Check");
        await(() -> texts(page).contains("▪ N\n\n▪ Delivery is not available at 400050"));
        assertEquals("0", product.purchaseFlag);
        // Four digits fail on the spot: the field's error is read without any wait.
        field.setText("4000");
        assertEquals("Invalid pincode", field.getError().toString());
    }

    @Test
    public void sellerAndMarketInfo() {
        // The polo has no reviews yet; its seller shows all the same.
        ProductDetailsActivity product = openProduct("2");
        View page = product.getWindow().getDecorView();
        // Looked up only to check that the seller's name and follower count are on the page.
        Labels.labelled(page, "Urban Threads");
        Labels.labelled(page, "Followers: 2");
        Labels.tap(page, "View seller");
        Intent seller = shadowOf(product).getNextStartedActivity();
        assertEquals(SellerDetail.class.getName(), seller.getComponent().getClassName());
        // The seller page gets the seller's id, 1, as its id extra.
        assertEquals("1", seller.getStringExtra("id"));

        product.marketView.performClick();
        // The market dialog shows only after the market info arrives, hence the wait.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog market = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Linking Road Market", shadowOf(market).getTitle().toString());
        // The message starts with a newline before the market's description.
        assertEquals("\nStreet fashion from Linking Road sellers.", shadowOf(market).getMessage().toString());
    }

    @Test
    public void writeReview() throws Exception {
        logIn("9800000001", "asha123");
        ProductDetailsActivity product = openProduct("1");
        Labels.tap(product.getWindow().getDecorView(), "Write a review");
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's binding is read from product.helper only after idling has let the sheet
        // show.
        SheetBinding sheet = product.helper;
        sheet.closeButton.performClick();
        // Submitting with no rating is refused with a toast.
        assertEquals("Please give rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) sheet.ratingBar).setRating(5);
        ((EditText) sheet.reviewInput).setText("Lovely fabric");
        sheet.closeButton.performClick();
        await(() -> "Thank you for your review".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray reviews = server.store().find("products", "product_id", "1").getJSONArray("reviews");
        // The seeded review stays first and the new one is appended at index 1; its rating is
        // stored as 5.0 from the float the bar gives.
        assertEquals(2, reviews.length());
        assertEquals("Asha Rao", reviews.getJSONObject(1).getString("cus_name"));
        assertEquals("Lovely fabric", reviews.getJSONObject(1).getString("review"));
        assertEquals("5.0", reviews.getJSONObject(1).getString("rating"));
    }

    @Test
    public void shareProductSendsItsPictureThroughTheFileProvider() throws Exception {
        // The share runs as an AsyncTask. A Razorpay checkout opened by an earlier test in this JVM leaves the
        // library's advertising-id lookup waiting for Play services on AsyncTask's shared serial executor, so
        // this test gives the tasks the thread pool instead (Robolectric resets the override after the test).
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        ProductDetailsActivity product = openProduct("1");
        product.shareImage.performClick();
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity below.
        await(() -> shadowOf(product).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(product).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Check this out Classic Cotton T-Shirt on com.valvaza. Download app \n\nhttps://play.google.com/store/apps/details?id=com.valvaza",
                send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.valvaza.com.valvaza", stream.getAuthority());
        // The picture is shared as a content URI from the app's FileProvider, under its
        // /images/ShopApp path.
        assertTrue(stream.getPath(), stream.getPath().startsWith("/images/ShopApp"));
        try (InputStream picture = product.getContentResolver().openInputStream(stream)) {
            // Reading the stream through the content resolver checks that the shared file holds
            // bytes.
            assertTrue(picture.readAllBytes().length > 0);
        }
    }

    /** Logged in, the product page's add-to-cart with size M, colour Black and two units; returns the page. */
    private ProductDetailsActivity addTShirtToCart() throws Exception {
        logIn("9800000001", "asha123");
        ProductDetailsActivity product = openProduct("1");
        // The checks run in order, size first and then colour; the sheet opens only once both are
        // chosen.
        product.addCartButton.performClick();
        assertEquals("Please Select product size", ShadowToast.getTextOfLatestToast());
        // The first size chip is M.
        product.sizeRecycler.getChildAt(0).performClick();
        product.addCartButton.performClick();
        assertEquals("Please Select product color", ShadowToast.getTextOfLatestToast());
        // The colour row's click is on its inner product view, not on the row itself.
        product.colorRecycler.getChildAt(0).findViewById(com.valvaza.R.id.product).performClick();
        product.addCartButton.performClick();
        // Idling lets the confirmation sheet show before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Selected Size : M", product.sheetSizeView.getText().toString());
        assertEquals("Selected Color : Black", product.sheetColorView.getText().toString());
        product.sheetPlusView.performClick();
        // Plus takes the sheet to two units at 499 each: 2 × 499 = 998.0.
        assertEquals("998.0", product.sheetTotalView.getText().toString());
        product.confirmButton.performClick();
        assertEquals("Item added to cart", ShadowToast.getTextOfLatestToast());
        // One cart entry holding two units gives a badge of 1.
        assertEquals("1", product.cartCountView.getText().toString());
        return product;
    }

    @Test
    public void addToCartThenTheCartPricedByTheBackend() throws Exception {
        ProductDetailsActivity product = addTShirtToCart();
        // The cart table is read directly to check the stored quantity, size and colour.
        Cursor row = new CartDbHelper(product, 0).getReadableDatabase().rawQuery("select quantity, size, color from cart", null);
        assertTrue(row.moveToFirst());
        assertEquals("2 M Black", row.getString(0) + " " + row.getString(1) + " " + row.getString(2));
        Labels.tap(product.getWindow().getDecorView(), "Cart");
        Intent next = shadowOf(product).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        CartActivity cart = start(CartActivity.class, next);
        // The checkout button gets its ₹ amount once the backend has priced the cart.
        await(() -> cart.checkoutButton.getText().toString().startsWith("₹"));
        String shown = texts(cart.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Classic Cotton T-Shirt\n") && shown.contains("Quantity: 2") && shown.contains("Size: M, Color: Black"));
        assertEquals("₹ 998.0", cart.subtotalText.getText().toString());
        assertEquals("₹ 40", cart.shippingText.getText().toString());
        // Items 998 plus shipping 40 give 1038.
        assertEquals("₹ 1038.0", cart.checkoutButton.getText().toString());

        // Increasing the quantity raises the row to 3 units, so the subtotal becomes 3 × 499 =
        // 1497.
        Labels.tap(cart.cartList.getChildAt(0), "Increase quantity");
        assertEquals("Cart Updated", ShadowToast.getTextOfLatestToast());
        await(() -> cart.subtotalText.getText().toString().equals("₹ 1497.0"));

        cart.couponEditText.setText("WELCOME10");
        // Clicking the cart layout applies the coupon typed in the field.
        cart.cartLayout.performClick();
        await(() -> cart.couponText.getVisibility() == View.VISIBLE);
        assertEquals("Promo code applied. You will get 10% discount", cart.couponText.getText().toString());
        // WELCOME10 takes 10% of 1497, which is 149.7.
        assertEquals("- ₹ 149.7", cart.grandTotalText.getText().toString());
        cart.couponEditText.setText("FLAT100");
        cart.cartLayout.performClick();
        // FLAT100 replaces the earlier promo with a fixed 100.
        await(() -> cart.grandTotalText.getText().toString().equals("- ₹ 100"));
        cart.couponEditText.setText("OLD50");
        cart.cartLayout.performClick();
        // OLD50 is refused with a toast saying that the code has expired.
        await(() -> ShadowToast.getTextOfLatestToast().toLowerCase().contains("expired"));
        // One fewer (998, shipping 40 again): the promo comes off the items and the shipping stays (998 - 99.80 + 40).
        Labels.tap(cart.cartList.getChildAt(0), "Decrease quantity");
        await(() -> cart.subtotalText.getText().toString().equals("₹ 998.0"));
        assertTrue(texts(cart.cartList), texts(cart.cartList).contains("Quantity: 2"));
        cart.couponEditText.setText("WELCOME10");
        cart.cartLayout.performClick();
        await(() -> cart.couponText.getVisibility() == View.VISIBLE);
        assertEquals("₹ 938.20", cart.checkoutButton.getText().toString());

        // Emptying the cart removes every item; the message view then shows and the local count is
        // 0.
        Labels.tap(cart.getWindow().getDecorView(), "Empty cart");
        assertEquals("All Items Successfully removed", ShadowToast.getTextOfLatestToast());
        await(() -> cart.messageText.getVisibility() == View.VISIBLE);
        assertEquals(0, new CartDbHelper(cart, 0).getCartCount());
    }

    /** Job 26 with ranks: the pan needs its colour and rank; the page is usable once the cart refresh answers. */
    @Test
    public void rankedProductGoesIntoTheCart() throws Exception {
        logIn("9800000001", "asha123");
        ProductDetailsActivity product = openProduct("4");
        // The pan needs no size: once a colour is chosen, the add click asks for a rank.
        product.colorRecycler.getChildAt(0).findViewById(com.valvaza.R.id.product).performClick();
        product.addCartButton.performClick();
        assertEquals("Please Select rank", ShadowToast.getTextOfLatestToast());
        product.rankRecycler.getChildAt(0).performClick();
        product.addCartButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet shows the first rank, With lid.
        assertEquals("Selected Rank : With lid", product.sheetRankView.getText().toString());
        product.confirmButton.performClick();
        assertEquals("Item added to cart", ShadowToast.getTextOfLatestToast());
        await(() -> !product.progressDialog.isShowing());
        Cursor row = new CartDbHelper(product, 0).getReadableDatabase().rawQuery("select rank_id, rank, color from cart", null);
        assertTrue(row.moveToFirst());
        // The row stores rank id 1 with its name and the colour Red from the first colour chip.
        assertEquals("1 With lid Red", row.getString(0) + " " + row.getString(1) + " " + row.getString(2));
    }

    /** Back on a product page that another product page covered, the rank's price shows on the page itself. */
    @Test
    public void rankPriceShowsOnThePageReturnedTo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("productId", "4");
        // The pan page gets its own controller so it can be paused, stopped and resumed around
        // another page.
        org.robolectric.android.controller.ActivityController<ProductDetailsActivity> pan =
                org.robolectric.Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup();
        // The pan page's own price view is held by id, rather than through the static priceView
        // that the first test reads on the class.
        android.widget.TextView panPrice = pan.get().findViewById(com.valvaza.R.id.price_text);
        pan.pause().stop();
        // Opening the T-shirt page creates a second product page while the pan page is stopped.
        openProduct("1");
        pan.restart().start().resume();
        await(() -> pan.get().rankRecycler.getChildCount() > 0);
        pan.get().rankRecycler.getChildAt(0).performClick();
        // 1049 must show on the pan page's own price view after its first rank is chosen.
        assertEquals("1049", panPrice.getText().toString());
    }

    /** Whether the seeded customer's wishlist in the store holds the product. */
    private boolean wished(String productId) {
        // Only wishlist entries of customer 1 are searched.
        for (org.json.JSONObject w : server.store().where("wishlist", "cus_id", "1")) {
            if (w.optString("product_id").equals(productId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void wishlistHeartOnASimilarCardThenRemovedOnTheWishlistScreen() throws Exception {
        logIn("9800000001", "asha123");
        ProductDetailsActivity product = openProduct("1");
        // The first card of the similar products is the polo.
        ProductCardHolder card = (ProductCardHolder) product.relatedRecycler.getChildViewHolder(product.relatedRecycler.getChildAt(0));
        // The card's priceText view carries the product name, as asserted.
        assertEquals("Polo T-Shirt", card.priceText.getText().toString());
        // minusImage shown with plusImage hidden is the card's not-wished state; clicking
        // minusImage adds the product and swaps the two.
        assertEquals(View.VISIBLE, card.minusImage.getVisibility());
        assertEquals(View.INVISIBLE, card.plusImage.getVisibility());
        card.minusImage.performClick();
        await(() -> card.plusImage.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, card.minusImage.getVisibility());
        assertEquals("Added to wishlist", ShadowToast.getTextOfLatestToast());
        assertTrue(wished("2"));

        Labels.tap(product.getWindow().getDecorView(), "Wishlist");
        // Tapping Wishlist only records the intent, so the wishlist screen is started from it
        // here.
        WishlistActivity wishlist = start(WishlistActivity.class, shadowOf(product).getNextStartedActivity());
        await(() -> find(wishlist.recyclerView, "Polo T-Shirt") != null);
        RecyclerView list = wishlist.recyclerView;
        // find returns a view inside the row; findContainingItemView climbs to the row so its
        // holder can be fetched.
        DetailedProductHolder polo = (DetailedProductHolder) list.getChildViewHolder(list.findContainingItemView(find(list, "Polo T-Shirt")));
        // On the wishlist row, secondImage removes the product.
        polo.secondImage.performClick();
        await(() -> "Removed from wishlist".equals(ShadowToast.getTextOfLatestToast()));
        // Only the polo goes; the pan, seeded in the wishlist, stays.
        assertTrue(!wished("2") && wished("4"));
        // The removal starts a fresh wishlist screen, which must no longer list the polo.
        WishlistActivity reopened = start(WishlistActivity.class, shadowOf(wishlist).getNextStartedActivity());
        await(() -> find(reopened.recyclerView, "Non-stick Fry Pan 24 cm") != null);
        assertEquals(null, find(reopened.recyclerView, "Polo T-Shirt"));
    }
}
