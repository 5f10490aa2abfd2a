/*
 * Holds a do-nothing callback for cancelling a secondary maker deletion.
 */
package com.app.tripple.view.fragment.inheritance

/**
 * Takes no arguments and returns Unit.
 */
internal val SecondaryMakerDeleteCancelAction = { -> }
