/*
 * Seeds each common table only while it is empty, so its ids come from store.newId in list order.
 * Every list is read back sorted by id. page reads page_size and page_no from the query, then from
 * the headers. Without page_size it returns every row, and a page_no below 1 counts as 1. For
 * example, page_size 5 with page_no 2 gives rows 6 to 10.
 */
package backend

/*
 * Part of the backend stand-in (see TrippleBackend): the common/ lists (relations, report reasons,
 * religions, foundation categories, FAQs). They are kept as tables in the store, and each answer
 * pages or filters what is stored.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Request

object CommonEndpoints {

    fun install(backend: TrippleBackend) {
        val store = backend.store
        fun seed(table: String, rows: List<Map<String, Any?>>) {
            val t = store.table(table)
            if (t.isEmpty()) rows.forEach { row -> store.newId().let { id -> t[id] = (row + ("id" to id)).toMutableMap() } }
        }
        val created = "2024-01-01 00:00:00"
        seed("relations", listOf("Father", "Mother", "Son", "Daughter", "Brother", "Sister", "Husband", "Wife",
            "Grandfather", "Grandmother", "Grandson", "Granddaughter", "Uncle", "Aunt", "Cousin", "Nephew", "Niece")
            .map { mapOf("relationship_name" to it) })
        seed("report_reasons", listOf(
            "USER" to "Fake account", "USER" to "Harassment", "USER" to "Spam", "USER" to "Inappropriate content",
            "POST" to "Spam", "POST" to "Hate speech", "POST" to "Violence", "POST" to "False information",
            "CHARITY" to "Fraud", "CHARITY" to "Misleading information",
            "COE" to "Spam", "COE" to "Off topic", "COE" to "Offensive language"
        ).map { (type, reason) -> mapOf("report_type" to type, "reason" to reason) })
        seed("religions", listOf("Buddhism", "Christianity", "Hinduism", "Islam", "Judaism", "Sikhism", "Other", "None")
            .map { mapOf("religion_name" to it, "created_date" to created) })
        seed("foundation_categories", listOf("Education", "Health", "Environment", "Animals", "Poverty", "Disaster relief")
            .map { mapOf("category_name" to it) })
        seed("faqs", listOf(
            "What is a ripple?" to "A post that your connections see in their feed.",
            "Who is a next of kin?" to "A person you trust to act for you when you have passed away.",
            "What is a digital will?" to "A list of your accounts and assets, and who inherits each of them.",
            "Who sees my future messages?" to "Only the recipients you choose, at the time or event you set."
        ).map { (q, a) -> mapOf("question" to q, "answer" to a, "created_date" to created, "modified_date" to null) })

        fun rows(table: String) = store.table(table).entries.sortedBy { it.key }.map { it.value }
        fun page(request: Request, rows: List<Map<String, Any?>>): List<Map<String, Any?>> {
            val size = request.queryInt("page_size") ?: request.header("page_size")?.toIntOrNull() ?: return rows
            val number = (request.queryInt("page_no") ?: request.header("page_no")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            return rows.drop((number - 1) * size).take(size)
        }

        backend.route("GET", "common/relations-list") { request ->
            ok(mapOf("data" to page(request, rows("relations")), "users" to emptyList<Any>()))
        }
        backend.route("GET", "common/report-reasons") { request ->
            val type = request.query["report_type"]
            ok(mapOf("data" to rows("report_reasons").filter { type == null || it["report_type"] == type }))
        }
        backend.route("GET", "common/religions-list") { request ->
            val all = rows("religions")
            ok(mapOf("religions" to page(request, all), "total" to all.size))
        }
        backend.route("GET", "common/foundation-category-list") { request ->
            val all = rows("foundation_categories")
            ok(mapOf("foundation_categories" to page(request, all), "total" to all.size))
        }
        backend.route("GET", "common/faqs") { _ -> ok(rows("faqs")) }
    }
}
