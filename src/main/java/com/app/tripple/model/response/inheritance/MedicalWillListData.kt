/*
 * Holds one medical will record, grouping its answers, creator, witnesses and primary and
 * secondary decision makers as Serializable data.
 */
package com.app.tripple.model.response.inheritance

import java.io.Serializable

/**
 * All fields but signature are nullable, so readers must null-check despite the empty defaults.
 */
data class MedicalWillListData(
    val answers: List<Answer>? = ArrayList(),
    val created_by: List<CreatedBy>? = ArrayList(),
    val created_date: String? = "",
    val is_verified: String? = "",
    val medical_will_witness: List<Witness>? = ArrayList(),
    val primary_decision_maker: List<PrimaryDecisionMaker>? = ArrayList(),
    val secondary_decision_maker: List<SecondaryDecisionMaker>? = ArrayList(),
    val secondary_maker_not_exist: List<SecondaryDecisionMaker>? = ArrayList(),
    val primary_maker_not_exist: List<PrimaryDecisionMaker>? = ArrayList(),
    val signature: String = ""
) : Serializable {
}
