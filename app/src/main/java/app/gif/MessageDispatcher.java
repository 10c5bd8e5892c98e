/*
 * Serves three message sources with one Handler.Callback, choosing by kind. Kind 0 drives a
 * GifFrameLoader: it delivers frames and clears released ones. Kind 1 matches IPC responses to an
 * IpcClient's pending requests. Any other kind treats target as a ConnectionManager and finishes a
 * request that has timed out.
 */
package app.gif;

import ipcerrors.ResponseException;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import ipc.IpcRequest;

import manager.ConnectionManager;

import pending.PendingRequest;

/**
 * Handler callback that serves {@link GifFrameLoader} frame messages, IPC responses or request
 * timeouts, depending on {@link #kind}.
 */
public final class MessageDispatcher implements Handler.Callback {
    /** Message types used by {@link GifFrameLoader}. */
    public static final int MSG_CLEAR = 2;
    /**
     * Sent with a GifFrame as obj when that frame is ready to be shown.
     */
    public static final int MSG_DELIVER = 1;

    static final int PENDING_REQUEST_FINISHED_MSG = 0;
    /**
     * Selects the branch in handleMessage and fixes the runtime type that target is cast to.
     */
    public final int kind;
    public final Object target;

    public MessageDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * The request id comes from arg1. Lookup, removal and the idle-unbind check happen under the
     * client's lock, while completion happens after the lock is released.
     */
    private boolean handleResponse(Message message) {
        ipc.IpcClient ipcClient = (ipc.IpcClient) target;

            int num = message.arg1;

            if (Log.isLoggable("MessengerIpcClient", 3)) {
                Log.d("MessengerIpcClient", "Received response to request: " + num);
            }
            IpcRequest ipcRequest;
            synchronized (ipcClient) {
                ipcRequest = (IpcRequest) ipcClient.pendingRequests.get(num);
                if (ipcRequest == null) {
                    Log.w("MessengerIpcClient", "Received response for unknown request: " + num);
                    return true;
                }
                ipcClient.pendingRequests.remove(num);
                ipcClient.unbindIfIdle();
            }
            Bundle data = message.getData();
            // An "unsupported" flag fails the request whatever its type.
            if (data.getBoolean("unsupported", false)) {
                ipcRequest.fail(new ResponseException("Not supported by GmsCore", 0));
            } else {
                // Type 0 is a one-way request that needs an "ack" flag; any other type completes
                // with the "data" bundle, or with Bundle.EMPTY when that bundle is absent.
                switch (ipcRequest.type) {
                    case 0:
                        if (data.getBoolean("ack", false)) {
                            ipcRequest.complete(null);
                        } else {
                            ipcRequest.fail(new ResponseException("Invalid response to one way request", 0));
                        }
                        break;
                    default:
                        Bundle bundle = data.getBundle("data");
                        ipcRequest.complete(bundle == null ? Bundle.EMPTY : bundle);

                        break;
                }
            }
            return true;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (kind) {
            case 0: {
                // Only MSG_DELIVER returns true; MSG_CLEAR and unknown messages return false, so
                // the Handler's own handleMessage also runs for them.
                boolean finished = false;
                if (message.what == MSG_DELIVER) {
                    GifFrameLoader loader = (GifFrameLoader) target;
                    loader.onFrameReady((GifFrame) message.obj);
                    finished = true;
                } else if (message.what == MSG_CLEAR) {
                    GifFrame frame = (GifFrame) message.obj;
                    GifFrameLoader loader = (GifFrameLoader) target;
                    loader.requestManager.clear(frame);
                }
                return finished;
            }
            case 1:
                return handleResponse(message);
            default: {

                // Messages other than the finished signal are left to the Handler.
                if (message.what != PENDING_REQUEST_FINISHED_MSG) {
                    return false;
                }
                ConnectionManager connectManager = (ConnectionManager) target;
                PendingRequest request = (PendingRequest) message.obj;
                synchronized (connectManager.lock) {
                    // The request is finished only if it is still current or pending, so a signal
                    // for a request that was already replaced does nothing.
                    if (connectManager.current == request || connectManager.pending == request) {
                        connectManager.finish(request, 2);
                    }
                }
                return true;
            }
        }
    }

}
