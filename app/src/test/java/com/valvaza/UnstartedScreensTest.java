/*
 * Starts four activities straight through Robolectric with no screen opening them first, and
 * checks that each one shows its first content. The cart screen takes its price from
 * AppState.selectedProduct, so that map is filled before the build.
 */
package com.valvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valvaza.activity.ActivityMobileNumberRegister;
import com.valvaza.activity.AddTOCart;
import com.valvaza.activity.SellerDownlineOrder;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.AppState;

/** The screens that nothing in the app starts, started directly as the platform can. */
public class UnstartedScreensTest extends ShopTest {

    @Test
    public void addToCartShowsTheChosenProductsPriceAndCountsUp() {
        // The price goes in before setup() runs, so the screen reads it while it is being created.
        AppState.selectedProduct.put("new_price", "499");
        AddTOCart screen = Robolectric.buildActivity(AddTOCart.class).setup().get();
        assertEquals("499", screen.priceText.getText().toString());
        assertEquals("1", screen.quantityText.getText().toString());
        // One tap on plus takes the count from 1 to 2. The price text then reads "499.0", which is
        // the same amount now written as a decimal.
        screen.findViewById(R.id.quantity_plus).performClick();
        assertEquals("2", screen.quantityText.getText().toString());
        assertEquals("499.0", screen.priceText.getText().toString());
    }

    @Test
    public void mobileNumberRegisterShowsItsForm() {
        ActivityMobileNumberRegister screen = Robolectric.buildActivity(ActivityMobileNumberRegister.class).setup().get();
        assertNotNull(screen.mobileNumberInput);
        assertTrue(screen.nextButton.isShown());
    }

    @Test
    public void sellerDownlineOrderShowsItsTitle() {
        SellerDownlineOrder screen = Robolectric.buildActivity(SellerDownlineOrder.class).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Downline orders"));
    }

    @Test
    public void mapsShowsTheMapView() {
        // An empty Intent is enough for setup(). The fragment is looked up by its raw resource id
        // as the code gives it.
        MapsActivity screen = Robolectric.buildActivity(MapsActivity.class, new Intent()).setup().get();
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(2131297009));
    }
}
