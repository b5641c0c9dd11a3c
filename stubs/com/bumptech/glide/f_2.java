// Play services Tasks stand-in under a shortened Glide-package name: p makes a task already
// completed with the value (Tasks.forResult).
package com.bumptech.glide;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class f_2 {
    private f_2() {
    }

    public static Task p(Object value) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.trySetResult(value);
        return source.task;
    }
}
