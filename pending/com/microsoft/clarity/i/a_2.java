/*
 * Passes a float and two ints to ComposeUtils.hashFloat and returns its result unchanged.
 */
package com.microsoft.clarity.i;

import app.ui.compose.ComposeUtils;

public abstract class a_2 {
    public static int a(float f, int i, int j) {
        return ComposeUtils.hashFloat(f, i, j);
    }
}
