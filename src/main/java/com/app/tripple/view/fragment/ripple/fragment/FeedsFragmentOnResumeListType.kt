/*
 * A Gson type token for ArrayList<Feed>, so the list's element type survives erasure when
 * deserializing.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.response.ripple.Feed
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class FeedsFragmentOnResumeListType : TypeToken<ArrayList<Feed>>()
