// Stand-in for the Cashfree checkout's order-summary callback, under the shrunk name com.cashfree.pg.ui.hidden.checkout.a_2 the code uses.
package com.cashfree.pg.ui.hidden.checkout;

public class a_2 {
    /** The order-summary view model, whose target is the checkout screen's presenter. */
    public static class Target {
        public presenter.CheckoutPresenter target;
    }

    public Target target;
}
