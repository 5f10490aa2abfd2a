@file:JvmName("CreateMedicalWillKt")

package com.app.tripple.model.response.inheritance

import android.os.Bundle
import com.google.gson.Gson

/**
 * Answer part keys are numbered from 1: the first part is "answers_part1", the next
 * "answers_part2".
 */
fun CreateMedicalWill.toBundle():Bundle{
    val bundle = Bundle()

    // The answers are split into parts, each stored as one JSON string
    answers?.h()?.forEachIndexed { index, part ->
        bundle.putString("answers_part${index+1}",Gson().toJson(part))
    }

    // Null fields are skipped, so readers find the key absent rather than holding null.
    is_verified?.let { bundle.putString("is_verified", it) }


    primary_decision_maker?.let { bundle.putString("primary_decision_maker", it) }
    primary_name?.let { bundle.putString("primary_name", it) }
    primary_email?.let { bundle.putString("primary_email", it) }

    secondary_decision_maker?.let { bundle.putString("secondary_decision_maker", it) }
    secondary_name?.let { bundle.putString("secondary_name", it) }
    secondary_email?.let { bundle.putString("secondary_email", it) }

    signature?.let { bundle.putString("signature", it) }
    witness?.let { bundle.putString("witness",it) }


    return bundle
}

/**
 * Splits the answers into parts for the analytics bundle: consecutive answers share a part while
 * its JSON fits one analytics value (100 characters); a longer answer is a part on its own.
 */
private fun List<Answer>.h(): List<List<Answer>> {
    val parts = mutableListOf<MutableList<Answer>>()
    forEach { answer ->
        val last = parts.lastOrNull()
        if (last != null && Gson().toJson(last + answer).length <= 100) last.add(answer) else parts.add(mutableListOf(answer))
    }
    return parts
}
