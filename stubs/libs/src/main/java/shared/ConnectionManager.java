// Stand-in for AndroidPdfViewer's CacheManager (the drawn page parts a PDFView keeps), under the name shared.ConnectionManager the code uses.
package shared;

import java.util.ArrayList;

import pages.RenderedPage;

public class ConnectionManager {
    /** The drawn thumbnails. */
    public Object cache = new ArrayList<RenderedPage>();
    private final ArrayList<RenderedPage> parts = new ArrayList<>();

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
        ((ArrayList) cache).clear();
    }
}
