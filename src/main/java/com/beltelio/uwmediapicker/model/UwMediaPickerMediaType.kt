/*
 * UwMediaPicker marks a file VIDEO when its MIME type starts with video and IMAGE otherwise.
 */
package com.beltelio.uwmediapicker.model

enum class UwMediaPickerMediaType { IMAGE, VIDEO }
