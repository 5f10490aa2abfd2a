/*
 * Supplier of MedicalWillViewModel for a fragment: each call asks Koin for the view model through
 * that fragment, forwarding the optional qualifier and the owner and parameter producers.
 */
package com.app.tripple.view.fragment.inheritance

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.MedicalWillViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class MedicalWillViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val state: (() -> Bundle)?,
  private val owner: () -> ViewModelOwner,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<MedicalWillViewModel> {
  /**
   * The owner wraps the fragment's own ViewModelStore, so repeated calls get the same stored
   * instance.
   */
  public override fun invoke(): MedicalWillViewModel = fragment.getViewModel<MedicalWillViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
}
