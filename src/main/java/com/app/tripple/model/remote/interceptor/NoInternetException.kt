/*
 * IOException subclass with a message, thrown by NetworkConnectionInterceptor when the device is
 * offline.
 */
package com.app.tripple.model.remote.interceptor

import java.io.IOException

class NoInternetException
    (message: String) : IOException(message)
