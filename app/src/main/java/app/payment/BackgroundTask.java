/*
 * Runs one of two background jobs, chosen by the constructor that sets mode. In mode 0 it shows a
 * progress dialog, downloads the activity's featured image on the worker thread, hands the bitmap
 * to ProductDetailsActivity.shareBitmap, then dismisses the dialog. In mode 1 it runs
 * com.facebook.x_2.f on the y_2 target in the background and keeps any thrown Exception in result
 * for onPostExecute. In that mode onPreExecute also gives the target a Handler when it has none.
 * The fields target and result change meaning with mode, so every callback switches on mode before
 * casting them.
 */
package app.payment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.List;

public final class BackgroundTask extends AsyncTask {
    /**
     * Only the two constructors set this, to 0 or 1. The three AsyncTask callbacks switch on 0
     * versus the rest, while toString switches on 1 versus the rest.
     */
    public final int mode;
    /**
     * Holds a ProgressDialog in mode 0 and the y_2 object in mode 1.
     */
    public final Object target;
    /**
     * Holds the activity in mode 0. In mode 1 it starts null and is set only to an Exception
     * thrown by the request call.
     */
    public Object result;

    public BackgroundTask(ProductDetailsActivity activity) {
        super();
        this.mode = 0;
        this.result = activity;
        // The dialog is built here but shown only in onPreExecute.
        this.target = new ProgressDialog(activity);

    }


    /**
     * result stays null until doInBackground catches an Exception.
     */
    public BackgroundTask(com.facebook.y_2 requests) {
        this.mode = 1;
        this.target = requests;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object responses = null;
        switch (mode) {
            case 0:

                ProductDetailsActivity activity = (ProductDetailsActivity) this.result;
                try {
                    // featuredImage must be a full URL; a malformed or null value throws and drops
                    // into the catch below, so nothing is shared.
                    URL url = new URL(activity.featuredImage);
                    InputStream in = url.openConnection().getInputStream();
                    Bitmap bmp;
                    try {
                        // decodeStream returns null when the bytes are not an image, and that null
                        // is passed on to shareBitmap.
                        bmp = BitmapFactory.decodeStream(in);
                    } finally {
                        // Closing in finally releases the stream even when decoding throws.
                        in.close();
                    }
                    // This call runs on the worker thread, not the UI thread.
                    ProductDetailsActivity.shareBitmap(activity, bmp);
                } catch (Exception e) {
                    // a failed download is ignored
                }

                return null;
            default:

                // The call goes ahead only while s2.a_2.a does not contain this task, and the
                // check is repeated inside the try. The returned responses stay null when the call
                // is skipped or fails.
                if (!s2.a_2.a.contains(this)) {
                    try {
                        if (!s2.a_2.a.contains(this)) {

                            try {
                                try {

                                    responses = com.facebook.x_2.f((com.facebook.y_2) this.target);

                                } catch (Exception e) {
                                    // Keeping the exception lets onPostExecute read it on the UI
                                    // thread.
                                    this.result = e;
                                }
                            } catch (Throwable t) {
                                s2.a_2.a(t, this);
                            }

                        }

                    } catch (Throwable t) {
                        s2.a_2.a(t, this);
                    }

                }


                return responses;


        }

    }

    @Override
    public final void onPostExecute(Object response) {
        switch (this.mode) {
            case 0:

                super.onPostExecute((Void) response);
                ((ProgressDialog) this.target).dismiss();

                break;
            default:


                if (!s2.a_2.a.contains(this)) {
                    try {
                        if (!s2.a_2.a.contains(this)) {


                            try {
                                super.onPostExecute((List) response);
                                // The cast holds because in this mode result is only ever null or
                                // an Exception.
                                Exception exc = (Exception) this.result;
                                if (exc != null) {
                                    exc.getMessage();
                                    HashSet facebookSet = com.facebook.q_2.a;
                                }


                            } catch (Throwable t) {
                                ActiveCrashReport.none();
                                s2.a_2.a(t, this);
                            }

                        }

                    } catch (Throwable t) {
                        s2.a_2.a(t, this);
                    }


                }


                break;

        }

    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:

                super.onPreExecute();

                ProgressDialog progressDialog = (ProgressDialog) this.target;
                progressDialog.setMessage("\tLoading...");
                progressDialog.show();


                break;
            default:

                com.facebook.y_2 requestBatch = (com.facebook.y_2) this.target;
                if (!s2.a_2.a.contains(this)) {
                    try {

                        super.onPreExecute();
                        HashSet facebookSet = com.facebook.q_2.a;
                        if (requestBatch.c == null) {
                            // new Handler() binds to the current thread's Looper, so it is used
                            // only on a HandlerThread, which has one; any other thread gets the
                            // main looper. A handler already set in c is kept.
                            if (Thread.currentThread() instanceof HandlerThread) {
                                requestBatch.c = new Handler();
                            } else {
                                requestBatch.c = new Handler(Looper.getMainLooper());
                            }
                        }

                    } catch (Throwable t) {
                        s2.a_2.a(t, this);
                    }
                }

        }

    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                // Builds, for example, "{RequestAsyncTask:  connection: null, requests:
                // <target>}", where the requests text comes from the target's own toString.
                StringBuilder sb = new StringBuilder();
                sb.append("{RequestAsyncTask: ");
                sb.append(" connection: null");

                sb.append(", requests: ");
                sb.append((com.facebook.y_2) this.target);

                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }


}
