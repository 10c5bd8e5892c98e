// Stand-in for AndroidX AppCompat's a(Context,int) → AnimatedVectorDrawableCompat.create(Context,int) (the result is cast to Animatable and started). Alternative: AppCompatResources.getDrawable, under its shrunk name x0.d_2 (internals as used here).
package x0;

public class d_2 {
    public static Object a(android.content.Context p0, int p1) {
        return null;
    }
}
