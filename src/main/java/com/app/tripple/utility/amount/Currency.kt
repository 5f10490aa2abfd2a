package com.app.tripple.utility.amount

/**
 * Currencies an ATMEditText can show, with the symbol put before the amount.
 */
enum class Currency(val symbol: String) {
    USA("$")
}
