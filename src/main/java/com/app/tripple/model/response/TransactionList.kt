/*
 * Describes one transaction record as Gson maps it from JSON, snake_case keys to camelCase
 * properties; every field is nullable, with 0 or empty string defaults.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class TransactionList(
	@field:SerializedName("id")
	var id: Int? = 0,
	@field:SerializedName("package_id")
	var packageId: Int? = 0,
	@field:SerializedName("items")
	var items: Int? = 0,
	@field:SerializedName("name")
	var name: String? = "",
	@field:SerializedName("price")
	var price: String? = "",
	@field:SerializedName("transaction_id")
	var transactionId: String? = "",
	@field:SerializedName("key_id")
	var keyId: String? = "",
	@field:SerializedName("created_date")
	var createdDate: String? = "")
