// Stand-in for AndroidPdfViewer's Callbacks (the listeners a PDFView tells of loading and rendering), under the name pdfcallbacks.PerfLoggerHolder the code uses.
package pdfcallbacks;

public class PerfLoggerHolder {
}
