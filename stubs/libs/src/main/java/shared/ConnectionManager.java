// Stand-in for two library internals the code names shared.ConnectionManager: AndroidPdfViewer's CacheManager (the drawn page parts of a PDFView) and the Facebook SDK's codeless ViewIndexer (its indexing timer and the hash of the last view tree sent).
package shared;

import java.util.ArrayList;
import java.util.Timer;

import pages.RenderedPage;

public class ConnectionManager {
    /** The PDF view's drawn thumbnails (a list), or the indexer's timer. */
    public Object cache = new ArrayList<RenderedPage>();
    /** The hash of the last view tree the indexer sent. */
    public Object lastHash;
    private final ArrayList<RenderedPage> parts = new ArrayList<>();
    private Object lastRequest;

    public void addPart(RenderedPage part) {
        synchronized (parts) {
            parts.remove(part);
            parts.add(part);
        }
    }

    public void clear() {
        synchronized (parts) {
            parts.clear();
        }
        if (cache instanceof ArrayList) {
            ((ArrayList) cache).clear();
        }
    }

    /** The indexer's timer, or null when none is running. */
    public static Timer timerOf(ConnectionManager manager) {
        return manager.cache instanceof Timer ? (Timer) manager.cache : null;
    }

    public static String tag() {
        return "ViewIndexer";
    }

    /** The request that would send a view tree for the app; nothing is sent from here. */
    public static Object buildRequest(String viewTree, Object accessToken, Object appId) {
        return new Object[] {viewTree, accessToken, appId};
    }

    /** Remembers the request and its tree's hash, so the same tree is not sent twice. */
    public void sendRequest(Object request, String hash) {
        lastRequest = request;
        lastHash = hash;
    }
}
