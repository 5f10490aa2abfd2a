/*
 * A Runnable that, when run, passes g_2.a a new t built from the owner, screen metadata, window
 * and priority, plus a u on the owner.
 */
package com.microsoft.clarity.j;

import android.view.Window;

import com.microsoft.clarity.models.observers.ScreenMetadata;

public final class v implements Runnable {
    public final w a;
    public final ScreenMetadata b;
    public final Window c;
    public final int d;

    public v(w owner, ScreenMetadata metadata, Window window, int priority) {
        super();
        this.a = owner;
        this.b = metadata;
        this.c = window;
        this.d = priority;
    }

    @Override
    public final void run() {
        // This runnable is passed into t, so that work holds a reference back to it.
        com.microsoft.clarity.p.g_2.a(new t(this.a, this.b, this.c, this.d, this),
                new u(this.a), null, 26);
    }
}
