/*
 * Downloads a PDF on a background thread and passes the stream to the activity's PDF view once
 * done. doInBackground yields an open buffered stream for an HTTP 200 reply and null otherwise,
 * and onPostExecute hands that result, null included, to f_2 together with the view.
 */
package app.callback3;

import android.os.AsyncTask;

import com.valvaza.activity.Web_View;
import com.github.barteksc.pdfviewer.PDFView;

import D2.f_2;
import app.callback.MultiCallback;
import app.network.RequestQueueProvider;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;

import java.net.HttpURLConnection;

public final class PdfDownloadTask extends AsyncTask {
    public final Web_View view;

    public PdfDownloadTask(Web_View web_View) {
        this.view = web_View;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        try {
            // The URL goes through the app queue's shop.server rewrite; any failure is caught below.
            HttpURLConnection connection = (HttpURLConnection) new URL(RequestQueueProvider.rewrite((String) objArr[0])).openConnection();
            // On success the connection stays open because the returned stream still reads from
            // it; only non-200 replies disconnect here.
            if (connection.getResponseCode() == 200) {
                return new BufferedInputStream(connection.getInputStream());
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        InputStream stream = (InputStream) obj;
        PDFView pdfView = this.view.pdfView;
        MultiCallback source = new MultiCallback(7, false);
        source.target = stream;
        new f_2(pdfView, source).a();
    }
}
