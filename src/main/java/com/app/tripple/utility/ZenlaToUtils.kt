/*
 * Turns stored category data into display values. getMediaListFromString decodes a media field
 * that is either a JSON array of objects or a bare url. populateData and populateDataHashMap pick
 * the field to show for a sub-category, and populateDataUI picks its icon. Each category helper
 * lower-cases the name with Locale.ROOT and tests substrings in a fixed order, so the first match
 * wins.
 */
package com.app.tripple.utility

import com.app.tripple.R
import com.app.tripple.model.request.zenlaTo.ZenlaToMedia
import com.google.gson.internal.LinkedTreeMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object ZenlaToUtils {

    /**
     * Each element is read as a string and parsed again, which accepts both nested objects and
     * objects stored as JSON text. An exception at any point jumps to the catch, so items already
     * parsed are kept and the raw string is added as one more url with size 0x0; an empty string
     * gives an empty list.
     */
    fun getMediaListFromString(media: String): List<ZenlaToMedia> {
        var items = ArrayList<ZenlaToMedia>()
        try {
            val jsonArray = JSONArray(media)
            for (i in 0 until jsonArray.length()) {
                val obj = JSONObject(jsonArray.getString(i))
                val mediaItem = ZenlaToMedia(
                    media_url = obj.getString("media_url"),
                    width = obj.getInt("width"),
                    height = obj.getInt("height")
                )
                // media_type is optional; without it the item keeps the default from
                // ZenlaToMedia.
                if (obj.has("media_type"))
                    mediaItem.media_type = obj.getString("media_type")
                items.add(mediaItem)
            }

        } catch (e: Exception) {
            // Not a JSON list: treat the whole string as a single media url
            if (media.isNotEmpty())
                items.add(
                    ZenlaToMedia(
                        media_url = media,
                        width = 0,
                        height = 0
                    )
                )
        }
        return items
    }

    /**
     * For example, "Land plot" returns map["address"]. A matched branch expects its key to be
     * present, and !! throws NullPointerException if it is not; only the final fallback tolerates
     * a missing key and gives a single space.
     */
    fun populateData(subCategory: String, map: LinkedTreeMap<String, String>): String {

        val category_name = subCategory.lowercase(Locale.ROOT)

        if (category_name.contains("house") || category_name.contains("land"))
            return map["address"]!!
        if (category_name.contains("cellphone"))
            return map["phone_number"]!!
        if (category_name.contains("email"))
            return map["email"]!!
        if (category_name.contains("insurance"))
            return map["name"]!!

        return if (map.containsKey("name"))
            map["name"]!!
        else
            " "
    }


    /**
     * Same lookup for a HashMap, but apartment counts as real estate and there is no insurance
     * branch, so insurance names fall through to the name-or-space fallback.
     */
    fun populateDataHashMap(subCategory: String, map: HashMap<String, String>): String {

        val category_name = subCategory.lowercase(Locale.ROOT)

        if (category_name.contains("apartment") || category_name.contains("house") || category_name.contains("land"))
            return map["address"]!!
        if (category_name.contains("cellphone"))
            return map["phone_number"]!!
        if (category_name.contains("email"))
            return map["email"]!!

        return if (map.containsKey("name"))
            map["name"]!!
        else
            " "
    }

    fun populateDataUI(subCategory: String, type: Int? = 0): Int {

        val category_name = subCategory.lowercase(Locale.ROOT)
        return when {
            category_name.startsWith("possession") -> R.drawable.ic_possessions
            category_name.contains("real estate") ||
                    category_name.contains("apartment") ||
                    category_name.contains("house") ||
                    category_name.contains("land") -> R.drawable.ic_real_state
            category_name.contains("digital") || category_name.contains("nft") || category_name.contains("video game") -> R.drawable.ic_digital
            category_name.contains("bank") || category_name.contains("crypto") || category_name.contains("bond") || category_name.contains("equity") || category_name.contains("stock") || category_name.contains("investment") -> {
                // type 1 selects the alternate money icon; 0, null and any other value give
                // ic_money.
                if (type == 1) {
                    R.drawable.ic_money_normal
                } else {
                    R.drawable.ic_money
                }
            }
            // Because these are substring tests, a name like "Carpet" also matches pet; a name
            // that matches nothing gets ic_digital.
            category_name.contains("pet") || category_name.contains("child") -> R.drawable.ic_care
            else -> R.drawable.ic_digital
        }
    }
}
