// Stand-in for Firebase Authentication's OAuthProvider (com.google.firebase:firebase-auth, not served
// here): a provider id ("apple.com"...) with the scopes and custom parameters a sign-in asks for.
package com.google.firebase.auth

class OAuthProvider private constructor(
    val providerId: String,
    val scopes: List<String>,
    val customParameters: Map<String, String>,
) {
    class Builder internal constructor(private val providerId: String) {
        private val customParameters = HashMap<String, String>()

        var scopes: List<String> = emptyList()
            @JvmName("assignScopes") set

        fun setScopes(scopes: List<String>) {
            this.scopes = scopes.toList()
        }

        fun addCustomParameter(name: String, value: String): Builder {
            customParameters[name] = value
            return this
        }

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes.toList(), HashMap(customParameters))
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}
