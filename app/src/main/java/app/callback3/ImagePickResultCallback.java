package app.callback3;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.callback2.WrappedCallback;
import app.callback4.MultiCallback;
import app.network.RequestQueueProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.valvaza.activity.EditActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Receives the image the picker returns on the edit screen (EditClickListener 1): the image is
 * kept on the activity, shown in the profile image and uploaded with an ImageUploadRequest. When
 * the user picks nothing, the uri is null and nothing happens.
 */
public final class ImagePickResultCallback implements ActivityResultCallback<Uri> {
    public final EditActivity activity;

    public ImagePickResultCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        EditActivity editActivity = this.activity;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(editActivity.getContentResolver(), uri);
            editActivity.selectedBitmap = bitmap;
            editActivity.profileImage.setImageBitmap(bitmap);
            editActivity.progressDialog.show();
            // The response (kind 22) shows "Image Uploaded" or the server's error; an error
            // (kind 18) only closes the dialog.
            Request request = new ImageUploadRequest(editActivity, new MultiCallback(22, editActivity), new WrappedCallback(18, editActivity), bitmap);
            RequestQueue queue = RequestQueueProvider.getRequestQueue(editActivity);
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(editActivity, "Could not load the selected image", Toast.LENGTH_SHORT).show();
        }
    }
}
