/*
 * A WebMessagePort callback that, for each incoming message, hands g_2.a an F holding the session,
 * message, sink and limit, together with a G on the same session.
 */
package com.microsoft.clarity.j;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class H extends WebMessagePort.WebMessageCallback {
    public final K a;
    public final y b;
    public final int c;

    public H(K session, y sink, int limit) {
        super();
        this.a = session;
        this.b = sink;
        this.c = limit;
    }

    @Override
    public final void onMessage(WebMessagePort port, WebMessage message) {
        // A new F is built per message, so each call carries its own message; the port argument is
        // not used.
        com.microsoft.clarity.p.g_2.a((Function0) new F(this.a, message, this.b, this.c),
            (Function1) new G(this.a), (Function0) null, 10);
    }
}
