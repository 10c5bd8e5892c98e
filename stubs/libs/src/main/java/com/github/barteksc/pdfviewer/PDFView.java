// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): opens a PDF document and keeps its pages (fields by their shrunk names).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.shockwave.pdfium.PdfiumCore;

import D2.f_2;
import pdf.PdfDocument;
import pdf.PdfSource;
import pdfcallbacks.PerfLoggerHolder;
import pdfsource.SourceDescriber;
import shared.ConnectionManager;

/**
 * L is the view's state: 0 nothing opened, 1 opening, 2 opened, 3 a page shown, 4 failed.
 */
public class PDFView extends RelativeLayout {
    public static final class PageState {
        public int currentPage;
        public int pageCount;
    }

    public int L;
    /** The listeners told of loading and rendering. */
    public final PerfLoggerHolder s = new PerfLoggerHolder();
    /** The open document's pages. */
    public final PageState i = new PageState();
    /** The cache of drawn page parts. */
    public final ConnectionManager f = new ConnectionManager();

    private PdfDocument document;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens what the configurator names and shows its first page. */
    public void load(f_2 configurator) {
        L = 1;
        document = null;
        f.clear();
        try {
            PdfiumCore core = new PdfiumCore(getContext());
            if (configurator.source instanceof PdfSource) {
                document = ((PdfSource) configurator.source).openDocument(core);
            } else {
                document = ((SourceDescriber) configurator.source).readPdfDocument(core);
            }
            i.pageCount = document.getPageCount();
            i.currentPage = Math.max(0, Math.min(configurator.d, i.pageCount - 1));
            L = 2;
        } catch (Exception e) {
            Log.e("PDFView", "load pdf error", e);
            L = 4;
        }
        invalidate();
    }

    public int getPageCount() {
        return i.pageCount;
    }
}
