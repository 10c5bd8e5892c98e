// Stand-in for pdfium's PdfiumCore (com.shockwave.pdfium): opens a PDF from bytes or a file descriptor (members by their shrunk names).
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import pdf.PdfDocument;
import pdfdoc.PdfDocumentHandle;

public class PdfiumCore {
    public PdfiumCore(Context context) {
    }

    /** Opens the document the descriptor reads. */
    public PdfDocumentHandle h(ParcelFileDescriptor descriptor) throws FileNotFoundException {
        try (InputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
            return new PdfDocumentHandle(check(readAll(in)));
        } catch (IOException e) {
            throw (FileNotFoundException) new FileNotFoundException(e.getMessage()).initCause(e);
        } finally {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Opens the document held in bytes. */
    public PdfDocument i(byte[] data) throws IOException {
        return new PdfDocument(check(data));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * Unlike pdfium, whose native code parses the whole document, this stub only checks the
     * five-byte %PDF- header, so any data starting with it opens.
     */
    private static byte[] check(byte[] data) throws IOException {
        if (data == null || data.length < 5 || !new String(data, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-")) {
            throw new IOException("Not a PDF document");
        }
        return data;
    }
}
