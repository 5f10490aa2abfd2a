/*
 * Callback through which CropperAdapter reports the adapter position of a tapped image.
 */
package com.weltezo.view.adapter

interface OnCropItemClickListener{
    fun onItemClick(position: Int)
}
