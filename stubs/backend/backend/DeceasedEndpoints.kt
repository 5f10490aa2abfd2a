package backend

/*
 * Part of the backend stand-in (see TrippleBackend): members who have passed away
 * (user/mark-decessed, user/unmark-decessed, user/decessed-connect). A member marked as passed
 * away reads is_deceased "2" everywhere; a member who signs in again unmarks themself. Connecting
 * to a deceased profile asks its family or connections, as the family and connection rows do.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure

object DeceasedEndpoints {

    fun install(backend: TrippleBackend) {
        val store = backend.store

        backend.route("POST", "user/mark-decessed") { request ->
            val me = backend.user(request)
            val other = request.int("other_user_id")?.let { store.accounts[it] } ?: throw Failure(400, "No such member")
            if (other.id == me.id) throw Failure(400, "You can't mark yourself as passed away")
            if (other.fields["is_deceased"] == "2") throw Failure(400, "${other.firstName} is already marked as passed away")
            other.fields["is_deceased"] = "2"
            other.fields["marked_deceased_by"] = me.id
            ok(null, "${other.firstName} is marked as passed away")
        }

        backend.route("POST", "user/unmark-decessed") { request ->
            val me = backend.user(request)
            me.fields["is_deceased"] = "0"
            me.fields.remove("marked_deceased_by")
            ok(null, "Welcome back, ${me.firstName}")
        }

        backend.route("POST", "user/decessed-connect") { request ->
            val me = backend.user(request)
            val deceased = request.str("decessed_user_id")?.toIntOrNull()?.let { store.accounts[it] }
                ?: throw Failure(400, "No such member")
            if (deceased.id == me.id) throw Failure(400, "That is you")
            if (deceased.fields["is_deceased"] != "2") throw Failure(400, "${deceased.firstName} has not passed away")
            val asFamily = request.str("is_family") == "1"
            val table = store.table(if (asFamily) "family" else "connections")
            val asked = table.values.any {
                (it["by"] == me.id && it["member"] == deceased.id) || (it["member"] == me.id && it["by"] == deceased.id) ||
                    (it["from"] == me.id && it["to"] == deceased.id) || (it["to"] == me.id && it["from"] == deceased.id)
            }
            if (asked) throw Failure(400, "You are already connected with ${deceased.firstName} or have asked")
            if (asFamily) {
                val relationship = request.int("relationship_id")
                if (relationship == null || store.table("relations")[relationship] == null) throw Failure(400, "Choose a relationship")
                table[store.newId()] = mutableMapOf("by" to me.id, "member" to deceased.id, "relationship_id" to relationship,
                    "status" to "requested", "created_date" to java.time.LocalDateTime.now().toString())
            } else {
                table[store.newId()] = mutableMapOf("from" to me.id, "to" to deceased.id, "status" to "requested")
            }
            ok(me.toJson(withTokens = false), "Your request to connect with ${deceased.firstName} is sent")
        }
    }
}
