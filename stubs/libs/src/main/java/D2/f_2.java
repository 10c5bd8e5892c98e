// Stand-in for AndroidPdfViewer's PDFView.Configurator, under the shrunk name D2.f_2 the code uses: what to open in a PDFView, and a() opens it.
package D2;

import com.github.barteksc.pdfviewer.PDFView;

import pdf.PdfSource;
import pdfsource.SourceDescriber;

public class f_2 {
    public final PDFView view;
    public final Object source;
    /** The page shown first, counted from 0. */
    public int d;
    /** Set by callers to the screen that asked; not read. */
    public Object b;

    public f_2(PDFView view, PdfSource source) {
        this.view = view;
        this.source = source;
    }

    public f_2(PDFView view, SourceDescriber source) {
        this.view = view;
        this.source = source;
    }

    /** Opens the document in the view. */
    public void a() {
        view.load(this);
    }
}
