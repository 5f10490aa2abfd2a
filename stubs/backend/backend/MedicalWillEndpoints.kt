package backend

/*
 * Part of the backend stand-in (see TrippleBackend): the medical will (the medicalWill/ paths) and
 * the witnesses of the digital will (zenlaTo/witness). A member's medical will is a row of
 * "medical_wills": the answers to the stored questions, the signature, the witnesses and the
 * primary and secondary decision makers, each a member or an e-mail address with a status ("0"
 * asked, "1" accepted). The lists for the owner and for the decision makers are computed from it.
 */

import backend.TrippleBackend.Account
import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MedicalWillEndpoints {

    private val questions = listOf(
        "If I can no longer decide for myself, should doctors try to keep me alive?" to listOf("Yes, always", "Only while recovery is possible", "No"),
        "Do I want to donate my organs?" to listOf("Yes", "No"),
        "Where do I want to be cared for at the end of my life?" to listOf("At home", "In a hospice", "In a hospital")
    )

    fun install(backend: TrippleBackend) {
        val store = backend.store
        val wills = store.table("medical_wills")
        val digitalWitnesses = store.table("digital_will_witnesses")
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        fun now() = format.format(Date())
        val roles = listOf("primary", "secondary")

        val questionRows = questions.mapIndexed { q, (text, options) ->
            linkedMapOf(
                "id" to q + 1, "question" to text, "answerOptionId" to 0, "answerOptionDescription" to "",
                "question_options" to options.mapIndexed { o, option ->
                    linkedMapOf("option_id" to (q + 1) * 10 + o, "option" to option, "desc" to "", "bold" to "", "is_selected_by_default" to "0")
                }
            )
        }

        fun willOf(owner: Int) = wills.entries.firstOrNull { it.value["owner"] == owner }
        @Suppress("UNCHECKED_CAST")
        fun makers(row: Map<String, Any?>) = row["makers"] as MutableMap<String, MutableMap<String, Any?>>

        fun maker(m: Map<String, Any?>): Map<String, Any?> {
            val o = (m["user_id"] as? Int)?.let { store.accounts[it] }
            return linkedMapOf(
                "user_id" to (o?.id ?: 0), "first_name" to o?.firstName, "last_name" to (o?.lastName ?: ""),
                "name" to (o?.let { "${it.firstName} ${it.lastName}" } ?: m["name"]), "email" to (o?.email ?: m["email"]),
                "profile_pic" to o?.profilePic.orEmpty(), "status" to m["status"], "decision_maker" to m["role"],
                "created_date" to m["created_date"], "remind_date" to m["remind_date"], "is_deceased" to "0"
            )
        }

        fun witnesses(list: Any?): List<Map<String, Any?>> = (list as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()

        fun witness(o: JsonObject): Map<String, String?> = listOf("email", "phone_number", "signature", "name", "type")
            .associateWith { o.get(it)?.takeUnless { v -> v.isJsonNull }?.asString }

        // The stored answers (ids and a description) with the texts of their question and option.
        fun answered(list: Any?): List<Map<String, Any?>> = (list as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>().map { a ->
            val q = questionRows.firstOrNull { it["id"].toString() == a["question_id"].toString() }
            @Suppress("UNCHECKED_CAST")
            val o = (q?.get("question_options") as? List<Map<String, Any?>>)?.firstOrNull { it["option_id"].toString() == a["option_id"].toString() }
            a + mapOf("question" to q?.get("question"), "option" to o?.get("option"))
        }

        fun willJson(row: Map<String, Any?>): Map<String, Any?> {
            val owner = store.accounts[row["owner"]]
            val byRole = makers(row)
            fun of(role: String, member: Boolean) =
                listOfNotNull(byRole[role]?.takeIf { (it["user_id"] != null) == member }?.let { maker(it) })
            return linkedMapOf(
                "answers" to answered(row["answers"]), "created_date" to row["created_date"], "is_verified" to "1",
                "signature" to row["signature"], "medical_will_witness" to witnesses(row["witnesses"]),
                "created_by" to listOfNotNull(owner?.let { mapOf("first_name" to it.firstName, "last_name" to it.lastName, "profile_pic" to it.profilePic) }),
                "primary_decision_maker" to of("primary", true), "secondary_decision_maker" to of("secondary", true),
                "primary_maker_not_exist" to of("primary", false), "secondary_maker_not_exist" to of("secondary", false)
            )
        }

        fun decidedFor(me: Account) = wills.entries.flatMap { (id, row) ->
            makers(row).values.filter { it["user_id"] == me.id }.map { Triple(id, row, it) }
        }

        backend.route("GET", "medicalWill/medical-will-questions") { request ->
            backend.user(request)
            ok(questionRows)
        }

        backend.route("POST", "medicalWill/create-medical-will") { request ->
            val me = backend.user(request)
            val answers = (request.body.get("answers") as? JsonArray)?.map { it.asJsonObject }.orEmpty()
            val answered = answers.map { it.get("question_id").asInt }.toSet()
            if (!answered.containsAll(questionRows.map { it["id"] as Int })) throw Failure(400, "Please answer every question")
            answers.forEach { a ->
                val q = questionRows.firstOrNull { it["id"] == a.get("question_id").asInt }
                @Suppress("UNCHECKED_CAST")
                val options = q?.get("question_options") as? List<Map<String, Any?>>
                if (options?.none { it["option_id"] == a.get("option_id").asInt } != false) throw Failure(400, "Invalid answer")
            }
            val signature = request.str("signature")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "Please sign your medical will")
            val row = willOf(me.id)?.value ?: mutableMapOf<String, Any?>("owner" to me.id, "makers" to mutableMapOf<String, MutableMap<String, Any?>>())
                .also { wills[store.newId()] = it }
            row["answers"] = answers.map { a -> a.entrySet().associate { (k, v) -> k to if (v.isJsonNull) null else v.asString } }
            row["signature"] = signature
            row["created_date"] = now()
            for (role in roles) {
                val userId = request.str("${role}_decision_maker")?.toIntOrNull()?.takeIf { it > 0 }
                val email = request.str("${role}_email").orEmpty()
                if (userId == me.id) throw Failure(400, "You can't be your own decision maker")
                if (userId == null && email.isBlank()) continue
                val existing = makers(row)[role]
                if (existing == null || existing["user_id"] != userId || existing["email"] != email) {
                    makers(row)[role] = mutableMapOf("user_id" to userId, "email" to email, "name" to request.str("${role}_name"),
                        "role" to role, "status" to "0", "created_date" to now(), "remind_date" to now())
                }
            }
            request.str("witness")?.takeIf { it.isNotBlank() }?.let { text ->
                row["witnesses"] = runCatching { com.google.gson.JsonParser.parseString(text).asJsonArray.map { witness(it.asJsonObject) } }
                    .getOrDefault(row["witnesses"])
            }
            me.fields.remove("medical_witnesses")?.let { if (row["witnesses"] == null) row["witnesses"] = it }
            ok(null, "Medical will saved")
        }

        backend.route("GET", "medicalWill/medical-will") { request ->
            val me = backend.user(request)
            val owner = request.queryInt("user_id") ?: me.id
            val row = willOf(owner)?.value
            if (row != null && owner != me.id && makers(row).values.none { it["user_id"] == me.id && it["status"] == "1" })
                throw Failure(400, "You are not a decision maker of this medical will")
            ok(listOfNotNull(row?.let { willJson(it) }))
        }

        backend.route("POST", "medicalWill/witness") { request ->
            val me = backend.user(request)
            val sent = (request.body.get("witness") as? JsonArray)?.map { witness(it.asJsonObject) }.orEmpty()
            if (sent.isEmpty() || sent.any { it["name"].isNullOrBlank() || it["email"].isNullOrBlank() || it["signature"].isNullOrBlank() })
                throw Failure(400, "Every witness needs a name, an e-mail and a signature")
            // Each witness is posted as they sign, before the will is submitted: until then they wait on the account.
            val row = willOf(me.id)?.value
            val list = witnesses(row?.get("witnesses") ?: me.fields["medical_witnesses"]).filter { k -> sent.none { it["type"] == k["type"] } } + sent
            if (row != null) row["witnesses"] = list else me.fields["medical_witnesses"] = list
            ok(mapOf("Witness" to list), "Witnesses saved")
        }

        backend.route("GET", "zenlaTo/witness") { request ->
            val me = backend.user(request)
            ok(mapOf("Witness" to digitalWitnesses.values.filter { it["owner"] == me.id }.map { it - "owner" }))
        }

        backend.route("POST", "zenlaTo/witness") { request ->
            val me = backend.user(request)
            val w = witness(request.body)
            if (w["name"].isNullOrBlank() || w["email"].isNullOrBlank() || w["signature"].isNullOrBlank())
                throw Failure(400, "The witness needs a name, an e-mail and a signature")
            digitalWitnesses.entries.removeIf { it.value["owner"] == me.id && it.value["type"] == w["type"] }
            digitalWitnesses[store.newId()] = (w + ("owner" to me.id)).toMutableMap()
            ok(mapOf("Witness" to digitalWitnesses.values.filter { it["owner"] == me.id }.map { it - "owner" }), "Witness saved")
        }

        backend.route("GET", "medicalWill/decision-maker-forMe") { request ->
            val me = backend.user(request)
            val entry = willOf(me.id)
            ok(listOfNotNull(entry?.let { (id, row) ->
                val json = willJson(row)
                linkedMapOf(
                    "id" to id, "primary_maker" to json["primary_decision_maker"], "secondary_maker" to json["secondary_decision_maker"],
                    "primary_maker_not_exist" to json["primary_maker_not_exist"], "secondary_maker_not_exist" to json["secondary_maker_not_exist"]
                )
            }))
        }

        backend.route("GET", "medicalWill/decision-maker-iAm") { request ->
            val me = backend.user(request)
            ok(decidedFor(me).map { (id, row, m) ->
                val owner = store.accounts[row["owner"]]
                linkedMapOf(
                    "id" to id, "role_maker" to m["role"], "status" to m["status"], "created_Date" to m["created_date"],
                    "will_owner" to listOfNotNull(owner?.let {
                        mapOf("first_name" to it.firstName, "last_name" to it.lastName, "profile_pic" to it.profilePic.orEmpty(), "user_id" to it.id)
                    })
                )
            })
        }

        fun asked(request: Request): Pair<MutableMap<String, Any?>, MutableMap<String, Any?>> {
            val me = backend.user(request)
            val row = request.int("medical_will_id")?.let { wills[it] } ?: throw Failure(400, "No such medical will")
            val m = makers(row)[request.str("role")]?.takeIf { it["user_id"] == me.id } ?: throw Failure(400, "You are not this decision maker")
            return row to m
        }

        backend.route("PUT", "medicalWill/medical-will_status") { request ->
            val (row, m) = asked(request)
            when (request.str("status")) {
                "1" -> m["status"] = "1"
                else -> makers(row).values.remove(m)
            }
            ok(null, if (m["status"] == "1") "You are now a medical decision maker" else "Request rejected")
        }

        backend.route("PUT", "medicalWill/resign-mdm") { request ->
            val (row, m) = asked(request)
            makers(row).values.remove(m)
            ok(null, "You resigned as medical decision maker")
        }

        backend.route("DELETE", "medicalWill/decision-maker") { request ->
            val me = backend.user(request)
            val row = willOf(me.id)?.value ?: throw Failure(400, "No medical will")
            makers(row).remove(request.str("role")) ?: throw Failure(400, "No decision maker in this role")
            ok(null, "Decision maker removed")
        }

        backend.route("POST", "medicalWill/promote-mdm") { request ->
            val me = backend.user(request)
            val byRole = willOf(me.id)?.value?.let { makers(it) } ?: throw Failure(400, "No medical will")
            val from = request.str("current_role")
            val to = request.str("future_role")
            if (from !in roles || to !in roles || from == to) throw Failure(400, "Invalid roles")
            val moving = byRole.remove(from) ?: throw Failure(400, "No decision maker in this role")
            byRole.remove(to)?.let { it["role"] = from; byRole[from!!] = it }
            moving["role"] = to
            byRole[to!!] = moving
            ok(null, "Decision maker promoted")
        }

        backend.route("POST", "medicalWill/reminder") { request ->
            val me = backend.user(request)
            val m = willOf(me.id)?.value?.let { makers(it)[request.str("role")] }?.takeIf { it["status"] == "0" }
                ?: throw Failure(400, "No pending decision maker in this role")
            val last = (m["remind_date"] as? String)?.let { runCatching { format.parse(it) }.getOrNull() }
            if (last != null && System.currentTimeMillis() - last.time < 24 * 60 * 60 * 1000L)
                throw Failure(400, "You can send next reminder with a gap of 24 hours")
            m["remind_date"] = now()
            ok(null, "Reminder sent")
        }

        fun pdf(owner: Int) = willOf(owner)?.let { (id, _) ->
            mapOf("link" to backend.baseUrl.removeSuffix("/") + "/files/medical-will-$id.pdf")
        } ?: throw Failure(400, "No medical will")

        backend.route("GET", "medicalWill/medical-will-pdf") { request ->
            val me = backend.user(request)
            ok(pdf(request.queryInt("user_id") ?: me.id))
        }

        backend.route("POST", "medicalWill/send-pdf-Decisionmaker") { request ->
            val me = backend.user(request)
            val link = pdf(me.id)
            if (willOf(me.id)!!.value.let { makers(it).values.none { m -> m["status"] == "1" } })
                throw Failure(400, "Medical Decision Maker invitations are pending")
            ok(link, "Medical will sent to your decision makers")
        }
    }
}
