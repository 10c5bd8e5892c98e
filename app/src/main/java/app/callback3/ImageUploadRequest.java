/*
 * Builds a Volley multipart POST that uploads a Bitmap as a PNG file part together with the user's
 * token as a text part. Volley calls getBody, which writes the text parts from getParams and then
 * the file parts from getFileParams. Each part is opened by a boundary line, and the body ends
 * with the closing boundary. getBodyContentType advertises that same boundary. The raw
 * NetworkResponse passes through parseNetworkResponse undecoded and goes to the MultiCallback,
 * while failures go to the WrappedCallback.
 */
package app.callback3;

import android.graphics.Bitmap;

import app.util.AppUtils;
import data.FilePart;
import app.callback4.MultiCallback;
import app.callback2.WrappedCallback;
import com.valvaza.activity.EditActivity;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.VolleyError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ImageUploadRequest extends Request {

    /**
     * Made from the current time in milliseconds and fixed per request, so the body and the
     * Content-Type header carry the same value.
     */
    public final String boundary;

    public final Bitmap  bitmap;

    public final WrappedCallback errorListener;
    public final MultiCallback listener;
    public final EditActivity activity;

    public ImageUploadRequest(EditActivity activity, MultiCallback eventListener, WrappedCallback errorListener, Bitmap bitmap) {

        // Method 1 is Request.Method.POST in Volley; the error listener is also handed to the base
        // class.
        super(1, "https://app.example/app/image_update", errorListener);
        this.boundary = "apiclient-" +System.currentTimeMillis();
        this.activity = activity;
        this.bitmap = bitmap;
        this.listener = eventListener;
        this.errorListener = errorListener;
    }

    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    @Override
    public void deliverResponse(Object o) {

        // The object is the NetworkResponse itself, passed through by parseNetworkResponse.
        NetworkResponse response = (NetworkResponse) o;
        listener.onResponse(response);
    }

    @Override
    public byte[] getBody() {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            // populate text payload
            Map<String, String> params = getParams();
            // Each entry becomes its own part; with the current getParams that is a single token
            // part.
            if (params.size() > 0) {
                try {
                    Set<Map.Entry<String, String>> entries = params.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        writeTextPart(dos, entry.getKey(), entry.getValue());
                    }
                } catch (UnsupportedEncodingException uee) {
                    throw new RuntimeException("Encoding not supported: UTF-8", uee);
                }
            }

            // populate file payload
            HashMap<String, FilePart> fileParams = getFileParams();
            // getFileParams compresses the bitmap again each time the body is built.
            if (fileParams.size() > 0) {
                writeFilePart(dos, fileParams);
            }

            // close multipart form data after text and file data
            dos.writeBytes("--" + boundary + "--" + "\r\n");
            // The closing boundary ends in two dashes, which marks that no further parts follow.
            return bos.toByteArray();
        } catch (IOException e){
            // On an I/O error the stack trace is printed and null is returned in place of a
            // partial body.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getBodyContentType() {

        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public Map<String, String> getHeaders() {
       Map<String, String> headers;

        // No extra headers are sent; the token travels in the body rather than in a header.
        headers = Collections.emptyMap();
        return headers;
    }

    @Override
    public HashMap getParams() {

        HashMap<String, String> params = new HashMap<>();
        // The token is read from the activity each time the body is built.
        params.put("token", AppUtils.getToken(activity));

        return params;
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {

        try {
            // The body is not decoded here; only cache headers are parsed, and any exception
            // becomes a ParseError on the error path.
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            return Response.success(response, cacheEntry);
        } catch (Exception e) {
            ParseError error = new ParseError(e);
            return Response.error(error);
        }

    }

    /**
     * Writes a file to the post
     *
     * @throws IOException
     */
    public void writeFilePart(DataOutputStream dataOutputStream, HashMap<String, FilePart> param) throws IOException {

        Set<Map.Entry<String, FilePart>> entries = param.entrySet();

        for (Map.Entry<String, FilePart> entry : entries) {

            FilePart filePart = entry.getValue();
            String key = entry.getKey();

            dataOutputStream.writeBytes("--" + boundary + "\r\n");
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + key
                    + "\"; filename=\"" + filePart.fileName + "\"" + "\r\n");
            dataOutputStream.writeBytes("\r\n");

            ByteArrayInputStream fileInputStream = new ByteArrayInputStream(filePart.bytes);

            // Chunks are capped at 1 MiB (1048576 bytes). The buffer is sized by the first chunk,
            // and later chunks never exceed it because the remaining count only shrinks.
            int bufferSize = Math.min(fileInputStream.available(), 1024 * 1024);
            byte[] buffer = new byte[bufferSize];

            // Read file data and write it into form...
            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

            // Example: 2.5 MiB of image data gives chunks of 1, 1 and 0.5 MiB. After that
            // available() is 0 and read returns 0 or -1, which ends the loop. Empty data skips the
            // loop entirely.
            while (bytesRead > 0) {

                // Writes bufferSize bytes; a ByteArrayInputStream read returns the full requested
                // length when it does not exceed available(), so this equals bytesRead.
                dataOutputStream.write(buffer, 0, bufferSize);
                bufferSize = Math.min(fileInputStream.available(), 1024 * 1024);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }

            // The CRLF after the data separates this part from the next boundary line.
            dataOutputStream.writeBytes("\r\n");
        }
    }

    /**
     * Writes form data
     *
     * @throws IOException
     */
    public void writeTextPart(DataOutputStream dataOutputStream, String key, String value) throws IOException {
        // DataOutputStream.writeBytes keeps only the low eight bits of each char, so keys and
        // values go out as one byte per character.
        dataOutputStream.writeBytes("--" + boundary + "\r\n");
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"" + "\r\n");
        dataOutputStream.writeBytes("\r\n");

        dataOutputStream.writeBytes(value + "\r\n");
    }

    public HashMap<String, FilePart> getFileParams() {

        HashMap<String, FilePart> byteData = new HashMap<>();

        // The file name is the millisecond time plus .png, and the part is sent under the field
        // name uploaded_file.
        String fileName = System.currentTimeMillis() + ".png";
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,80,bos);
        byte[] imageData = bos.toByteArray();

        FilePart filePart = new FilePart();
        filePart.fileName = fileName;
        filePart.bytes = imageData;

        byteData.put("uploaded_file", filePart);
        return byteData;
    }
}
