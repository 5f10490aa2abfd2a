/*
 * Callback objects for CreateFoundationActivity: observers for the category and update responses,
 * and text watchers for the form. The observers write into the activity or close it, and the
 * watchers call back into it to re-check the form.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.foundation_list.FoundationCategoryResult
import com.app.tripple.model.response.foundation_list.UpdateFoundationResponse
import com.app.tripple.utility.AppUtils

/** Keeps the categories the picker offers once they arrive. */
class CategoryObserver(private val activity: CreateFoundationActivity) :
    Observer<ApiResponse<FoundationCategoryResult>> {
    override fun onChanged(value: ApiResponse<FoundationCategoryResult>) {
        if (value.status == ApiResponse.Status.SUCCESS) {
            // Only a success writes here, and a missing result writes null. Loading and error
            // states leave the previous list in place.
            activity.categories = value.data?.result?.foundationCategories
        }
    }
}

/** An edited foundation that the server saved returns RESULT_OK to the detail screen. */
class UpdateObserver(private val activity: CreateFoundationActivity) :
    Observer<ApiResponse<UpdateFoundationResponse>> {
    override fun onChanged(value: ApiResponse<UpdateFoundationResponse>) {
        when (value.status) {
            ApiResponse.Status.LOADING -> activity.showSimpleProgressMessage("", true)
            ApiResponse.Status.SUCCESS -> {
                activity.hideSimpleProgressMessage()
                // The server's message is preferred, then the local default.
                AppUtils.toastSuccess(activity, value.data?.message ?: activity.getString(R.string.updated_successfully))
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                activity.hideSimpleProgressMessage()
                // Every status other than loading and success is treated as a failure.
                AppUtils.toastError(activity, value.error?.message ?: activity.getString(R.string.something_went_wrong))
            }
        }
    }
}

/** Each field's watcher recomputes whether the form may be posted. */
open class FormFieldWatcher(private val activity: CreateFoundationActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Validity is recomputed from the whole form after every edit, not from this field alone.
        activity.updatePostButton(activity.isFormValid())
    }
}

/**
 * The three field watchers add nothing to the base behaviour.
 */
class TitleTextWatcher(activity: CreateFoundationActivity) : FormFieldWatcher(activity)

class DescriptionTextWatcher(activity: CreateFoundationActivity) : FormFieldWatcher(activity)

class UrlTextWatcher(activity: CreateFoundationActivity) : FormFieldWatcher(activity)
