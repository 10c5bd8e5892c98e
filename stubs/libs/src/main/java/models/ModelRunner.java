// Stand-in for an internal of Facebook Android SDK internals, under the name models.ModelRunner the code uses.
package models;

public class ModelRunner {
    public static void predict(String model, String text, float[] features) {
    }
}
