/*
 * Bundles many small deferred jobs into one Runnable whose run() switches on kind, so each
 * instance carries one job and the two untyped objects it needs. The jobs include
 * task-continuation and listener-delivery steps, IPC connect and timeout handling, activity
 * recreation via reflection, PDF page caching, auth token refresh and several event or network
 * jobs. Most jobs cast receiver and payload to the types their branch expects, so a constructor
 * call must pair the kind with objects of those types. Cases 20 to 26 and the default first skip
 * themselves when this runnable sits in ActiveRequestRegistry.disabled, and send any throwable to
 * ActiveRequestRegistry.handle.
 */
package app.tasks;

import appevents.InternalEventLogger;
import apistubs.ApiStub;
import authevents.AuthCallback;
import app.callback2.StatusCallback;
import authinternal.DebugFlags;
import authinternal.TokenRefresher;
import authinternal.TokenState;
import app.callback.MultiCallback;
import contexts.CrashKeys;
import coroutines.HandlerQueue;
import crashshield.ActiveRequestRegistry;
import dispatch.Dispatcher;
import dispatching.QueuedRequest;
import dispatching.RequestDispatcher;
import dynamite.DynamiteLoadException;
import dynamite.DynamiteLoader;
import eventmodel.AppEvent;
import eventprocessing.EventProcessor;
import exceptions.CrashLogger;
import com.google.firebase.FirebaseApp;
import flagholder.FlagsHolder;
import flags.FlagValueProvider;
import flags.FlagsModule;
import flags.FlagsModuleLoader;
import flagsource.FlagSource;
import flagvalues.BooleanFlag;
import fonts.FontCallback;
import ipc.ConnectionTask;
import ipc.IpcClient;
import ipc.IpcRequest;
import ipcerrors.ResponseException;
import ipcproxy.IpcServiceProxy;
import listeners.ValueListener;
import login.LoginLogger;
import models.ModelRunner;
import pageerrors.PageLoadException;
import pages.RenderedPage;
import pdfcallbacks.PerfLoggerHolder;
import recreate.ActivityRecreator;
import recreate.RecreateListener;
import rendering.PdfViewHolder;
import shared.ConnectionManager;
import shared.IndexingTask;
import shared.TaskResults;
import taskapi.ContinuationException;
import taskapi.ContinuationHolder;
import taskapi.FailureListener;
import taskapi.ImmediateExecutor;
import taskapi.ResultContinuation;
import tasks.SuccessListener;
import taskapi.TaskCallbacks;
import taskapi.TaskDispatcher;
import taskapi.TaskExecutors;
import taskapi.TaskHolder;
import taskapi.TaskImpl;
import textwatch.TextWatcherHolder;
import tokens.TokenInfo;
import utility.Hashes;
import utility.Network;
import validation.Validator;
import wrapping.ContextWrapper;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.facebook.a_2;
import com.facebook.e_2;
import com.facebook.f_2;
import com.facebook.q_2;
import com.facebook.u_2;
import com.facebook.y_2;
import com.facebook.z_2;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One class for all jobs: an out-of-range kind value does not fail but falls through to the
 * default branch, the login heartbeat job.
 */
public final class TaskRunnable implements Runnable {

    // selects which of the tasks below run() performs
    public final int kind;

    /**
     * Object the job acts on or reads state from; its type depends on kind and is fixed once set.
     */
    public final Object receiver;

    /**
     * Second object for the job, often the data to deliver; left mutable because case 22 replaces
     * it with each next task it pulls from the queue.
     */
    public Object payload;

    /**
     * Takes the payload first and the receiver second, the reverse of the three-argument
     * constructor, so callers must match the order for their kind.
     */
    public TaskRunnable(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.receiver = obj2;
    }

    /**
     * Takes the receiver first and the payload second.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    /**
     * Builds the token-refresh job (kind 7); checkNotEmpty rejects an empty app name here, so
     * refreshToken can look the app up by name.
     */
    public TaskRunnable(TokenRefresher refresher, String appName) {
        this.kind = 7;
        this.receiver = refresher;
        Validator.checkNotEmpty(appName);
        this.payload = appName;
    }

    /**
     * Dispatches on kind; each branch returns right after its job, so only one job runs per call,
     * apart from case 22, which loops over queued tasks.
     */
    public final void run() {
        String str = null;
        switch (this.kind) {
            case 0:
                // Holds the pending list's own lock so the emptiness check and the read of element
                // 0 see the same state; the event is passed on but stays in the list.
                synchronized (((SubscriptionState) ((SubscriptionHolder) this.receiver).state).pendingEvents) {
                    if (!((SubscriptionState) ((SubscriptionHolder) this.receiver).state).pendingEvents.isEmpty()) {
                        ((EventListener) this.payload).onEvent((StatusCallback) ((SubscriptionState) ((SubscriptionHolder) this.receiver).state).pendingEvents.get(0));
                    }
                }
                return;
            // Hands the receiver to the listener as its activity.
            case 1:
                ((RecreateListener) this.payload).activity = this.receiver;
                return;
            // Detaches the receiver from the application's lifecycle callbacks so it gets no more
            // activity events.
            case 2:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((RecreateListener) this.receiver);
                return;
            case 3:
                Method method;
                Object obj = this.receiver;
                Object obj2 = this.payload;
                try {
                    // Prefers the three-argument stop method, which also passes a reason string,
                    // and falls back to the two-argument one when the first was not found.
                    method = ActivityRecreator.performStopActivity3Params;
                    if (method != null) {
                        method.invoke(obj2, obj, Boolean.valueOf(false), "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopActivity2Params.invoke(obj2, obj, Boolean.valueOf(false));
                    }
                    return;
                } catch (RuntimeException e) {
                    RuntimeException e2 = e;
                    // Only a plain RuntimeException (not a subclass) whose message starts with
                    // "Unable to stop" is rethrown; any other RuntimeException is dropped quietly.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                    return;
                } catch (Throwable e3) {
                    // Other throwables, such as reflection failures, are logged and the job ends
                    // without rethrowing.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e3);
                    return;
                }
            case 4:
                // put blocks until the network queue has room.
                try {
                    ((RequestDispatcher) this.receiver).networkQueue.put((QueuedRequest) this.payload);
                    return;
                } catch (InterruptedException e4) {
                    // Restores the thread's interrupt flag, which catching InterruptedException
                    // clears, so code further up can still see it.
                    Thread.currentThread().interrupt();
                    return;
                }
            case 5:
                storeRenderedPage();
                return;
            case 6:
                // Reports a failed page load by logging the page number and the underlying cause.
                PerfLoggerHolder pageCallbacks = ((PdfViewHolder) this.receiver).pdfView.s;
                PageLoadException loadException = (PageLoadException) this.payload;
                loadException.getClass();
                loadException.getCause();
                pageCallbacks.getClass();
                Log.e("PDFView", "Cannot open page " + loadException.page, loadException.getCause());
                return;
            case 7:
                refreshToken();
                return;
            case 8:
                // Completes the holder's result task from the source task: canceled stays
                // canceled, otherwise the continuation's value or failure is copied over.
                TaskImpl sourceTask = (TaskImpl) this.payload;
                if (sourceTask.canceled) {
                    ((ContinuationHolder) this.receiver).result.setCanceled();
                } else {
                    Object continuationResult;
                    try {
                        continuationResult = ((ContinuationHolder) this.receiver).continuation.apply(sourceTask);
                    } catch (ContinuationException e5) {
                        // A ContinuationException whose cause is an Exception is unwrapped so the
                        // result task fails with that cause; otherwise the wrapper is stored.
                        if (e5.getCause() instanceof Exception) {
                            ((ContinuationHolder) this.receiver).result.setException((Exception) e5.getCause());
                            return;
                        } else {
                            ((ContinuationHolder) this.receiver).result.setException((Exception) e5);
                            return;
                        }
                    } catch (Exception e6) {
                        ((ContinuationHolder) this.receiver).result.setException(e6);
                        return;
                    }
                    ((ContinuationHolder) this.receiver).result.setResult(continuationResult);
                }
                return;
            case 9:
                // Like case 8, but the continuation returns a further task, and the holder's
                // result follows that task instead of a plain value.
                ContinuationHolder continuationHolder = (ContinuationHolder) this.receiver;
                TaskImpl continued;
                try {
                    continued = (TaskImpl) continuationHolder.continuation.apply((TaskImpl) this.payload);
                } catch (ContinuationException e7) {
                    if (e7.getCause() instanceof Exception) {
                        continuationHolder.result.setException((Exception) e7.getCause());
                        return;
                    } else {
                        continuationHolder.result.setException((Exception) e7);
                        return;
                    }
                } catch (Exception e8) {
                    continuationHolder.result.setException(e8);
                    return;
                }
                // A continuation must return a task; a null return fails the chain with a
                // NullPointerException instead of hanging.
                if (continued == null) {
                    continuationHolder.fail(new NullPointerException("Continuation returned null"));
                    return;
                }
                // Registers the holder for success, failure and cancel on the returned task using
                // the immediate executor; flushIfComplete then delivers at once if that task
                // already finished, where adding to listenerQueue alone would not.
                ImmediateExecutor immediate = TaskExecutors.immediate;
                continued.addSuccessListener(immediate, continuationHolder);
                continued.addFailureListener(immediate, continuationHolder);
                continued.listenerQueue.add(new TaskHolder(immediate, (TaskCallbacks) continuationHolder));
                continued.flushIfComplete();
                return;
            case 10:
                deliverResult();
                return;
            case 11:
                deliverException();
                return;
            case 12:
                deliverResultValue();
                return;
            case 13:
                TaskHolder continuationHolder2 = (TaskHolder) this.receiver;
                TaskImpl then;
                // Gets the source task's result first; if getResult throws, the catches below
                // apply as for a throw from then().
                try {
                    then = ((ResultContinuation) continuationHolder2.target).then(((TaskImpl) this.payload).getResult());
                } catch (ContinuationException e9) {
                    if (e9.getCause() instanceof Exception) {
                        continuationHolder2.fail((Exception) e9.getCause());
                        return;
                    } else {
                        continuationHolder2.fail((Exception) e9);
                        return;
                    }
                } catch (CancellationException e10) {
                    // A CancellationException cancels the chained task instead of failing it.
                    continuationHolder2.cancel();
                    return;
                } catch (Exception e11) {
                    continuationHolder2.fail(e11);
                    return;
                }
                if (then == null) {
                    continuationHolder2.fail(new NullPointerException("Continuation returned null"));
                    return;
                }
                ImmediateExecutor executor = TaskExecutors.immediate;
                then.addSuccessListener(executor, continuationHolder2);
                then.addFailureListener(executor, continuationHolder2);
                then.listenerQueue.add(new TaskHolder(executor, (TaskCallbacks) continuationHolder2));
                then.flushIfComplete();
                return;
            case 14:
                // Runs the callable and completes the task with its value; an Exception is stored
                // as is, and any other Throwable, such as an Error, is wrapped in a
                // RuntimeException so the task still completes.
                TaskImpl task = (TaskImpl) this.payload;
                try {
                    task.setResult(((Callable) this.receiver).call());
                    return;
                } catch (Exception e12) {
                    task.setException(e12);
                    return;
                } catch (Throwable e13) {
                    task.setException(new RuntimeException(e13));
                    return;
                }
            case 15:
                FontCallback fontCallback = (FontCallback) ((MultiCallback) this.payload).target;
                // The callback target may be null, in which case the font is not delivered.
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved((Typeface) this.receiver);
                    return;
                }
                return;
            // Delivers the receiver to the value listener.
            case 16:
                ((ValueListener) this.payload).onValue(this.receiver);
                return;
            // Tells the job service the receiver's job is done; false asks for no reschedule.
            case 17:
                ((JobInfoSchedulerService) this.payload).jobFinished((JobParameters) this.receiver, false);
                return;
            case 18:
                IpcClient client = (IpcClient) this.payload;
                IBinder iBinder = (IBinder) this.receiver;
                // Locks the client so the messenger, state and failure changes are not seen
                // half-done by other callers.
                synchronized (client) {
                    // A non-null binder is wrapped in a proxy, the client moves to state 2, and a
                    // ConnectionTask is queued on the owner's executor; a null binder or a proxy
                    // failure fails the client.
                    if (iBinder != null) {
                        try {
                            client.messenger = new IpcServiceProxy(iBinder);
                        } catch (RemoteException e14) {
                            client.fail(e14.getMessage());
                            return;
                        }
                        client.state = 2;
                        ((ScheduledExecutorService) client.owner.executor).execute(new ConnectionTask(client, 1));
                        return;
                    } else {
                        client.fail("Null service connection");
                    }
                }
                return;
            case 19:
                IpcClient client2 = (IpcClient) this.payload;
                int requestId = ((IpcRequest) this.receiver).requestId;
                synchronized (client2) {
                    // The request is looked up again by id under the lock: if a reply already
                    // removed it, the lookup returns null and the timeout does nothing.
                    IpcRequest request = (IpcRequest) client2.pendingRequests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                        client2.pendingRequests.remove(requestId);
                        request.fail(new ResponseException("Timed out waiting for response", 0));
                        // After a timed-out request is removed, the client is offered the chance
                        // to unbind if nothing else is pending.
                        client2.unbindIfIdle();
                    }
                }
                return;
            case 20:
                y_2 batch = (y_2) this.receiver;
                // This check and the try/catch below are the registry guard shared by cases 20 to
                // 26 and the default.
                if (!ActiveRequestRegistry.disabled.contains(this)) {
                    try {
                        // Calls a on each pair's first element with its second, then calls a on
                        // every element of the batch's e collection.
                        for (Pair pair : (ArrayList<Pair>) this.payload) {
                            ((u_2) pair.first).a((z_2) pair.second);
                        }
                        Iterator it = batch.e.iterator();
                        while (it.hasNext()) {
                            ((e_2) it.next()).a();
                        }
                        return;
                    } catch (Throwable th) {
                        ActiveRequestRegistry.handle(th, this);
                        return;
                    }
                } else {
                    return;
                }
            case 21:
                Set set = ActiveRequestRegistry.disabled;
                if (!set.contains(this)) {
                    try {
                        View view = (View) this.payload;
                        // Attaches the holder only when the view is an EditText, and only when
                        // TextWatcherHolder itself is not in the disabled set; its own failures
                        // are reported under that class.
                        if (view instanceof EditText) {
                            TextWatcherHolder holder = (TextWatcherHolder) this.receiver;
                            if (!set.contains(TextWatcherHolder.class)) {
                                try {
                                    holder.attach(view);
                                    return;
                                } catch (Throwable th2) {
                                    ActiveRequestRegistry.handle(th2, TextWatcherHolder.class);
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th3) {
                        ActiveRequestRegistry.handle(th3, this);
                        return;
                    }
                } else {
                    return;
                }
            case 22:
                // runs queued tasks, handing back to the dispatcher after 16 in a row
                HandlerQueue queue;
                int i4 = 0;
                // Each task runs inside its own try/catch, so a throwing task is logged and the
                // loop still moves on to the next one.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th4) {
                        CrashLogger.handleException(CrashKeys.DEFAULT, th4);
                    }
                    queue = (HandlerQueue) this.receiver;
                    Runnable following = queue.nextTask();
                    if (following == null) {
                        return;
                    }
                    this.payload = following;
                    i4++;
                } while (i4 < 16);
                Dispatcher dispatcher = queue.dispatcher;
                dispatcher.getClass();
                dispatcher.dispatch(queue, this);
                return;
            case 23:
                ConnectionManager connectionManager = (ConnectionManager) this.receiver;
                Set set2 = ActiveRequestRegistry.disabled;
                if (!set2.contains(this)) {
                    try {
                        try {
                            // Cancels any timer left from an earlier run so only one indexing
                            // schedule is active.
                            if (ConnectionManager.timerOf(connectionManager) != null) {
                                ConnectionManager.timerOf(connectionManager).cancel();
                            }
                            // Clearing lastHash makes the next case 24 comparison fail, so the
                            // first payload after a restart is sent even if it matches the last
                            // one.
                            if (!set2.contains(ConnectionManager.class)) {
                                try {
                                    connectionManager.lastHash = null;
                                } catch (Throwable th5) {
                                    ActiveRequestRegistry.handle(th5, ConnectionManager.class);
                                }
                            }
                            // Stores the new timer in the manager's cache field; the scheduling
                            // line reads it back through timerOf.
                            Timer timer = new Timer();
                            if (!ActiveRequestRegistry.disabled.contains(ConnectionManager.class)) {
                                try {
                                    connectionManager.cache = timer;
                                } catch (Throwable th6) {
                                    ActiveRequestRegistry.handle(th6, ConnectionManager.class);
                                }
                            }
                            // Runs the indexing task at once and then every 1000 ms at a fixed
                            // rate; a scheduling exception is logged rather than handed to the
                            // registry.
                            ConnectionManager.timerOf(connectionManager).scheduleAtFixedRate((IndexingTask) this.payload, 0, 1000);
                            return;
                        } catch (Exception e15) {
                            Log.e(ConnectionManager.tag(), "Error scheduling indexing job", e15);
                            return;
                        }
                    } catch (Throwable th7) {
                        ActiveRequestRegistry.handle(th7, this);
                        return;
                    }
                } else {
                    return;
                }
            case 24:
                Set set3 = ActiveRequestRegistry.disabled;
                if (!set3.contains(this)) {
                    try {
                        // Hashes the payload's bytes, in the platform default charset, so an
                        // unchanged payload can be spotted without keeping its text.
                        String hash = Hashes.hash(((String) this.payload).getBytes(), "MD5");
                        Date date = a_2.n;
                        a_2 token = (a_2) f_2.a().e;
                        if (hash != null) {
                            ConnectionManager connectionManager2 = (ConnectionManager) this.receiver;
                            if (!set3.contains(ConnectionManager.class)) {
                                try {
                                    str = (String) connectionManager2.lastHash;
                                } catch (Throwable th8) {
                                    ActiveRequestRegistry.handle(th8, ConnectionManager.class);
                                }
                            }
                            // Skips sending when the hash equals the last stored hash; str stays
                            // null if that read is skipped or fails, so the payload is then sent.
                            if (hash.equals(str)) {
                                return;
                            }
                        }
                        String str2 = (String) this.payload;
                        HashSet hashSet = q_2.a;
                        // With a null hash the comparison is skipped and the payload is still
                        // sent, carrying the null hash.
                        Network.ensureReady();
                        ((ConnectionManager) this.receiver).sendRequest(ConnectionManager.buildRequest(str2, token, q_2.c), hash);
                        return;
                    } catch (Throwable th9) {
                        ActiveRequestRegistry.handle(th9, this);
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                Set set4 = ActiveRequestRegistry.disabled;
                if (!set4.contains(this)) {
                    try {
                        String str3 = (String) this.payload;
                        // Wraps the one event in a fixed-size list because the processor takes a
                        // list.
                        List asList = Arrays.asList(new AppEvent[]{(AppEvent) this.receiver});
                        if (!set4.contains(EventProcessor.class)) {
                            try {
                                // The processor is skipped, not run, while EventProcessor is in
                                // the disabled set.
                                EventProcessor.process(2, str3, asList);
                                return;
                            } catch (Throwable th10) {
                                ActiveRequestRegistry.handle(th10, EventProcessor.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th11) {
                        ActiveRequestRegistry.handle(th11, this);
                        return;
                    }
                } else {
                    return;
                }
            case 26:
                Set set5 = ActiveRequestRegistry.disabled;
                if (!set5.contains(this)) {
                    try {
                        String str4 = (String) this.payload;
                        String str5 = (String) this.receiver;
                        float[] fArr = new float[0];
                        if (!set5.contains(ModelRunner.class)) {
                            try {
                                // Runs the model with the payload and receiver strings and an
                                // empty feature array, unless ModelRunner is disabled.
                                ModelRunner.predict(str4, str5, fArr);
                                return;
                            } catch (Throwable th12) {
                                ActiveRequestRegistry.handle(th12, ModelRunner.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th13) {
                        ActiveRequestRegistry.handle(th13, this);
                        return;
                    }
                } else {
                    return;
                }
            default:
                Set set6 = ActiveRequestRegistry.disabled;
                if (!set6.contains(this)) {
                    try {
                        // Reads the logger only when LoginLogger is not disabled; otherwise
                        // eventLogger stays null and the log call throws into the outer catch.
                        LoginLogger loginLogger = (LoginLogger) this.receiver;
                        InternalEventLogger eventLogger = null;
                        if (!set6.contains(LoginLogger.class)) {
                            try {
                                eventLogger = loginLogger.logger;
                            } catch (Throwable th14) {
                                ActiveRequestRegistry.handle(th14, LoginLogger.class);
                            }
                        }
                        // Logs a login heartbeat event with the payload bundle as its parameters.
                        eventLogger.log("fb_mobile_login_heartbeat", (Bundle) this.payload);
                        return;
                    } catch (Throwable th15) {
                        ActiveRequestRegistry.handle(th15, this);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Refreshes the signed-in user's token for the named app, after making sure the flags module
     * is loaded.
     */
    private final void refreshToken() {
        FirebaseApp app = FirebaseApp.getInstance((String) this.payload);
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        app.getName();
        Context context = app.getApplicationContext();
        BooleanFlag refreshFlag = DebugFlags.refreshFlag;
        FlagSource flagSource = FlagValueProvider.getInstance().source;
        FlagsHolder holder = FlagValueProvider.getInstance().holder;
        synchronized (holder) {
            // Loads the flags module once per holder; initialized is set only after init succeeds,
            // so a load or remote failure is logged and tried again on a later call.
            if (!holder.initialized) {
                try {
                    FlagsModule module = FlagsModuleLoader.asInterface(DynamiteLoader.load(context, DynamiteLoader.preferRemote, "com.google.android.gms.flags").instantiate());
                    holder.module = module;
                    module.init(new ContextWrapper(context));
                    holder.initialized = true;
                } catch (DynamiteLoadException e) {
                    Log.w("FlagValueProvider", "Failed to initialize flags module.", e);
                } catch (RemoteException e) {
                    Log.w("FlagValueProvider", "Failed to initialize flags module.", e);
                }
            }
        }
        boolean refreshEnabled = true;
        try {
            // The refresh flag defaults to true when reading it throws SecurityException.
            refreshEnabled = (Boolean) DebugFlags.refreshFlag.get();
        } catch (SecurityException unused) {
        }
        TokenState tokenState = auth.f;
        // Does nothing when there is no token state or refresh is turned off.
        if (tokenState != null && refreshEnabled) {
            TokenInfo tokenInfo = tokenState.tokenInfo;
            tokenInfo.expiresIn.getClass();
            tokenInfo.issuedAt.getClass();
            System.currentTimeMillis();
            String refreshToken = tokenInfo.refreshToken;
            AuthCallback callback = new AuthCallback(auth, 1);
            ApiClient apiClient = auth.e;
            apiClient.getClass();
            RequestBuilder request = new RequestBuilder(refreshToken);
            request.setApp(auth.a);
            request.tokenState = tokenState;
            request.callback = callback;
            request.failureCallback = callback;
            ApiStub stub = apiClient.stubFor("getAccessToken");
            // With no stub for the access-token method, the request is not sent and a task already
            // failed with the given Status is used, so callers still get a completed task.
            TaskImpl refreshTask = apiClient.execute(stub == null
                    ? TaskResults.forException(StatusExceptions.toException(new Status(17499,
                    "Unable to connect to GoogleApi instance - Google Play Services may be unavailable")))
                    : stub.call(0, request.build()), request);
            TokenRefresher.logger.log("Token refreshing started");
            // Only failure is listened for here, on the main thread; success is reported through
            // the AuthCallback set on the request.
            MultiCallback completion = new MultiCallback(5, this);
            refreshTask.addFailureListener(TaskExecutors.mainThread, completion);
        }
    }

    /**
     * Passes the finished task to the completion listener while holding the holder's target lock;
     * unlike the next two methods there is no null check on the listener.
     */
    private final void deliverResult() {
        synchronized (((TaskHolder) this.receiver).target) {
            ((TaskDispatcher) ((TaskHolder) this.receiver).listener).onComplete((TaskImpl) this.payload);
        }
    }

    /**
     * Passes the task's exception to the failure listener, if one is set, under the holder's
     * target lock.
     */
    private final void deliverException() {
        synchronized (((TaskHolder) this.receiver).target) {
            FailureListener failureListener = (FailureListener) ((TaskHolder) this.receiver).listener;
            if (failureListener != null) {
                Exception exception = ((TaskImpl) this.payload).getException();
                // checkNotNull rejects a task that has no exception.
                Validator.checkNotNull(exception);
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * Passes the task's result to the success listener, if one is set, under the same lock as the
     * other delivery methods.
     */
    private final void deliverResultValue() {
        synchronized (((TaskHolder) this.receiver).target) {
            SuccessListener successListener = (SuccessListener) ((TaskHolder) this.receiver).listener;
            if (successListener != null) {
                successListener.onSuccess(((TaskImpl) this.payload).getResult());
            }
        }
    }

    /**
     * Stores a newly rendered page in the PDF view's cache and then asks the view to redraw.
     */
    private final void storeRenderedPage() {
        PDFView pdfView = ((PdfViewHolder) this.receiver).pdfView;
        RenderedPage renderedPage = (RenderedPage) this.payload;
        if (pdfView.L == 2) {
            pdfView.L = 3;
            PerfLoggerHolder callbacks = pdfView.s;
            int currentPage = pdfView.i.currentPage;
            callbacks.getClass();
        }
        // Thumbnails go to a capped list kept under its own lock; other pages go to addPart.
        if (renderedPage.thumbnail) {
            ConnectionManager pageCache = pdfView.f;
            synchronized (((ArrayList) pageCache.cache)) {
                // keeps at most 8 thumbnails, dropping the oldest
                while (((ArrayList) pageCache.cache).size() >= 8) {
                    ((RenderedPage) ((ArrayList) pageCache.cache).remove(0)).bitmap.recycle();
                }
                // Adds the page only if no equal page is already stored; example: with 8
                // thumbnails the oldest is recycled, leaving 7, and a new page brings it back to
                // 8.
                ArrayList arrayList = (ArrayList) pageCache.cache;
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        arrayList.add(renderedPage);
                        break;
                    } else if (((RenderedPage) it2.next()).equals(renderedPage)) {
                        // For a duplicate, the new bitmap is recycled and the stored copy kept, so
                        // no bitmap is left unused and unreleased.
                        renderedPage.bitmap.recycle();
                        break;
                    }
                }
            }
        } else {
            pdfView.f.addPart(renderedPage);
        }
        // invalidate schedules a redraw so the new page shows.
        pdfView.invalidate();
    }
}
