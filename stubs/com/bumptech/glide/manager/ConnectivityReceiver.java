// Glide / Media3 stand-in: a merged BroadcastReceiver; kind 5 is NetworkTypeObserver's
// connectivity receiver: each broadcast works out the network type on the monitor's executor
// (app.color.TaskDispatcher kind 21).
package com.bumptech.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.color.TaskDispatcher;

import platform.NetworkMonitor;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ConnectivityReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 5) {
            ((NetworkMonitor) target).executor.execute(new TaskDispatcher(21, this, context));
        }
    }
}
