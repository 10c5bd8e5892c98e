// Stand-in for an internal of Glide, under the name request.RequestOptions the code uses.
package request;

public class RequestOptions {
    public Object transform(load.Transformation p0, boolean p1) {
        return null;
    }
    public Object diskCacheStrategy(java.lang.Object p0) {
        return null;
    }
    public Object signature(signature.SignatureKey p0) {
        return null;
    }
}
