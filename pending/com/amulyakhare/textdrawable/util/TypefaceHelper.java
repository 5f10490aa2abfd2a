/*
 * Caches Typeface objects by family name so that each family is created only once, with all access
 * serialized on the shared map.
 */
package com.amulyakhare.textdrawable.util;

import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceHelper {
    public static final HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface get(String font, int font_style) {
        synchronized (cache) {
            // The cache key ignores the style, so a later call with a different style gets the
            // typeface built for the first one.
            if (!cache.containsKey(font)) {
                try {
                    Typeface t = Typeface.create(font,font_style);
                    cache.put(font, t);
                } catch (RuntimeException e) {
                    // A failed create caches nothing, so the next call tries again.
                    return null;
                }
            }
            return cache.get(font);
        }
    }
}
