/*
 * Single no-argument callback with no return value; any checking happens in the implementer.
 */
package com.app.tripple.listeners

interface CreateDigitalListener {
    fun checkSignatureWitness()
}
