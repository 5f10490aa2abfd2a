/*
 * Resolves ProfileViewModel from Koin for the given fragment when invoked, which makes it usable
 * as a lazy initializer. The qualifier selects the definition, parameters supplies the
 * ViewModelOwner and extrasProducer supplies the ParametersHolder.
 */
package com.app.tripple.view.fragment.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelProvider(
   private val fragment: Fragment,
   private val qualifier: Qualifier?,
   private val ownerProducer: Function0<Bundle>?,
   private val parameters: Function0<ViewModelOwner>,
   private val extrasProducer: Function0<ParametersHolder>?
) : Function0<ProfileViewModel> {
   override fun invoke(): ProfileViewModel {
      // Repeated calls with the same owner return the instance kept in that owner's ViewModelStore
      // rather than a new one.
      return fragment.getViewModel<ProfileViewModel>(qualifier = qualifier, owner = parameters, parameters = extrasProducer) as ProfileViewModel
   }
}
