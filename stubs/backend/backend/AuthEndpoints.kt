/*
 * Registers the auth routes on a TrippleBackend, keeping all state in its store: accounts, each
 * with one pendingCode, and the reset, refresh and access token maps. Sign-up creates or refills
 * an unverified account, and verify-signup-otp marks it verified and signs it in; an account that
 * is already verified blocks a repeat sign-up. Any new code replaces the pending one, so only the
 * latest code passes, and a code that passes is cleared. A password reset needs three calls in
 * order: forgot-password issues a token, verify-forgot-password-otp marks the account with that
 * token under reset_verified, and reset-password then sets the password and drops both. get-token
 * removes the refresh token it is given, so each refresh token works once.
 */
package backend

/*
 * Part of the backend stand-in (see TrippleBackend): the auth/ endpoints. Sign-up keeps an account
 * unverified until its one-time code comes back; login checks the password; every code is printed
 * instead of mailed.
 */

import backend.TrippleBackend.Account
import backend.TrippleBackend.Companion.fail
import backend.TrippleBackend.Companion.UPLOADS
import backend.TrippleBackend.Companion.ok
import backend.TrippleBackend.Companion.user
import backend.TrippleBackend.Failure
import backend.TrippleBackend.Request

object AuthEndpoints {

    fun install(backend: TrippleBackend) {
        val store = backend.store

        fun sendCode(account: Account, why: String): String {
            val code = store.code()
            account.pendingCode = code
            println("backend: one-time code for ${account.email} ($why): $code")
            return code
        }

        fun byEmailOrPhone(request: Request): Account? =
            request.str("email")?.takeIf { it.isNotEmpty() }?.let { store.account(it) }
                ?: store.accounts.values.firstOrNull {
                    request.str("phone_number") != null && it.phoneNumber == request.str("phone_number") &&
                        (request.str("country_code") == null || it.countryCode == request.str("country_code"))
                }

        backend.route("POST", "auth/sign-up") { request ->
            val email = request.str("email")?.trim().orEmpty()
            val password = request.str("password").orEmpty()
            if (email.isEmpty() || password.isEmpty()) throw Failure(400, "Email and password are required")
            val username = request.str("username")?.trim().orEmpty()
            val existing = store.account(email)
                ?: username.takeIf { it.isNotEmpty() }?.let { store.account(it) }
            if (existing != null && existing.verified) throw Failure(400, "An account with this email or username already exists")
            val account = existing ?: Account(store.newId(), email, password).also { store.accounts[it.id] = it }
            account.email = email
            account.password = password
            account.username = username
            account.firstName = request.str("first_name").orEmpty()
            account.lastName = request.str("last_name").orEmpty()
            account.countryCode = request.str("country_code")
            account.phoneNumber = request.str("phone_number")
            account.gender = request.str("gender")
            account.birthDate = request.str("birth_date")
            account.address = request.str("address")
            account.profilePic = request.str("profile_pic")
            account.userType = request.str("user_type")
            sendCode(account, "sign-up")
            ok(account.toJson(withTokens = false), "A verification code has been sent to $email")
        }

        backend.route("POST", "auth/verify-signup-otp") { request ->
            val account = store.account(request.str("email")) ?: throw Failure(400, "No account for this email")
            if (account.pendingCode == null || account.pendingCode != request.str("otp")) {
                throw Failure(400, "Invalid verification code")
            }
            account.pendingCode = null
            account.verified = true
            request.str("profile_pic")?.let { account.profilePic = it }
            store.signIn(account)
            ok(account.toJson(withTokens = true), "Account verified")
        }

        backend.route("POST", "auth/resend-otp") { request ->
            val account = byEmailOrPhone(request) ?: throw Failure(400, "No account found")
            sendCode(account, "resend")
            ok(null, "A new code has been sent")
        }

        backend.route("POST", "auth/login") { request ->
            val account = store.account(request.str("email")?.trim())
            if (account == null || account.password != request.str("password")) {
                throw Failure(400, "Incorrect email or password")
            }
            if (!account.verified) throw Failure(400, "Please verify your account first")
            store.signIn(account)
            if (account.twoFactor == "1") sendCode(account, "login")
            ok(account.toJson(withTokens = true), "Logged in")
        }

        backend.route("POST", "auth/verify2FA") { request ->
            val account = backend.user(request)
            if (account.pendingCode == null || account.pendingCode != request.str("otp")) {
                throw Failure(400, "Invalid verification code")
            }
            account.pendingCode = null
            ok(account.toJson(withTokens = true), "Verified")
        }

        backend.route("POST", "auth/forgot-password") { request ->
            val account = byEmailOrPhone(request) ?: throw Failure(400, "No account found")
            sendCode(account, "forgot password")
            val token = store.token()
            store.resetTokens[token] = account.id
            ok(mapOf("verification_token" to token), "A verification code has been sent")
        }

        backend.route("POST", "auth/verify-forgot-password-otp") { request ->
            val token = request.str("verification_token")
            val account = token?.let { store.resetTokens[it] }?.let { store.accounts[it] }
                ?: throw Failure(400, "Invalid verification token")
            if (account.pendingCode == null || account.pendingCode != request.str("otp")) {
                throw Failure(400, "Invalid verification code")
            }
            account.pendingCode = null
            account.fields["reset_verified"] = token
            ok(account.toJson(withTokens = false), "Code verified")
        }

        backend.route("PUT", "auth/reset-password") { request ->
            val token = request.str("verification_token")
            val account = token?.let { store.resetTokens[it] }?.let { store.accounts[it] }
                ?: throw Failure(400, "Invalid verification token")
            if (account.fields["reset_verified"] != token) throw Failure(400, "Verify the code first")
            val password = request.str("new_password")
            if (password.isNullOrEmpty()) throw Failure(400, "A new password is required")
            account.password = password
            account.fields.remove("reset_verified")
            store.resetTokens.remove(token)
            ok(null, "Password changed")
        }

        backend.route("POST", "auth/social-login2") { request ->
            val providerId = request.str("provider_id")
            if (providerId.isNullOrEmpty()) throw Failure(400, "Provider id is required")
            val email = request.str("email").orEmpty()
            val account = store.accounts.values.firstOrNull { it.socialId == providerId }
                ?: email.takeIf { it.isNotEmpty() }?.let { store.account(it) }
                ?: Account(store.newId(), email, store.token()).also {
                    it.firstName = request.str("first_name").orEmpty()
                    it.lastName = request.str("last_name").orEmpty()
                    it.username = email.substringBefore('@').ifEmpty { "user${it.id}" }
                    store.accounts[it.id] = it
                }
            account.socialId = providerId
            account.verified = true
            store.signIn(account)
            ok(account.toJson(withTokens = true), "Logged in")
        }

        backend.route("GET", "auth/get-token") { request ->
            val refresh = request.query["refresh_token"]
            val account = refresh?.let { store.refreshTokens.remove(it) }?.let { store.accounts[it] }
                ?: return@route fail(401, "Refresh token expired")
            account.accessToken?.let { store.accessTokens.remove(it) }
            store.signIn(account)
            ok(mapOf("token" to account.accessToken, "refresh_token" to account.refreshToken), "Token refreshed")
        }

        backend.route("GET", "auth/google-token") { request ->
            backend.user(request)
            ok(store.token(), "Token issued")
        }

        backend.route("POST", "auth/verify-password") { request ->
            val account = backend.user(request)
            if (account.password != request.str("password")) throw Failure(400, "Incorrect password")
            ok(null, "Password verified")
        }

        // One upload address on this server per file name; the PUT to it keeps the bytes
        // (TrippleBackend.uploads). Sign-up uploads its photo before it has a session, so no token
        // is asked for.
        backend.route("POST", "auth/signed-url") { request ->
            val names = request.body.getAsJsonArray("file_names")?.map { it.asString }
                ?: throw Failure(400, "file_names is required")
            ok(names.map { mapOf(it to "${backend.baseUrl}$UPLOADS${store.token()}/$it") }, "Signed urls")
        }
    }
}
