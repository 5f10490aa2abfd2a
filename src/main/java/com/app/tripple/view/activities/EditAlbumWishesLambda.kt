/*
 * Resolves a WishesViewModel through Koin when invoked, using the optional qualifier and the owner
 * returned by the owner function, which is called fresh on each resolution.
 */
package com.app.tripple.view.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.app.tripple.viewmodel.WishesViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the WishesViewModel for the activity through Koin.
internal class EditAlbumWishesLambda(
    private val activity: ComponentActivity, private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?, private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) :
    Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // A null parameters function passes null, so Koin builds the view model with no
        // parameters; otherwise the wrapper defers calling it until Koin asks for the holder.
        return this.activity.getViewModel<WishesViewModel>(
                this.qualifier, { this.owner.invoke() }, this.parameters?.let { p -> { p.invoke() } })
    }
}
