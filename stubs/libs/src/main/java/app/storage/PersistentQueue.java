// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name app.storage.PersistentQueue the code uses.
package app.storage;

public class PersistentQueue {
    public Object key;
    public Object preferences;
    public Object queue;
    public Object separator;
    public Object flush() {
        return null;
    }
}
