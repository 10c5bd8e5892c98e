// Stand-in for an internal of Google Play services, under the name app.api.BannerAdapter the code uses.
package app.api;

public class BannerAdapter {
    public Object callbacks;
}
