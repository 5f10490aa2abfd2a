/*
 * Empty class with no fields; Gson parses any result object into it and keeps nothing.
 */
package com.app.tripple.model.response.profile

class Result
