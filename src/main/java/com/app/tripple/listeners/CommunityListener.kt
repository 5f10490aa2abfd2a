/*
 * Single no-argument callback an implementer receives when community data should update.
 */
package com.app.tripple.listeners

interface CommunityListener {
    fun onUpdateCommunity()
}
