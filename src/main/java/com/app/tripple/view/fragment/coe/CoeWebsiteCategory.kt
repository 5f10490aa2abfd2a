package com.app.tripple.view.fragment.coe

/**
 * The support websites the bereavement council links to, each with its address.
 */
enum class CoeWebsiteCategory(val url: String) {
    FINANCIAL_SUPPORT("https://app.example/support/financial"),
    LEGAL_SUPPORT("https://app.example/support/legal")
}
