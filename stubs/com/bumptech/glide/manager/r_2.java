// Glide / Media3 stand-in: a merged BroadcastReceiver; kind 5 is NetworkTypeObserver's
// connectivity receiver: each broadcast works out the network type on the monitor's executor
// (app.color.TaskDispatcher kind 21).
package com.bumptech.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.color.TaskDispatcher;

import platform.NetworkMonitor;

public final class r_2 extends BroadcastReceiver {
    public final int a;
    public final Object b;

    public r_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (a == 5) {
            ((NetworkMonitor) b).executor.execute(new TaskDispatcher(21, this, context));
        }
    }
}
