/*
 * Routes clicks on the video player screen to the activity's static handlers, passing the stored
 * activity and the clicked view.
 */
package com.app.tripple.view.activities.chat;

import android.view.View;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int variant;
    public final VideoPlayerActivity activity;

    public VideoPlayerClickListener(VideoPlayerActivity videoPlayerActivity, int i) {
        this.variant = i;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (i) {
            case 0:
                VideoPlayerActivity.onPlayClick(videoPlayerActivity, view);
                return;
            case 1:
                VideoPlayerActivity.onPauseClick(videoPlayerActivity, view);
                return;
            // Variant 0 plays and 1 pauses; every other value, including negatives, runs the back
            // handler.
            default:
                VideoPlayerActivity.onBackClick(videoPlayerActivity, view);
                return;
        }
    }
}
