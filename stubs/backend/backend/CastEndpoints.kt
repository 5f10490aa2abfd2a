package backend

/*
 * Part of the backend stand-in (see TrippleBackend): memory casts. The questions and their
 * categories are the admin's and live in the "casts" (id, question, type MCQ, SHORT_TEXT or
 * LONG_TEXT, cast_category_id, options [{option_id, option}], is_allow_multiple_answers,
 * allowed_answer, answer_input_field, answer_input_field_id, url) and "cast_categories" (id,
 * category_name) tables; the stand-in adds none itself. Members answer a cast once, then change,
 * make private or delete their answer; "cast me later" hides a cast for the rest of the day and
 * "never ask" for good. Another member's answers are seen only when public. The casts book is
 * offered once PDF_AFTER casts are answered.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CastEndpoints {

    /** Answers a member gives before the app offers the casts book. */
    const val PDF_AFTER = 5

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val casts = store.table("casts")
        val categories = store.table("cast_categories")
        val answers = store.table("cast_answers")
        val skips = store.table("cast_skips")

        fun answerOf(userId: Int, castId: Any?): MutableMap<String, Any?>? =
            answers.values.firstOrNull { it["owner"] == userId && it["cast_id"] == castId }

        fun answerView(row: Map<String, Any?>?): Map<String, Any?>? = row?.let {
            linkedMapOf(
                "id" to it["id"], "description" to it["description"], "url" to it["url"],
                "img_url" to it["img_url"], "option_answer_id" to it["answer_id"], "is_public" to it["is_public"]
            )
        }

        /** The cast as the lists read it, with [answer] (the reader's own or a public one) filled in. */
        fun castView(cast: Map<String, Any?>, answer: Map<String, Any?>?): Map<String, Any?> = linkedMapOf(
            "id" to cast["id"], "cast_id" to cast["id"], "question" to cast["question"], "type" to cast["type"],
            "cast_category_id" to (cast["cast_category_id"] ?: 0), "fav_cast_category_id" to cast["fav_cast_category_id"],
            "answer_input_field" to cast["answer_input_field"], "answer_input_field_id" to (cast["answer_input_field_id"] ?: 0),
            "is_allow_multiple_answers" to (cast["is_allow_multiple_answers"] ?: "0"),
            "allowed_answer" to (cast["allowed_answer"] ?: 1), "url" to cast["url"],
            "options" to (cast["options"] ?: emptyList<Any>()), "is_answered" to if (answer == null) 0 else 1,
            "is_public" to (answer?.get("is_public") ?: "1"), "answer" to answerView(answer),
            "created_date" to (cast["created_date"] ?: ""), "modified_date" to (cast["modified_date"] ?: "")
        )

        fun castOf(id: Int?): Map<String, Any?> =
            id?.let { casts[it] } ?: throw Failure(404, "Cast not found")

        /** Checks an answer against its cast: the options it names, or the text a text cast needs. */
        fun checkAnswer(cast: Map<String, Any?>, optionIds: String?, description: String?) {
            if (cast["type"] == "MCQ") {
                val picked = optionIds.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
                if (picked.isEmpty()) throw Failure(400, "Please select at least one option")
                val known = (cast["options"] as? List<*>).orEmpty().map { (it as Map<*, *>)["option_id"].toString() }
                if (picked.any { it !in known }) throw Failure(400, "Unknown option")
                val allowed = if (cast["is_allow_multiple_answers"] == "1") (cast["allowed_answer"] as? Int ?: 1) else 1
                if (picked.distinct().size > allowed) throw Failure(400, "Select at most $allowed options")
            } else if (description.isNullOrBlank()) {
                throw Failure(400, "Answer is required")
            }
        }

        fun checkPrivacy(value: String?) {
            if (value !in listOf("0", "1")) throw Failure(400, "is_public must be 0 or 1")
        }

        backend.route("GET", "casts/cast-categories-list") { request ->
            backend.user(request)
            val rows = categories.values.sortedBy { it["id"] as Int }
            ok(linkedMapOf("data" to rows, "total" to rows.size))
        }

        backend.route("GET", "casts/casts-list") { request ->
            val account = backend.user(request)
            val other = request.queryInt("other_user_id")
            val search = request.query["search_text"].orEmpty().trim()
            val category = request.queryInt("category_id")
            val day = request.query["current_time"]?.take(10)?.takeIf { it.isNotEmpty() } ?: today()
            val rows = casts.values.sortedBy { it["id"] as Int }
                .filter { category == null || it["cast_category_id"] == category }
                .filter { search.isEmpty() || it["question"].toString().contains(search, ignoreCase = true) }
                .mapNotNull { cast ->
                    if (other != null) {
                        // Another member's list holds only the casts they answered publicly.
                        answerOf(other, cast["id"])?.takeIf { it["is_public"] == "1" }?.let { castView(cast, it) }
                    } else {
                        val skipped = skips.values.any {
                            it["owner"] == account.id && it["cast_id"] == cast["id"] &&
                                (it["kind"] == "never" || it["day"] == day)
                        }
                        if (skipped) null else castView(cast, answerOf(account.id, cast["id"]))
                    }
                }
            val size = request.queryInt("page_size") ?: rows.size.coerceAtLeast(1)
            val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
            ok(linkedMapOf("casts" to rows.drop((number - 1) * size).take(size), "total" to rows.size))
        }

        backend.route("GET", "casts/getCastAnswreDetail") { request ->
            val account = backend.user(request)
            val cast = castOf(request.queryInt("cast_id"))
            val other = request.queryInt("other_user_id")
            val answer = if (other == null || other == account.id) answerOf(account.id, cast["id"])
            else answerOf(other, cast["id"])?.takeIf { it["is_public"] == "1" }
            ok(linkedMapOf("Cast" to castView(cast, answer)))
        }

        backend.route("POST", "casts/answerCast") { request ->
            val account = backend.user(request)
            val cast = castOf(request.int("cast_id"))
            if (answerOf(account.id, cast["id"]) != null) throw Failure(400, "This cast is already answered")
            checkAnswer(cast, request.str("answer_id"), request.str("description"))
            checkPrivacy(request.str("is_public"))
            val id = store.newId()
            answers[id] = mutableMapOf(
                "id" to id, "owner" to account.id, "cast_id" to cast["id"], "answer_id" to request.str("answer_id"),
                "description" to request.str("description"), "is_public" to request.str("is_public"),
                "url" to request.str("url"), "img_url" to request.str("img_url")
            )
            val count = answers.values.count { it["owner"] == account.id }
            ok(linkedMapOf("cast_count" to count, "pdf_no" to PDF_AFTER, "isPaid" to (account.fields["paid.cast"] == true)),
                "Answer saved")
        }

        backend.route("PUT", "casts/updateCast") { request ->
            val account = backend.user(request)
            val row = request.int("id")?.let { answers[it] }?.takeIf { it["owner"] == account.id }
                ?: answerOf(account.id, request.int("cast_id")) ?: throw Failure(404, "Answer not found")
            val cast = castOf(row["cast_id"] as Int)
            val optionIds = request.str("answer_id") ?: row["answer_id"] as String?
            val description = request.str("description") ?: row["description"] as String?
            checkAnswer(cast, optionIds, description)
            request.str("is_public")?.let { checkPrivacy(it); row["is_public"] = it }
            row["answer_id"] = optionIds
            row["description"] = description
            request.str("url")?.let { row["url"] = it }
            request.str("img_url")?.let { row["img_url"] = it }
            ok(null, "Answer updated")
        }

        backend.route("DELETE", "casts/deleteCast") { request ->
            val account = backend.user(request)
            val id = request.int("id") ?: throw Failure(400, "id is required")
            // The app names the cast, or the answer when it has no cast id.
            val row = answerOf(account.id, id) ?: answers[id]?.takeIf { it["owner"] == account.id }
                ?: throw Failure(404, "Answer not found")
            answers.remove(row["id"] as Int)
            ok(null, "Answer deleted")
        }

        /** Records that [kind] ("later" or "never") was asked for the cast in the body's value. */
        fun skip(kind: String, message: String): (Request) -> TrippleBackend.Reply = { request ->
            val account = backend.user(request)
            val cast = castOf(request.int("value"))
            val id = store.newId()
            skips[id] = mutableMapOf("id" to id, "owner" to account.id, "cast_id" to cast["id"], "kind" to kind, "day" to today())
            ok(null, message)
        }
        backend.route("POST", "casts/snoozeCast", skip("later", "We will ask you later"))
        backend.route("POST", "casts/disableCast", skip("never", "This question won't be asked again"))
    }
}
