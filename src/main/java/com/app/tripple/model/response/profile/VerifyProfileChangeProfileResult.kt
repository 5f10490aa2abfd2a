/*
 * Declares no properties, so Gson ignores any fields in the result.
 */
package com.app.tripple.model.response.profile

class VerifyProfileChangeProfileResult
