package backend

/*
 * Part of the backend stand-in (see TrippleBackend): what a new member meets after sign-up. The
 * daily guide (user/today-wizards) hands out three steps a day from the guide's steps, counted
 * from the member's first guide; the experiences captured at set-up (user/add-experience) are
 * kept per member; the phone-book match (user/sync-contact) finds the members whose email or
 * phone number the phone book holds.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure

object OnboardingEndpoints {

    private const val DAY_MS = 24 * 60 * 60 * 1000L
    private const val STEPS_A_DAY = 3

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val steps = store.table("guide_steps")
        if (steps.isEmpty()) listOf(
            "Post on my Feed" to "feed", "Create a Photo Album" to "album", "Answer Memory Casts" to "cast",
            "Create a Future Message" to "future_message", "Add to my Digital Will" to "digital_will",
            "Make or Fulfill a Wish" to "wish", "Donate to Charity" to "charity",
            "Mentor in Council of Elders" to "council", "Bank a Recipe" to "recipe"
        ).forEach { (name, navigate) ->
            store.newId().let { id -> steps[id] = mutableMapOf("id" to id, "name" to name, "navigate" to navigate) }
        }

        backend.route("GET", "user/today-wizards") { request ->
            val account = backend.user(request)
            val now = System.currentTimeMillis()
            val first = account.fields.getOrPut("first_guide_at") { now } as Long
            val day = ((now - first) / DAY_MS).toInt()
            val all = steps.entries.sortedBy { it.key }.map { it.value }
            val today = (0 until STEPS_A_DAY).map { all[(day * STEPS_A_DAY + it) % all.size] }
            ok(mapOf("wizards" to today.map { mapOf("name" to it["name"], "navigate" to it["navigate"]) }))
        }

        backend.route("POST", "user/add-experience") { request ->
            val account = backend.user(request)
            val sent = request.body.getAsJsonArray("experiences")?.map { it.asJsonObject }.orEmpty()
            if (sent.isEmpty()) throw Failure(400, "At least one experience is required")
            val experiences = store.table("experiences")
            val added = sent.map { e ->
                val categoryId = e.get("category_id")?.takeUnless { it.isJsonNull }?.asInt
                    ?: throw Failure(400, "Every experience needs a category")
                val id = store.newId()
                mutableMapOf<String, Any?>(
                    "id" to id, "user_id" to account.id, "category_id" to categoryId,
                    "sub_category_id" to e.get("sub_category_id")?.takeUnless { it.isJsonNull }?.asInt,
                    "tenure_in_years" to (e.get("tenure_in_years")?.takeUnless { it.isJsonNull }?.asInt ?: 0),
                    "tenure_in_months" to (e.get("tenure_in_months")?.takeUnless { it.isJsonNull }?.asInt ?: 0)
                ).also { experiences[id] = it }
            }
            ok(added, "Experience added")
        }

        backend.route("POST", "user/sync-contact") { request ->
            val account = backend.user(request)
            val emails = request.body.getAsJsonArray("emails")?.map { it.asString.trim().lowercase() }.orEmpty().toSet()
            val phones = request.body.getAsJsonArray("phone_numbers")?.map { digits(it.asString) }.orEmpty()
            val found = store.accounts.values.filter { other ->
                other.id != account.id && other.verified && (other.email.lowercase() in emails ||
                    other.phoneNumber?.let(::digits)?.takeIf { it.isNotEmpty() }?.let { number -> phones.any { it.endsWith(number) } } == true)
            }.sortedBy { it.id }.map { other ->
                mapOf(
                    "user_id" to other.id, "email" to other.email, "country_code" to other.countryCode,
                    "phone_number" to other.phoneNumber, "profile_pic" to other.profilePic, "is_deceased" to "0",
                    "first_name" to other.firstName, "last_name" to other.lastName, "username" to other.username,
                    "is_friend" to 0, "is_requested" to 0, "is_requested_to_me" to 0, "is_blocked" to 0,
                    "is_family_requested" to 0
                )
            }
            ok(mapOf("total" to found.size, "data" to found))
        }
    }

    private fun digits(number: String): String = number.filter { it.isDigit() }
}
