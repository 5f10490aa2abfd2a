package backend

/*
 * Part of the backend stand-in (see TrippleBackend): future messages (the message/ paths): timed
 * messages sent from a start date, messages for an event, and automatic replies sent after the
 * member has passed away. Each message is a row of the "future_messages" table with its kind, owner,
 * recipients and media; the lists, the edits and the deletes work on the signed-in member's rows,
 * and the events others scheduled are the event rows that name the member as a recipient.
 */

import backend.TrippleBackend.Account
import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import com.google.gson.JsonArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FutureMessageEndpoints {

    private val kinds = mapOf("Timed" to "timed", "Event" to "event", "Auto" to "auto")

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val messages = store.table("future_messages")
        // The app reads every date of a message as "yyyy-MM-dd'T'HH:mm:ss" and sends start dates as "yyyy-MM-dd HH:mm".
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val sent = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

        fun ids(request: Request, key: String): List<Int> =
            (request.body.get(key) as? JsonArray)?.mapNotNull { runCatching { it.asInt }.getOrNull() }.orEmpty()

        fun objects(request: Request, key: String): List<Map<String, Any?>> =
            (request.body.get(key) as? JsonArray)?.filter { it.isJsonObject }?.map { element ->
                element.asJsonObject.entrySet().associate { (k, v) ->
                    k to when {
                        !v.isJsonPrimitive -> null
                        v.asJsonPrimitive.isNumber -> v.asNumber
                        v.asJsonPrimitive.isBoolean -> v.asBoolean
                        else -> v.asString
                    }
                }
            }.orEmpty()

        fun friend(o: Account): Map<String, Any?> = linkedMapOf(
            "user_id" to o.id, "email" to o.email, "profile_pic" to o.profilePic.orEmpty(),
            "first_name" to o.firstName, "last_name" to o.lastName, "is_deceased" to (o.fields["is_deceased"] ?: "0"),
            "username" to o.username
        )

        /** Fills a row from a create or edit body; [kind] says which fields are required. */
        fun fill(row: MutableMap<String, Any?>, kind: String, request: Request) {
            val message = request.str("message")?.trim().orEmpty()
            if (message.isEmpty()) throw Failure(400, "Please enter message")
            val recipients = ids(request, "recipients").filter { store.accounts.containsKey(it) }
            val nonMembers = objects(request, "nonMembers")
            if (recipients.isEmpty() && nonMembers.isEmpty()) throw Failure(400, "Please select recipients")
            when (kind) {
                "timed" -> {
                    val start = request.str("start_date")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "Please select date and time")
                    row["start_date"] = runCatching { format.format(sent.parse(start)!!) }.getOrDefault(start)
                    row["frequency"] = request.int("frequency") ?: 0
                }
                "event" -> row["event"] = request.str("event")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "Please enter event")
                else -> row["reply"] = request.str("reply")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "Please enter reply")
            }
            row["message"] = message
            row["recipients"] = recipients
            row["nonMembers"] = nonMembers
            row["medias"] = objects(request, "medias")
            row["modified_date"] = format.format(Date())
        }

        fun json(id: Int, row: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
            "id" to id, "message" to row["message"], "event" to row["event"], "reply" to row["reply"],
            "start_date" to row["start_date"], "frequency" to (row["frequency"] ?: 0),
            "created_date" to row["created_date"], "modified_date" to row["modified_date"],
            "recipients" to (row["recipients"] as List<*>).mapNotNull { store.accounts[it] }.map { friend(it) },
            "nonMembers" to row["nonMembers"], "medias" to row["medias"]
        )

        fun mine(request: Request, kind: String, id: Int?): MutableMap<String, Any?> {
            val me = backend.user(request)
            return id?.let { messages[it] }?.takeIf { it["owner"] == me.id && it["kind"] == kind }
                ?: throw Failure(400, "No such message")
        }

        for ((name, kind) in kinds) {
            val list = name.replaceFirstChar { it.lowercase() } + "Message"
            backend.route("GET", "message/$list") { request ->
                val me = backend.user(request)
                val all = messages.entries.filter { it.value["owner"] == me.id && it.value["kind"] == kind }
                    .sortedByDescending { it.key }.map { (id, row) -> json(id, row) }
                val size = request.queryInt("page_size") ?: all.size.coerceAtLeast(1)
                val page = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
                ok(mapOf("data" to all.drop((page - 1) * size).take(size), "total" to all.size))
            }
            backend.route("POST", "message/create${name}Message") { request ->
                val me = backend.user(request)
                val row = mutableMapOf<String, Any?>("owner" to me.id, "kind" to kind, "created_date" to format.format(Date()))
                fill(row, kind, request)
                messages[store.newId()] = row
                ok(null, "Message saved")
            }
            backend.route("PUT", "message/edit${name}Message") { request ->
                fill(mine(request, kind, request.int("message_id")), kind, request)
                ok(null, "Message updated")
            }
            backend.route("DELETE", "message/del${name}Message") { request ->
                val id = request.int("message_id")
                mine(request, kind, id)
                messages.remove(id)
                ok(null, "Message deleted")
            }
        }

        /** An event message as the member it was written for sees it. */
        fun received(id: Int, row: Map<String, Any?>): Map<String, Any?> {
            val owner = store.accounts[row["owner"]]
            val recipients = (row["recipients"] as List<*>).mapNotNull { store.accounts[it] }.map { friend(it) }
            return linkedMapOf(
                "id" to id, "user_id" to row["owner"], "message" to row["message"], "event" to row["event"],
                "created_date" to row["created_date"], "nonMembers" to row["nonMembers"], "medias" to row["medias"],
                "created_by" to listOfNotNull(owner?.let {
                    mapOf("user_id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName,
                        "is_deceased" to (it.fields["is_deceased"] ?: "0"), "profile_pic" to it.profilePic, "verified" to "1")
                }),
                "recipients" to listOf(mapOf("friends" to recipients, "total" to recipients.size))
            )
        }

        fun forMe(request: Request) = backend.user(request).id.let { me ->
            messages.entries.filter { it.value["kind"] == "event" && (it.value["recipients"] as List<*>).contains(me) }
                .sortedByDescending { it.key }
        }

        backend.route("GET", "message/otherUserEventMessage") { request ->
            val all = forMe(request).map { (id, row) -> received(id, row) }
            val size = request.queryInt("page_size") ?: all.size.coerceAtLeast(1)
            val page = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
            ok(mapOf("data" to all.drop((page - 1) * size).take(size), "total" to all.size))
        }

        backend.route("GET", "message/eventMessageDetail") { request ->
            val id = request.queryInt("message_id")
            val entry = forMe(request).firstOrNull { it.key == id } ?: throw Failure(400, "No such message")
            // EventDetailResult reads the message under "message".
            ok(mapOf("message" to listOf(received(entry.key, entry.value))))
        }
    }
}
