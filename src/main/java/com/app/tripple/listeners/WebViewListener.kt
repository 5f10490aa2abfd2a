/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.app.tripple.listeners

interface WebViewListener {
}
