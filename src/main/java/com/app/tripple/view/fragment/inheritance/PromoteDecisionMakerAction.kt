package com.app.tripple.view.fragment.inheritance

// Nested lambda
internal class PromoteDecisionMakerAction(private val fragment: MedicalWillFragment) : Function0<Unit> {
    override fun invoke() {
        // DecisionMakerForMeObserver passes this to selectNextOfKinDialog as one of its two
        // actions.
        fragment.promoteDecisionMaker()
    }
}
