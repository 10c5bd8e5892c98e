// Stand-in for the Facebook SDK's NativeProtocol result intents (internal), under the name the code uses (app.transport.ResultIntents).
package app.transport;

public class ResultIntents {
    public static android.content.Intent createResultIntent(android.content.Intent requestIntent, android.os.Bundle results, com.facebook.j_2 error) {
        return new android.content.Intent();
    }
}
