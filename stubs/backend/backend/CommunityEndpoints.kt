/*
 * Kind holds the routes that fundraisers and community services share, each over its own table and
 * its _bookmarks and _gifts tables. The block passed to install runs after content on both create
 * and edit. view rebuilds every answer from the tables on each read: the category name, the
 * viewer's bookmark, gift and creator flags, the creator from CharityEndpoints.creator, and the
 * recipients as account summaries. For a fundraiser it also adds the raised amount; gifts of "10"
 * and "2.50" give "12.50". A donation to a fundraiser with isCompleted "1" is refused. A service
 * contribution starts unapproved ("0") unless its giver is the creator, who can change it through
 * the status route. The creator is notified through ProfileEndpoints.notify when another member
 * gives, and page uses page_size only when it is above 0.
 */
package backend

/*
 * Part of the backend stand-in (see TrippleBackend): fundraisers and community services, with
 * their bookmarks, their donations (fundraisers: money) and contributions (services: money or time,
 * with an optional proof the creator approves). The lists, the viewer's flags and a fundraiser's
 * raised amount are computed from the tables. A member's bookmarks of all three kinds (with the
 * foundations of CharityEndpoints) are listed for their profile.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommunityEndpoints {

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())

    private fun Request.list(key: String): List<Any?>? = body.get(key)?.takeIf { it.isJsonArray }
        ?.let { TrippleBackend.gson.fromJson(it, List::class.java) }

    private fun page(request: Request, rows: List<Map<String, Any?>>): List<Map<String, Any?>> {
        val size = request.queryInt("page_size")?.takeIf { it > 0 } ?: return rows
        val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
        return rows.drop((number - 1) * size).take(size)
    }

    private fun amount(text: String?): BigDecimal {
        val value = text?.trim()?.toBigDecimalOrNull() ?: throw Failure(400, "Amount is not a number: $text")
        if (value.signum() <= 0) throw Failure(400, "Amount must be more than 0")
        return value
    }

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val categories = store.table("foundation_categories")

        /** The create/edit, bookmark, detail and list routes a fundraiser and a service share. */
        class Kind(
            val table: String, val path: String, val idKey: String, val categoryKey: String,
            val textKey: String, val imageKey: String
        ) {
            val rows = store.table(table)
            val bookmarks = store.table("${table}_bookmarks")
            val gifts = store.table("${table}_gifts")

            fun row(id: Int?) = id?.let { rows[it] } ?: throw Failure(400, "Not found")

            fun own(user: TrippleBackend.Account, id: Int?) = row(id).also {
                if (it["created_by"] != user.id) throw Failure(403, "Only the creator can change this")
            }

            fun view(viewer: TrippleBackend.Account, row: Map<String, Any?>): Map<String, Any?> {
                val id = row["id"] as Int
                val mine = gifts.values.filter { it[idKey] == id }
                return LinkedHashMap(row).apply {
                    put("category_name", categories[row[categoryKey] as Int?]?.get("category_name"))
                    put("is_bookmarked", if (bookmarks.values.any { it["item_id"] == id && it["user_id"] == viewer.id }) 1 else 0)
                    put("is_donation_made", if (mine.any { it["user_id"] == viewer.id }) 1 else 0)
                    put("is_created_by_me", if (row["created_by"] == viewer.id) 1 else 0)
                    put("created_by", CharityEndpoints.creator(store, row["created_by"] as Int))
                    // A fundraiser's raised amount is the sum of its donations at the moment it is read.
                    if (idKey == "fundraiser_id") {
                        put("raised_amount", mine.fold(BigDecimal.ZERO) { sum, gift -> sum + (gift["amount"] as String).toBigDecimal() }.toPlainString())
                    }
                    put("recipient", (row["recipients"] as List<*>).mapNotNull { store.accounts[it as Int] }
                        .map { mapOf("user_id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName, "profile_pic" to it.profilePic) })
                    remove("recipients")
                }
            }

            fun content(request: Request, row: MutableMap<String, Any?>) {
                val title = request.str("title")?.trim()
                if (title.isNullOrEmpty()) throw Failure(400, "Title is required")
                val category = request.int(categoryKey)
                if (category == null || categories[category] == null) throw Failure(400, "Unknown category")
                val recipients = request.list("recipients").orEmpty().map { (it as Number).toInt() }.filter { it != 0 }
                recipients.firstOrNull { store.accounts[it] == null }?.let { throw Failure(400, "Unknown recipient: $it") }
                row["title"] = title
                row[textKey] = request.str(textKey)
                row[imageKey] = request.str(imageKey)
                row[categoryKey] = category
                row["is_public"] = request.str("is_public") ?: "1"
                row["recipient_type"] = request.str("recipient_type")
                row["recipients"] = recipients
                row["nonMembers"] = request.list("nonMembers")
                CharityEndpoints.place(request, row)
            }

            fun install(extra: (Request, MutableMap<String, Any?>) -> Unit) {
                backend.route("POST", path) { request ->
                    val user = backend.user(request)
                    val id = store.newId()
                    val row = mutableMapOf<String, Any?>("id" to id, "created_by" to user.id, "created_date" to now())
                    content(request, row)
                    extra(request, row)
                    rows[id] = row
                    ok(mapOf("foundation_id" to id), "Created")
                }
                backend.route("PUT", path) { request ->
                    val row = own(backend.user(request), request.int("id"))
                    content(request, row)
                    extra(request, row)
                    ok(mapOf("id" to row["id"]), "Updated")
                }
                backend.route("DELETE", path) { request ->
                    val row = own(backend.user(request), request.int("id"))
                    val id = row["id"] as Int
                    rows.remove(id)
                    bookmarks.values.removeIf { it["item_id"] == id }
                    gifts.values.removeIf { it[idKey] == id }
                    ok(null, "Deleted")
                }
                // is_created_by_me, is_served_by_me (gave to it) and is_assign_to_me (a recipient)
                // narrow the list; category is the list of ids the app prints ("[1, 2]");
                // search_text matches the title.
                backend.route("GET", "$path-list") { request ->
                    val user = backend.user(request)
                    val wanted = Regex("\\d+").findAll(request.query["category"].orEmpty()).map { it.value.toInt() }.toSet()
                    val search = request.query["search_text"]?.trim().orEmpty()
                    val list = rows.values.sortedByDescending { it["id"] as Int }
                        .filter { it["is_public"] == "1" || it["created_by"] == user.id || user.id in (it["recipients"] as List<*>) }
                        .filter { request.query["is_created_by_me"] != "1" || it["created_by"] == user.id }
                        .filter { request.query["is_assign_to_me"] != "1" || user.id in (it["recipients"] as List<*>) }
                        .filter { wanted.isEmpty() || it[categoryKey] in wanted }
                        .filter { search.isEmpty() || (it["title"] as String).contains(search, true) }
                        .map { view(user, it) }
                        .filter { request.query["is_served_by_me"] != "1" || it["is_donation_made"] == 1 }
                    ok(mapOf("data" to page(request, list), "total" to list.size))
                }
                backend.route("GET", "$path-details") { request ->
                    ok(view(backend.user(request), row(request.queryInt(idKey))))
                }
                backend.route("PUT", "charity/bookmark-${path.removePrefix("charity/")}") { request ->
                    val user = backend.user(request)
                    val id = row(request.int(idKey))["id"] as Int
                    // Removing the viewer's bookmark first means is_add 1 sent twice still leaves
                    // one row, and is_add 0 leaves none.
                    bookmarks.values.removeIf { it["item_id"] == id && it["user_id"] == user.id }
                    when (request.str("is_add")) {
                        "1" -> store.newId().let { bookmarks[it] = mutableMapOf("item_id" to id, "user_id" to user.id) }
                        "0" -> Unit
                        else -> throw Failure(400, "is_add must be 1 or 0")
                    }
                    ok(null, if (request.str("is_add") == "1") "Bookmarked" else "Bookmark removed")
                }
            }

            /** A donation or contribution with its giver's name, as the lists read it. */
            fun gift(row: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(row).apply {
                val giver = store.accounts[row["user_id"] as Int]
                put("first_name", giver?.firstName)
                put("last_name", giver?.lastName)
                put("profile_pic", giver?.profilePic)
                put("is_deceased", "0")
            }
        }

        val fundraisers = Kind("fundraisers", "charity/fundraiser", "fundraiser_id", "fundraiser_category_id", "story", "img")
        fundraisers.install { request, row ->
            row["amount"] = amount(request.str("amount")).toPlainString()
            row["url"] = request.str("url")
            row["pdf"] = request.str("pdf")
            row.putIfAbsent("isCompleted", "0")
        }
        val services = Kind("community_services", "charity/community-service", "community_service_id", "foundation_category_id", "description", "image")
        services.install { request, row ->
            row["is_proof_required"] = request.str("is_proof_required") ?: "0"
            // The app sends "yyyy-MM-dd HH:mm:ss" and reads the dates back as "yyyy-MM-dd'T'HH:mm:ss".
            row["date_add"] = request.str("date_add")?.trim()?.replaceFirst(' ', 'T')
            row["date_end"] = request.str("date_end")?.trim()?.replaceFirst(' ', 'T')
            row["frequency"] = request.str("frequency")
        }

        // Another member's bookmarks (another member's profile): foundations, fundraisers and services, a page of each.
        backend.route("GET", "profile/bookmarked-charities") { request ->
            val viewer = backend.user(request)
            val owner = request.queryInt("other_user_id") ?: viewer.id
            fun Kind.bookmarked() = bookmarks.entries.sortedByDescending { it.key }.filter { it.value["user_id"] == owner }
                .mapNotNull { rows[it.value["item_id"] as Int] }.map { view(viewer, it) }
            val foundations = CharityEndpoints.bookmarkedFoundations(store, owner).map { CharityEndpoints.foundationView(store, viewer, it) }
            ok(linkedMapOf(
                "foundations" to mapOf("data" to page(request, foundations), "total" to foundations.size),
                "fundraisers" to fundraisers.bookmarked().let { mapOf("data" to page(request, it), "total" to it.size) },
                "community_service" to services.bookmarked().let { mapOf("data" to page(request, it), "total" to it.size) }
            ))
        }

        backend.route("PUT", "charity/completeFundraiser") { request ->
            val row = fundraisers.own(backend.user(request), request.int("fundraiser_id"))
            row["isCompleted"] = "1"
            ok(null, "Fundraiser ended")
        }
        backend.route("POST", "charity/fundraiser-donation") { request ->
            val user = backend.user(request)
            val fundraiser = fundraisers.row(request.int("fundraiser_id"))
            if (fundraiser["isCompleted"] == "1") throw Failure(400, "This fundraiser has ended")
            val id = store.newId()
            fundraisers.gifts[id] = mutableMapOf(
                "id" to id, "user_id" to user.id, "fundraiser_id" to fundraiser["id"],
                "amount" to amount(request.str("amount")).toPlainString(),
                "contribution_date" to (request.str("contribution_date")?.replaceFirst(' ', 'T') ?: now())
            )
            if (fundraiser["created_by"] != user.id) ProfileEndpoints.notify(store, fundraiser["created_by"] as Int, 33, "New donation",
                "${user.firstName} ${user.lastName} donated to your fundraiser", fundraiser["id"] as Int)
            ok(mapOf("user_fundraiser_contribution_id" to id), "Donation added")
        }
        backend.route("PUT", "charity/fundraiser-donation") { request ->
            val user = backend.user(request)
            val row = request.int("fundraiser_donation_id")?.let { fundraisers.gifts[it] } ?: throw Failure(400, "Donation not found")
            if (row["user_id"] != user.id) throw Failure(403, "Only the donor can change this donation")
            row["amount"] = amount(request.str("amount")).toPlainString()
            request.str("contribution_date")?.let { row["contribution_date"] = it.replaceFirst(' ', 'T') }
            ok(mapOf("user_fundraiser_contribution_id" to row["id"]), "Donation Updated")
        }
        backend.route("DELETE", "charity/fundraiser-donation") { request ->
            val user = backend.user(request)
            val id = request.int("fundraiser_donation_id")
            val row = id?.let { fundraisers.gifts[it] } ?: throw Failure(400, "Donation not found")
            if (row["user_id"] != user.id) throw Failure(403, "Only the donor can delete this donation")
            fundraisers.gifts.remove(id)
            ok(null, "Donation deleted")
        }
        backend.route("GET", "charity/fundraiser-donation-list") { request ->
            backend.user(request)
            val id = request.queryInt("fundraiser_id")
            ok(fundraisers.gifts.values.filter { it["fundraiser_id"] == id }.sortedByDescending { it["id"] as Int }.map { fundraisers.gift(it) })
        }

        /** Amount or hours and minutes of a contribution, checked, with its proof. */
        fun contribution(request: Request, row: MutableMap<String, Any?>) {
            CharityEndpoints.moneyOrTime(request, row)
            row["proof_image"] = request.str("proof_image")
        }

        backend.route("POST", "charity/community-service-contribution") { request ->
            val user = backend.user(request)
            val service = services.row(request.int("community_service_id"))
            // A proof is asked for only from members other than the service's creator, and only
            // when is_proof_required is "1".
            if (service["is_proof_required"] == "1" && service["created_by"] != user.id && request.str("proof_image").isNullOrEmpty()) {
                throw Failure(400, "This service asks for a proof")
            }
            val id = store.newId()
            val row = mutableMapOf<String, Any?>(
                "contribution_id" to id, "user_id" to user.id, "community_service_id" to service["id"],
                "is_approved" to if (service["created_by"] == user.id) "1" else "0"
            )
            contribution(request, row)
            services.gifts[id] = row
            if (service["created_by"] != user.id) ProfileEndpoints.notify(store, service["created_by"] as Int, 31, "New contribution",
                "${user.firstName} ${user.lastName} contributed to your community service", service["id"] as Int)
            ok(mapOf("user_foundation_contribution_id" to id), "Contribution added")
        }
        backend.route("PUT", "charity/community-service-contribution") { request ->
            val user = backend.user(request)
            val row = request.int("contribution_id")?.let { services.gifts[it] } ?: throw Failure(400, "Contribution not found")
            if (row["user_id"] != user.id) throw Failure(403, "Only the contributor can change this contribution")
            contribution(request, row)
            ok(mapOf("user_foundation_contribution_id" to row["contribution_id"]), "Contribution Updated")
        }
        backend.route("DELETE", "charity/community-service-contribution") { request ->
            val user = backend.user(request)
            val id = request.int("contribution_id")
            val row = id?.let { services.gifts[it] } ?: throw Failure(400, "Contribution not found")
            val owner = services.rows[row["community_service_id"] as Int]?.get("created_by")
            if (row["user_id"] != user.id && owner != user.id) throw Failure(403, "Not allowed")
            services.gifts.remove(id)
            ok(null, "Contribution deleted")
        }
        backend.route("PUT", "charity/community-service-contribution/status") { request ->
            val user = backend.user(request)
            val row = request.int("contribution_id")?.let { services.gifts[it] } ?: throw Failure(400, "Contribution not found")
            services.own(user, row["community_service_id"] as Int)
            row["is_approved"] = request.str("is_approved") ?: "1"
            ok(null, "Contribution updated")
        }
        backend.route("GET", "charity/community-service-contribution-list") { request ->
            backend.user(request)
            val id = request.queryInt("community_service_id")
            val list = services.gifts.values.filter { it["community_service_id"] == id }
                .sortedByDescending { it["contribution_id"] as Int }
                .map { row -> services.gift(row).toMutableMap().apply {
                    put("category_name", categories[services.rows[id]?.get("foundation_category_id") as Int?]?.get("category_name"))
                } }
            ok(mapOf("data" to page(request, list), "total" to list.size))
        }
    }
}
