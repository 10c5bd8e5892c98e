// Stand-in for an internal of Glide, under the name app.gif.GifDrawable the code uses.
package app.gif;

public class GifDrawable {
    public Object state;
}
