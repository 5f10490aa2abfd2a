package backend

/*
 * Part of the backend stand-in (see TrippleBackend): the Council of Elders. Categories are the
 * admin's and live in the "council_categories" table (id, category_name, special_id); the stand-in
 * adds none itself. Members add subcategories (councils) to a category, follow and report them, ask questions
 * in them, answer, like, edit and delete; "my" lists are computed from who wrote what. A question
 * or answer is changed or deleted only by its writer, a subcategory only by its creator. Member
 * and liker lists carry the connection state of the "connections" table.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CouncilEndpoints {

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val categories = store.table("council_categories")
        val subcategories = store.table("council_subcategories")
        val questions = store.table("council_questions")
        val answers = store.table("council_answers")

        fun page(request: Request, rows: List<Map<String, Any?>>): List<Map<String, Any?>> {
            val size = request.queryInt("page_size") ?: return rows
            val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
            return rows.drop((number - 1) * size).take(size)
        }

        /** The rows under the parent the query names (all when it names none) whose text holds search_text. */
        fun listed(request: Request, rows: Collection<Map<String, Any?>>, parentKey: String, textKey: String): List<Map<String, Any?>> {
            val parent = request.queryInt(parentKey)
            val search = request.query["search_text"].orEmpty().trim()
            return rows.filter { parent == null || it[parentKey] == parent }
                .filter { search.isEmpty() || (it[textKey] as String).contains(search, ignoreCase = true) }
        }

        fun writer(userId: Any?): Map<String, Any?> {
            val account = store.accounts[userId as Int]
            return linkedMapOf(
                "user_id" to userId, "first_name" to account?.firstName, "last_name" to account?.lastName,
                "username" to account?.username, "profile_pic" to account?.profilePic, "verified" to "0", "is_deceased" to "0"
            )
        }

        fun id(request: Request, key: String): Int =
            request.queryInt(key) ?: request.int(key) ?: throw Failure(400, "$key is required")

        @Suppress("UNCHECKED_CAST")
        fun likers(row: Map<String, Any?>) = row["likers"] as MutableSet<Int>

        fun answersOf(questionId: Any?) = answers.values.filter { it["question_id"] == questionId }

        fun subcategoryView(row: Map<String, Any?>, userId: Int): Map<String, Any?> {
            @Suppress("UNCHECKED_CAST")
            val followers = row["followers"] as MutableSet<Int>
            return linkedMapOf(
                "id" to row["id"], "sub_category_name" to row["name"], "category_id" to row["category_id"],
                "is_follow" to if (userId in followers) 1 else 0, "followers" to followers.size, "created_by" to row["owner"]
            )
        }

        /** A question as the lists read it; its latest answer is [answeredBy]'s when named, else anyone's. */
        fun questionView(row: Map<String, Any?>, userId: Int, answeredBy: Int? = null): Map<String, Any?> {
            val sub = subcategories[row["subcategory_id"] as Int]
            val category = sub?.let { categories[it["category_id"] as Int] }
            val latest = answersOf(row["id"]).filter { answeredBy == null || it["owner"] == answeredBy }.maxByOrNull { it["id"] as Int }
            return linkedMapOf(
                "id" to row["id"], "question" to row["question"], "created_date" to row["created_date"],
                "likes" to likers(row).size, "is_liked" to if (userId in likers(row)) 1 else 0,
                "Answers" to answersOf(row["id"]).size, "created_by" to listOf(writer(row["owner"])),
                "subcategory_id" to row["subcategory_id"], "subcategory" to sub?.get("name"), "sub_category_name" to sub?.get("name"),
                "category" to category?.get("category_name"), "category_name" to category?.get("category_name"),
                "latest_answer" to latest?.let {
                    linkedMapOf("answer_id" to it["id"], "answer" to it["answer"], "likes" to likers(it).size,
                        // The question lists read the latest answer's date as "yyyy-MM-dd HH:mm:ss".
                        "created_date" to (it["created_date"] as String?)?.replace('T', ' '), "created_by" to writer(it["owner"]))
                }
            )
        }

        fun answerView(row: Map<String, Any?>, userId: Int): Map<String, Any?> = linkedMapOf(
            "id" to row["id"], "answer" to row["answer"], "created_date" to row["created_date"],
            "likes" to likers(row).size, "is_liked" to if (userId in likers(row)) 1 else 0,
            "created_by" to listOf(writer(row["owner"])), "is_ai_answered" to row["is_ai_answered"]
        )

        fun question(request: Request): MutableMap<String, Any?> =
            questions[id(request, "question_id")] ?: throw Failure(404, "Question not found")

        fun answer(request: Request): MutableMap<String, Any?> =
            answers[id(request, "answer_id")] ?: throw Failure(404, "Answer not found")

        fun like(row: MutableMap<String, Any?>, userId: Int, flag: String?) {
            when (flag) {
                "1" -> likers(row).add(userId)
                "0" -> likers(row).remove(userId)
                else -> throw Failure(400, "is_like must be 0 or 1")
            }
        }

        // Categories and subcategories.
        backend.route("GET", "council/category-list") { request ->
            val account = backend.user(request)
            val rows = categories.values.sortedBy { it["id"] as Int }.map { category ->
                linkedMapOf(
                    "id" to category["id"], "category_name" to category["category_name"], "special_id" to category["special_id"],
                    "is_follow" to if (subcategories.values.any { it["category_id"] == category["id"] && account.id in (it["followers"] as Set<*>) }) 1 else 0
                )
            }
            ok(linkedMapOf("data" to page(request, rows)))
        }
        backend.route("GET", "council/category-list-follow") { request ->
            val account = backend.user(request)
            val followed = subcategories.values.filter { account.id in (it["followers"] as Set<*>) }.sortedBy { it["id"] as Int }
            val rows = categories.values.sortedBy { it["id"] as Int }.mapNotNull { category ->
                followed.filter { it["category_id"] == category["id"] }.takeIf { it.isNotEmpty() }?.let { subs ->
                    linkedMapOf("id" to category["id"], "category_name" to category["category_name"],
                        "sub_category" to subs.map { linkedMapOf("id" to it["id"], "sub_category_name" to it["name"]) })
                }
            }
            ok(linkedMapOf("data" to rows))
        }
        backend.route("GET", "council/subcategory-list") { request ->
            val account = backend.user(request)
            listed(request, subcategories.values, "category_id", "name").sortedBy { it["id"] as Int }
                .map { subcategoryView(it, account.id) }.let { ok(linkedMapOf("data" to page(request, it), "total" to it.size)) }
        }
        backend.route("POST", "council/addSubCategory") { request ->
            val account = backend.user(request)
            val categoryId = request.int("category_id") ?: throw Failure(400, "category_id is required")
            if (categories[categoryId] == null) throw Failure(404, "Category not found")
            val name = request.str("sub_category_name")?.trim()
            if (name.isNullOrEmpty()) throw Failure(400, "Sub-Category can't be empty")
            if (subcategories.values.any { it["category_id"] == categoryId && (it["name"] as String).equals(name, true) }) {
                throw Failure(400, "This council already exists")
            }
            val id = store.newId()
            val row = mutableMapOf<String, Any?>("id" to id, "category_id" to categoryId, "name" to name,
                "owner" to account.id, "followers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>().apply { add(account.id) })
            subcategories[id] = row
            ok(linkedMapOf("data" to listOf(subcategoryView(row, account.id))), "Council added")
        }
        backend.route("GET", "council/subcategory") { request ->
            val account = backend.user(request)
            val row = subcategories[id(request, "subcategory_id")] ?: throw Failure(404, "Council not found")
            ok(linkedMapOf("data" to listOf(subcategoryView(row, account.id))))
        }
        backend.route("DELETE", "council/subcategory") { request ->
            val account = backend.user(request)
            val row = subcategories[id(request, "subcategory_id")] ?: throw Failure(404, "Council not found")
            if (row["owner"] != account.id) throw Failure(403, "Only the creator can delete this council")
            questions.values.filter { it["subcategory_id"] == row["id"] }.forEach { q ->
                answersOf(q["id"]).forEach { answers.remove(it["id"] as Int) }
                questions.remove(q["id"] as Int)
            }
            subcategories.remove(row["id"] as Int)
            ok(null, "Council deleted")
        }
        /** A report of a council, with a COE reason. */
        backend.route("POST", "council/report-subcategory") { request ->
            val account = backend.user(request)
            val row = subcategories[id(request, "subcategory_id")] ?: throw Failure(404, "Council not found")
            val reason = request.int("reported_reason_id")
            if (reason == null || store.table("report_reasons")[reason]?.get("report_type") != "COE") throw Failure(400, "Choose a reason")
            val reportId = store.newId()
            store.table("council_reports")[reportId] =
                mutableMapOf("id" to reportId, "subcategory_id" to row["id"], "user_id" to account.id, "reason_id" to reason)
            ok(mapOf("report_id" to reportId), "Council reported")
        }
        backend.route("PUT", "council/followSubcategory") { request ->
            val account = backend.user(request)
            val row = subcategories[id(request, "subcategory_id")] ?: throw Failure(404, "Council not found")
            @Suppress("UNCHECKED_CAST")
            val followers = row["followers"] as MutableSet<Int>
            when (request.str("is_add")) {
                "1" -> followers.add(account.id)
                "0" -> followers.remove(account.id)
                else -> throw Failure(400, "is_add must be 0 or 1")
            }
            ok(subcategoryView(row, account.id))
        }

        // Questions.
        backend.route("POST", "council/askQuestion") { request ->
            val account = backend.user(request)
            val subId = request.int("subcategory_id") ?: throw Failure(400, "Please select a council")
            val sub = subcategories[subId] ?: throw Failure(404, "Council not found")
            if (request.int("category_id") != null && request.int("category_id") != sub["category_id"]) {
                throw Failure(400, "The council is not in this category")
            }
            val text = request.str("question")?.trim()
            if (text.isNullOrEmpty()) throw Failure(400, "Question can't be empty")
            val id = store.newId()
            questions[id] = mutableMapOf("id" to id, "subcategory_id" to subId, "owner" to account.id, "question" to text,
                "created_date" to now(), "likers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>())
            ok(questionView(questions[id]!!, account.id), "Question posted")
        }
        backend.route("GET", "council/getQuestionList") { request ->
            val account = backend.user(request)
            // The council page's filter: ANSWERED and UNANSWERED by whether a question has answers; ALL and NEW list all, newest first.
            val filter = request.query["filter"].orEmpty()
            listed(request, questions.values, "subcategory_id", "question")
                .filter { filter != "ANSWERED" || answersOf(it["id"]).isNotEmpty() }
                .filter { filter != "UNANSWERED" || answersOf(it["id"]).isEmpty() }
                .sortedByDescending { it["id"] as Int }
                .map { questionView(it, account.id) }.let { ok(linkedMapOf("data" to page(request, it), "total" to it.size)) }
        }
        backend.route("GET", "council/getSubCategoryFollowQuestions") { request ->
            val account = backend.user(request)
            val followed = subcategories.values.filter { account.id in (it["followers"] as Set<*>) }.map { it["id"] }.toSet()
            questions.values.filter { it["subcategory_id"] in followed }.sortedByDescending { it["id"] as Int }
                .map { questionView(it, account.id) }.let { ok(linkedMapOf("data" to page(request, it), "total" to it.size)) }
        }
        backend.route("GET", "council/questionDetail") { request ->
            val account = backend.user(request)
            ok(linkedMapOf("data" to listOf(questionView(question(request), account.id))))
        }
        backend.route("PUT", "council/likeQuestion") { request ->
            val account = backend.user(request)
            val row = question(request)
            like(row, account.id, request.str("is_like"))
            ok(questionView(row, account.id))
        }
        backend.route("DELETE", "council/deleteQuestion") { request ->
            val account = backend.user(request)
            val row = question(request)
            if (row["owner"] != account.id) throw Failure(403, "Only the writer can delete this question")
            answersOf(row["id"]).forEach { answers.remove(it["id"] as Int) }
            questions.remove(row["id"] as Int)
            ok(null, "Question deleted")
        }

        // Answers.
        backend.route("GET", "council/getAnswerList") { request ->
            val account = backend.user(request)
            val q = question(request)
            val search = request.query["search_text"].orEmpty().trim()
            val rows = answersOf(q["id"])
                .filter { search.isEmpty() || (it["answer"] as String).contains(search, ignoreCase = true) }
                .sortedByDescending { it["id"] as Int }.map { answerView(it, account.id) }
            ok(linkedMapOf("data" to page(request, rows), "total" to rows.size))
        }
        backend.route("POST", "council/askAnswer") { request ->
            val account = backend.user(request)
            val q = question(request)
            val text = request.str("answer")?.trim()
            if (text.isNullOrEmpty()) throw Failure(400, "Answer can't be empty")
            val id = store.newId()
            answers[id] = mutableMapOf("id" to id, "question_id" to q["id"], "owner" to account.id, "answer" to text,
                "is_ai_answered" to (request.int("is_ai_answered") ?: 0), "created_date" to now(),
                "likers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>())
            if (q["owner"] != account.id) {
                ProfileEndpoints.notify(store, q["owner"] as Int, 13, "New answer", "${account.firstName} answered your question", q["id"] as Int)
            }
            ok(linkedMapOf("data" to listOf(answerView(answers[id]!!, account.id)), "total" to answersOf(q["id"]).size), "Answer posted")
        }
        backend.route("PUT", "council/editAnswer") { request ->
            val account = backend.user(request)
            val row = answer(request)
            if (row["owner"] != account.id) throw Failure(403, "Only the writer can edit this answer")
            val text = request.str("answer")?.trim()
            if (text.isNullOrEmpty()) throw Failure(400, "Answer can't be empty")
            row["answer"] = text
            ok(linkedMapOf("data" to listOf(answerView(row, account.id))), "Answer updated")
        }
        backend.route("DELETE", "council/deleteAnswer") { request ->
            val account = backend.user(request)
            val row = answer(request)
            if (row["owner"] != account.id) throw Failure(403, "Only the writer can delete this answer")
            answers.remove(row["id"] as Int)
            ok(null, "Answer deleted")
        }
        backend.route("PUT", "council/likeAnswer") { request ->
            val account = backend.user(request)
            val row = answer(request)
            like(row, account.id, request.str("is_like"))
            ok(answerView(row, account.id))
        }

        // Who follows a council, and who liked a question or an answer.
        /** Whether the connection from [from] to [to] (the "connections" table) has [status]. */
        fun linked(from: Int, to: Int, status: String) = store.table("connections").values.any {
            it["status"] == status && ((it["from"] == from && it["to"] == to) || (status == "accepted" && it["from"] == to && it["to"] == from))
        }

        fun people(request: Request, ids: Collection<Int>): Map<String, Any?> {
            val me = backend.user(request).id
            val search = request.query["search_text"].orEmpty().trim()
            val rows = ids.sorted().mapNotNull { store.accounts[it] }
                .filter { search.isEmpty() || "${it.firstName} ${it.lastName}".contains(search, ignoreCase = true) }
                .map { writer(it.id) + mapOf("is_connected" to if (linked(me, it.id, "accepted")) 1 else 0,
                    "is_requested" to if (linked(me, it.id, "requested")) 1 else 0) }
            return linkedMapOf("data" to page(request, rows), "total" to rows.size)
        }
        backend.route("GET", "council/getSubCategoryFollow") { request ->
            val row = subcategories[id(request, "subcategory_id")] ?: throw Failure(404, "Council not found")
            @Suppress("UNCHECKED_CAST")
            ok(people(request, row["followers"] as Set<Int>))
        }
        backend.route("GET", "council/getQuestionLikeList") { request ->
            ok(people(request, likers(question(request))))
        }
        backend.route("GET", "council/getAnswerLikeList") { request ->
            ok(people(request, likers(answer(request))))
        }

        // The member's own posts.
        fun mine(path: String, myAnswer: Boolean, select: (Int) -> List<Map<String, Any?>>) {
            backend.route("GET", path) { request ->
                val account = backend.user(request)
                val rows = select(account.id).sortedByDescending { it["id"] as Int }
                    .map { questionView(it, account.id, account.id.takeIf { myAnswer }) }
                ok(linkedMapOf("data" to page(request, rows), "total" to rows.size))
            }
        }
        mine("council/myQuestionList", myAnswer = false) { userId -> questions.values.filter { it["owner"] == userId } }
        // "My answers" shows my own answer to each question, not a later one by someone else.
        mine("council/myAnsweredQuestionList", myAnswer = true) { userId ->
            val ids = answers.values.filter { it["owner"] == userId }.map { it["question_id"] }.toSet()
            questions.values.filter { it["id"] in ids }
        }
    }
}
