package backend

/*
 * Part of the backend stand-in (see TrippleBackend): the signed-in member's own area. Settings
 * (notification preferences, password, deactivating or deleting the account and undoing it), the
 * notification inbox, the saved signature, support tickets to the admin, the marketplace and the
 * deeds and badges. Records live in the store's tables and every answer is computed from them.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ProfileEndpoints {

    /** The notification preferences, by the keys the app sends and reads; all on at first. */
    private val SETTING_KEYS = listOf(
        "is_connections_push_on", "is_likes_push_on", "is_comments_push_on", "is_mentions_push_on",
        "is_casts_push_on", "deeds", "charity", "wishes", "casts", "two_factor", "biometric", "coe"
    )

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    /** Days from a member's deletion request (user/delete-account) to the deletion. */
    private const val DELETION_DAYS = 30

    /** When a member's pending deletion takes effect; null when none is pending. */
    fun deletionDate(account: TrippleBackend.Account): Date? = (account.fields["delete_requested"] as String?)
        ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it) }
        ?.let { Date(it.time + DELETION_DAYS * 24 * 60 * 60 * 1000L) }

    /** Adds a notification to a member's inbox; other areas call it when they notify someone. */
    fun notify(store: TrippleBackend.Store, recipientId: Int, type: Int, title: String, message: String, dataId: Int? = null) {
        val id = store.newId()
        store.table("notifications")[id] = mutableMapOf(
            "id" to id, "recipient_id" to recipientId, "type" to type.toString(), "title" to title,
            "message" to message, "data_id" to dataId, "is_read" to "0", "is_seen" to "0",
            "created_date" to now(), "modified_date" to now()
        )
    }

    fun install(backend: TrippleBackend) {
        val store = backend.store

        fun page(request: Request, rows: List<Map<String, Any?>>): List<Map<String, Any?>> {
            val size = request.queryInt("page_size") ?: return rows
            val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
            return rows.drop((number - 1) * size).take(size)
        }

        fun seed(table: String, rows: List<Map<String, Any?>>) {
            val t = store.table(table)
            if (t.isEmpty()) rows.forEach { row -> store.newId().let { id -> t[id] = (row + ("id" to id)).toMutableMap() } }
        }

        /** A member's deeds grouped by kind, as ResultBadges reads them. */
        fun deedGroups(userId: Any?): Map<String, Any?> {
            val mine = store.table("deeds").values.filter { it["user_id"] == userId }.sortedByDescending { it["id"] as Int }
            return mapOf("deeds" to listOf("MEMORY", "CHARITY", "MENTORSHIP", "HEALTH").map { type ->
                mapOf("deedType" to type, "deedList" to mine.filter { it["deed_type"] == type })
            })
        }

        /** A member's experience rows, as the app reads them (the add route is OnboardingEndpoints'). */
        fun experiences(accountId: Int) = store.table("experiences").values
            .filter { it["user_id"] == accountId }.sortedBy { it["id"] as Int }
            .map { it - "user_id" + ("user_exprerience_id" to it["id"]) +
                ("category_name" to store.table("council_categories")[it["category_id"]]?.get("category_name")) +
                ("sub_category_name" to store.table("council_subcategories")[it["sub_category_id"]]?.get("name")) }

        // Settings.
        backend.route("GET", "profile/notification-setting") { request ->
            val account = backend.user(request)
            ok(linkedMapOf<String, Any?>("id" to account.id, "user_id" to account.id) +
                SETTING_KEYS.associateWith { key -> account.fields["setting.$key"] ?: if (key == "two_factor") account.twoFactor else "1" })
        }
        backend.route("PUT", "profile/notification-setting") { request ->
            val account = backend.user(request)
            SETTING_KEYS.forEach { key ->
                val value = request.str(key) ?: return@forEach
                if (value != "0" && value != "1") throw Failure(400, "$key must be 0 or 1")
                if (key == "two_factor") account.twoFactor = value else account.fields["setting.$key"] = value
            }
            ok(null, "Notification settings updated")
        }
        backend.route("PUT", "user/change-password") { request ->
            val account = backend.user(request)
            val current = request.str("current_password")
            val new = request.str("new_password")
            if (current.isNullOrEmpty() || new.isNullOrEmpty()) throw Failure(400, "Both passwords are required")
            if (current != account.password) throw Failure(400, "Current password is incorrect")
            if (new == current) throw Failure(400, "New password must differ from the current one")
            account.password = new
            ok(null, "Password changed")
        }
        backend.route("PUT", "user/deactivate-account") { request ->
            val account = backend.user(request)
            account.fields["deactivate_reason"] = request.str("deactivate_reason")
            // Deactivation signs the member out everywhere.
            store.accessTokens.values.removeIf { it == account.id }
            store.refreshTokens.values.removeIf { it == account.id }
            ok(null, "Your account has been deactivated")
        }
        backend.route("PUT", "user/delete-account") { request ->
            val account = backend.user(request)
            when (request.str("is_delete")) {
                "1" -> {
                    account.fields["delete_requested"] = now()
                    account.fields["delete_reason"] = request.str("delete_reason")
                    ok(null, "Your account will be deleted in $DELETION_DAYS days")
                }
                "0" -> {
                    if (account.fields.remove("delete_requested") == null) throw Failure(400, "No deletion is pending")
                    account.fields.remove("delete_reason")
                    ok(null, "Account deletion cancelled")
                }
                else -> throw Failure(400, "is_delete must be 0 or 1")
            }
        }

        // Notification inbox.
        fun inbox(accountId: Int) = store.table("notifications").values
            .filter { it["recipient_id"] == accountId }
            .sortedByDescending { it["id"] as Int }
        backend.route("GET", "notification/notification") { request ->
            val all = inbox(backend.user(request).id)
            val shown = page(request, all).map { it as MutableMap<String, Any?> }
            // Listing a page marks what it shows as seen.
            shown.forEach { it["is_seen"] = "1" }
            ok(mapOf(
                "notifications" to shown, "total" to all.size,
                "unread" to all.count { it["is_read"] == "0" }, "unseen" to all.count { it["is_seen"] == "0" }
            ))
        }
        fun selected(request: Request, accountId: Int): List<MutableMap<String, Any?>> {
            val ids = request.body.get("id")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }
            return inbox(accountId).filter { ids == null || it["id"] in ids }
        }
        backend.route("PUT", "notification/notification") { request ->
            val rows = selected(request, backend.user(request).id)
            // "SEEN" (sent without ids) marks the inbox as seen; "READ" marks the given rows read.
            val key = if (request.str("type") == "SEEN") "is_seen" else "is_read"
            rows.forEach { it[key] = "1"; it["modified_date"] = now() }
            ok(null, "${rows.size} notification(s) marked as ${if (key == "is_seen") "seen" else "read"}")
        }
        backend.route("DELETE", "notification/notification") { request ->
            val rows = selected(request, backend.user(request).id)
            rows.forEach { store.table("notifications").remove(it["id"] as Int) }
            ok(null, "${rows.size} notification(s) deleted")
        }

        // Profile: about details, photo, locations, and changing email, phone or username with a code.
        fun locations(accountId: Int) = store.table("locations").values
            .filter { it["user_id"] == accountId }.sortedBy { it["user_location_id"] as Int }
        fun about(account: TrippleBackend.Account): Map<String, Any?> = linkedMapOf(
            "address" to (account.address ?: ""), "username" to account.username, "birth_date" to account.birthDate,
            "religion" to account.fields["religion"], "religion_id" to (account.fields["religion_id"] ?: 0),
            "country_code" to (account.countryCode ?: ""), "email" to account.email,
            "experiences" to experiences(account.id),
            "gender" to account.gender,
            "is_birth_date_private" to (account.fields["is_birth_date_private"] ?: "0"),
            "is_phone_number_private" to (account.fields["is_phone_number_private"] ?: "0"),
            "is_gender_private" to (account.fields["is_gender_private"] ?: "0"),
            "is_religion_private" to (account.fields["is_religion_private"] ?: "0"),
            "phone_number" to account.phoneNumber, "profile_pic" to account.profilePic,
            "user_locations" to locations(account.id).map { it - "user_id" },
            "verified" to if (account.verified) "1" else "0"
        )
        fun hub(request: Request): TrippleBackend.Reply {
            val account = backend.user(request)
            val all = inbox(account.id)
            return ok(linkedMapOf(
                "getAbout" to about(account),
                "getNotification" to mapOf("notifications" to all.take(10), "total" to all.size,
                    "unread" to all.count { it["is_read"] == "0" }, "unseen" to all.count { it["is_seen"] == "0" }),
                "getDeedList" to deedGroups(account.id),
                // Home reads the member's next-of-kin standing and a pending deletion from here.
                "alreadygetKinsList" to (backend.answer("GET", "user/already-kins-list", request).body as Map<*, *>)["result"],
                "digital_will_count" to (account.fields["digital_will_count"] ?: 0)
            ))
        }
        backend.route("GET", "profile/home") { request -> hub(request) }
        backend.route("GET", "profile/profile") { request -> hub(request) }
        backend.route("GET", "profile/about") { request -> ok(about(backend.user(request))) }
        backend.route("PUT", "profile") { request ->
            val account = backend.user(request)
            request.str("gender")?.let { account.gender = it }
            request.str("birth_date")?.let { account.birthDate = it }
            listOf("is_birth_date_private", "is_phone_number_private", "is_gender_private", "is_religion_private").forEach { key ->
                request.str(key)?.let { value ->
                    if (value != "0" && value != "1") throw Failure(400, "$key must be 0 or 1")
                    account.fields[key] = value
                }
            }
            request.int("religion_id")?.takeIf { it > 0 }?.let { id ->
                val religion = store.table("religions")[id] ?: throw Failure(400, "No such religion")
                account.fields["religion_id"] = id
                account.fields["religion"] = religion["religion_name"]
            }
            ok(about(account), "Profile updated")
        }
        backend.route("PUT", "profile/profile-pic") { request ->
            val account = backend.user(request)
            val picture = request.str("profilePic") ?: request.str("profile_pic")
            if (picture.isNullOrEmpty()) throw Failure(400, "Profile picture is required")
            account.profilePic = picture
            ok(mapOf("profile_pic" to picture), "Profile picture updated")
        }
        backend.route("GET", "profile/locations") { request ->
            val all = locations(backend.user(request).id).map { it - "user_id" }
            ok(mapOf("data" to page(request, all), "total" to all.size))
        }
        backend.route("POST", "profile/locations") { request ->
            val account = backend.user(request)
            val names = request.body.getAsJsonArray("locations")
                ?.mapNotNull { it.asJsonObject.get("location")?.takeUnless { l -> l.isJsonNull }?.asString?.trim() }
                ?.filter { it.isNotEmpty() }.orEmpty()
            if (names.isEmpty()) throw Failure(400, "At least one location is required")
            val added = names.map { name ->
                val id = store.newId()
                mutableMapOf<String, Any?>("user_location_id" to id, "user_id" to account.id, "location" to name,
                    // The first location a member adds becomes the primary one.
                    "is_primary" to if (locations(account.id).isEmpty()) "1" else "0").also { store.table("locations")[id] = it }
            }
            ok(added.map { mapOf("location" to it["location"], "user_location_id" to it["user_location_id"]) }, "Locations added")
        }
        fun ownLocation(request: Request, id: Int?): MutableMap<String, Any?> {
            val row = id?.let { store.table("locations")[it] }
            if (row == null || row["user_id"] != backend.user(request).id) throw Failure(404, "No such location")
            return row
        }
        backend.route("PUT", "profile/locations") { request ->
            val row = ownLocation(request, request.int("location_id"))
            val name = request.str("location")?.trim()
            if (name.isNullOrEmpty()) throw Failure(400, "Location is required")
            row["location"] = name
            ok(row - "user_id", "Location updated")
        }
        backend.route("DELETE", "profile/locations") { request ->
            val row = ownLocation(request, request.queryInt("location_id"))
            store.table("locations").remove(row["user_location_id"] as Int)
            // A deleted primary location hands the role to the oldest one left.
            if (row["is_primary"] == "1") locations(row["user_id"] as Int).firstOrNull()?.set("is_primary", "1")
            ok(listOf(mapOf("location" to row["location"], "user_location_id" to row["user_location_id"])), "Location deleted")
        }
        backend.route("PUT", "profile/primarylocation") { request ->
            val row = ownLocation(request, request.int("primary_id"))
            locations(row["user_id"] as Int).forEach { it["is_primary"] = if (it === row) "1" else "0" }
            ok(null, "Primary location updated")
        }
        backend.route("POST", "auth/change-phone-email") { request ->
            val account = backend.user(request)
            val email = request.str("email")?.trim()
            val phone = request.str("phone_number")?.trim()
            val username = request.str("username")?.trim()
            when {
                !username.isNullOrEmpty() -> if (store.account(username)?.let { it.id != account.id } == true)
                    throw Failure(400, "Username is already taken")
                !email.isNullOrEmpty() -> if (store.account(email)?.let { it.id != account.id } == true)
                    throw Failure(400, "Email is already registered")
                phone.isNullOrEmpty() -> throw Failure(400, "Email, phone number or username is required")
            }
            val token = store.token()
            val code = store.code()
            account.fields["change_token"] = token
            account.fields["change_code"] = code
            account.fields["change_to"] = mapOf("email" to email, "phone_number" to phone,
                "country_code" to request.str("country_code"), "username" to username)
            println("backend: one-time code for ${account.email} (change): $code")
            ok(mapOf("verification_token" to token), "A code has been sent")
        }
        backend.route("POST", "auth/verify-change-phone-email-otp") { request ->
            val account = backend.user(request)
            if (request.str("verification_token") != account.fields["change_token"]) throw Failure(400, "Invalid verification token")
            if (request.str("otp") != account.fields["change_code"]) throw Failure(400, "Invalid code")
            @Suppress("UNCHECKED_CAST")
            val change = account.fields.remove("change_to") as Map<String, String?>
            account.fields.remove("change_token")
            account.fields.remove("change_code")
            change["email"]?.takeIf { it.isNotEmpty() }?.let { account.email = it }
            change["username"]?.takeIf { it.isNotEmpty() }?.let { account.username = it }
            change["phone_number"]?.takeIf { it.isNotEmpty() }?.let {
                account.phoneNumber = it
                account.countryCode = change["country_code"]
            }
            ok(about(account), "Verified")
        }

        // Experience and expertise: the rows user/add-experience (OnboardingEndpoints) keeps are
        // changed, listed and deleted here.
        backend.route("PUT", "user/edit-experience") { request ->
            val account = backend.user(request)
            val rows = request.body.getAsJsonArray("experiences")?.map { it.asJsonObject }.orEmpty()
            if (rows.isEmpty()) throw Failure(400, "At least one experience is required")
            val replacement = rows.map { row ->
                fun num(key: String) = row.get(key)?.takeUnless { it.isJsonNull }?.asInt
                val category = num("category_id")
                val subCategory = num("sub_category_id")
                val years = num("tenure_in_years") ?: 0
                val months = num("tenure_in_months") ?: 0
                if (category == null || category <= 0 || subCategory == null || subCategory <= 0)
                    throw Failure(400, "Category and sub-category are required")
                if (years < 0 || months !in 0..12 || years + months == 0) throw Failure(400, "Invalid tenure")
                mutableMapOf<String, Any?>("user_id" to account.id, "category_id" to category, "sub_category_id" to subCategory,
                    "tenure_in_years" to years, "tenure_in_months" to months)
            }
            // The form sends the member's whole list, which replaces the one stored.
            store.table("experiences").values.removeIf { it["user_id"] == account.id }
            replacement.forEach { row -> store.newId().let { id -> row["id"] = id; store.table("experiences")[id] = row } }
            ok(experiences(account.id), "Experience updated")
        }
        backend.route("DELETE", "user/experience") { request ->
            val account = backend.user(request)
            val row = request.int("id")?.let { store.table("experiences")[it] }
            if (row == null || row["user_id"] != account.id) throw Failure(404, "No such experience")
            store.table("experiences").remove(row["id"] as Int)
            ok(null, "Experience deleted")
        }
        backend.route("GET", "user/experiences") { request ->
            val mine = experiences(backend.user(request).id)
            // ProfileExperienceResult reads a category's experience as text: its sub-categories' names.
            ok(mine.groupBy { it["category_name"] }.map { (name, rows) ->
                mapOf("category_name" to name, "experience" to rows.joinToString(", ") { (it["sub_category_name"] as String?).orEmpty() }) })
        }

        // Another member's profile, as the viewer sees it.
        fun otherProfile(request: Request): Map<String, Any?> {
            val viewer = backend.user(request)
            val other = request.queryInt("other_user_id")?.let { store.accounts[it] } ?: throw Failure(404, "No such member")
            val private = { key: String -> other.fields[key] == "1" && other.id != viewer.id }
            return linkedMapOf(
                "user_id" to other.id, "username" to other.username, "first_name" to other.firstName,
                "last_name" to other.lastName, "profile_pic" to other.profilePic,
                "verified" to if (other.verified) "1" else "0", "is_deceased" to (other.fields["is_deceased"] ?: "0"),
                "gender" to if (private("is_gender_private")) null else other.gender,
                "birth_date" to if (private("is_birth_date_private")) null else other.birthDate,
                "phone_number" to if (private("is_phone_number_private")) null else other.phoneNumber,
                "country_code" to if (private("is_phone_number_private")) null else other.countryCode,
                "religion_id" to if (private("is_religion_private")) null else other.fields["religion_id"],
                "religion_name" to if (private("is_religion_private")) null else other.fields["religion"],
                "experiences" to experiences(other.id),
                "user_locations" to locations(other.id).map { it - "user_id" }
            ).apply { putAll(ConnectionEndpoints.standing(store, viewer.id, other.id)) }
        }
        backend.route("GET", "profile/other-user") { request ->
            val profile = otherProfile(request)
            ok(mapOf(
                "getOtherUserProfile" to profile,
                "getDeedList" to deedGroups(profile["user_id"]),
                "wishes" to emptyList<Any>(), "charities" to emptyList<Any>(), "total" to 0
            ))
        }

        // Saved signature.
        backend.route("GET", "profile/signature") { request ->
            ok(mapOf("signature" to backend.user(request).fields["signature"]))
        }
        backend.route("PUT", "profile/signature") { request ->
            val account = backend.user(request)
            val signature = request.str("signature")
            if (signature.isNullOrEmpty()) throw Failure(400, "Signature is required")
            account.fields["signature"] = signature
            ok(mapOf("signature" to signature), "Signature saved")
        }
        backend.route("DELETE", "user/deleteSignature") { request ->
            val account = backend.user(request)
            if (account.fields.remove("signature") == null) throw Failure(400, "No signature is saved")
            ok(null, "Signature deleted")
        }

        // Support tickets to the admin: one POST both opens a ticket and adds to one.
        fun message(ticketId: Int, userId: Int, chat: String): MutableMap<String, Any?> {
            val id = store.newId()
            return mutableMapOf<String, Any?>("id" to id, "ticket" to ticketId, "chat" to chat, "user_id" to userId,
                "created_date" to now()).also { store.table("ticket_messages")[id] = it }
        }
        fun ownTicket(request: Request, ticketId: Int?): MutableMap<String, Any?> {
            val ticket = ticketId?.let { store.table("tickets")[it] }
            if (ticket == null || ticket["user_id"] != backend.user(request).id) throw Failure(404, "No such ticket")
            return ticket
        }
        fun messages(ticketId: Int) = store.table("ticket_messages").values
            .filter { it["ticket"] == ticketId }.sortedBy { it["id"] as Int }
        // The ticket list reads the last message's date as "yyyy-MM-dd HH:mm:ss", the thread as ISO.
        fun inThread(m: Map<String, Any?>) = m + ("created_date" to (m["created_date"] as String).replace(' ', 'T'))
        backend.route("POST", "user/ask-question") { request ->
            val account = backend.user(request)
            val chat = request.str("chat")?.trim()
            if (chat.isNullOrEmpty()) throw Failure(400, "Message is required")
            val ticketId = request.int("ticket")
            if (ticketId != null) {
                ownTicket(request, ticketId)
                ok(mapOf("data" to inThread(message(ticketId, account.id, chat))), "Message sent")
            } else {
                val title = request.str("title")?.trim()
                if (title.isNullOrEmpty()) throw Failure(400, "Title is required")
                val id = store.newId()
                store.table("tickets")[id] = mutableMapOf("id" to id, "title" to title, "user_id" to account.id)
                ok(mapOf("data" to message(id, account.id, chat)), "Your question has been sent to the admin")
            }
        }
        backend.route("GET", "user/question-tickets") { request ->
            val account = backend.user(request)
            val all = store.table("tickets").values.filter { it["user_id"] == account.id }
                .sortedByDescending { it["id"] as Int }
                .map { it + ("last_msg" to messages(it["id"] as Int).lastOrNull()) }
            ok(mapOf("data" to page(request, all), "total" to all.size))
        }
        backend.route("GET", "user/ask-question-list") { request ->
            val ticket = ownTicket(request, request.queryInt("ticket"))
            val all = messages(ticket["id"] as Int).map(::inThread)
            ok(mapOf("data" to page(request, all), "total" to all.size))
        }

        // Marketplace.
        seed("market_categories", listOf("Estate planning", "Funeral services", "Memorials", "Insurance")
            .map { mapOf("category_name" to it) })
        if (store.table("companies").isEmpty()) {
            store.table("market_categories").values.sortedBy { it["id"] as Int }.forEach { category ->
                val name = category["category_name"] as String
                for (n in 1..2) {
                    val id = store.newId()
                    store.table("companies")[id] = mutableMapOf(
                        "id" to id, "market_id" to category["id"], "company_name" to "$name company $n",
                        "category_name" to name, "address" to "$n Example Street", "website" to "https://company$id.example",
                        "email" to "info@company$id.example", "phone" to "0100000$id", "image" to null,
                        "is_sponsored" to if (n == 1) "1" else "0"
                    )
                }
            }
        }
        backend.route("GET", "market/categories") { request ->
            backend.user(request)
            val all = store.table("market_categories").values.sortedBy { it["category_name"] as String }
            ok(mapOf("total" to all.size, "data" to page(request, all)))
        }
        backend.route("GET", "market/companies") { request ->
            backend.user(request)
            val market = request.queryInt("market_id")
            val all = store.table("companies").values.filter { market == null || it["market_id"] == market }
                .sortedWith(compareByDescending<Map<String, Any?>> { it["is_sponsored"] as String? }.thenBy { it["company_name"] as String })
            ok(mapOf("total" to all.size, "data" to page(request, all)))
        }

        // Deeds and badges: the deeds a member has earned, grouped by kind, and the badges earned.
        backend.route("GET", "deed/my-deed-list") { request ->
            ok(deedGroups(backend.user(request).id))
        }
        backend.route("GET", "deed/my-deed-history-list") { request ->
            // Newest first, of one kind when the filter names one.
            val type = request.query["type"].orEmpty()
            val all = store.table("deeds").values.filter { it["user_id"] == backend.user(request).id }
                .filter { type.isEmpty() || type.equals(it["deed_type"] as String, true) }
                .sortedByDescending { it["id"] as Int }.map { it + ("badges_category_type" to it["deed_type"]) }
            ok(mapOf("total" to all.size, "data" to page(request, all)))
        }
        // Achievements: the member's badges (the table badges-list reads), newest first, of one kind when the filter names one.
        backend.route("GET", "deed/my-superDeed-history-list") { request ->
            val type = request.query["type"].orEmpty()
            val all = store.table("badges").values.filter { it["user_id"] == backend.user(request).id }
                .filter { type.isEmpty() || type.equals(it["deed_type"] as String, true) }
                .sortedByDescending { it["id"] as Int }.map { it + ("badges_category_type" to it["deed_type"]) }
            ok(mapOf("total" to all.size, "data" to page(request, all)))
        }
        // Super deeds: how many deeds of each kind a member (another one when other_user_id names them) has earned.
        backend.route("GET", "deed/my-superdeed-list") { request ->
            val me = backend.user(request)
            val userId = request.queryInt("other_user_id") ?: me.id
            val earned = store.table("deeds").values.filter { it["user_id"] == userId }
            ok(mapOf("deeds" to listOf("MEMORY", "CHARITY", "MENTORSHIP", "HEALTH").map { type ->
                mapOf("superDeedType" to type, "superDeedList" to earned.count { it["deed_type"] == type })
            }))
        }
        backend.route("POST", "deed/badges-list") { request ->
            val account = backend.user(request)
            ok(store.table("badges").values.filter { it["user_id"] == account.id }.sortedBy { it["id"] as Int })
        }
    }
}
