/*
 * Orders views by their Z value in ascending order, so sorting with it places lower views before
 * higher ones.
 */
package com.microsoft.clarity.g;

import android.view.View;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class p_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((View) obj).getZ(), ((View) obj2).getZ());
    }
}
