/*
 * Handles taps on the DealDay_TopSell_View screen's navigation controls by fading the tapped
 * control and opening the matching screen. The action code fixed at construction selects the
 * target, and the held screen serves as the Context for every Intent and startActivity call.
 */
package app.api;

import android.widget.Toast;

public final class NavClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final com.valvaza.DealDay_TopSell_View view;

    public NavClickListener(com.valvaza.DealDay_TopSell_View view, int action) {
        this.action = action;
        this.view = view;
    }

    // 0: search, 1: cart, 2: wishlist, anything else: dashboard.
    // Cart and wishlist need a logged-in user.
    @Override
    public void onClick(final android.view.View view) {
        // The parameter view is the tapped control and receives the fade, while this.view is the
        // screen that launches the next activity.
        switch (action) {
            case 0: {
                // Search and the default target fade through startAnimation directly. Cart and
                // wishlist go through ViewUtils.animateAlpha with the same 1.0 to 0.2 range.
                view.startAnimation(new android.view.animation.AlphaAnimation(
                        1.0f, 0.2f));
                android.content.Intent intent = new android.content.Intent(
                        this.view, com.valvaza.activity.shoppingactivitites.SearchActivity.class);
                intent.addFlags(67108864);
                this.view.startActivity(intent);
                break;
            }
            case 1: {
                app.ui.ViewUtils.animateAlpha(view, 1.0f, 0.2f);
                com.valvaza.DealDay_TopSell_View v = this.view;
                // Only a stored login value of exactly "1" opens the cart. Any other value shows a
                // long toast and starts nothing.
                if (app.util.AppUtils.getLogin(v).equals("1")) {
                    android.content.Intent intent2 = new android.content.Intent(v,
                            com.valvaza.activity.shoppingactivitites
                                    .CartActivity.class);
                    intent2.addFlags(67108864);
                    v.startActivity(intent2);
                } else {
                    Toast.makeText(v, "Please login", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 2: {
                app.ui.ViewUtils.animateAlpha(view, 1.0f, 0.2f);
                com.valvaza.DealDay_TopSell_View v2 = this.view;
                if (app.util.AppUtils.getLogin(v2).equals("1")) {
                    android.content.Intent intent3 = new android.content.Intent(v2,
                            com.valvaza.activity.shoppingactivitites
                                    .WishlistActivity.class);
                    intent3.addFlags(67108864);
                    v2.startActivity(intent3);
                } else {
                    Toast.makeText(v2, "Please login", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                view.startAnimation(new android.view.animation.AlphaAnimation(
                        1.0f, 0.2f));
                android.content.Intent intent5 = new android.content.Intent(
                        this.view, com.valvaza.activity.DashboardActivity.class);
                intent5.addFlags(67108864);
                this.view.startActivity(intent5);
                break;
            }
        }
    }
}
