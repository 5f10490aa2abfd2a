package backend

/*
 * Part of the backend stand-in (see TrippleBackend): next of kin (user/next-of-kin, user/kins-list,
 * user/already-kins-list, user/kin-request, user/kin, user/promote-kin, user/kin-reminder,
 * user/resign-by-kin, user/searchEmail). A nomination is a row of the "kins" table: who asked, the member (or the
 * e-mail address) asked, the slot (is_primary "1" or "0") and whether it is pending or accepted.
 * Every list is computed from those rows for the signed-in member.
 */

import backend.TrippleBackend.Account
import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NextOfKinEndpoints {

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val kins = store.table("kins")
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        fun now() = format.format(Date())

        fun rowsFrom(me: Int) = kins.entries.filter { it.value["from"] == me }.sortedBy { it.key }
        fun slotOf(me: Int, primary: String) = rowsFrom(me).firstOrNull { it.value["is_primary"] == primary }
        fun accepted(me: Int, primary: String) = slotOf(me, primary)?.takeIf { it.value["status"] == "accepted" }
        fun member(id: Any?) = (id as? Int)?.let { store.accounts[it] }

        fun kin(row: Map<String, Any?>): Map<String, Any?>? = member(row["to"])?.let { o ->
            linkedMapOf(
                "user_id" to o.id, "first_name" to o.firstName, "last_name" to o.lastName,
                "profile_pic" to o.profilePic.orEmpty(), "is_deceased" to (o.fields["is_deceased"] ?: "0"),
                "username" to o.username, "added_date" to row["added_date"],
                "email" to o.email, "name" to "${o.firstName} ${o.lastName}", "status" to "1"
            )
        }

        /** A request row; [other] is the member shown (the kin for sent ones, the asker for received). */
        fun request(id: Int, row: Map<String, Any?>, other: Account): Map<String, Any?> = linkedMapOf(
            "id" to id, "first_name" to other.firstName, "last_name" to other.lastName,
            "is_primary" to row["is_primary"], "user_id" to other.id, "kin_user_id" to row["to"],
            "remind_date" to row["remind_date"], "profile_pic" to other.profilePic.orEmpty(),
            "is_deceased" to (other.fields["is_deceased"] ?: "0"), "isRequestSent" to (row["from"] != other.id)
        )

        fun lists(me: Account): Map<String, Any?> {
            val sent = rowsFrom(me.id).filter { it.value["status"] == "pending" }
            return linkedMapOf(
                "kin_requests" to kins.entries.filter { it.value["to"] == me.id && it.value["status"] == "pending" }
                    .sortedBy { it.key }.mapNotNull { (id, row) -> member(row["from"])?.let { request(id, row, it) } },
                "kin_requests_sent" to sent.mapNotNull { (id, row) -> member(row["to"])?.let { request(id, row, it) } },
                "kin_requests_sent_email" to sent.filter { it.value["to"] == null }.map { (id, row) ->
                    linkedMapOf(
                        "id" to id, "full_name" to row["full_name"], "is_primary" to row["is_primary"],
                        "kin_email" to row["email"], "remind_date" to row["remind_date"]
                    )
                },
                "next_kin_of" to kins.values.filter { it["to"] == me.id && it["status"] == "accepted" }
                    .mapNotNull { row ->
                        member(row["from"])?.let { o ->
                            linkedMapOf(
                                "is_primary" to row["is_primary"], "user_id" to o.id, "profile_pic" to o.profilePic.orEmpty(),
                                "first_name" to o.firstName, "last_name" to o.lastName,
                                "is_deceased" to (o.fields["is_deceased"] ?: "0")
                            )
                        }
                    }
            )
        }

        /** My pending deletion (ProfileEndpoints keeps the request): when it takes effect and the days left until then. */
        fun deletion(me: Account): Array<Pair<String, Any?>> {
            val date = ProfileEndpoints.deletionDate(me)
            return arrayOf("account_delete_date" to date?.let { format.format(it) }.orEmpty(),
                "delete_in_days" to (date?.let { ((it.time - System.currentTimeMillis() + DAY_MILLIS - 1) / DAY_MILLIS).coerceAtLeast(0).toInt() } ?: 0))
        }

        fun myKins(me: Account): MutableMap<String, Any?> = linkedMapOf(
            "primary_kin" to accepted(me.id, "1")?.let { kin(it.value) },
            "secondary_kin" to accepted(me.id, "0")?.let { kin(it.value) },
            "birth_date" to me.birthDate.orEmpty(), "deceased_date" to "", "is_deceased" to "0",
            *deletion(me), "username" to me.username
        )

        backend.route("POST", "user/next-of-kin") { request ->
            val me = backend.user(request)
            val slot = request.str("is_primary")?.takeIf { it == "1" || it == "0" }
                ?: throw Failure(400, "Choose primary or secondary next of kin")
            val otherId = request.int("other_user_id")?.takeIf { it > 0 }
            val email = request.str("email")?.trim().orEmpty()
            val other = otherId?.let { store.accounts[it] ?: throw Failure(400, "No such member") }
                ?: store.account(email)
            if (other == null && email.isEmpty()) throw Failure(400, "Please enter email")
            if (other?.id == me.id || email.equals(me.email, true)) throw Failure(400, "You can't be your own next of kin")
            if (slotOf(me.id, slot) != null) throw Failure(400, "This next of kin slot is already taken")
            if (rowsFrom(me.id).any { (other != null && it.value["to"] == other.id) || (other == null && it.value["email"] == email) })
                throw Failure(400, "This user is already your next of kin")
            val fullName = request.str("full_name").orEmpty()
            val id = store.newId()
            kins[id] = mutableMapOf(
                "from" to me.id, "to" to other?.id, "email" to (other?.email ?: email),
                "full_name" to (other?.let { "${it.firstName} ${it.lastName}" } ?: fullName),
                "is_primary" to slot, "status" to "pending", "remind_date" to now(), "added_date" to null
            )
            other?.let { ProfileEndpoints.notify(store, it.id, 5, "Next of kin request", "${me.firstName} ${me.lastName} asked you to be their next of kin", id) }
            ok(linkedMapOf(
                "message" to "Next of kin request sent", "id" to id, "is_primary" to slot,
                "first_name" to (other?.firstName ?: fullName.substringBefore(" ")),
                "last_name" to (other?.lastName ?: fullName.substringAfter(" ", "")),
                "is_deceased" to "0", "kin_user_id" to (other?.id ?: 0).toString(),
                "profile_pic" to other?.profilePic.orEmpty(), "email" to (other?.email ?: email), "full_name" to fullName
            ), "Next of kin request sent")
        }

        // The member an e-mail address belongs to, with how the asker stands with them; none for an unknown address.
        backend.route("GET", "user/searchEmail") { request ->
            val me = backend.user(request)
            val found = store.account(request.query["email"].orEmpty().trim())?.takeIf { it.id != me.id }
            ok(mapOf("users" to listOfNotNull(found).map { ConnectionEndpoints.member(store, me, it) }))
        }

        backend.route("GET", "user/kins-list") { request ->
            val me = backend.user(request)
            ok(LinkedHashMap<String, Any?>().apply { put("my_kins", myKins(me)); putAll(lists(me)) })
        }

        backend.route("GET", "user/already-kins-list") { request ->
            val me = backend.user(request)
            ok(LinkedHashMap<String, Any?>().apply {
                putAll(lists(me))
                put("my_kins", linkedMapOf(
                    "primary_kin" to accepted(me.id, "1")?.let { kin(it.value) },
                    "secondary_kin" to accepted(me.id, "0")?.let { kin(it.value) },
                    "birth_date" to me.birthDate.orEmpty(), "deceased_date" to "", "is_deceased" to "0",
                    *deletion(me), "username" to me.username
                ))
                put("adsOccurence", 0); put("channel_format", "user-"); put("registration_date", "")
            })
        }

        backend.route("PUT", "user/kin-request") { request ->
            val me = backend.user(request)
            val id = request.int("kin_invite_id")
            val row = id?.let { kins[it] }?.takeIf { it["to"] == me.id && it["status"] == "pending" }
                ?: throw Failure(400, "No such next of kin request")
            if (request.str("is_approve") == "1") {
                row["status"] = "accepted"
                row["added_date"] = now()
                ProfileEndpoints.notify(store, row["from"] as Int, 6, "Next of kin accepted", "${me.firstName} ${me.lastName} is now your next of kin", id)
                ok(null, "You are now next of kin")
            } else {
                kins.remove(id)
                ProfileEndpoints.notify(store, row["from"] as Int, 22, "Next of kin declined", "${me.firstName} ${me.lastName} declined to be your next of kin", id)
                ok(null, "Next of kin request rejected")
            }
        }

        backend.route("DELETE", "user/kin-request") { request ->
            val me = backend.user(request)
            val id = request.int("request_id")
            id?.let { kins[it] }?.takeIf { it["from"] == me.id && it["status"] == "pending" }
                ?: throw Failure(400, "No such next of kin request")
            kins.remove(id)
            ok(null, "Next of kin request cancelled")
        }

        backend.route("DELETE", "user/kin") { request ->
            val me = backend.user(request)
            val slot = when (request.str("role")) {
                "primary" -> "1"
                "secondary" -> "0"
                else -> throw Failure(400, "Choose primary or secondary next of kin")
            }
            val row = accepted(me.id, slot) ?: throw Failure(400, "No next of kin in this slot")
            kins.remove(row.key)
            ok(null, "Next of kin removed")
        }

        backend.route("POST", "user/promote-kin") { request ->
            val me = backend.user(request)
            if (request.str("current_role") != "secondary" || request.str("future_role") != "primary")
                throw Failure(400, "Only the secondary next of kin can be promoted")
            val secondary = accepted(me.id, "0") ?: throw Failure(400, "No secondary next of kin")
            slotOf(me.id, "1")?.value?.set("is_primary", "0")
            secondary.value["is_primary"] = "1"
            ok(null, "Secondary next of kin promoted to primary")
        }

        backend.route("POST", "user/kin-reminder") { request ->
            val me = backend.user(request)
            val row = slotOf(me.id, request.str("is_primary") ?: "")?.takeIf { it.value["status"] == "pending" }
                ?: throw Failure(400, "No pending next of kin request")
            val last = (row.value["remind_date"] as? String)?.let { runCatching { format.parse(it) }.getOrNull() }
            if (last != null && System.currentTimeMillis() - last.time < DAY_MILLIS)
                throw Failure(400, "You can send next reminder with a gap of 24 hours")
            row.value["remind_date"] = now()
            ok(null, "Reminder sent")
        }

        backend.route("POST", "user/resign-by-kin") { request ->
            val me = backend.user(request)
            val slot = if (request.str("role") == "secondary") "0" else "1"
            val row = kins.entries.firstOrNull {
                it.value["from"] == request.int("other_user_id") && it.value["to"] == me.id &&
                    it.value["is_primary"] == slot && it.value["status"] == "accepted"
            } ?: throw Failure(400, "You are not this member's next of kin")
            kins.remove(row.key)
            ok(null, "You resigned as next of kin")
        }
    }
}
