/*
 * Wraps a SharedPreferences instance. Each put overload opens an editor, writes one value and
 * saves it asynchronously with apply. Each getter falls back to an empty string, false, or the
 * caller's default.
 */
package com.app.tripple.utility.preference

import android.content.SharedPreferences

class PreferenceHelper(private val mSharedPreferences: SharedPreferences) {

    fun put(key: String, value: String) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    fun put(key: String, value: Long) {
        mSharedPreferences.edit().putLong(key, value).apply()
    }

    /**
     * A missing key yields an empty string, so callers cannot tell an absent entry from a blank
     * one.
     */
    operator fun get(key: String): String {
        return mSharedPreferences.getString(key, "") ?: ""
    }

    fun getBoolean(key: String): Boolean {
        return mSharedPreferences.getBoolean(key, false)
    }

    operator fun get(key: String, defValue: Int): Int {
        return mSharedPreferences.getInt(key, defValue)
    }

    fun get(key: String, defValue: Long): Long? {
        return mSharedPreferences.getLong(key, defValue)
    }

    /**
     * The two applied edits run in order, so the store ends up holding only IS_FIRST_TIME_LAUNCHED
     * set to false.
     */
    fun clearAllData() {
        mSharedPreferences.edit().clear().apply()
        put(PreferenceConstants.IS_FIRST_TIME_LAUNCHED, false)
    }

    fun deleteSavedData(key: String) {
        mSharedPreferences.edit().remove(key).apply()
    }

}
