/*
 * Callback pair reporting a delete or an update by nullable id and list position.
 */
package com.app.tripple.adapter

interface DeleteLocation {

    fun onDeleteResponse(id: Int?, position: Int)
    fun onUpdateResponse(id: Int?, position: Int)
}
