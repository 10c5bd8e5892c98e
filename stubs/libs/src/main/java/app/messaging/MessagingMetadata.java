// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name app.messaging.MessagingMetadata the code uses.
package app.messaging;

public class MessagingMetadata {
    public static String senderIdOf(Object app) {
        return null;
    }
}
