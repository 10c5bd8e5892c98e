/*
 * Provides a Glide Transformation that leaves images untouched, shared through one static
 * instance.
 */
package app.transform;

// Transformation that hands back the resource unchanged.
public final class IdentityTransformation implements com.bumptech.glide.load.Transformation {
    public static final app.transform.IdentityTransformation INSTANCE = new app.transform.IdentityTransformation();

    @Override
    public com.bumptech.glide.load.engine.Resource transform(android.content.Context context, com.bumptech.glide.load.engine.Resource resource, int width, int height) {
        return resource;
    }

    /**
     * Writes nothing to the digest, so this transformation adds no bytes to the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(java.security.MessageDigest digest) {
    }
}
