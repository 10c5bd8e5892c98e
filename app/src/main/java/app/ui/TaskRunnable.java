/*
 * Runs one of many small actions, picked by the constructor's type, against the one value object
 * it carries. run casts that value to the class the type expects, so a mismatched pair throws
 * ClassCastException. Most branches make one call and return. Type 10 moves onto an activity's UI
 * thread by wrapping itself in a type 9 runnable, and type 11 reposts itself each animation frame
 * until auto-scrolling ends. Type 4 blocks its thread until interrupted.
 */
package app.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import drawer.DrawerLayout;
import androidx.fragment.app.I_2;
import androidx.lifecycle.z_2;
import pager.ViewPager;

import app.actionbar.PanelCallback;
import app.actionbar.ToolbarController;
import app.api.AvailabilityTask;
import app.api.BannerAdapter;
import app.api.ClientHandler;
import app.api.ConnectionTracker;
import app.autoscroll.AutoScroller;
import app.autoscroll.ScrollRamp;
import app.cache.ReferenceCleaner;
import app.callback3.CallbackDispatcher;
import app.calls.Callback;
import app.calls.CallbackHolder;
import app.calls.PendingCall;
import app.client.ApiClient;
import app.common.AvailabilityFlags;
import app.common.ConnectionStatus;
import app.dispatch.ActionHandler;
import app.dragging.DragTracker;
import app.drawable.AnimatingDrawable;
import app.drawer.DrawerDragCallback;
import app.drawer.DrawerLayoutParams;
import app.menu.ItemMenu;
import app.messaging.MessagingMetadata;
import app.messaging.PendingIntentJob;
import app.refs.TrackedReference;
import app.safety.ActiveRequestRegistry;
import app.service.ServiceJob;
import app.storage.PersistentQueue;
import app.text.StringSizes;
import app.viewsupport.ViewRegistry;
import app.worker.DeferredAction;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.NearbyStoresActivity;
import com.google.firebase.auth.internal.FederatedSignInActivity;
import iid.FirebaseInstanceId;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskRunnable
  implements Runnable
{
  /**
   * Values 0 to 28 select a branch in run; any other value runs the default drawable branch.
   */
  public final int type;
  /**
   * Type 9 expects another TaskRunnable here and reaches the activity through that runnable's own
   * value.
   */
  public final Object value;

  public TaskRunnable(int paramInt, Object paramObject)
  {this.type = paramInt;this.value = paramObject;}

  // Stores the queued entries under the queue's key as one separator-joined string.
  private final void persistQueue()
  {
    PersistentQueue localh = (PersistentQueue)value;
    // Iterating while holding the deque's monitor keeps other code that locks the same deque from
    // changing it mid-join. Each entry is followed by the separator, so entries a and b with
    // separator ',' are stored as "a,b,".
    synchronized ((ArrayDeque)localh.queue)
    {
      SharedPreferences.Editor localEditor = ((SharedPreferences)localh.preferences).edit();
      String localKey = (String)localh.key;
      StringBuilder localStringBuilder = new StringBuilder();
      for (String localEntry : (ArrayDeque<String>)localh.queue)
      {
        localStringBuilder.append(localEntry);
        localStringBuilder.append((String)localh.separator);
      }
      // commit writes synchronously before returning, so the string is saved by the time this
      // method ends.
      localEditor.putString(localKey, localStringBuilder.toString()).commit();
      return;
    }
  }
  
  private final void deliverPendingValue()
  {
    Object localObject;
    // Field f is read and reset to z_2.k in one locked step, so a single read takes each value. i
    // is called after the lock is released.
    synchronized (((z_2)this.value).a)
    {
      localObject = ((z_2)this.value).f;
      ((z_2)this.value).f = z_2.k;
    }
    ((z_2)this.value).i(localObject);
  }
  
  @Override
  public final void run()
  {
    switch (type)
    {
    default: 
      AnimatingDrawable localDrawable = (AnimatingDrawable)value;
      // animate(true) is followed by invalidateSelf so the drawable redraws with the new state.
      localDrawable.animate(true);
      localDrawable.invalidateSelf();
      return;
    case 28: 
      ToolbarController localJ = (ToolbarController)value;
      PanelCallback localx_2 = localJ.windowCallback;
      Menu localMenu2 = localJ.getMenu();
      ItemMenu localItemMenu;
      if ((localMenu2 instanceof ItemMenu)) {
        localItemMenu = (ItemMenu)localMenu2;
      } else {
        localItemMenu = null;
      }
      // Item updates are paused while the menu is rebuilt. The finally block restores them even if
      // a panel callback throws.
      if (localItemMenu != null) {
        localItemMenu.stopItemUpdates();
      }
      try
      {
        localMenu2.clear();
        // onPreparePanel runs only when onCreatePanelMenu returns true. If either returns false
        // the menu is cleared again, so no half-built menu is left.
        if ((!localx_2.onCreatePanelMenu(0, localMenu2)) || (!localx_2.onPreparePanel(0, null, localMenu2))) {
          localMenu2.clear();
        }
      }
      finally
      {
        if (localItemMenu != null) {
          localItemMenu.startItemUpdates();
        }
      }
      return;
    case 27: 
      ConnectionTracker localObject4 = (ConnectionTracker)value;
      ReentrantLock localLock = localObject4.lock;
      ReentrantLock localLock1 = localObject4.lock;
      // The lock is taken before the try, so the finally unlock only runs once the lock is held.
      localLock.lock();
      try
      {
        ConnectionTracker.refresh(localObject4);
      }
      finally
      {
        localLock1.unlock();
      }
      return;
    case 26: 
      BannerAdapter localObject3 = (BannerAdapter)value;
      // The banner's callbacks receive a failure built from status 4.
      localObject3.callbacks.onFailure(new ConnectionStatus(4));
      return;
    case 25: 
      ApiClient localc_2 = ((ClientHandler)((CallbackDispatcher)value).target).client;
      // The log message starts with the client's runtime class name followed by the fixed text.
      localc_2.disconnect(localc_2.getClass().getName().concat(" disconnecting because it was signed out."));
      return;
    case 24: 
      ClientHandler localObject1 = (ClientHandler)value;
      localObject1.connect();
      return;
    case 23: 
      Context localContext = ((AvailabilityTask)value).context;
      // getAndSet(true) lets only the first run that finds the shared flag false cancel the
      // notification. Later runs skip it, even if that first attempt failed.
      if (!AvailabilityFlags.notificationsCancelled.getAndSet(true)) {
        try
        {
          NotificationManager localNotificationManager = (NotificationManager)localContext.getSystemService("notification");
          if (localNotificationManager != null) {
            localNotificationManager.cancel(10436);
          }
        }
        catch (SecurityException localSecurityException)
        {
          // A SecurityException from the notification service is logged and swallowed so the
          // runnable still returns normally.
          Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", localSecurityException);
        }
      }
      return;
    case 22: 
      Set localSet = ActiveRequestRegistry.entries;
      // Nothing runs while this runnable is in the registry entries. The flush is also skipped
      // while the PersistentQueue class is listed. A flush failure is reported against the class,
      // and any other failure against this runnable.
      if (!localSet.contains(this))
      {
        try
        {
          PersistentQueue localQueue = (PersistentQueue)value;
          if (!localSet.contains(PersistentQueue.class)) {
            try
            {
              localQueue.flush();
            }
            catch (Throwable localThrowable)
            {
              ActiveRequestRegistry.report(localThrowable, PersistentQueue.class);
            }
          }
        }
        catch (Throwable localThrowable1)
        {
          ActiveRequestRegistry.report(localThrowable1, this);
        }
      }
      return;
    case 21: 
      // Uses the same registry gate as type 22, reporting any failure against this runnable.
      if (!ActiveRequestRegistry.entries.contains(this)) {
        try
        {
          ((com.facebook.f_2)value).c();
        }
        catch (Throwable localThrowable2)
        {
          ActiveRequestRegistry.report(localThrowable2, this);
        }
      }
      return;
    case 20: 
      com.bumptech.glide.i_2 localRequestManager = (com.bumptech.glide.i_2)value;
      localRequestManager.e.f(localRequestManager);
      return;
    case 19: 
      IOException localIOException = new IOException("TIMEOUT");
      PendingCall localObject5 = (PendingCall)value;
      // The pending call is failed with a TIMEOUT IOException. The warning is logged only when
      // fail returns true.
      if (localObject5.fail(localIOException)) {
        Log.w("Rpc", "No response");
      }
      return;
    case 18: 
      deliverPendingValue();
      return;
    case 17: 
      ((I_2)value).y(true);
      return;
    case 16: 
      androidx.fragment.app.l_2 localFragment = (androidx.fragment.app.l_2)value;
      localFragment.a0.onDismiss(localFragment.i0);
      return;
    case 15: 
      androidx.fragment.app.e_2 localTransition = (androidx.fragment.app.e_2)value;
      localTransition.d.endViewTransition(localTransition.e);
      localTransition.f.e();
      return;
    case 14: 
      DrawerDragCallback localDragCallback = (DrawerDragCallback)value;
      // Finds where the drawer should peek. A left drawer (gravity 3) 300 wide with edge size 20
      // goes to left = -300 + 20 = -280, showing 20 px. A right drawer (gravity 5) goes to the
      // layout width minus the edge size.
      int i = localDragCallback.dragger.edgeSize;
      int i2 = localDragCallback.gravity;
      DrawerLayout localDrawerLayout = localDragCallback.drawerLayout;
      int i1;
      if (i2 == 3) {
        i1 = 1;
      } else {
        i1 = 0;
      }
      View localView3;
      int i3;
      if (i1 != 0)
      {
        localView3 = localDrawerLayout.e(3);
        if (localView3 != null) {
          i3 = -localView3.getWidth();
        } else {
          i3 = 0;
        }
        i3 += i;
      }
      else
      {
        localView3 = localDrawerLayout.e(5);
        i3 = localDrawerLayout.getWidth() - i;
      }
      // Stops if there is no drawer, if it is already at or past the peek position on its side, or
      // if h returns nonzero for it.
      if ((localView3 == null) || ((i1 != 0) && (localView3.getLeft() >= i3)) || ((i1 == 0) && (localView3.getLeft() <= i3)) || (localDrawerLayout.h(localView3) != 0)) {
        return;
      }
      DrawerLayoutParams localLayoutParams = (DrawerLayoutParams)localView3.getLayoutParams();
      localDragCallback.dragger.slideViewTo(localView3, i3, localView3.getTop());
      // The view is marked as peeking after the slide starts, and the layout is invalidated so it
      // redraws.
      localLayoutParams.peeking = true;
      localDrawerLayout.invalidate();
      int j;
      if (i2 == 3) {
        j = 5;
      } else {
        j = 3;
      }
      View localView2 = localDrawerLayout.e(j);
      if (localView2 != null) {
        localDrawerLayout.c(localView2, true);
      }
      // A cancel event at time now goes to every child once, ending any touch they were tracking.
      // Setting t makes later runs skip this.
      if (!localDrawerLayout.t)
      {
        long l3 = SystemClock.uptimeMillis();
        MotionEvent localMotionEvent2 = MotionEvent.obtain(l3, l3, 3, 0.0F, 0.0F, 0);
        j = localDrawerLayout.getChildCount();
        for (int k = 0; k < j; k++) {
          localDrawerLayout.getChildAt(k).dispatchTouchEvent(localMotionEvent2);
        }
        localMotionEvent2.recycle();
        localDrawerLayout.t = true;
      }
      return;
    case 13: 
      ((DragTracker)value).setState(0);
      return;
    case 12: 
      persistQueue();
      return;
    case 11: 
      AutoScroller localView5 = (AutoScroller)value;
      if (localView5.animating)
      {
        ScrollRamp localh2 = localView5.ramp;
        // A reset restarts the ramp at the current time. stopTime -1 marks it as not stopping.
        if (localView5.needsReset)
        {
          localView5.needsReset = false;
          long l0 = localh2.startTime = AnimationUtils.currentAnimationTimeMillis();
          localh2.stopTime = -1L;
          localh2.lastTime = l0;
          localh2.stopValue = 0.5F;
        }
        // Scrolling continues until a stop time is set and its ramp-down window has passed, or
        // until shouldAnimate returns false. After that, animating is cleared.
        if (((localh2.stopTime <= 0L) || (AnimationUtils.currentAnimationTimeMillis() <= localh2.stopTime + localh2.rampDownDuration)) && (localView5.shouldAnimate()))
        {
          View localTarget = localView5.target;
          // The target gets one cancel event so its own touch handling stops while the list is
          // scrolled for it.
          if (localView5.needsCancel)
          {
            localView5.needsCancel = false;
            long l4 = SystemClock.uptimeMillis();
            MotionEvent localMotionEvent = MotionEvent.obtain(l4, l4, 3, 0.0F, 0.0F, 0);
            localTarget.onTouchEvent(localMotionEvent);
            localMotionEvent.recycle();
          }
          // lastTime is set only by a reset; if it is still 0, no delta can be computed and the
          // branch throws.
          if (localh2.lastTime != 0L)
          {
            long l1 = AnimationUtils.currentAnimationTimeMillis();
            float f1 = localh2.valueAt(l1);
            long l2 = l1 - localh2.lastTime;
            localh2.lastTime = l1;
            // Delta = elapsed ms × (4f - 4f²) × velocity, truncated toward zero. With 16 ms, f =
            // 0.5 and velocity 2, that is 16 × 1 × 2 = 32 px; at f = 1 the factor is 0.
            int i4 = (int)(l2 * (f1 * 4.0F + -4.0F * f1 * f1) * localh2.velocity);
            localView5.list.scrollListBy(i4);
            // Reading the field forces ViewRegistry's static initialisation.
            WeakHashMap localViews = ViewRegistry.views;
            // Reposting this same runnable on the next animation frame keeps the scroll going
            // until one of the checks above ends it.
            localTarget.postOnAnimation(this);
            return;
          }
          
          throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        localView5.animating = false;
      }
      return;
    case 10: 
      ((NearbyStoresActivity)value).runOnUiThread(new TaskRunnable(9, this));
      return;
    case 9: 
      NearbyStoresActivity localNearbyStoresActivity = (NearbyStoresActivity)((TaskRunnable)value).value;
      localNearbyStoresActivity.backButton.callOnClick();
      return;
    case 8: 
      ((DashboardActivity)value).backPressedOnce = false;
      return;
    case 7: 
      ServiceJob localJob = (ServiceJob)value;
      // Posts a type 14 ActionHandler for the same job to the job's worker.
      localJob.worker.post(new ActionHandler(14, localJob));
      return;
    case 6: 
      PendingIntentJob localIntentJob = (PendingIntentJob)value;
      String localAction = localIntentJob.intent.getAction();
      // The builder is presized from the action string, whose fixed text is 41 + 20 = 61
      // characters around the action.
      int localCapacity = StringSizes.addLength(61, localAction);
      Log.w("FirebaseInstanceId", new StringBuilder(localCapacity).append("Service took too long to process intent: ").append(localAction).append(" App may get closed.").toString());
      // The result is completed with null after the warning, so anything waiting on it is
      // released.
      localIntentJob.result.complete(null);
      return;
    case 5: 
      FirebaseInstanceId localInstanceId = (FirebaseInstanceId)value;
      if ((localInstanceId.h.c()) && (localInstanceId.l(localInstanceId.g(MessagingMetadata.senderIdOf(localInstanceId.b), "*")))) {
        localInstanceId.j();
      }
      return;
    case 4: 
      ReferenceCleaner localCleaner = (ReferenceCleaner)value;
      // Returns only when interrupted. It blocks on the reference queue and releases each reference
      // as it is enqueued; an interrupt restores the flag and ends the loop.
      for (;;)
      {
        try
        {
          for (;;) {
            localCleaner.release((TrackedReference)((ReferenceQueue)localCleaner.queue).remove());
          }
        }
        catch (InterruptedException localInterruptedException1)
        {
          Thread.currentThread().interrupt();
          return;
        }
      }
    case 3: 
      CallbackHolder localHolder = (CallbackHolder)value;
      // The callback is read and invoked under the holder's lock, so the null check and the call
      // see the same callback; a null callback is skipped.
      synchronized (localHolder.lock)
      {
        Callback localCallback = (Callback)localHolder.callback;
        if (localCallback != null) {
          localCallback.invoke();
        }
      }
      return;
    case 2: 
      ((DeferredAction)value).perform();
      return;
    case 1: 
      ((FederatedSignInActivity)value).h();
      FederatedSignInActivity.g = null;
      return;
    case 0: 
      ViewPager localViewPager = (ViewPager)value;
      // Scroll state is set to 0 before p is called.
      localViewPager.setScrollState(0);
      localViewPager.p();
      return;
    }
  }
}
