/*
 * Wraps one progress-indicator update for an upload screen as a Runnable, so it can be handed to
 * whatever schedules it. The constructor fixes an activity and a variant code, and run uses the
 * code to pick one FileUploadUtility method, passing it the activity. Codes 0 to 5 each show a
 * different progress indicator. Every other code hides the simple progress indicator through one
 * of three hide methods.
 */
package com.app.tripple.utility.uploadfile;

import android.app.Activity;

public final class FileUploadDispatcher implements Runnable {
    /**
     * Selects the action in run; values outside 0 to 16, negatives included, fall to the default
     * branch.
     */
    public final int variant;
    public final Activity activity;

    public FileUploadDispatcher(Activity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Activity activity = this.activity;
        // Several codes share a hide method: 6, 11, 14 and 15 run the failure hide; 7, 9, 12 and
        // 16 run the response hide; 8, 10, 13 and the default run the response-error hide. For
        // example, code 12 runs hideSimpleProgressOnResponse.
        switch (i) {
            case 0:
                FileUploadUtility.showThumbnailProgress(activity);
                return;
            case 1:
                FileUploadUtility.showImagesProgress(activity);
                return;
            case 2:
                FileUploadUtility.showImageProgress(activity);
                return;
            case 3:
                FileUploadUtility.showImageServerProgress(activity);
                return;
            case 4:
                FileUploadUtility.showThumbnailServerProgress(activity);
                return;
            case 5:
                FileUploadUtility.showThumbnailsProgress(activity);
                return;
            case 6:
                FileUploadUtility.hideSimpleProgressOnFailure(activity);
                return;
            case 7:
                FileUploadUtility.hideSimpleProgressOnResponse(activity);
                return;
            case 8:
                FileUploadUtility.hideSimpleProgressOnResponseError(activity);
                return;
            case 9:
                FileUploadUtility.hideSimpleProgressOnResponse(activity);
                return;
            case 10:
                FileUploadUtility.hideSimpleProgressOnResponseError(activity);
                return;
            case 11:
                FileUploadUtility.hideSimpleProgressOnFailure(activity);
                return;
            case 12:
                FileUploadUtility.hideSimpleProgressOnResponse(activity);
                return;
            case 13:
                FileUploadUtility.hideSimpleProgressOnResponseError(activity);
                return;
            case 14:
                FileUploadUtility.hideSimpleProgressOnFailure(activity);
                return;
            case 15:
                FileUploadUtility.hideSimpleProgressOnFailure(activity);
                return;
            case 16:
                FileUploadUtility.hideSimpleProgressOnResponse(activity);
                return;
            default:
                FileUploadUtility.hideSimpleProgressOnResponseError(activity);
                return;
        }
    }
}
