/*
 * Keeps chat channel records in the store's channels table and answers the chat routes from them.
 * For example, members 7 and 12 give the name channel_12_7. channelOf rejects a member who is not
 * in a stored channel. createChannel reuses the row with the same name, or adds a new one.
 * channelList returns only channels with a last_activity, hidden while it is not after the
 * member's last_delete, and reports unReadCount as 0.
 */
package backend

/*
 * Part of the backend stand-in (see TrippleBackend): the records the chat screens keep beside the
 * PubNub channels (chat/createChannel, chat/updateChannel, chat/channelList, chat/deleteChat) and
 * the other member's automatic replies (message/otherUserAutoMessage). A channel of two members is
 * named channel_<higher id>_<lower id>, as the app names it; each member has their own last_read
 * and last_delete times.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request

object ChatEndpoints {

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val channels = store.table("channels")

        fun nameOf(members: List<Int>) = "channel_" + members.sortedDescending().joinToString("_")

        @Suppress("UNCHECKED_CAST")
        fun membersOf(row: Map<String, Any?>) = row["members"] as List<Int>

        fun find(name: String?) = channels.entries.firstOrNull { it.value["name"] == name }

        /**
         * The channel [name] of the signed-in member. A two-member name that holds their id is
         * opened on first use, so a chat can be left or cleared before its first message.
         */
        fun channelOf(request: Request, name: String?): MutableMap<String, Any?> {
            val me = backend.user(request)
            val found = find(name)?.value
            if (found != null) {
                if (me.id !in membersOf(found)) throw Failure(403, "You are not in this chat")
                return found
            }
            val ids = name?.removePrefix("channel_")?.split("_")?.mapNotNull { it.toIntOrNull() }.orEmpty()
            if (ids.size != 2 || me.id !in ids || ids.any { store.accounts[it] == null } || nameOf(ids) != name) {
                throw Failure(400, "No such chat")
            }
            return mutableMapOf<String, Any?>("name" to name, "members" to ids).also { channels[store.newId()] = it }
        }

        fun page(request: Request, rows: List<Map<String, Any?>>): List<Map<String, Any?>> {
            val size = request.queryInt("page_size") ?: return rows
            val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
            return rows.drop((number - 1) * size).take(size)
        }

        backend.route("POST", "chat/createChannel") { request ->
            val me = backend.user(request)
            val others = request.body.getAsJsonArray("other_user_id")?.map { it.asInt }.orEmpty()
            if (others.isEmpty() || others.any { store.accounts[it] == null || it == me.id }) throw Failure(400, "Choose who to chat with")
            val members = (others + me.id).distinct()
            val row = find(nameOf(members))?.value
                ?: mutableMapOf<String, Any?>("name" to nameOf(members), "members" to members)
                    .also { channels[store.newId()] = it }
            row["title"] = request.str("title")
            row["message"] = request.str("message")
            row["last_activity"] = request.str("last_read")
            row["last_read_${me.id}"] = request.str("last_read")
            ok(null, "Channel created")
        }

        backend.route("PUT", "chat/updateChannel") { request ->
            val me = backend.user(request)
            val last = request.str("last_read") ?: throw Failure(400, "last_read is required")
            val row = channelOf(request, request.str("channelName"))
            row["last_read_${me.id}"] = last
            row["last_activity"] = last
            ok(null, "Channel updated")
        }

        backend.route("PUT", "chat/deleteChat") { request ->
            val me = backend.user(request)
            val last = request.str("last_delete") ?: throw Failure(400, "last_delete is required")
            channelOf(request, request.str("channelName"))["last_delete_${me.id}"] = last
            ok(null, "Chat deleted")
        }

        backend.route("GET", "chat/channelList") { request ->
            val me = backend.user(request)
            val mine = channels.entries.sortedBy { it.key }.filter { (_, row) ->
                // A chat the member cleared stays hidden until something is said after it.
                val cleared = (row["last_delete_${me.id}"] as String?)?.toBigDecimalOrNull()
                val last = (row["last_activity"] as String?)?.toBigDecimalOrNull()
                me.id in membersOf(row) && last != null && (cleared == null || last > cleared)
            }.map { (id, row) ->
                linkedMapOf(
                    "id" to id, "name" to row["name"],
                    "last_read" to (row["last_read_${me.id}"] ?: "0"), "last_delete" to (row["last_delete_${me.id}"] ?: "0"),
                    "members" to membersOf(row).filter { it != me.id }.mapNotNull { store.accounts[it] }.map {
                        mapOf("user_id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName,
                            "is_deceased" to (it.fields["is_deceased"] ?: "0"), "profile_pic" to it.profilePic.orEmpty(),
                            "verified" to if (it.verified) "1" else "0", "device_token" to (it.fields["fcm_token"] ?: "0"))
                    },
                    "unReadCount" to 0
                )
            }
            ok(mapOf("channels" to page(request, mine), "total" to mine.size))
        }

        backend.route("GET", "message/otherUserAutoMessage") { request ->
            backend.user(request)
            val other = request.queryInt("other_user_id") ?: throw Failure(400, "other_user_id is required")
            // Written by the future-message area's message/createAutoMessage.
            val rows = store.table("future_messages").entries.sortedBy { it.key }
                .filter { it.value["kind"] == "auto" && it.value["owner"] == other }
                .map { (id, row) ->
                    mapOf("id" to id, "message" to row["message"], "reply" to row["reply"],
                        "created_date" to row["created_date"], "user_id" to other.toString())
                }
            ok(mapOf("data" to page(request, rows), "total" to rows.size))
        }
    }
}
