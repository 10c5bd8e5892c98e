// Stand-in for an internal of Facebook Android SDK internals, under the name models.ModelRunner the code uses.
package models;

public class ModelRunner {
    public static Object predict(java.lang.String p0, java.lang.String p1, float[] p2) {
        return null;
    }
}
