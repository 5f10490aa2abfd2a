package backend

/*
 * Part of the backend stand-in (see TrippleBackend): members finding, connecting to, blocking,
 * following and reporting each other (user/search, user/other-user-action, user/send-invite, user/suggestions,
 * user/blocked-users-list, user/report, profile/my-connections-list, profile/connection-request,
 * profile/other-user-profile). Requests, connections, blocks, follows and reports are rows of the
 * store (family rows come from FamilyEndpoints); every list is computed from them for the
 * signed-in member.
 */

import backend.TrippleBackend.Account
import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request

object ConnectionEndpoints {

    /**
     * How member [me] stands with member [o] (connected, asked either way, blocked, family, followed),
     * as the search rows and both profile answers (profile/other-user-profile, profile/other-user) give it.
     */
    fun standing(store: TrippleBackend.Store, me: Int, o: Int): Map<String, Any?> {
        fun has(table: String, test: (Map<String, Any?>) -> Boolean) = store.table(table).values.any(test)
        fun asked(from: Int, to: Int) = has("connections") { it["from"] == from && it["to"] == to && it["status"] == "requested" }
        fun family(by: Int, member: Int, status: String) =
            has("family") { it["by"] == by && it["member"] == member && it["status"] == status }
        fun flag(b: Boolean) = if (b) 1 else 0
        val friend = has("connections") { it["status"] == "accepted" && setOf(it["from"], it["to"]) == setOf(me, o) }
        return linkedMapOf(
            "is_friend" to flag(friend), "is_connected" to flag(friend),
            "is_requested" to flag(asked(me, o)), "is_requested_to_me" to flag(asked(o, me)),
            "is_blocked" to flag(has("blocks") { it["by"] == me && it["user"] == o }),
            "is_family" to flag(family(me, o, "accepted") || family(o, me, "accepted")),
            "is_family_requested_by_me" to flag(family(me, o, "requested")),
            "is_family_requested_by_other" to flag(family(o, me, "requested")),
            "is_following" to flag(has("follows") { it["by"] == me && it["user"] == o })
        )
    }

    /** A member as the connection, request, search and suggestion rows read them. */
    internal fun member(store: TrippleBackend.Store, me: Account, o: Account): MutableMap<String, Any?> = linkedMapOf<String, Any?>(
        "user_id" to o.id, "email" to o.email, "username" to o.username,
        "first_name" to o.firstName, "last_name" to o.lastName, "profile_pic" to o.profilePic.orEmpty(),
        "is_deceased" to (o.fields["is_deceased"] ?: "0"), "verified" to if (o.verified) "1" else "0",
        "is_family_requested" to if (store.table("family").values.any { it["by"] == me.id && it["member"] == o.id && it["status"] == "requested" }) 1 else 0,
        "country_code" to o.countryCode, "phone_number" to o.phoneNumber
    ).apply { putAll(standing(store, me.id, o.id)) }

    /** The members suggested to [me] (user/suggestions, the feed's suggestion card): no request either way and no block; newest first. */
    internal fun suggestions(store: TrippleBackend.Store, me: Account): List<Map<String, Any?>> = store.accounts.values
        .filter { o -> o.id != me.id && store.table("blocks").values.none { setOf(it["by"], it["user"]) == setOf(me.id, o.id) } }
        .filter { o -> store.table("connections").values.none { setOf(it["from"], it["to"]) == setOf(me.id, o.id) } }
        .sortedByDescending { it.id }.map { member(store, me, it) }

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val connections = store.table("connections")
        val blocks = store.table("blocks")
        val follows = store.table("follows")
        val reports = store.table("reports")
        val invites = store.table("invites")
        // Written by FamilyEndpoints: who asked whom to join their family, and whether it is accepted.
        val family = store.table("family")

        /** The request or connection between a and b, whichever way it was asked. */
        fun link(a: Int, b: Int) = connections.entries.firstOrNull { (_, row) ->
            (row["from"] == a && row["to"] == b) || (row["from"] == b && row["to"] == a)
        }

        fun isFriend(a: Int, b: Int) = link(a, b)?.value?.get("status") == "accepted"
        fun blocked(by: Int, other: Int) = blocks.values.any { it["by"] == by && it["user"] == other }
        fun follows(by: Int, other: Int) = follows.values.any { it["by"] == by && it["user"] == other }
        fun flag(b: Boolean) = if (b) 1 else 0
        fun familyAsked(by: Int, member: Int, status: String) = family.values.any {
            it["by"] == by && it["member"] == member && it["status"] == status
        }

        fun other(request: Request, id: Int?): Account {
            val account = id?.let { store.accounts[it] } ?: throw Failure(400, "No such member")
            if (account.id == backend.user(request).id) throw Failure(400, "That is you")
            return account
        }

        fun row(me: Account, o: Account) = member(store, me, o)

        fun page(request: Request, rows: List<Map<String, Any?>>): List<Map<String, Any?>> {
            val size = request.queryInt("page_size") ?: return rows
            val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
            return rows.drop((number - 1) * size).take(size)
        }

        fun matches(o: Account, text: String?) = text.isNullOrBlank() ||
            listOf(o.firstName, o.lastName, "${o.firstName} ${o.lastName}", o.username, o.email)
                .any { it.contains(text.trim(), ignoreCase = true) }

        /** Members the signed-in one may see: not themself, and no block either way. */
        fun visible(me: Account) = store.accounts.values
            .filter { it.id != me.id && !blocked(me.id, it.id) && !blocked(it.id, me.id) }
            .sortedBy { it.id }

        backend.route("GET", "user/search") { request ->
            val me = backend.user(request)
            val friendsOnly = request.query["is_friend"] == "1"
            val found = visible(me)
                .filter { matches(it, request.query["search_text"]) && (!friendsOnly || isFriend(me.id, it.id)) }
                .map { row(me, it) }
            ok(mapOf("users" to page(request, found), "total" to found.size))
        }

        backend.route("GET", "user/suggestions") { request ->
            val me = backend.user(request)
            val found = suggestions(store, me)
            ok(mapOf("data" to page(request, found), "total" to found.size))
        }

        backend.route("POST", "user/other-user-action") { request ->
            val me = backend.user(request)
            val o = other(request, request.int("other_user_id"))
            val message = when (request.str("action_type")) {
                "ADD_FRIEND" -> {
                    if (blocked(o.id, me.id) || blocked(me.id, o.id)) throw Failure(400, "You can't connect with this member")
                    val existing = link(me.id, o.id)
                    when {
                        existing == null -> {
                            connections[store.newId()] = mutableMapOf("from" to me.id, "to" to o.id, "status" to "requested")
                            ProfileEndpoints.notify(store, o.id, 1, "Connection request", "${me.firstName} ${me.lastName} wants to connect with you", me.id)
                            "Connection request sent"
                        }
                        existing.value["status"] == "accepted" -> throw Failure(400, "You are already connected")
                        existing.value["from"] == me.id -> throw Failure(400, "You have already sent a request")
                        else -> {
                            // The other member had asked first: asking back connects the two.
                            existing.value["status"] = "accepted"
                            ProfileEndpoints.notify(store, o.id, 2, "Connection accepted", "${me.firstName} ${me.lastName} accepted your connection request", me.id)
                            "You are now connected"
                        }
                    }
                }
                "UNFRIEND" -> {
                    val existing = link(me.id, o.id) ?: throw Failure(400, "You are not connected")
                    connections.remove(existing.key)
                    "Connection removed"
                }
                "BLOCK" -> {
                    if (!blocked(me.id, o.id)) blocks[store.newId()] = mutableMapOf("by" to me.id, "user" to o.id)
                    link(me.id, o.id)?.let { connections.remove(it.key) }
                    "${o.firstName} is blocked"
                }
                "UNBLOCK" -> {
                    val entry = blocks.entries.firstOrNull { it.value["by"] == me.id && it.value["user"] == o.id }
                        ?: throw Failure(400, "This member is not blocked")
                    blocks.remove(entry.key)
                    "${o.firstName} is unblocked"
                }
                "FOLLOW" -> {
                    if (!follows(me.id, o.id)) follows[store.newId()] = mutableMapOf("by" to me.id, "user" to o.id)
                    "You follow ${o.firstName}"
                }
                "UNFOLLOW" -> {
                    follows.entries.filter { it.value["by"] == me.id && it.value["user"] == o.id }
                        .forEach { follows.remove(it.key) }
                    "You no longer follow ${o.firstName}"
                }
                else -> throw Failure(400, "Unknown action")
            }
            ok(null, message)
        }

        // An invite to someone who is not a member yet, by name and email.
        backend.route("POST", "user/send-invite") { request ->
            val me = backend.user(request)
            val firstName = request.str("first_name")?.trim().orEmpty()
            val email = request.str("email")?.trim().orEmpty()
            if (firstName.isEmpty()) throw Failure(400, "First name is required")
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Failure(400, "Email is invalid")
            if (store.account(email) != null) throw Failure(400, "This email already belongs to a member")
            if (invites.values.any { it["by"] == me.id && (it["email"] as String).equals(email, ignoreCase = true) }) {
                throw Failure(400, "You have already invited $email")
            }
            invites[store.newId()] = mutableMapOf(
                "by" to me.id, "first_name" to firstName, "last_name" to request.str("last_name").orEmpty(),
                "email" to email, "is_primary" to request.int("is_primary"), "add_id" to request.int("add_id"),
                "from" to request.str("from")
            )
            ok(null, "Invitation sent to $email")
        }

        backend.route("GET", "profile/my-connections-list") { request ->
            val me = backend.user(request)
            val received = request.query["is_requests_recieved"] == "1"
            val sent = request.query["is_requests_sent"] == "1"
            val rows = if (!received && !sent) {
                visible(me).filter { isFriend(me.id, it.id) && matches(it, request.query["search_text"]) }
                    .map { row(me, it).apply { put("isAddedByMe", "0") } }
            } else {
                connections.values.filter {
                    it["status"] == "requested" && ((received && it["to"] == me.id) || (sent && it["from"] == me.id))
                }.mapNotNull { link ->
                    val mine = link["from"] == me.id
                    store.accounts[if (mine) link["to"] else link["from"]]
                        ?.let { row(me, it).apply { put("isAddedByMe", if (mine) "1" else "0") } }
                }
            }
            ok(mapOf("friends" to page(request, rows), "total" to rows.size))
        }

        backend.route("PUT", "profile/connection-request") { request ->
            val me = backend.user(request)
            val o = other(request, request.int("other_user_id"))
            val mine = request.str("isAddedByMe") == "1"
            val entry = connections.entries.firstOrNull {
                it.value["status"] == "requested" &&
                    it.value["from"] == (if (mine) me.id else o.id) && it.value["to"] == (if (mine) o.id else me.id)
            } ?: throw Failure(400, "There is no such request")
            if (!mine && request.str("is_accept") == "1") {
                entry.value["status"] = "accepted"
                ProfileEndpoints.notify(store, o.id, 2, "Connection accepted", "${me.firstName} ${me.lastName} accepted your connection request", me.id)
                ok(null, "You are now connected with ${o.firstName}")
            } else {
                connections.remove(entry.key)
                ok(null, if (mine) "Request cancelled" else "Request declined")
            }
        }

        backend.route("GET", "user/blocked-users-list") { request ->
            val me = backend.user(request)
            val rows = blocks.entries.filter { it.value["by"] == me.id }.sortedBy { it.key }.mapNotNull { (id, block) ->
                store.accounts[block["user"]]?.let {
                    mapOf("id" to id, "blockedUserId" to it.id, "first_name" to it.firstName, "last_name" to it.lastName,
                        "profile_pic" to it.profilePic.orEmpty(), "is_deceased" to (it.fields["is_deceased"] ?: "0"))
                }
            }
            ok(mapOf("blocked_users" to page(request, rows)))
        }

        backend.route("POST", "user/report") { request ->
            val me = backend.user(request)
            val o = other(request, request.int("other_user_id"))
            val reason = request.int("reported_reason_id")
            if (reason == null || store.table("report_reasons")[reason] == null) throw Failure(400, "Choose a reason")
            reports[store.newId()] = mutableMapOf("by" to me.id, "user" to o.id, "reason" to reason)
            ok(null, "Thank you, ${o.firstName} is reported")
        }

        backend.route("GET", "profile/other-user-profile") { request ->
            val me = backend.user(request)
            val o = other(request, request.queryInt("other_user_id"))
            if (blocked(o.id, me.id)) throw Failure(400, "This profile is not available")
            // The other member's connections, as the signed-in member sees each of them.
            val friends = visible(me).filter { isFriend(o.id, it.id) }.map { row(me, it) } +
                listOfNotNull(me.takeIf { isFriend(o.id, it.id) }?.let { row(me, it) })
            // What the member keeps private on their about form stays hidden from others.
            val hidden = { key: String -> o.fields["is_${key}_private"] == "1" && o.id != me.id }
            ok(row(me, o).apply {
                putAll(mapOf(
                    "gender" to o.gender.takeUnless { hidden("gender") },
                    "birth_date" to o.birthDate.takeUnless { hidden("birth_date") }, "connections" to friends,
                    "device_token" to (o.fields["fcm_token"] ?: "")
                ))
                if (hidden("phone_number")) putAll(mapOf("phone_number" to null, "country_code" to null))
            })
        }
    }
}
