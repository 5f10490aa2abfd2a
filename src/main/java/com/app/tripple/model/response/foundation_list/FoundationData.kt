/*
 * Holds one foundation record decoded by Gson from JSON keys and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a pair: each writes
 * or reads the fields in declaration order, so adding, removing or moving a field means changing
 * both methods and the constructor order together. Nullable numbers and the createdBy list go
 * through a presence flag, while strings rely on Parcel's own null handling. equals, hashCode and
 * toString are written out by hand over the same nineteen properties.
 */
package com.app.tripple.model.response.foundation_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FoundationData(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("image")
    var image: String? = null,

    @Expose
    @SerializedName("url")
    var url: String? = null,

    @Expose
    @SerializedName("foundation_category_id")
    var foundationCategoryId: Int? = null,

    @Expose
    @SerializedName("created_by")
    var createdBy: List<UserData>? = null,

    @Expose
    @SerializedName("created_date")
    var createdDate: String? = null,

    @Expose
    @SerializedName("category_name")
    var categoryName: String? = null,

    @Expose
    @SerializedName("is_bookmarked")
    var isBookmarked: Int? = null,

    @Expose
    @SerializedName("is_donation_made")
    var isDonationMade: Int? = null,

    @Expose
    @SerializedName("is_created_by_me")
    var isCreatedByMe: Int? = null,

    @Expose
    @SerializedName("is_public")
    var isPublic: Int? = null,

    @Expose
    @SerializedName("placeId")
    var placeId: String? = null,

    @Expose
    @SerializedName("formattedAddress")
    var formattedAddress: String? = null,

    @Expose
    @SerializedName("latitude")
    var latitude: Double? = null,

    @Expose
    @SerializedName("longitude")
    var longitude: Double? = null,

    @Expose
    @SerializedName("zip_code")
    var zip_code: String? = null,

    @SerializedName("location") var location: String? = null,
): Parcelable{
    // Lists all nineteen properties in declaration order; createdBy prints through the list's own
    // toString, so each UserData appears as its own toString renders it.
    override fun toString(): String {
        return "FoundationData(id=$id, name=$name, description=$description, image=$image, url=$url, foundationCategoryId=$foundationCategoryId, createdBy=$createdBy, createdDate=$createdDate, categoryName=$categoryName, isBookmarked=$isBookmarked, isDonationMade=$isDonationMade, isCreatedByMe=$isCreatedByMe, isPublic=$isPublic, placeId=$placeId, formattedAddress=$formattedAddress, latitude=$latitude, longitude=$longitude, zip_code=$zip_code, location=$location)"
    }

    // The companion is named CREATOR so it compiles to the static CREATOR field that Android looks
    // up by reflection when unparcelling this class.
    companion object CREATOR : Parcelable.Creator<FoundationData> {
        // Nullable values are preceded by a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel): FoundationData {
            // Kotlin evaluates these positional arguments left to right, so the reads happen in
            // constructor order, which must match the write order in writeToParcel exactly; a
            // single mismatch shifts every later read onto the wrong bytes.
            return FoundationData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: two creators were written as flag 1, size 2, then two UserData
                    // records, so this reads size 2 and calls the UserData creator twice; an empty
                    // list reads size 0 and yields an empty, non-null list.
                    val size = parcel.readInt()
                    val list = ArrayList<UserData>(size)
                    for (i in 0 until size) {
                        // The UserData creator must consume exactly the bytes its writeToParcel
                        // produced at the matching step below, or every field after createdBy is
                        // read out of place.
                        list.add(UserData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, as the Parcelable.Creator
         * contract expects for typed array unparcelling.
         */
        override fun newArray(size: Int): Array<FoundationData?> {
            return arrayOfNulls(size)
        }
    }

    // Writes the fields in the same order createFromParcel reads them. Example: id = 7 writes 1
    // then 7 before the name, whereas a null id writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local val lets Kotlin smart-cast it to non-null; the same pattern
        // repeats for every flagged field below.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(url)
        val foundationCategoryId = this.foundationCategoryId
        if (foundationCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(foundationCategoryId)
        }
        val createdBy = this.createdBy
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the entries so the reader knows how many UserData records
            // follow.
            parcel.writeInt(createdBy.size)
            for (user in createdBy) {
                // Each user writes its own fields inline into this same parcel, with the caller's
                // flags passed through.
                user.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(createdDate)
        parcel.writeString(categoryName)
        val isBookmarked = this.isBookmarked
        if (isBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isBookmarked)
        }
        val isDonationMade = this.isDonationMade
        if (isDonationMade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDonationMade)
        }
        val isCreatedByMe = this.isCreatedByMe
        if (isCreatedByMe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCreatedByMe)
        }
        val isPublic = this.isPublic
        if (isPublic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPublic)
        }
        parcel.writeString(placeId)
        parcel.writeString(formattedAddress)
        val latitude = this.latitude
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(zip_code)
        parcel.writeString(location)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Returns true only when all nineteen properties match, with createdBy compared through List
    // equality, which in turn uses each UserData's equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoundationData) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (url != other.url) return false
        if (foundationCategoryId != other.foundationCategoryId) return false
        if (createdBy != other.createdBy) return false
        if (createdDate != other.createdDate) return false
        if (categoryName != other.categoryName) return false
        if (isBookmarked != other.isBookmarked) return false
        if (isDonationMade != other.isDonationMade) return false
        if (isCreatedByMe != other.isCreatedByMe) return false
        if (isPublic != other.isPublic) return false
        if (placeId != other.placeId) return false
        if (formattedAddress != other.formattedAddress) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (zip_code != other.zip_code) return false
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property's hash as result = 31 * result + hash, with null counting as 0 and
        // Int arithmetic wrapping on overflow, so objects that equals treats as equal get equal
        // hashes.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (foundationCategoryId?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (isBookmarked?.hashCode() ?: 0)
        result = 31 * result + (isDonationMade?.hashCode() ?: 0)
        result = 31 * result + (isCreatedByMe?.hashCode() ?: 0)
        result = 31 * result + (isPublic?.hashCode() ?: 0)
        result = 31 * result + (placeId?.hashCode() ?: 0)
        result = 31 * result + (formattedAddress?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (zip_code?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

}
