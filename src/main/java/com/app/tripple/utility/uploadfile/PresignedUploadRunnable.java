/*
 * Runnable that, when run, has FileUploadUtility hide the progress indicator on the stored
 * activity and report failure through the stored callback.
 */
package com.app.tripple.utility.uploadfile;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class PresignedUploadRunnable implements Runnable {
    public final int variant;
    public final Activity activity;
    public final Function1 callback;

    public PresignedUploadRunnable(Activity activity, Function1 function1, int i) {
        this.variant = i;
        this.activity = activity;
        this.callback = function1;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Function1 function1 = this.callback;
        Activity activity = this.activity;
        // Variant 0 and every other value make the same call, so the variant never changes the
        // outcome.
        switch (i) {
            case 0:
                FileUploadUtility.hideProgressAndReportFailure(activity, function1);
                return;
            default:
                FileUploadUtility.hideProgressAndReportFailure(activity, function1);
                return;
        }
    }
}
