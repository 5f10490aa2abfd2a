/*
 * Single callback reporting an update for the foundation with the given id.
 */
package com.app.tripple.listeners

interface FoundationListener {
    fun onUpdateFoundation(foundationId: Int)
}
