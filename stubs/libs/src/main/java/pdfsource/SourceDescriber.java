// Stand-in for AndroidPdfViewer's DocumentSource (opening from a stream), under the name pdfsource.SourceDescriber the code uses.
package pdfsource;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

import pdf.PdfDocument;

public interface SourceDescriber {
    PdfDocument readPdfDocument(PdfiumCore core) throws IOException;
}
