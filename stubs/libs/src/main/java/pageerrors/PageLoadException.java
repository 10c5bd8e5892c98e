// Stand-in for AndroidPdfViewer's PageRenderingException, under the name pageerrors.PageLoadException the code uses.
package pageerrors;

public class PageLoadException extends Exception {
    public final int page;

    public PageLoadException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }
}
