/*
 * Registers the will and pack routes on a running backend. install seeds the subcategory table
 * only while it is empty, and every handler first resolves the caller through user, so a missing
 * or unknown access token gets a 403 before any table is read. Rows live in the shared store
 * tables under ids from newId, and each handler picks the caller's rows by matching their owner
 * field against the account id. The wills left are the pack total kept in the account's fields
 * minus the wills the caller owns, floored at zero.
 */
package backend

/*
 * Part of the backend stand-in (see TrippleBackend): the digital will (the zenlaTo/ paths) and its
 * packs (the package/ paths). Each bequest is a row of "wills": the owner, the subcategory, the
 * recipients (members), the non-members and the will data the form sent; the owner's list and the
 * list of what others left to the member are computed from those rows, and so is the count of
 * wills used against the packs bought. The member's lawyer is a row of "lawyers"; the list also tells
 * whether the will is signed (the member's saved signature) and by which witnesses.
 * Purchases: the stand-in can't verify a store receipt and knows no promo code, so both answer
 * unpaid; the pack count only changes through a purchase the server has verified.
 */

import backend.TrippleBackend.Account
import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import com.google.gson.JsonArray
import com.google.gson.JsonElement

object ZenlaToEndpoints {

    /** Subcategories by category id (1 Digital, 2 Money, 3 Real Estate, 4 Possessions, 5 Care). */
    private val subcategories = mapOf(
        1 to listOf("Digital Accounts", "Social Media", "Email", "Cellphone", "NFT", "Digital Music", "Video Game", "Crypto", "Digital Photo Album"),
        2 to listOf("Bank", "Bond", "Stock", "Company Equities", "Investment", "Insurance"),
        3 to listOf("House", "Apartment", "Land"),
        4 to listOf("Possession"),
        5 to listOf("Child Dependent", "Pet")
    )

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val wills = store.table("wills")
        val lawyers = store.table("lawyers")
        val subTable = store.table("will_subcategories")
        if (subTable.isEmpty()) subcategories.forEach { (category, names) ->
            names.forEach { name -> subTable[store.newId()] = mutableMapOf("category_id" to category, "subcategory_name" to name) }
        }

        fun plain(e: JsonElement?): Any? = when {
            e == null || e.isJsonNull -> null
            e.isJsonArray -> e.asJsonArray.map { plain(it) }
            e.isJsonObject -> e.asJsonObject.entrySet().associate { (k, v) -> k to plain(v) }
            e.asJsonPrimitive.isNumber -> e.asNumber
            e.asJsonPrimitive.isBoolean -> e.asBoolean
            else -> e.asString
        }

        fun friend(o: Account): Map<String, Any?> = linkedMapOf(
            "user_id" to o.id, "email" to o.email, "profile_pic" to o.profilePic.orEmpty(), "first_name" to o.firstName,
            "last_name" to o.lastName, "is_deceased" to (o.fields["is_deceased"] ?: "0"), "username" to o.username
        )

        fun recipients(request: Request): List<Int> = (request.body.get("recipients") as? JsonArray)
            ?.mapNotNull { r -> r.takeIf { it.isJsonObject }?.asJsonObject?.get("user_id")?.takeUnless { it.isJsonNull }?.asInt }
            ?.filter { store.accounts.containsKey(it) }.orEmpty()

        fun used(me: Account) = wills.values.count { it["owner"] == me.id }
        fun total(me: Account) = (me.fields["total_purchase_will"] as? Int) ?: 0

        /** Fills a bequest from a create or update body. */
        fun fill(row: MutableMap<String, Any?>, me: Account, request: Request) {
            val subId = request.int("subcategory_id")
            val sub = subId?.let { subTable[it] } ?: throw Failure(400, "Choose what you bequeath")
            val toMembers = recipients(request)
            val nonMembers = plain(request.body.get("nonMembers")) as? List<*> ?: emptyList<Any>()
            val charities = plain(request.body.get("charities")) as? List<*> ?: emptyList<Any>()
            if (toMembers.isEmpty() && nonMembers.isEmpty() && charities.isEmpty()) throw Failure(400, "Please select recipients")
            if (me.id in toMembers) throw Failure(400, "You can't leave this to yourself")
            row["subcategory_id"] = subId
            row["subcategory_name"] = sub["subcategory_name"]
            row["recipients"] = toMembers
            row["nonMembers"] = nonMembers
            row["charities"] = charities
            row["will_data"] = plain(request.body.get("will_data"))
        }

        fun willJson(id: Int, row: Map<String, Any?>): Map<String, Any?> {
            val owner = store.accounts[row["owner"]]
            return linkedMapOf(
                "id" to id, "will_id" to id, "will_data" to row["will_data"], "subcategory_id" to row["subcategory_id"].toString(),
                "subcategory_name" to row["subcategory_name"], "display_subcategory_name" to row["subcategory_name"],
                "recipients" to (row["recipients"] as List<*>).mapNotNull { store.accounts[it] }.map { friend(it) },
                "created_by" to listOfNotNull(owner?.let { friend(it) }),
                "nonMembers" to row["nonMembers"], "charities" to row["charities"]
            )
        }

        backend.route("GET", "zenlaTo/digital-will-subCategory") { request ->
            backend.user(request)
            val category = request.queryInt("category_id")
            ok(mapOf("subcategory" to subTable.entries.filter { category == null || it.value["category_id"] == category }
                .sortedBy { it.key }.map { (id, s) ->
                    mapOf("id" to id, "subcategory_name" to s["subcategory_name"], "display_name" to s["subcategory_name"], "category_id" to s["category_id"])
                }))
        }

        fun lawyerOf(me: Account) = lawyers.entries.firstOrNull { it.value["owner"] == me.id }
        fun lawyerJson(me: Account) = lawyerOf(me)?.let { (id, row) -> (row - "owner") + ("id" to id) }
        // The will's witnesses are kept by the medical-will part (zenlaTo/witness), one row per type.
        fun witnesses(me: Account) = store.table("digital_will_witnesses").values.filter { it["owner"] == me.id }.map { it - "owner" }
        fun witnessSigned(me: Account, type: String) = witnesses(me).firstOrNull { it["type"] == type }?.get("signature")

        backend.route("GET", "zenlaTo/digital-will-inherited") { request ->
            val me = backend.user(request)
            val inherited = request.query["inherited"] == "1"
            val rows = wills.entries.filter {
                if (inherited) (it.value["recipients"] as List<*>).contains(me.id) else it.value["owner"] == me.id
            }.sortedBy { it.key }.map { (id, row) -> willJson(id, row) }
            ok(linkedMapOf(
                "remain_wills" to (total(me) - used(me)).coerceAtLeast(0).toString(),
                "total_purchase_will" to total(me).toString(), "data" to rows,
                // ZenlaToFragment shows used_number_of_wills as the wills left (as it does remain_wills of an inherited list).
                "subscription" to mapOf("total_number_of_wills" to total(me).toString(),
                    "used_number_of_wills" to (total(me) - used(me)).coerceAtLeast(0).toString()),
                "lawyer" to lawyerJson(me)?.let { mapOf("lawyer_profile_data" to it) },
                "is_user_signed" to me.fields["signature"], "first_witness" to witnessSigned(me, "witness 1"),
                "second_witness" to witnessSigned(me, "witness 2")
            ))
        }

        backend.route("POST", "zenlaTo/digital") { request ->
            val me = backend.user(request)
            // The wills a member may write are the packs bought; with none left the write is refused.
            if (used(me) >= total(me)) throw Failure(400, "Please buy a will pack to add more wills")
            val row = mutableMapOf<String, Any?>("owner" to me.id)
            fill(row, me, request)
            wills[store.newId()] = row
            ok(null, "Will saved")
        }

        backend.route("PUT", "zenlaTo/digital") { request ->
            val me = backend.user(request)
            val row = request.int("id")?.let { wills[it] }?.takeIf { it["owner"] == me.id } ?: throw Failure(400, "No such will")
            fill(row, me, request)
            ok(null, "Will updated")
        }

        backend.route("DELETE", "zenlaTo/digital") { request ->
            val me = backend.user(request)
            val id = request.int("id")
            id?.let { wills[it] }?.takeIf { it["owner"] == me.id } ?: throw Failure(400, "No such will")
            wills.remove(id)
            ok(null, "Will deleted")
        }

        backend.route("DELETE", "zenlaTo/deleteUser") { request ->
            val me = backend.user(request)
            val userId = request.int("user_id") ?: request.int("userId")
            val mine = wills.values.filter { it["owner"] == me.id && (it["recipients"] as List<*>).contains(userId) }
            if (mine.isEmpty()) throw Failure(400, "Nothing is left to this member")
            mine.forEach { it["recipients"] = (it["recipients"] as List<*>) - userId }
            wills.entries.removeIf { (_, row) ->
                row["owner"] == me.id && (row["recipients"] as List<*>).isEmpty() &&
                    (row["nonMembers"] as List<*>).isEmpty() && (row["charities"] as List<*>).isEmpty()
            }
            ok(null, "Member removed from your will")
        }

        backend.route("GET", "zenlaTo/lawyer") { request ->
            val me = backend.user(request)
            ok(mapOf("lawyer" to listOfNotNull(lawyerJson(me)),
                "signature" to (me.fields["signature"] ?: ""), "witness" to witnesses(me)))
        }

        fun lawyer(request: Request, row: MutableMap<String, Any?>) {
            for (key in listOf("name", "email", "country_code", "phone_number", "firm")) {
                row[key] = request.str(key)?.trim()?.takeIf { it.isNotEmpty() } ?: throw Failure(400, "Please enter the lawyer's ${key.replace('_', ' ')}")
            }
        }

        backend.route("POST", "zenlaTo/lawyer") { request ->
            val me = backend.user(request)
            // The lawyer screen saves an edit as an add carrying the lawyer's id.
            val mine = lawyerOf(me)
            if (mine != null && mine.key != request.int("id")) throw Failure(400, "You have already added your lawyer")
            val row = mine?.value ?: mutableMapOf<String, Any?>("owner" to me.id)
            lawyer(request, row)
            if (mine == null) lawyers[store.newId()] = row
            ok(null, if (mine == null) "Lawyer saved" else "Lawyer updated")
        }

        backend.route("PUT", "zenlaTo/lawyer") { request ->
            val me = backend.user(request)
            val row = lawyerOf(me)?.takeIf { request.int("id") == null || request.int("id") == it.key }?.value
                ?: throw Failure(400, "No lawyer to update")
            lawyer(request, row)
            ok(null, "Lawyer updated")
        }

        backend.route("DELETE", "zenlaTo/lawyer") { request ->
            val me = backend.user(request)
            val entry = lawyerOf(me)?.takeIf { it.key == request.queryInt("id") } ?: throw Failure(400, "No such lawyer")
            lawyers.remove(entry.key)
            ok(null, "Lawyer deleted")
        }

        fun pdfLink(me: Account): Map<String, Any?> {
            if (wills.values.none { it["owner"] == me.id }) throw Failure(400, "Your digital will is empty")
            return mapOf("link" to backend.baseUrl.removeSuffix("/") + "/files/digital-will-${me.id}.pdf")
        }

        backend.route("GET", "zenlaTo/digital-will-pdf") { request -> ok(pdfLink(backend.user(request))) }

        backend.route("POST", "zenlaTo/send-pdf-lawyer") { request ->
            val me = backend.user(request)
            val link = pdfLink(me)
            if (lawyerOf(me) == null) throw Failure(400, "Add your lawyer first")
            ok(link, "Digital will sent to your lawyer")
        }

        backend.route("GET", "zenlaTo/digital-will-charities") { request ->
            backend.user(request)
            // The charities a will can name are the foundations of the charity area.
            val charities = store.table("foundations").entries.sortedBy { it.key }.map { (id, row) ->
                mapOf("id" to id, "charity_name" to row["name"], "img" to row["image"])
            }
            ok(mapOf("data" to charities, "total" to charities.size))
        }

        backend.route("POST", "package/promo-code") { request ->
            backend.user(request)
            if (request.str("code").isNullOrBlank()) throw Failure(400, "Please enter a promo code")
            throw Failure(400, "Invalid promo code")
        }

        backend.route("POST", "package/payment-verify") { request ->
            backend.user(request)
            throw Failure(400, "The purchase could not be verified")
        }

        backend.route("GET", "package/package-transaction") { request ->
            val me = backend.user(request)
            ok(mapOf("data" to emptyList<Any>(), "total" to 0, "total_purchase_will" to total(me).toString()))
        }
    }
}
