/*
 * Registers the charity routes on a TrippleBackend: foundations, donations, wishes, bookmarks and
 * contributions are mutable maps in store tables, keyed by ids from store.newId(). Views copy a
 * row into a LinkedHashMap, add the viewer's 1/0 flags by scanning the bookmark, donation and
 * contribution tables, and swap stored user ids for name maps. Only a row's creator may edit,
 * complete or delete a foundation or wish, and a delete also drops its bookmarks and its donations
 * or contributions. A bookmark call first removes the viewer's mark and then adds one back when
 * is_add is "1", so repeated calls never stack. Lists run newest id first and are filtered before
 * paging; they are paged only when page_size is positive, and total counts the rows before paging.
 * A wish is visible to its creator, to its recipients, or to anyone when is_public is "1". A
 * contribution starts with is_approved "0" and notifies the wish's creator, who may approve it.
 */
package backend

/*
 * Part of the backend stand-in (see TrippleBackend): charity and wishes. Foundations, their
 * bookmarks and donations (money or time), and wishes, their bookmarks and contributions are
 * tables in the store; the lists, a foundation's or wish's flags for the viewer (bookmarked,
 * donated, created by me) and the totals are computed from them. Reports of a wish, foundation,
 * fundraiser or community service are stored with their reason.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import com.google.gson.JsonElement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CharityEndpoints {

    private const val FOUNDATIONS = "foundations"
    private const val FOUNDATION_BOOKMARKS = "foundation_bookmarks"
    private const val DONATIONS = "foundation_donations"
    private const val WISHES = "wishes"
    private const val WISH_BOOKMARKS = "wish_bookmarks"
    private const val WISH_CONTRIBUTIONS = "wish_contributions"

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())

    /** The app sends "yyyy-MM-dd HH:mm:ss" and reads dates back as "yyyy-MM-dd'T'HH:mm:ss". */
    private fun isoDate(value: String?): String? = value?.trim()?.replaceFirst(' ', 'T')

    private fun Request.element(key: String): JsonElement? = body.get(key)?.takeUnless { it.isJsonNull }
    private fun Request.double(key: String): Double? = element(key)?.asDouble
    private fun Request.list(key: String): List<Any?>? =
        element(key)?.takeIf { it.isJsonArray }?.let { TrippleBackend.gson.fromJson(it, List::class.java) }

    private fun page(request: Request, rows: List<Map<String, Any?>>): List<Map<String, Any?>> {
        val size = request.queryInt("page_size")?.takeIf { it > 0 } ?: return rows
        val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
        return rows.drop((number - 1) * size).take(size)
    }

    /** The creator of a foundation, fundraiser or service as the app reads it: a list of one user. */
    internal fun creator(store: TrippleBackend.Store, id: Int): List<Map<String, Any?>> =
        listOfNotNull(store.accounts[id]).map {
            mapOf("user_id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName,
                "profile_pic" to it.profilePic, "is_deceased" to "0")
        }

    /** The place fields a foundation, wish, fundraiser or service is saved with. */
    internal fun place(request: Request, row: MutableMap<String, Any?>) {
        row["placeId"] = request.str("placeId")
        row["formattedAddress"] = request.str("formattedAddress")
        row["latitude"] = request.double("latitude")
        row["longitude"] = request.double("longitude")
        row["zip_code"] = request.str("zip_code")
        row["location"] = request.str("location")
    }

    /** Amount or hours and minutes of a donation, checked: a donation or contribution gives something. */
    internal fun moneyOrTime(request: Request, row: MutableMap<String, Any?>) {
        val amount = request.str("amount")
        if (amount != null) {
            val value = amount.toBigDecimalOrNull() ?: throw Failure(400, "Amount is not a number: $amount")
            if (value.signum() <= 0) throw Failure(400, "Amount must be more than 0")
            row["amount"] = amount
            row["hours"] = null
            row["minutes"] = null
        } else {
            val hours = request.int("hours") ?: 0
            val minutes = request.int("minutes") ?: 0
            if (hours < 0 || minutes < 0 || hours + minutes == 0) throw Failure(400, "A gift needs an amount or a time")
            row["amount"] = null
            row["hours"] = hours
            row["minutes"] = minutes
        }
        row["contribution_date"] = isoDate(request.str("contribution_date")) ?: now()
    }

    /** A foundation as FoundationData reads it, with the viewer's flags. */
    internal fun foundationView(store: TrippleBackend.Store, viewer: TrippleBackend.Account, row: Map<String, Any?>): Map<String, Any?> {
        val id = row["id"] as Int
        return LinkedHashMap(row).apply {
            put("category_name", store.table("foundation_categories")[row["foundation_category_id"] as Int?]?.get("category_name"))
            put("is_bookmarked", if (store.table(FOUNDATION_BOOKMARKS).values.any { it["foundation_id"] == id && it["user_id"] == viewer.id }) 1 else 0)
            put("is_donation_made", if (store.table(DONATIONS).values.any { it["foundation_id"] == id && it["user_id"] == viewer.id }) 1 else 0)
            put("is_created_by_me", if (row["created_by"] == viewer.id) 1 else 0)
            put("created_by", creator(store, row["created_by"] as Int))
        }
    }

    /** The foundations [userId] bookmarked, newest bookmark first. */
    internal fun bookmarkedFoundations(store: TrippleBackend.Store, userId: Int): List<Map<String, Any?>> =
        store.table(FOUNDATION_BOOKMARKS).entries.sortedByDescending { it.key }.filter { it.value["user_id"] == userId }
            .mapNotNull { store.table(FOUNDATIONS)[it.value["foundation_id"] as Int?] }

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val foundations = store.table(FOUNDATIONS)
        val foundationBookmarks = store.table(FOUNDATION_BOOKMARKS)
        val donations = store.table(DONATIONS)
        val wishes = store.table(WISHES)
        val wishBookmarks = store.table(WISH_BOOKMARKS)
        val contributions = store.table(WISH_CONTRIBUTIONS)
        val categories = store.table("foundation_categories")

        fun foundation(id: Int?): MutableMap<String, Any?> =
            id?.let { foundations[it] } ?: throw Failure(400, "Foundation not found")

        fun ownFoundation(user: TrippleBackend.Account, id: Int?) = foundation(id).also {
            if (it["created_by"] != user.id) throw Failure(403, "Only the creator can change this foundation")
        }

        fun foundationView(viewer: TrippleBackend.Account, row: Map<String, Any?>) = foundationView(store, viewer, row)

        /** Name, description, category, link, image and place of a create or edit request, checked. */
        fun foundationContent(request: Request, row: MutableMap<String, Any?>) {
            val name = request.str("name")?.trim()
            val description = request.str("description")?.trim()
            if (name.isNullOrEmpty()) throw Failure(400, "Foundation name is required")
            if (description.isNullOrEmpty()) throw Failure(400, "Foundation description is required")
            val category = request.int("foundation_category_id")
            if (category == null || categories[category] == null) throw Failure(400, "Unknown foundation category")
            row["name"] = name
            row["description"] = description
            row["foundation_category_id"] = category
            row["image"] = request.str("image")
            row["url"] = request.str("url")
            place(request, row)
        }

        backend.route("POST", "charity/foundation") { request ->
            val user = backend.user(request)
            val id = store.newId()
            val row = mutableMapOf<String, Any?>("id" to id, "created_by" to user.id, "created_date" to now(), "is_public" to "1")
            foundationContent(request, row)
            foundations[id] = row
            ok(mapOf("foundation_id" to id), "Foundation created")
        }
        backend.route("PUT", "charity/foundation") { request ->
            val row = ownFoundation(backend.user(request), request.int("foundation_id"))
            foundationContent(request, row)
            ok(mapOf("foundation_id" to row["id"]), "Foundation updated")
        }
        backend.route("DELETE", "charity/foundation") { request ->
            val row = ownFoundation(backend.user(request), request.int("id"))
            val id = row["id"] as Int
            foundations.remove(id)
            foundationBookmarks.values.removeIf { it["foundation_id"] == id }
            donations.values.removeIf { it["foundation_id"] == id }
            ok(null, "Foundation deleted")
        }

        // is_my_foundation "1" lists the viewer's own and bookmarked foundations; category is the
        // list of category ids the app prints ("[1, 2]"); search_text matches name or description.
        backend.route("GET", "charity/foundation-list") { request ->
            val user = backend.user(request)
            val mine = request.query["is_my_foundation"] == "1"
            val wanted = Regex("\\d+").findAll(request.query["category"].orEmpty()).map { it.value.toInt() }.toSet()
            val search = request.query["search_text"]?.trim().orEmpty()
            val rows = foundations.values.sortedByDescending { it["id"] as Int }
                .map { foundationView(user, it) }
                .filter { !mine || it["is_created_by_me"] == 1 || it["is_bookmarked"] == 1 }
                .filter { wanted.isEmpty() || it["foundation_category_id"] in wanted }
                .filter {
                    search.isEmpty() || (it["name"] as String).contains(search, true) ||
                        (it["description"] as String).contains(search, true)
                }
            ok(mapOf("data" to page(request, rows), "total" to rows.size))
        }
        backend.route("GET", "charity/foundation-details") { request ->
            ok(foundationView(backend.user(request), foundation(request.queryInt("foundation_id"))))
        }
        backend.route("PUT", "charity/bookmark-foundation") { request ->
            val user = backend.user(request)
            val id = foundation(request.int("foundation_id"))["id"] as Int
            foundationBookmarks.values.removeIf { it["foundation_id"] == id && it["user_id"] == user.id }
            when (request.str("is_add")) {
                "1" -> store.newId().let { foundationBookmarks[it] = mutableMapOf("foundation_id" to id, "user_id" to user.id) }
                "0" -> Unit
                else -> throw Failure(400, "is_add must be 1 or 0")
            }
            ok(null, if (request.str("is_add") == "1") "Bookmarked" else "Bookmark removed")
        }

        backend.route("POST", "charity/foundation-donation") { request ->
            val user = backend.user(request)
            val foundationId = foundation(request.int("foundation_id"))["id"] as Int
            val category = request.int("foundation_category_id")
            val id = store.newId()
            val row = mutableMapOf<String, Any?>(
                "id" to id, "user_id" to user.id, "foundation_id" to foundationId, "foundation_category_id" to category
            )
            moneyOrTime(request, row)
            donations[id] = row
            ok(mapOf("user_foundation_contribution_id" to id), "Donation added")
        }
        backend.route("PUT", "charity/foundation-donation") { request ->
            val user = backend.user(request)
            val row = request.int("foundation_donation_id")?.let { donations[it] } ?: throw Failure(400, "Donation not found")
            if (row["user_id"] != user.id) throw Failure(403, "Only the donor can change this donation")
            moneyOrTime(request, row)
            ok(mapOf("user_foundation_contribution_id" to row["id"]), "Donation Updated")
        }
        backend.route("DELETE", "charity/foundation-donation") { request ->
            val user = backend.user(request)
            val id = request.queryInt("foundation_donation_id") ?: request.int("foundation_donation_id")
            val row = id?.let { donations[it] } ?: throw Failure(400, "Donation not found")
            if (row["user_id"] != user.id) throw Failure(403, "Only the donor can delete this donation")
            donations.remove(id)
            ok(null, "Donation deleted")
        }
        // The viewer's donations to one foundation, newest first, with the donor's name.
        backend.route("GET", "charity/my-foundation-donation-list") { request ->
            val user = backend.user(request)
            val foundationId = request.queryInt("foundation_id")
            val rows = donations.values
                .filter { it["foundation_id"] == foundationId && it["user_id"] == user.id }
                .sortedByDescending { it["id"] as Int }
                .map { row ->
                    LinkedHashMap(row).apply {
                        put("category_name", categories[row["foundation_category_id"] as Int?]?.get("category_name"))
                        put("profile_pic", user.profilePic)
                        put("first_name", user.firstName)
                        put("last_name", user.lastName)
                        put("is_deceased", "0")
                    }
                }
            ok(mapOf("data" to page(request, rows), "total" to rows.size))
        }

        fun wish(id: Int?): MutableMap<String, Any?> = id?.let { wishes[it] } ?: throw Failure(400, "Wish not found")

        fun ownWish(user: TrippleBackend.Account, id: Int?) = wish(id).also {
            if (it["user_id"] != user.id) throw Failure(403, "Only the creator can change this wish")
        }

        fun friend(id: Int): Map<String, Any?> = store.accounts[id].let {
            mapOf("user_id" to id, "email" to it?.email, "profile_pic" to it?.profilePic, "first_name" to it?.firstName,
                "last_name" to it?.lastName, "is_deceased" to "0", "username" to it?.username)
        }

        /** A wish as GetWishesData reads it, with its creator and the viewer's flags. */
        fun wishView(viewer: TrippleBackend.Account, row: Map<String, Any?>): Map<String, Any?> {
            val id = row["wish_id"] as Int
            val author = store.accounts[row["user_id"] as Int]
            return LinkedHashMap(row).apply {
                put("first_name", author?.firstName)
                put("last_name", author?.lastName)
                put("profile_pic", author?.profilePic)
                put("is_deceased", "0")
                put("recipient", (row["recipients"] as List<*>).map { friend(it as Int) })
                remove("recipients")
                put("is_bookmarked", if (wishBookmarks.values.any { it["wish_id"] == id && it["user_id"] == viewer.id }) 1 else 0)
                put("is_contributed", if (contributions.values.any { it["wish_id"] == id && it["user_id"] == viewer.id }) 1 else 0)
                put("is_created_by_me", if (row["user_id"] == viewer.id) 1 else 0)
            }
        }

        fun canSee(viewer: TrippleBackend.Account, row: Map<String, Any?>): Boolean =
            row["user_id"] == viewer.id || row["is_public"] == "1" || viewer.id in (row["recipients"] as List<*>)

        /** Title, text, audience, media and place of a create or edit request, checked. */
        fun wishContent(request: Request, row: MutableMap<String, Any?>) {
            val title = request.str("wish_title")?.trim()
            if (title.isNullOrEmpty()) throw Failure(400, "Wish title is required")
            val isPublic = request.str("is_public") ?: "1"
            if (isPublic != "0" && isPublic != "1") throw Failure(400, "is_public must be 1 or 0")
            val recipients = request.list("recipients").orEmpty().map { (it as Number).toInt() }.filter { it != 0 }
            recipients.firstOrNull { store.accounts[it] == null }?.let { throw Failure(400, "Unknown recipient: $it") }
            val medias = request.list("medias").orEmpty()
            if (medias.size > 5) throw Failure(400, "At most 5 media are allowed")
            row["wish_title"] = title
            row["wish_description"] = request.str("wish_description")?.trim()
            row["is_public"] = isPublic
            row["recipients"] = recipients
            row["medias"] = medias.map { LinkedHashMap(it as Map<*, *>).apply { put("wish_media_id", store.newId()) } }
            row["recipient_type"] = request.str("recipient_type")
            row["nonMembers"] = request.list("nonMembers")
            place(request, row)
        }

        backend.route("POST", "charity/createWish") { request ->
            val user = backend.user(request)
            val id = store.newId()
            val row = mutableMapOf<String, Any?>(
                "wish_id" to id, "user_id" to user.id, "created_date" to now(), "is_completed" to "0",
                "share_now" to (request.str("share_now") ?: "1")
            )
            wishContent(request, row)
            wishes[id] = row
            ok(mapOf("message_id" to id), "Wish created")
        }
        backend.route("PUT", "charity/updateWish") { request ->
            val row = ownWish(backend.user(request), request.int("id"))
            wishContent(request, row)
            ok(null, "Wish updated")
        }
        backend.route("DELETE", "charity/deleteWish") { request ->
            val row = ownWish(backend.user(request), request.int("wish_id"))
            val id = row["wish_id"] as Int
            wishes.remove(id)
            wishBookmarks.values.removeIf { it["wish_id"] == id }
            contributions.values.removeIf { it["wish_id"] == id }
            ok(null, "Wish deleted")
        }
        backend.route("PUT", "charity/completeWish") { request ->
            val row = ownWish(backend.user(request), request.int("wish_id"))
            row["is_completed"] = "1"
            ok(null, "Wish marked as fulfilled")
        }

        // myWishes=1 (or is_created_by_me=1) lists the viewer's own wishes, is_assign_to_me=1 the
        // wishes made for the viewer; otherwise every wish the viewer may see. search_text matches
        // the title or the description, location the wish's place.
        backend.route("GET", "charity/wishes-list") { request ->
            val user = backend.user(request)
            val mine = request.queryInt("myWishes") == 1 || request.queryInt("is_created_by_me") == 1
            val assigned = request.queryInt("is_assign_to_me") == 1
            val search = request.query["search_text"]?.trim().orEmpty()
            val location = request.query["location"]?.trim().orEmpty()
            val rows = wishes.values.sortedByDescending { it["wish_id"] as Int }
                .filter { canSee(user, it) }
                .filter { !mine || it["user_id"] == user.id }
                .filter { !assigned || user.id in (it["recipients"] as List<*>) }
                .filter {
                    search.isEmpty() || (it["wish_title"] as String).contains(search, true) ||
                        (it["wish_description"] as String?).orEmpty().contains(search, true)
                }
                .filter { location.isEmpty() || (it["location"] as String?).orEmpty().contains(location, true) }
                .map { wishView(user, it) }
            ok(mapOf("wishes" to page(request, rows), "total" to rows.size))
        }
        backend.route("GET", "charity/wish") { request ->
            val user = backend.user(request)
            val row = wish(request.queryInt("wish_id"))
            if (!canSee(user, row)) throw Failure(403, "This wish is private")
            ok(mapOf("wish" to wishView(user, row)))
        }
        backend.route("POST", "charity/bookmarkWish") { request ->
            val user = backend.user(request)
            val id = wish(request.int("wish_id"))["wish_id"] as Int
            wishBookmarks.values.removeIf { it["wish_id"] == id && it["user_id"] == user.id }
            when (request.str("is_add")) {
                "1" -> store.newId().let { wishBookmarks[it] = mutableMapOf("wish_id" to id, "user_id" to user.id) }
                "0" -> Unit
                else -> throw Failure(400, "is_add must be 1 or 0")
            }
            ok(null, if (request.str("is_add") == "1") "Bookmarked" else "Bookmark removed")
        }

        // Fulfilling someone's wish adds the viewer's contribution, which waits for the creator's
        // approval.
        backend.route("POST", "charity/wish-fullfill") { request ->
            val user = backend.user(request)
            val row = wish(request.int("wish_id"))
            if (!canSee(user, row)) throw Failure(403, "This wish is private")
            if (row["user_id"] == user.id) throw Failure(400, "You can't fulfil your own wish")
            if (row["is_completed"] == "1") throw Failure(400, "This wish is already fulfilled")
            val description = request.str("description")?.trim()
            if (description.isNullOrEmpty()) throw Failure(400, "Description is required")
            val id = store.newId()
            contributions[id] = mutableMapOf(
                "id" to id, "wish_id" to row["wish_id"], "user_id" to user.id, "description" to description,
                "medias" to request.list("medias").orEmpty(), "created_date" to now(), "is_approved" to "0"
            )
            ProfileEndpoints.notify(store, row["user_id"] as Int, 9, "Wish contribution",
                "${user.firstName} ${user.lastName} contributed to your wish", row["wish_id"] as Int)
            ok(mapOf("message_id" to id), "Contribution added")
        }
        backend.route("PUT", "charity/wish-donation") { request ->
            val user = backend.user(request)
            val row = request.int("donation_id")?.let { contributions[it] } ?: throw Failure(400, "Contribution not found")
            if (row["user_id"] != user.id) throw Failure(403, "Only the contributor can change this contribution")
            val description = request.str("description")?.trim()
            if (description.isNullOrEmpty()) throw Failure(400, "Description is required")
            row["description"] = description
            row["medias"] = request.list("medias").orEmpty()
            ok(null, "Contribution updated")
        }
        // The contributor or the wish's creator may remove a contribution.
        backend.route("DELETE", "charity/wish-donation") { request ->
            val user = backend.user(request)
            val id = request.int("contribution_id") ?: request.queryInt("contribution_id")
            val row = id?.let { contributions[it] } ?: throw Failure(400, "Contribution not found")
            if (row["user_id"] != user.id && wishes[row["wish_id"] as Int]?.get("user_id") != user.id) {
                throw Failure(403, "Not allowed")
            }
            contributions.remove(id)
            ok(null, "Contribution deleted")
        }
        backend.route("PUT", "charity/approve-Contribution") { request ->
            val user = backend.user(request)
            val row = request.int("contribution_id")?.let { contributions[it] } ?: throw Failure(400, "Contribution not found")
            ownWish(user, row["wish_id"] as Int)
            row["is_approved"] = request.str("is_approved") ?: "1"
            ok(null, "Contribution updated")
        }

        /** A wish's contributions with their contributors; the creator sees all, others their own. */
        fun contributionList(request: Request): TrippleBackend.Reply {
            val user = backend.user(request)
            val row = wish(request.queryInt("wish_id"))
            val creator = row["user_id"] == user.id
            val rows = contributions.values
                .filter { it["wish_id"] == row["wish_id"] && (creator || it["user_id"] == user.id) }
                .sortedByDescending { it["id"] as Int }
                .map { c ->
                    val author = store.accounts[c["user_id"] as Int]
                    LinkedHashMap(c).apply {
                        put("first_name", author?.firstName)
                        put("last_name", author?.lastName)
                        put("profile_pic", author?.profilePic)
                        put("is_deceased", "0")
                    }
                }
            val shown = page(request, rows)
            return ok(mapOf("donations" to shown, "data" to shown, "total" to rows.size))
        }
        backend.route("GET", "charity/wish-contributers") { contributionList(it) }
        backend.route("GET", "charity/wish-donations") { contributionList(it) }

        /** A report of a wish, community service, foundation or fundraiser, named by type, with a CHARITY reason. */
        backend.route("POST", "charity/report-charity") { request ->
            val user = backend.user(request)
            val type = request.str("type")
            val table = when (type) {
                "WISH" -> WISHES
                "COMMUNITY_SERVICE" -> "community_services"
                "FOUNDATION" -> FOUNDATIONS
                "FUNDRAISER" -> "fundraisers"
                else -> throw Failure(400, "Unknown charity type")
            }
            val id = request.int("charity_id")
            if (id == null || store.table(table)[id] == null) throw Failure(400, "Not found")
            val reason = request.int("reported_reason_id")
            if (reason == null || store.table("report_reasons")[reason]?.get("report_type") != "CHARITY") throw Failure(400, "Choose a reason")
            val reportId = store.newId()
            store.table("charity_reports")[reportId] =
                mutableMapOf("id" to reportId, "charity_id" to id, "type" to type, "user_id" to user.id, "reason_id" to reason)
            ok(mapOf("report_id" to reportId), "Reported")
        }
    }
}
