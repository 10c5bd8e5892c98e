// Stand-in for androidx.core's ContextCompat colour helper (internal outline), under the name the code uses (content.ColorCompat).
package content;

public class ColorCompat {
    public static int getColor(android.content.Context context, int id) {
        return context.getColor(id);
    }
}
