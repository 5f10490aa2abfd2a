/*
 * A zero-argument callback that calls ProfileFragment.unMarkDeceased when invoked.
 */
package com.app.tripple.view.fragment.profile

internal class MyKinHandler(
   private val fragment: ProfileFragment
) : Function0<Unit> {

   override fun invoke() {
      fragment.unMarkDeceased()
   }
}
