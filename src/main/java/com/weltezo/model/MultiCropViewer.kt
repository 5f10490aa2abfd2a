package com.weltezo.model

import com.fenchtose.nocropper.CropperView

/**
 * Pairs a media file with the cropper that shows it.
 */
class MultiCropViewer(val mediaFile: MediaFile, val cropViewer: CropperView) {

    override fun equals(other: Any?): Boolean {
        //  If the object is compared with itself then return true 
        if (this === other) return true

        // Check if model class or not
        if (other !is MultiCropViewer) return false

        if (mediaFile != other.mediaFile) return false
        if (cropViewer != other.cropViewer) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from both fields equals compares, so viewers that compare equal also share a hash.
        return 31 * mediaFile.hashCode() + cropViewer.hashCode()
    }

    override fun toString(): String {
        return "MultiCropViewer(mediaFile=$mediaFile, cropViewer=$cropViewer)"
    }
}
