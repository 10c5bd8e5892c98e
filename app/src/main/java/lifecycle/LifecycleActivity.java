/*
 * Base activity that publishes each lifecycle callback as a LifecycleEvent on a per-instance event
 * bus, which gets its own single-thread executor. Creation-side events are published after the
 * superclass call and teardown-side events before it, so listeners see the activity already set up
 * or not yet torn down. Subclasses supply a presenter, which is destroyed during onDestroy when
 * present.
 */
package lifecycle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import presenter.Presenter;

import java.util.concurrent.Executors;

public abstract class LifecycleActivity extends AppCompatActivity {
    public final LifecycleEventBus eventBus;

    public LifecycleActivity() {
        eventBus = new LifecycleEventBus(Executors.newSingleThreadExecutor());
    }

    /**
     * Final, like onDetachedFromWindow and onRestart, so subclasses cannot skip these events.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        eventBus.publishEvent(LifecycleEvent.onAttachedToWindow);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.eventBus.publishEvent(LifecycleEvent.onCreate);
    }

    @Override
    public void onDestroy() {
        this.eventBus.publishEvent(LifecycleEvent.onDestroy);
        // getPresenter may return null, in which case nothing is destroyed; the event is published
        // before the presenter goes away.
        if (null != getPresenter()) {
            getPresenter().destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.eventBus.publishEvent(LifecycleEvent.onDetachedFromWindow);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause() {
        this.eventBus.publishEvent(LifecycleEvent.onPause);
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        this.eventBus.publishEvent(LifecycleEvent.onRestart);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.eventBus.publishEvent(LifecycleEvent.onResume);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.eventBus.publishEvent(LifecycleEvent.onStart);
    }

    @Override
    public void onStop() {
        this.eventBus.publishEvent(LifecycleEvent.onStop);
        super.onStop();
    }

    public abstract Presenter getPresenter();
}
