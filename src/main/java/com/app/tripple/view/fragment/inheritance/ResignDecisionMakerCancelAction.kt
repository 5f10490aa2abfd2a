/*
 * A single shared instance whose invocation has no effect, for places that need a callback but no
 * action.
 */
package com.app.tripple.view.fragment.inheritance

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * No-op lambda of
 * [com.app.tripple.view.fragment.inheritance.MedicalWillFragment.onRequestResign].
 */
internal object ResignDecisionMakerCancelAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
