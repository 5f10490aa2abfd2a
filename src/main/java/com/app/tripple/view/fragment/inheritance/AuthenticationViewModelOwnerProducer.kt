/*
 * Zero-argument producer of a Koin ViewModelOwner that passes the wrapped fragment as both store
 * owner and state registry owner.
 */
package com.app.tripple.view.fragment.inheritance

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

public class AuthenticationViewModelOwnerProducer(private val fragment: Fragment) : Function0<ViewModelOwner> {
  public override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
