// Stand-in for pdfium's PdfDocument (com.shockwave.pdfium), under the name pdf.PdfDocument the code uses: an opened PDF file.
package pdf;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfDocument {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final byte[] data;
    private final int pageCount;

    public PdfDocument(byte[] data) {
        this.data = data;
        Matcher matcher = PAGE.matcher(new String(data, StandardCharsets.ISO_8859_1));
        int pages = 0;
        while (matcher.find()) {
            pages++;
        }
        this.pageCount = pages;
    }

    public byte[] getData() {
        return data;
    }

    public int getPageCount() {
        return pageCount;
    }
}
