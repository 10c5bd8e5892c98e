// Stand-in for the Cashfree checkout UI's logo-address helper, under the name the code uses (imaging.ViewUtils); there is no logo host here, so every address is empty.
package imaging;

public class ViewUtils {
    public static String resolveImage(String nick) {
        return "";
    }
}
