/*
 * Callback contract for S3 uploads: overall result with URL list, progress, and per-file
 * completion.
 */
package com.app.tripple.utility;

import java.util.List;

public interface S3CallBack {
    void GetS3CallBack(boolean result, List<String> s3UrlsList);
    void onProgress(int percent, long bytesRead, long totalBytes, String state);
    void onFileUploaded(boolean isSuccess, String state,  String s3Url);
}
