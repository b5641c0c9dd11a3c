/*
 * Carries an untyped target, event and value. run casts them to AdListener, AdType and String and
 * calls onError, so the error is reported on whichever thread's queue runs the task. Wrong types
 * throw ClassCastException at that point.
 */
package com.google.android.gms.internal.measurement;

import app.adconfig.AdListener;
import app.adconfig.AdType;

/** Posted to the main thread to deliver an app event; kind 3 is an ad error to the listener. */
public final class AppEventTask implements Runnable {
    public final Object target;
    public final Object event;
    public final Object value;
    public final int kind;

    public AppEventTask(Object target, Object event, Object value, int kind) {
        this.target = target;
        this.event = event;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AdListener) target).onError((AdType) event, (String) value);
    }
}
