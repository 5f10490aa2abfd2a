/*
 * Inflates a fixed layout through view binding and returns its root. The binding is not kept in a
 * field.
 */
package com.app.tripple.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.tripple.databinding.FragmentIntroScreen1Binding

/**
 * Page 1 of IntroScreenActivity's carousel: its card is the whole page.
 */
class IntroScreen1Fragment : Fragment() {

    /**
     * Passing false lets the FragmentManager attach the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentIntroScreen1Binding.inflate(inflater, container, false).root
}
