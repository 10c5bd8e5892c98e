/*
 * Binder interface reporting a Status back on success or failure.
 */
package app.callback4;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {

    void onFailure(Status status);

    void onSuccess(Status status);
}
