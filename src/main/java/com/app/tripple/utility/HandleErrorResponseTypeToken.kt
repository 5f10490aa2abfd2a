/*
 * Gson TypeToken for BaseResponse, capturing the same type as HandleApiErrorResponseTypeToken.
 */
package com.app.tripple.utility

import com.app.tripple.model.response.BaseResponse
import com.google.gson.reflect.TypeToken

class HandleErrorResponseTypeToken : TypeToken<BaseResponse>()
