// Stand-in for the Facebook SDK's web-dialog completion listener (internal), under the name the code uses (fbinternal.CompletionListener).
package fbinternal;

public interface CompletionListener {
    default void onResult(android.os.Bundle values, com.facebook.j_2 error) {
    }
}
