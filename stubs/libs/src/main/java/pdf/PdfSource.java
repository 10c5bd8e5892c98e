// Stand-in for AndroidPdfViewer's DocumentSource (opening from a file), under the name pdf.PdfSource the code uses.
package pdf;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

import pdfdoc.PdfDocumentHandle;

public interface PdfSource {
    PdfDocumentHandle openDocument(PdfiumCore core) throws IOException;
}
