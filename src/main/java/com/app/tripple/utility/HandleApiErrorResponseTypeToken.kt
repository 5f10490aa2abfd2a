/*
 * Gson TypeToken capturing BaseResponse as the generic type for parsing.
 */
package com.app.tripple.utility

import com.app.tripple.model.response.BaseResponse
import com.google.gson.reflect.TypeToken

class HandleApiErrorResponseTypeToken : TypeToken<BaseResponse>()
