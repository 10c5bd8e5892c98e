// Stand-in for AndroidX Core's widget.ImageViewCompat, under its shrunk name U.f_2 (internals as used here).
package U;

public class f_2 {
    public Object c(androidx.appcompat.widget.AppCompatImageView p0, android.content.res.ColorStateList p1) {
        return null;
    }
}
