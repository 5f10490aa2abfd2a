package com.app.tripple.view.activities

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner

// Supplies the activity as both the store owner and the state registry owner.
internal class EditAlbumOwnerLambda(private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // Scoping to the activity's store keeps the view model alive across configuration changes.
        return ViewModelOwner.from(this.activity, this.activity)
    }
}
