// Stand-in for the Cashfree checkout UI's logo-address helper, under the name the code uses (util.ViewUtils); there is no logo host here, so every address is empty.
package util;

public class ViewUtils {
    public static String getImageUrl(String nick) {
        return "";
    }

    public static String getSizedImageUrl(String nick, String size) {
        return "";
    }

    public static String getWalletImageUrl(String nick) {
        return "";
    }

    // the name of a barcode format (ZXing), for error messages
    public static String formatName(int format) {
        return String.valueOf(format);
    }
}
