package backend

/*
 * Part of the backend stand-in (see TrippleBackend): family members (profile/family-member,
 * profile/family-member-list, profile/other-family-member-list, profile/family-member-request,
 * profile/sent-family-member-request). Adding a member sends them a request with the relationship
 * chosen from common/relations-list; it joins both families once they approve. Each row is shown
 * from the viewer's side: member_user_id is the other person, is_added_by_me tells who asked,
 * level places the relationship in the tree (-2 grandparents ... 2 grandchildren) and the reverse
 * relationship is the one the other person holds, named by the asker's gender.
 */

import backend.TrippleBackend.Account
import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request

object FamilyEndpoints {

    private val levels = mapOf(
        "Grandfather" to -2, "Grandmother" to -2, "Father" to -1, "Mother" to -1, "Uncle" to -1, "Aunt" to -1,
        "Brother" to 0, "Sister" to 0, "Husband" to 0, "Wife" to 0, "Cousin" to 0,
        "Son" to 1, "Daughter" to 1, "Nephew" to 1, "Niece" to 1, "Grandson" to 2, "Granddaughter" to 2
    )

    /** The relationship the other person holds, as (male, female) names. */
    private val reverse = mapOf(
        "Father" to ("Son" to "Daughter"), "Mother" to ("Son" to "Daughter"),
        "Son" to ("Father" to "Mother"), "Daughter" to ("Father" to "Mother"),
        "Brother" to ("Brother" to "Sister"), "Sister" to ("Brother" to "Sister"),
        "Husband" to ("Husband" to "Wife"), "Wife" to ("Husband" to "Wife"),
        "Grandfather" to ("Grandson" to "Granddaughter"), "Grandmother" to ("Grandson" to "Granddaughter"),
        "Grandson" to ("Grandfather" to "Grandmother"), "Granddaughter" to ("Grandfather" to "Grandmother"),
        "Uncle" to ("Nephew" to "Niece"), "Aunt" to ("Nephew" to "Niece"),
        "Nephew" to ("Uncle" to "Aunt"), "Niece" to ("Uncle" to "Aunt"), "Cousin" to ("Cousin" to "Cousin")
    )

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val family = store.table("family")

        fun relationName(id: Any?) = store.table("relations")[id as Int?]?.get("relationship_name") as String?

        fun between(a: Int, b: Int) = family.entries.firstOrNull { (_, row) ->
            (row["by"] == a && row["member"] == b) || (row["by"] == b && row["member"] == a)
        }

        /** A row as viewer sees it. */
        fun view(viewer: Int, id: Int, row: Map<String, Any?>): Map<String, Any?>? {
            val mine = row["by"] == viewer
            val other = store.accounts[if (mine) row["member"] else row["by"]] ?: return null
            val asker = store.accounts[row["by"]]
            val name = relationName(row["relationship_id"])
            val level = levels[name] ?: 0
            val back = reverse[name]?.let { if (asker?.gender.equals("Female", true)) it.second else it.first } ?: name
            return linkedMapOf(
                "id" to id, "user_id" to viewer, "relationship_id" to row["relationship_id"],
                "profile_pic" to other.profilePic.orEmpty(), "first_name" to other.firstName, "last_name" to other.lastName,
                "member_user_id" to other.id, "created_date" to row["created_date"], "relationship_name" to name,
                "level" to level, "is_added_by_me" to if (mine) 1 else 0, "other_user_relationship_id" to row["relationship_id"],
                "reverse_level" to -level, "reverse_relationship" to back,
                "is_deceased" to (other.fields["is_deceased"] ?: "0"), "username" to other.username,
                "verified" to if (other.verified) "1" else "0"
            )
        }

        fun list(request: Request, viewer: Int, rows: List<Map.Entry<Int, MutableMap<String, Any?>>>): Map<String, Any?> {
            val text = request.query["search_text"]
            val all = rows.sortedBy { it.key }.mapNotNull { view(viewer, it.key, it.value) }.filter {
                text.isNullOrBlank() || "${it["first_name"]} ${it["last_name"]}".contains(text.trim(), ignoreCase = true)
            }
            val size = request.queryInt("page_size")
            val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
            val page = if (size == null) all else all.drop((number - 1) * size).take(size)
            return mapOf("family_members" to page, "total" to all.size)
        }

        fun relation(request: Request): Int {
            val id = request.int("relationship_id")
            if (id == null || relationName(id) == null) throw Failure(400, "Choose a relationship")
            return id
        }

        fun member(request: Request, me: Account, id: Int?): Account {
            val account = id?.let { store.accounts[it] } ?: throw Failure(400, "No such member")
            if (account.id == me.id) throw Failure(400, "That is you")
            return account
        }

        backend.route("POST", "profile/family-member") { request ->
            val me = backend.user(request)
            val other = member(request, me, request.int("member_user_id"))
            val relationship = relation(request)
            if (between(me.id, other.id) != null) throw Failure(400, "${other.firstName} is already in your family or asked")
            val id = store.newId()
            family[id] = mutableMapOf("by" to me.id, "member" to other.id, "relationship_id" to relationship,
                "status" to "requested", "created_date" to java.time.LocalDateTime.now().toString())
            ProfileEndpoints.notify(store, other.id, 3, "Family request", "${me.firstName} ${me.lastName} added you to their family", me.id)
            ok(mapOf("family_member_id" to id), "Family request sent to ${other.firstName}")
        }

        backend.route("PUT", "profile/family-member") { request ->
            val me = backend.user(request)
            val other = member(request, me, request.int("family_member_id"))
            val relationship = relation(request)
            val entry = between(me.id, other.id) ?: throw Failure(400, "${other.firstName} is not in your family")
            // The relationship is always stored as the asker names the other person.
            if (entry.value["by"] != me.id) throw Failure(400, "Only ${other.firstName} can change this relationship")
            entry.value["relationship_id"] = relationship
            ok(mapOf("family_member_id" to entry.key), "Relationship updated")
        }

        backend.route("DELETE", "profile/family-member") { request ->
            val me = backend.user(request)
            val other = member(request, me, request.query["family_member_id"]?.toIntOrNull())
            val entry = between(me.id, other.id) ?: throw Failure(400, "${other.firstName} is not in your family")
            family.remove(entry.key)
            ok(mapOf("family_member_id" to entry.key), "${other.firstName} removed from your family")
        }

        backend.route("GET", "profile/family-member-list") { request ->
            val me = backend.user(request)
            val received = request.query["is_requests_recieved"] == "1"
            val sent = request.query["is_requests_sent"] == "1"
            val rows = family.entries.filter { (_, row) ->
                if (!received && !sent) row["status"] == "accepted" && (row["by"] == me.id || row["member"] == me.id)
                else row["status"] == "requested" && ((received && row["member"] == me.id) || (sent && row["by"] == me.id))
            }
            ok(list(request, me.id, rows))
        }

        backend.route("GET", "profile/other-family-member-list") { request ->
            backend.user(request)
            val other = request.queryInt("other_user_id")?.let { store.accounts[it] } ?: throw Failure(400, "No such member")
            val rows = family.entries.filter { (_, row) ->
                row["status"] == "accepted" && (row["by"] == other.id || row["member"] == other.id)
            }
            ok(list(request, other.id, rows))
        }

        backend.route("PUT", "profile/family-member-request") { request ->
            val me = backend.user(request)
            val asker = member(request, me, request.int("family_member_id"))
            val entry = family.entries.firstOrNull {
                it.value["by"] == asker.id && it.value["member"] == me.id && it.value["status"] == "requested"
            } ?: throw Failure(400, "There is no such request")
            if (request.str("is_approve") == "1") {
                entry.value["status"] = "accepted"
                ProfileEndpoints.notify(store, asker.id, 4, "Family request accepted", "${me.firstName} ${me.lastName} accepted your family request", me.id)
                ok(mapOf("family_member_id" to entry.key), "${asker.firstName} is now in your family")
            } else {
                family.remove(entry.key)
                ok(mapOf("family_member_id" to entry.key), "Request declined")
            }
        }

        backend.route("DELETE", "profile/sent-family-member-request") { request ->
            val me = backend.user(request)
            val other = member(request, me, request.query["family_member_id"]?.toIntOrNull())
            val entry = family.entries.firstOrNull {
                it.value["by"] == me.id && it.value["member"] == other.id && it.value["status"] == "requested"
            } ?: throw Failure(400, "There is no such request")
            family.remove(entry.key)
            ok(mapOf("family_member_id" to entry.key), "Request cancelled")
        }
    }
}
