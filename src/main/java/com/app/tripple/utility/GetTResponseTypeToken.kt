/*
 * Gson TypeToken for Any, capturing an untyped target for deserialization.
 */
package com.app.tripple.utility

import com.google.gson.reflect.TypeToken

class GetTResponseTypeToken : TypeToken<Any>()
