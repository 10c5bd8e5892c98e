// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name app.messaging.PendingIntentJob the code uses.
package app.messaging;

import android.content.Intent;
import java.util.concurrent.CompletableFuture;

public class PendingIntentJob {
    public Intent intent;
    public CompletableFuture result = new CompletableFuture();
}
