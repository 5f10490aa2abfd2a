/*
 * Declares the empty class Result, which holds no data and has no members.
 */
package com.app.tripple.model.response

class Result
