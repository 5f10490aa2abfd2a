package backend

/*
 * Stand-in for the app's REST backend (the service behind ApiServices and ApiConstant), which can't
 * be had here. A small HTTP server on 127.0.0.1 (the JDK's HttpServer) that keeps its state in
 * memory and computes every answer from what was stored or sent: accounts with passwords and
 * one-time codes, access and refresh tokens, and the records each area of the app creates. The
 * one-time codes it "sends" are printed ("backend: one-time code for ...") so that a run can read
 * them. Each area adds its endpoints with [TrippleBackend.route].
 */

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class TrippleBackend private constructor(private val server: HttpServer) {

    /** One request as a handler sees it: the path after the base URL, query, headers and body. */
    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: JsonObject
    ) {
        fun header(name: String): String? = headers[name.lowercase()]
        fun str(key: String): String? = body.get(key)?.takeUnless { it.isJsonNull }?.asString
        fun int(key: String): Int? = body.get(key)?.takeUnless { it.isJsonNull }?.asInt
        fun queryInt(key: String): Int? = query[key]?.toIntOrNull()
    }

    /** An answer: the HTTP code and the JSON body. */
    class Reply(val code: Int, val body: Any?)

    /** Thrown by a handler to answer with an error envelope. */
    class Failure(val code: Int, override val message: String) : RuntimeException(message)

    private val routes = ConcurrentHashMap<String, (Request) -> Reply>()

    /** The state every area's handlers share. */
    val store = Store()

    /** Bytes put to the upload addresses that auth/signed-url hands out, by their path. */
    val uploads = ConcurrentHashMap<String, ByteArray>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}$PREFIX"

    /** Adds (or replaces) the handler of [method] [path]; path has no leading slash ("auth/login"). */
    fun route(method: String, path: String, handler: (Request) -> Reply) {
        routes["$method $path"] = handler
    }

    /** What [method] [path] answers to [request], for an answer that carries another area's. */
    fun answer(method: String, path: String, request: Request): Reply = routes.getValue("$method $path")(request)

    fun stop() {
        server.stop(0)
        if (current === this) current = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val fullPath = exchange.requestURI.rawPath
            if (!fullPath.startsWith(PREFIX)) throw Failure(404, "Not found")
            val path = fullPath.removePrefix(PREFIX)
            if (exchange.requestMethod == "PUT" && path.startsWith(UPLOADS)) {
                uploads[path.removePrefix(UPLOADS)] = exchange.requestBody.readBytes()
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
                return
            }
            val headers = exchange.requestHeaders.entries
                .associate { (k, v) -> k.lowercase() to v.firstOrNull().orEmpty() }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Retrofit's @FormUrlEncoded calls (DELETE ones too) send fields, not JSON.
            val form = headers["content-type"].orEmpty().startsWith("application/x-www-form-urlencoded")
            val body = if (text.isBlank()) JsonObject()
            else if (form) JsonObject().apply { parseQuery(text).forEach { (k, v) -> addProperty(k, v) } }
            else JsonParser.parseString(text).let {
                if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("data", it) }
            }
            val request = Request(exchange.requestMethod, path, parseQuery(exchange.requestURI.rawQuery), headers, body)
            // The ApiInterceptor adds its client secret to every call; a call without one is refused.
            if (request.header(HEADER_CLIENT_SECRET).isNullOrEmpty()) throw Failure(400, "Missing client secret")
            val handler = routes["${request.method} $path"] ?: throw Failure(404, "No such endpoint: ${request.method} $path")
            handler(request)
        } catch (f: Failure) {
            fail(f.code, f.message)
        } catch (e: Exception) {
            fail(500, e.message ?: e.toString())
        }
        val bytes = gson.toJson(reply.body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Accounts, one-time codes and tokens; other areas keep their records in [tables]. */
    class Store {
        val accounts = ConcurrentHashMap<Int, Account>()
        val accessTokens = ConcurrentHashMap<String, Int>()
        val refreshTokens = ConcurrentHashMap<String, Int>()
        /** Verification tokens of the forgot-password flow, to the account they reset. */
        val resetTokens = ConcurrentHashMap<String, Int>()
        /** Each area's records by table name, then by id. */
        val tables = ConcurrentHashMap<String, ConcurrentHashMap<Int, MutableMap<String, Any?>>>()
        private var nextId = 0
        private val random = java.security.SecureRandom()

        @Synchronized
        fun newId(): Int = ++nextId

        fun table(name: String) = tables.getOrPut(name) { ConcurrentHashMap() }

        fun code(): String = String.format("%04d", random.nextInt(10000))

        fun token(): String = java.util.UUID.randomUUID().toString().replace("-", "")

        fun account(login: String?): Account? = accounts.values.firstOrNull {
            login != null && (it.email.equals(login, true) || it.username.equals(login, true))
        }

        /** Issues a fresh access and refresh token pair to the account. */
        fun signIn(account: Account) {
            account.accessToken = token().also { accessTokens[it] = account.id }
            account.refreshToken = token().also { refreshTokens[it] = account.id }
        }
    }

    class Account(val id: Int, var email: String, var password: String) {
        var username: String = ""
        var firstName: String = ""
        var lastName: String = ""
        var countryCode: String? = null
        var phoneNumber: String? = null
        var gender: String? = null
        var birthDate: String? = null
        var address: String? = null
        var profilePic: String? = null
        var userType: String? = null
        var verified = false
        var twoFactor = "0"
        var pendingCode: String? = null
        var socialId: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        val fields = ConcurrentHashMap<String, Any?>()

        /** The user as LoginResult reads it; tokens only when [withTokens]. */
        fun toJson(withTokens: Boolean): Map<String, Any?> = linkedMapOf(
            "id" to id, "email" to email, "username" to username, "first_name" to firstName,
            "last_name" to lastName, "country_code" to countryCode, "phone_number" to phoneNumber,
            "gender" to gender, "birth_date" to birthDate, "address" to address,
            "profile_pic" to profilePic, "user_type" to userType, "is_deceased" to "0",
            "two_factor" to twoFactor, "is_active" to if (verified) "1" else "0",
            "digital_will_count" to (fields["digital_will_count"] ?: 0)
        ).apply {
            if (withTokens) {
                put("token", accessToken)
                put("refresh_token", refreshToken)
            }
        }
    }

    companion object {
        const val PREFIX = "/api/v1/"
        const val UPLOADS = "uploads/"
        const val HEADER_CLIENT_SECRET = "client_secret"
        const val HEADER_ACCESS_TOKEN = "access_token"
        const val HEADER_AUTHORIZATION = "Authorization"

        /** The system property that ApiConstant.BASE_URL reads. */
        const val URL_PROPERTY = "tripple.api.url"

        val gson: Gson = GsonBuilder().serializeNulls().create()

        @Volatile
        var current: TrippleBackend? = null
            private set

        /**
         * Starts a backend on 127.0.0.1 (a free port), points tripple.api.url at it and returns it.
         * A second call while one runs returns the running one, with the property pointed back at it
         * (each Robolectric sandbox loads its own backend, and the property is the JVM's).
         */
        @JvmStatic
        @Synchronized
        fun start(): TrippleBackend {
            current?.let { System.setProperty(URL_PROPERTY, it.baseUrl); return it }
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val backend = TrippleBackend(server)
            server.createContext("/") { backend.handle(it) }
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            server.start()
            AuthEndpoints.install(backend)
            CommonEndpoints.install(backend)
            OnboardingEndpoints.install(backend)
            ProfileEndpoints.install(backend)
            FeedEndpoints.install(backend)
            CharityEndpoints.install(backend)
            CommunityEndpoints.install(backend)
            ConnectionEndpoints.install(backend)
            ChatEndpoints.install(backend)
            FamilyEndpoints.install(backend)
            DeceasedEndpoints.install(backend)
            KeepsakeEndpoints.install(backend)
            CastEndpoints.install(backend)
            CouncilEndpoints.install(backend)
            NextOfKinEndpoints.install(backend)
            FutureMessageEndpoints.install(backend)
            MedicalWillEndpoints.install(backend)
            ZenlaToEndpoints.install(backend)
            System.setProperty(URL_PROPERTY, backend.baseUrl)
            current = backend
            return backend
        }

        fun ok(result: Any?, message: String = "Success"): Reply =
            Reply(200, linkedMapOf("status" to true, "statusCode" to 200, "message" to message, "result" to result))

        fun fail(code: Int, message: String): Reply =
            Reply(code, linkedMapOf("status" to false, "statusCode" to code, "message" to message, "result" to null))

        /** The signed-in account of a request, from its access_token or Authorization header. */
        fun TrippleBackend.user(request: Request): Account {
            val token = request.header(HEADER_ACCESS_TOKEN)?.takeIf { it.isNotEmpty() }
                ?: request.header(HEADER_AUTHORIZATION)?.removePrefix("Bearer ")?.trim()
            val id = token?.let { store.accessTokens[it] }
            // 403 is what the app's interceptor takes for an expired access token.
            return id?.let { store.accounts[it] } ?: throw Failure(403, "Access token expired")
        }

        private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&')
            .filter { it.isNotEmpty() }
            .associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }
}
