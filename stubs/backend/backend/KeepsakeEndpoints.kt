package backend

/*
 * Part of the backend stand-in (see TrippleBackend): photo albums and recipes (profile/album,
 * profile/recipe and their lists), the recipe-book and casts PDF purchases and their promo codes.
 * An album or recipe is seen by its creator, by its recipients, and by everyone when public; only
 * its creator may change or delete it. Promo codes live in the "promo_codes" table (code, kind
 * "recipe" or "cast", uses left); the stand-in creates none itself, so every code is refused until
 * a caller adds one. A purchase confirmation needs a purchase token.
 */

import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object KeepsakeEndpoints {

    /** An album and a recipe differ only in their table, id key, name key, media id key and the zone the app reads their times in. */
    private class Kind(val table: String, val idKey: String, val nameKey: String, val mediaIdKey: String, val listKey: String, val zone: String)

    // An album's row reads its time as IST (AppUtils.getAlbumMsgFormattedDate), a recipe's as UTC (getFormattedTimeDate).
    private val ALBUM = Kind("albums", "album_id", "album_name", "album_media_id", "albums", "IST")
    private val RECIPE = Kind("recipes", "recipe_id", "recipe_name", "recipe_media_id", "recipes", "UTC")

    private fun now(kind: Kind): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone(kind.zone) }.format(Date())

    fun install(backend: TrippleBackend) {
        val store = backend.store

        fun person(account: TrippleBackend.Account): Map<String, Any?> = linkedMapOf(
            "id" to account.id, "user_id" to account.id, "username" to account.username,
            "first_name" to account.firstName, "last_name" to account.lastName,
            "profile_pic" to account.profilePic, "is_deceased" to "0", "verified" to "0"
        )

        fun ints(array: JsonArray?): List<Int> =
            array?.filter { !it.isJsonNull }?.map { it.asInt }.orEmpty()

        fun array(request: Request, key: String): JsonArray? =
            request.body.get(key)?.takeIf { it.isJsonArray }?.asJsonArray

        fun medias(kind: Kind, array: JsonArray?): List<Map<String, Any?>> =
            array?.filter { it.isJsonObject }?.map { it.asJsonObject }
                ?.filter { it.get("media_url")?.takeUnless { u -> u.isJsonNull }?.asString.orEmpty().isNotEmpty() }
                ?.map { media: JsonObject ->
                    linkedMapOf<String, Any?>(
                        "media_type" to media.get("media_type")?.takeUnless { it.isJsonNull }?.asString,
                        "media_url" to media.get("media_url").asString,
                        "thumbnail_url" to media.get("thumbnail_url")?.takeUnless { it.isJsonNull }?.asString,
                        kind.mediaIdKey to store.newId().toString()
                    )
                }.orEmpty()

        fun canSee(row: Map<String, Any?>, userId: Int): Boolean =
            row["owner"] == userId || row["is_public"] == "1" || userId in (row["recipient_ids"] as List<*>)

        fun find(kind: Kind, request: Request, userId: Int): MutableMap<String, Any?> {
            // The app's recipe edits send the recipe's id under album_id as well.
            val id = request.queryInt(kind.idKey) ?: request.str(kind.idKey)?.toIntOrNull()
                ?: request.str(ALBUM.idKey)?.toIntOrNull() ?: throw Failure(400, "${kind.idKey} is required")
            val row = store.table(kind.table)[id]
            if (row == null || !canSee(row, userId)) throw Failure(404, "Not found")
            return row
        }

        fun recipients(request: Request, ownerId: Int): List<Int> {
            val ids = (ints(array(request, "recipients")) + ints(array(request, "recipient_id"))).distinct() - ownerId
            ids.forEach { if (store.accounts[it] == null) throw Failure(400, "Unknown recipient $it") }
            return ids
        }

        fun validate(request: Request) {
            if (request.str("name").isNullOrBlank()) throw Failure(400, "Name is required")
            if (request.str("is_public") !in listOf("0", "1")) throw Failure(400, "is_public must be 0 or 1")
        }

        /** The row as the app reads it, with the creator and recipients written out. */
        fun view(kind: Kind, row: Map<String, Any?>): Map<String, Any?> {
            val recipients = (row["recipient_ids"] as List<*>).mapNotNull { store.accounts[it as Int]?.let(::person) }
            return linkedMapOf(
                kind.idKey to row["id"], kind.nameKey to row["name"], "description" to row["description"],
                "is_public" to row["is_public"], "isInherited" to "0", "medias" to row["medias"],
                "created_by" to listOfNotNull(store.accounts[row["owner"] as Int]?.let(::person)),
                "created_date" to row["created_date"], "modified_date" to row["modified_date"],
                "recipient_type" to row["recipient_type"], "recipients" to recipients, "recipient" to recipients,
                "nonMembers" to row["nonMembers"]
            )
        }

        fun routes(kind: Kind, path: String) {
            backend.route("POST", path) { request ->
                val account = backend.user(request)
                validate(request)
                val id = store.newId()
                val row = mutableMapOf<String, Any?>(
                    "id" to id, "owner" to account.id, "name" to request.str("name")!!.trim(),
                    "description" to request.str("description").orEmpty(), "is_public" to request.str("is_public"),
                    "medias" to medias(kind, array(request, "medias")) + medias(kind, array(request, "new_medias")),
                    "recipient_type" to request.str("recipient_type"), "recipient_ids" to recipients(request, account.id),
                    "nonMembers" to request.body.get("nonMembers")?.takeIf { it.isJsonArray }?.let { TrippleBackend.gson.fromJson(it, List::class.java) },
                    "created_date" to now(kind), "modified_date" to now(kind)
                )
                store.table(kind.table)[id] = row
                val own = store.table(kind.table).values.count { it["owner"] == account.id }
                ok(linkedMapOf(
                    kind.idKey to id, if (kind === ALBUM) "album" to view(kind, row) else "recipe" to view(kind, row),
                    "recipe_count" to own, "pdf_no" to own,
                    // The app reads isPaid as "the book is a paid offer" and offers it then; a bought book is given as a gift.
                    "isPaid" to (account.fields["paid.recipe"] != true)
                ), "Created successfully")
            }
            backend.route("GET", path) { request ->
                val account = backend.user(request)
                ok(view(kind, find(kind, request, account.id)))
            }
            backend.route("PUT", path) { request ->
                val account = backend.user(request)
                val row = find(kind, request, account.id)
                if (row["owner"] != account.id) throw Failure(403, "Only the creator can edit this")
                validate(request)
                val deleted = ints(array(request, "deleted_media_ids")).map { it.toString() }
                @Suppress("UNCHECKED_CAST")
                val kept = (row["medias"] as List<Map<String, Any?>>).filter { it[kind.mediaIdKey] !in deleted }
                row["name"] = request.str("name")!!.trim()
                row["description"] = request.str("description").orEmpty()
                row["is_public"] = request.str("is_public")
                row["medias"] = kept + medias(kind, array(request, "new_medias"))
                row["recipient_type"] = request.str("recipient_type")
                row["recipient_ids"] = recipients(request, account.id)
                row["modified_date"] = now(kind)
                ok(view(kind, row), "Updated successfully")
            }
            backend.route("DELETE", path) { request ->
                val account = backend.user(request)
                val row = find(kind, request, account.id)
                if (row["owner"] != account.id) throw Failure(403, "Only the creator can delete this")
                store.table(kind.table).remove(row["id"] as Int)
                ok(null, "Deleted successfully")
            }
            backend.route("GET", "$path-list") { request ->
                val account = backend.user(request)
                val mine = request.query["created_by_me"] != "0"
                val rows = store.table(kind.table).values
                    .filter { if (mine) it["owner"] == account.id else account.id in (it["recipient_ids"] as List<*>) }
                    .sortedByDescending { it["id"] as Int }
                val size = request.queryInt("page_size") ?: rows.size.coerceAtLeast(1)
                val number = (request.queryInt("page_no") ?: 1).coerceAtLeast(1)
                ok(linkedMapOf(kind.listKey to rows.drop((number - 1) * size).take(size).map { view(kind, it) }, "total" to rows.size))
            }
        }
        routes(ALBUM, "profile/album")
        routes(RECIPE, "profile/recipe")

        /** Marks the PDF of [product] bought once the store's purchase token is sent. */
        fun confirm(product: String): (Request) -> TrippleBackend.Reply = { request ->
            val account = backend.user(request)
            val android = request.body.get("android")?.takeIf { it.isJsonObject }?.asJsonObject
            val token = android?.get("purchaseToken")?.takeUnless { it.isJsonNull }?.asString
            if (token.isNullOrEmpty()) throw Failure(400, "Purchase token is required")
            account.fields["paid.$product"] = true
            ok(linkedMapOf("remain_wills" to "0", "total_purchase_will" to "0", "items" to product), "Purchase confirmed")
        }
        backend.route("PUT", "profile/recipePdfConfirmation", confirm("recipe"))
        backend.route("PUT", "casts/castPdfConfirmation", confirm("cast"))

        /** Redeems a promo code of [product]: a known code with uses left marks the PDF bought. */
        fun redeem(product: String): (Request) -> TrippleBackend.Reply = { request ->
            val account = backend.user(request)
            val code = request.str("code")?.trim()
            if (code.isNullOrEmpty()) throw Failure(400, "Code is required")
            val row = store.table("promo_codes").values.firstOrNull { it["code"] == code && it["kind"] == product }
                ?: throw Failure(400, "Invalid code")
            synchronized(row) {
                val left = (row["uses_left"] as? Int) ?: 0
                if (left <= 0) throw Failure(400, "This code has already been used")
                row["uses_left"] = left - 1
            }
            account.fields["paid.$product"] = true
            ok(linkedMapOf("remain_wills" to "0", "total_purchase_will" to "0", "items" to product), "Code redeemed")
        }
        backend.route("POST", "package/recipe-promo-code", redeem("recipe"))
        backend.route("POST", "package/cast-promo-code", redeem("cast"))
    }
}
