/*
 * Holds an owner w and four insertion-ordered LinkedHashMaps, all created empty in the
 * constructor; this class itself never reads or writes them.
 */
package com.microsoft.clarity.j;

import java.util.LinkedHashMap;

public final class s_2 {
    public final LinkedHashMap a;
    public final LinkedHashMap b;
    public final LinkedHashMap d;
    public final LinkedHashMap c;
    public final w e;

    public s_2(w owner) {
        super();
        this.e = owner;
        this.a = new LinkedHashMap();
        this.b = new LinkedHashMap();
        this.c = new LinkedHashMap();
        this.d = new LinkedHashMap();
    }
}
