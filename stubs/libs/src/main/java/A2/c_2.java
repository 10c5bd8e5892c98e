// Stand-in for AndroidPdfViewer's FileSource, under the shrunk name A2.c_2 the code uses: a PDF document read from a file.
package A2;

import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

import pdf.PdfSource;
import pdfdoc.PdfDocumentHandle;

public class c_2 implements PdfSource {
    public final int kind;
    /** The file to open. */
    public File d;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public PdfDocumentHandle openDocument(PdfiumCore core) throws IOException {
        return core.h(ParcelFileDescriptor.open(d, ParcelFileDescriptor.MODE_READ_ONLY));
    }
}
