package com.app.tripple.view.activities.chat

import com.app.tripple.view.activities.ChatListActivity

/**
 * The chat inbox that the feed, ripple and council headers open under this name is
 * ChatListActivity: the user's channels with their latest messages, search, and a new message to
 * a connection.
 */
typealias ChatUserListActivity = ChatListActivity
