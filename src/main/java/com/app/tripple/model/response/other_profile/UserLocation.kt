package com.app.tripple.model.response.other_profile

/**
 * A location of another user's profile: the same record (user_location_id, location, is_primary)
 * as the signed-in user's own locations.
 */
typealias UserLocation = com.app.tripple.model.response.profile.LocationData
