/*
 * Click callbacks for a community row: opening it and toggling its bookmark.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.communities.CommunitiesData

interface CommunitiesItemClick {
  fun onFoundationClick(data: CommunitiesData, position: Int)
  fun onBookmarkClick(position: Int?,id: Int?,isBookMarked: Int?)
}
