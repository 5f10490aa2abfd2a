/*
 * Callback for thumbnail uploads: a final result with URL list, plus byte progress.
 */
package com.app.tripple.utility;

import java.util.List;

public interface ThumbnailS3CallBack {
    void GetThumbnailS3CallBack(boolean result, List<String> s3UrlsList);
    void onThumbnailProgress(int percent, long bytesRead, long totalBytes, String state);
}
