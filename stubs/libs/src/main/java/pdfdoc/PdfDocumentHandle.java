// Stand-in for pdfium's PdfDocument (com.shockwave.pdfium) as opened from a file descriptor, under the name pdfdoc.PdfDocumentHandle the code uses.
package pdfdoc;

import pdf.PdfDocument;

public class PdfDocumentHandle extends PdfDocument {
    public PdfDocumentHandle(byte[] data) {
        super(data);
    }
}
