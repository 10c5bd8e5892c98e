// Stand-in for Firebase Messaging's TopicsSubscriber (internal), under the name the code uses (messaging.TopicSubscriber).
package messaging;

public class TopicSubscriber {
    public java.util.ArrayDeque topicStore = new java.util.ArrayDeque();

    public boolean syncScheduled;

    public void scheduleSync(long delaySeconds) {
    }
}
