/*
 * A TimerTask that, each time it fires, wraps the held c in a new a_2 and passes it to g_2.a with
 * no other functions.
 */
package com.microsoft.clarity.j;

import java.util.TimerTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class b extends TimerTask {
    public final c a;
    public b(c target) {
        this.a = target;
    }
    @Override
    public final void run() {
        com.microsoft.clarity.p.g_2.a((Function0) new a_2(this.a), (Function1) null, (Function0) null, 14);
    }
}
