/*
 * Names three action kinds as fixed values: edit, delete and card tab.
 */
package com.app.tripple.adapter

enum class FutureMessageActionType {
    EDIT,
    DELETE,
    CARDTAB
}
