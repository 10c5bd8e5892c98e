// Stand-in for the Cashfree checkout UI's pay-button styling helper, under the name the code uses (styling.ButtonStyler); it styles nothing.
package styling;

public class ButtonStyler {
    /** Styles a pay button for an order's amount in the theme's colours. */
    public static void apply(Object button, Object orderDetails, Object theme) {
    }

    public static void applyStyle(Object button, Object orderDetails, Object theme) {
    }

    /** Styles a pay button for an amount in a currency. */
    public static void applyStyle(Object button, String currency, double amount, Object theme) {
    }

    public static void style(Object button, Object orderDetails, Object theme) {
    }
}
