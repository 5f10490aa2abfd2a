package com.app.tripple.view.fragment.inheritance

// Nested lambda
internal val PromoteDecisionMakerCancelAction = { -> }
