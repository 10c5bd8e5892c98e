// Stand-in for AndroidPdfViewer's RenderingHandler (it draws pages for one PDFView), under the name rendering.PdfViewHolder the code uses.
package rendering;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfViewHolder {
    public final PDFView pdfView;

    public PdfViewHolder(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
