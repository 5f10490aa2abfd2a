package backend

/*
 * Part of the backend stand-in (see TrippleBackend): the feed and its posts ("ripples"). Ripples,
 * likes, comments, replies to comments and reports are tables in the store; the feed, a user's own
 * ripples, a ripple's comments, a comment's replies, the people who liked one and the ripples a user
 * liked or commented on are computed from them. The home feed's first page opens with a card of the
 * members suggested to connect to.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FeedEndpoints {

    private const val RIPPLES = "ripples"
    private const val LIKES = "ripple_likes"
    private const val COMMENTS = "ripple_comments"
    private const val REPLIES = "ripple_replies"
    private const val REPORTS = "ripple_reports"
    private val VISIBILITIES = setOf("PUBLIC", "CONNECTIONS", "FAMILY", "PRIVATE")

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val ripples = store.table(RIPPLES)
        val likes = store.table(LIKES)
        val comments = store.table(COMMENTS)
        val replies = store.table(REPLIES)
        val reports = store.table(REPORTS)

        /** UTC, in the form AppUtils.getFormattedTimeDate parses. */
        fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        fun page(request: Request, rows: List<Map<String, Any?>>): List<Map<String, Any?>> {
            val size = request.queryInt("page_size") ?: return rows
            val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
            return rows.drop((number - 1) * size).take(size)
        }

        fun ripple(id: Int?): MutableMap<String, Any?> =
            id?.let { ripples[it] } ?: throw Failure(400, "Ripple not found")

        /** The author sees all; others public ripples, their connections' CONNECTIONS ones and their family's FAMILY ones. */
        fun canSee(viewer: TrippleBackend.Account, row: Map<String, Any?>): Boolean {
            if (row["user_id"] == viewer.id) return true
            val standing = ConnectionEndpoints.standing(store, viewer.id, row["user_id"] as Int)
            return when (row["visibility"]) {
                "PUBLIC" -> true
                "CONNECTIONS" -> standing["is_connected"] == 1
                "FAMILY" -> standing["is_family"] == 1
                else -> false
            }
        }

        /** A ripple as Feed reads it, with the viewer's like and the counts of the moment. */
        fun view(viewer: TrippleBackend.Account, row: Map<String, Any?>): Map<String, Any?> {
            val id = row["ripple_id"] as Int
            val rippleLikes = likes.values.filter { it["ripple_id"] == id }.sortedBy { it["like_id"] as Int }
            val last = rippleLikes.lastOrNull()
            val author = store.accounts[row["user_id"] as Int]
            return LinkedHashMap(row).apply {
                put("first_name", author?.firstName)
                put("last_name", author?.lastName)
                put("profile_pic", author?.profilePic)
                put("total_likes", rippleLikes.size)
                put("total_comments", comments.values.count { it["ripple_id"] == id })
                put("is_liked", if (rippleLikes.any { it["user_id"] == viewer.id }) 1 else 0)
                put("last_liked_by", last?.let { "${it["first_name"]} ${it["last_name"]}" })
                put("last_liked_by_user_id", last?.get("user_id") ?: 0)
                put("is_seen", if ((row["seen_by"] as Set<*>).contains(viewer.id)) 1 else 0)
                remove("seen_by")
            }
        }

        /** Tells a ripple's author (not the one who acted) of a like or comment; the data id is the ripple's. */
        fun notifyAuthor(actor: TrippleBackend.Account, row: Map<String, Any?>, type: Int, title: String, message: String) {
            if (row["user_id"] != actor.id) ProfileEndpoints.notify(store, row["user_id"] as Int, type, title, message, row["ripple_id"] as Int)
        }

        /** The members tagged in a ripple ({"tags": [{"user_id": ...}]}). */
        fun mentioned(row: Map<String, Any?>): List<Int> = ((row["tags"] as Map<*, *>?)?.get("tags") as List<*>?).orEmpty()
            .mapNotNull { ((it as? Map<*, *>)?.get("user_id") as? Number)?.toInt() }.filter { store.accounts.containsKey(it) }.distinct()

        /** Text, place, media, visibility and tags of a create or edit request, checked. */
        fun content(body: JsonObject, row: MutableMap<String, Any?>) {
            val text = body.get("ripple_text")?.takeUnless { it.isJsonNull }?.asString?.trim()
            val medias = body.get("medias")?.takeUnless { it.isJsonNull }?.asJsonArray
            if (text.isNullOrEmpty() && (medias == null || medias.size() == 0)) {
                throw Failure(400, "A ripple needs text or media")
            }
            if (medias != null && medias.size() > 5) throw Failure(400, "At most 5 media are allowed")
            val visibility = body.get("visibility")?.takeUnless { it.isJsonNull }?.asString ?: "PUBLIC"
            if (visibility !in VISIBILITIES) throw Failure(400, "Unknown visibility: $visibility")
            row["ripple_text"] = text
            row["location"] = body.get("location")?.takeUnless { it.isJsonNull }?.asString
            row["medias"] = medias?.let { TrippleBackend.gson.fromJson(it, List::class.java) }
            row["visibility"] = visibility
            row["tags"] = body.get("tags")?.takeUnless { it.isJsonNull }?.let { TrippleBackend.gson.fromJson(it, Map::class.java) }
        }

        backend.route("POST", "ripple") { request ->
            val me = backend.user(request)
            val id = store.newId()
            val row = mutableMapOf<String, Any?>(
                "ripple_id" to id, "type" to "NORMAL", "user_id" to me.id, "created_date" to now(),
                "seen_by" to mutableSetOf(me.id)
            )
            content(request.body, row)
            ripples[id] = row
            mentioned(row).filter { it != me.id }.forEach {
                ProfileEndpoints.notify(store, it, 18, "You were mentioned", "${me.firstName} ${me.lastName} mentioned you in a ripple", id)
            }
            ok(mapOf("ripple" to view(me, row)), "Ripple created")
        }
        backend.route("PUT", "ripple") { request ->
            val me = backend.user(request)
            val row = ripple(request.int("ripple_id"))
            if (row["user_id"] != me.id) throw Failure(401, "Only the author can edit a ripple")
            content(request.body, row)
            ok(mapOf("ripple" to view(me, row)), "Ripple updated")
        }
        backend.route("GET", "ripple") { request ->
            val me = backend.user(request)
            val row = ripple(request.queryInt("ripple_id"))
            if (!canSee(me, row)) throw Failure(400, "This ripple is not available")
            ok(view(me, row))
        }
        backend.route("DELETE", "ripple") { request ->
            val me = backend.user(request)
            val id = request.queryInt("ripple_id")
            val row = ripple(id)
            if (row["user_id"] != me.id) throw Failure(401, "Only the author can delete a ripple")
            ripples.remove(id)
            likes.values.removeIf { it["ripple_id"] == id }
            comments.values.removeIf { it["ripple_id"] == id }
            replies.values.removeIf { it["ripple_id"] == id }
            ok(mapOf("ripple_id" to id), "Ripple deleted")
        }

        /** Newest first: what the viewer may see; with is_family=1, the family's ripples only. */
        backend.route("GET", "ripple/feed") { request ->
            val me = backend.user(request)
            val otherUser = request.queryInt("other_user_id")
            val familyOnly = request.queryInt("is_family") == 1
            val rows = ripples.values
                .filter { canSee(me, it) }
                .filter { otherUser == null || it["user_id"] == otherUser }
                .filter { !familyOnly || it["visibility"] == "FAMILY" }
                .sortedByDescending { it["ripple_id"] as Int }
            // The first page of the home feed opens with a suggestion card while there are members to suggest.
            val suggested = ConnectionEndpoints.suggestions(store, me).take(10)
            val card = listOf(mapOf("type" to "CONNECTION", "suggestionList" to suggested))
                .filter { otherUser == null && !familyOnly && suggested.isNotEmpty() && (request.queryInt("page_no") ?: 1) <= 1 }
            ok(mapOf("feed" to card + page(request, rows).map { view(me, it) }, "total" to rows.size))
        }
        backend.route("GET", "ripple/my-ripples-list") { request ->
            val me = backend.user(request)
            val rows = ripples.values.filter { it["user_id"] == me.id }.sortedByDescending { it["ripple_id"] as Int }
            ok(mapOf("ripples" to page(request, rows).map { view(me, it) }, "total" to rows.size))
        }
        backend.route("POST", "ripple/ripple-seen") { request ->
            val me = backend.user(request)
            val ids = request.body.get("ripple_id")?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asInt }.orEmpty()
            if (ids.isEmpty()) throw Failure(400, "No ripples given")
            ids.forEach { id -> ripples[id]?.let { @Suppress("UNCHECKED_CAST") (it["seen_by"] as MutableSet<Int>).add(me.id) } }
            ok(null, "Seen")
        }

        /** LIKE and UNLIKE a ripple the viewer may see; anything else is refused. */
        backend.route("PUT", "ripple/action") { request ->
            val me = backend.user(request)
            val id = request.int("ripple_id")
            val row = ripple(id)
            if (!canSee(me, row)) throw Failure(400, "This ripple is not available")
            when (request.str("action")) {
                "LIKE" -> if (likes.values.none { it["ripple_id"] == id && it["user_id"] == me.id }) {
                    val likeId = store.newId()
                    likes[likeId] = mutableMapOf(
                        "like_id" to likeId, "ripple_id" to id, "user_id" to me.id, "first_name" to me.firstName,
                        "last_name" to me.lastName, "profile_pic" to me.profilePic, "is_deceased" to "0",
                        "created_date" to now()
                    )
                    notifyAuthor(me, row, 16, "New like", "${me.firstName} ${me.lastName} liked your ripple")
                }
                "UNLIKE" -> likes.values.removeIf { it["ripple_id"] == id && it["user_id"] == me.id }
                "ADD_COMMENT" -> {
                    val text = request.str("comment")?.trim()
                    if (text.isNullOrEmpty()) throw Failure(400, "A comment needs text")
                    val commentId = store.newId()
                    val comment = mutableMapOf<String, Any?>(
                        "id" to commentId, "ripple_id" to id, "user_id" to me.id, "comment" to text,
                        "first_name" to me.firstName, "last_name" to me.lastName, "profile_pic" to me.profilePic,
                        "is_deceased" to "0", "created_date" to now(), "reply_count" to 0, "replies" to emptyList<Any>(),
                        "tags" to request.body.get("tags")?.takeUnless { it.isJsonNull }
                            ?.let { TrippleBackend.gson.fromJson(it, Map::class.java) }
                    )
                    comments[commentId] = comment
                    notifyAuthor(me, row, 17, "New comment", "${me.firstName} ${me.lastName} commented on your ripple")
                    return@route ok(mapOf("comment_id" to comment), "Comment added")
                }
                "DELETE_COMMENT" -> {
                    val commentId = request.int("comment_id")
                    val comment = commentId?.let { comments[it] }
                    if (comment == null || comment["ripple_id"] != id) throw Failure(400, "Comment not found")
                    if (comment["user_id"] != me.id && row["user_id"] != me.id) {
                        throw Failure(401, "Only the writer or the ripple's author can delete a comment")
                    }
                    comments.remove(commentId)
                    replies.values.removeIf { it["comment_id"] == commentId }
                }
                else -> throw Failure(400, "Unknown action")
            }
            ok(mapOf("comment_id" to null), "Done")
        }
        backend.route("GET", "ripple/comments-list") { request ->
            val me = backend.user(request)
            val id = request.queryInt("ripple_id")
            if (!canSee(me, ripple(id))) throw Failure(400, "This ripple is not available")
            val rows = comments.values.filter { it["ripple_id"] == id }.sortedBy { it["id"] as Int }
                .map { row -> LinkedHashMap(row).apply { put("reply_count", replies.values.count { it["comment_id"] == row["id"] }) } }
            ok(mapOf("comments" to page(request, rows), "total" to rows.size))
        }

        /** A reply as ReplyComment reads it, marked when the viewer wrote it. */
        fun replyView(viewer: TrippleBackend.Account, row: Map<String, Any?>): Map<String, Any?> =
            LinkedHashMap(row).apply { put("created_by_me", if (row["user_id"] == viewer.id) 1 else 0) }

        fun repliesOf(viewer: TrippleBackend.Account, commentId: Int?): Map<String, Any?> {
            val rows = replies.values.filter { it["comment_id"] == commentId }.sortedBy { it["id"] as Int }
            return mapOf("replies" to rows.map { replyView(viewer, it) }, "total" to rows.size)
        }

        /** type REPLY adds a reply to a comment on a ripple the viewer may see; a reply's id stands for its comment. */
        backend.route("POST", "ripple/reply") { request ->
            val me = backend.user(request)
            val commentId = request.int("comment_id")?.let { replies[it]?.get("comment_id") as Int? ?: it }
            val comment = commentId?.let { comments[it] } ?: throw Failure(400, "Comment not found")
            if (!canSee(me, ripple(comment["ripple_id"] as Int))) throw Failure(400, "This ripple is not available")
            if (request.str("type") != "REPLY") throw Failure(400, "Unknown type")
            val text = request.str("reply")?.trim()
            if (text.isNullOrEmpty()) throw Failure(400, "A reply needs text")
            val replyId = store.newId()
            val row = mutableMapOf<String, Any?>(
                "id" to replyId, "comment_id" to commentId, "ripple_id" to comment["ripple_id"], "user_id" to me.id,
                "reply" to text, "first_name" to me.firstName, "last_name" to me.lastName,
                "profile_pic" to me.profilePic, "is_deceased" to "0", "verified" to "0", "created_date" to now(),
                "tags" to request.body.get("tags")?.takeUnless { it.isJsonNull }
                    ?.let { TrippleBackend.gson.fromJson(it, Map::class.java) }
            )
            replies[replyId] = row
            if (comment["user_id"] != me.id) ProfileEndpoints.notify(store, comment["user_id"] as Int, 27, "New reply",
                "${me.firstName} ${me.lastName} replied to your comment", comment["ripple_id"] as Int)
            ok(replyView(me, row), "Reply added")
        }
        /** The writer of the reply or the ripple's author may delete it; the comment's replies left come back. */
        backend.route("DELETE", "ripple/reply") { request ->
            val me = backend.user(request)
            val replyId = request.int("reply_id")
            val reply = replyId?.let { replies[it] } ?: throw Failure(400, "Reply not found")
            if (reply["user_id"] != me.id && ripples[reply["ripple_id"] as Int]?.get("user_id") != me.id) {
                throw Failure(401, "Only the writer or the ripple's author can delete a reply")
            }
            replies.remove(replyId)
            ok(repliesOf(me, reply["comment_id"] as Int), "Reply deleted")
        }
        backend.route("GET", "ripple/comments-reply-list") { request ->
            val me = backend.user(request)
            val comment = request.queryInt("comment_id")?.let { comments[it] } ?: throw Failure(400, "Comment not found")
            if (!canSee(me, ripple(comment["ripple_id"] as Int))) throw Failure(400, "This ripple is not available")
            ok(repliesOf(me, comment["id"] as Int))
        }

        /** A report of a ripple the viewer may see, with its reason. */
        backend.route("POST", "ripple/report") { request ->
            val me = backend.user(request)
            val id = request.int("ripple_id")
            val row = ripple(id)
            if (!canSee(me, row)) throw Failure(400, "This ripple is not available")
            val reason = request.int("reported_reason_id")
            if (reason == null || store.table("report_reasons")[reason]?.get("report_type") != "POST") throw Failure(400, "Choose a reason")
            val reportId = store.newId()
            reports[reportId] = mutableMapOf("id" to reportId, "ripple_id" to id, "user_id" to me.id, "reason_id" to reason)
            ok(mapOf("report_id" to reportId), "Ripple reported")
        }
        backend.route("GET", "ripple/likes-list") { request ->
            val me = backend.user(request)
            val id = request.queryInt("ripple_id")
            if (!canSee(me, ripple(id))) throw Failure(400, "This ripple is not available")
            val rows = likes.values.filter { it["ripple_id"] == id }.sortedByDescending { it["like_id"] as Int }
            ok(mapOf("likes" to page(request, rows), "total" to rows.size))
        }
        backend.route("GET", "ripple/myLikedRipples") { request ->
            val me = backend.user(request)
            val liked = likes.values.filter { it["user_id"] == me.id }.map { it["ripple_id"] }.toSet()
            val rows = ripples.values.filter { it["ripple_id"] in liked }.sortedByDescending { it["ripple_id"] as Int }
            ok(mapOf("ripples" to page(request, rows).map { view(me, it) }, "total" to rows.size))
        }
        backend.route("GET", "ripple/myCommentedRipples") { request ->
            val me = backend.user(request)
            val commented = comments.values.filter { it["user_id"] == me.id }.map { it["ripple_id"] }.toSet()
            val rows = ripples.values.filter { it["ripple_id"] in commented }.sortedByDescending { it["ripple_id"] as Int }
            ok(mapOf("ripples" to page(request, rows).map { view(me, it) }, "total" to rows.size))
        }
    }
}
