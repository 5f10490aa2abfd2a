package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

/**
 * Produces a ViewModelOwner backed by the activity's ViewModelStore and saved state registry.
 */
private class ActivityViewModelOwner(
    private val activity: androidx.activity.ComponentActivity
) : kotlin.jvm.functions.Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
    override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
        // The activity serves as both store owner and saved-state owner, so the view model
        // survives configuration changes.
        return org.koin.androidx.viewmodel.ViewModelOwner.from(activity, activity)
    }
}
