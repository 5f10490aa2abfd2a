/*
 * Declares ConnectionResult as an empty class with no properties or members.
 */
package com.app.tripple.model.response.profile

class ConnectionResult
