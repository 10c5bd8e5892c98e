// Stand-in for AndroidPdfViewer's PagePart (one drawn piece of a page), under the name pages.RenderedPage the code uses.
package pages;

import android.graphics.Bitmap;

public class RenderedPage {
    public final int page;
    public final Bitmap bitmap;
    public final boolean thumbnail;

    public RenderedPage(int page, Bitmap bitmap, boolean thumbnail) {
        this.page = page;
        this.bitmap = bitmap;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RenderedPage && ((RenderedPage) other).page == page && ((RenderedPage) other).thumbnail == thumbnail;
    }

    @Override
    public int hashCode() {
        return page * 2 + (thumbnail ? 1 : 0);
    }
}
