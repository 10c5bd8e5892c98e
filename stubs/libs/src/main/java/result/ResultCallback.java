// Stand-in for an internal of Google Play services, under the name result.ResultCallback the code uses.
package result;

public interface ResultCallback {

    default void onActivityResult(Object result) {
    }

    default void onRequestPermissionsResult(Object result) {
    }
}
