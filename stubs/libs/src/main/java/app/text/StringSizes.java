// Stand-in for an internal of Facebook Android SDK internals, under the name app.text.StringSizes the code uses.
package app.text;

public class StringSizes {
    public static int addLength(int base, String text) {
        return base + String.valueOf(text).length();
    }
}
