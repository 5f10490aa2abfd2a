/*
 * Builds a Koin ViewModelOwner that uses the fragment as both the ViewModel store owner and the
 * saved-state registry owner.
 */
package com.app.tripple.view.fragment.profile

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(
   private val fragment: Fragment
) : Function0<ViewModelOwner> {
   override fun invoke(): ViewModelOwner {
      return ViewModelOwner.from(fragment, fragment)
   }
}
