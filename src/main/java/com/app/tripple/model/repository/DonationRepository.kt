/*
 * Submits new and edited donations to the charity endpoints, choosing the request body and
 * ApiServices method by kind of donation: money or time, foundation or community service, or
 * fundraiser. Each method wraps one call in an anonymous DataFetchCall bound to the caller's
 * LiveData and executes it at once, returning nothing, so results arrive only through that
 * LiveData. The create and edit variants of one kind share the same relative URL and differ only
 * in the ApiServices method and request type. categoryId is read only inside createCall to pick
 * the branch, and the fundraiser methods take no categoryId at all.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.CommunityDonationRequestAmount
import com.app.tripple.model.request.CommunityDonationRequestTime
import com.app.tripple.model.request.DonationRequestAmount
import com.app.tripple.model.request.DonationRequestTime
import com.app.tripple.model.request.EditCommunityDonationRequestAmount
import com.app.tripple.model.request.EditCommunityDonationRequestTime
import com.app.tripple.model.request.EditDonationRequestAmount
import com.app.tripple.model.request.EditDonationRequestTime
import com.app.tripple.model.request.EditFundraiserDonationRequestAmount
import com.app.tripple.model.request.FundraiserDonationRequestAmount
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

// A categoryId of -1 marks a community service contribution instead of a foundation donation.
class DonationRepository(private val apiServices: ApiServices) : BaseRepository() {
    /**
     * Edits a money donation. With categoryId 3 the body is
     * EditDonationRequestAmount(foundationId, amount, date), which carries neither categoryId nor
     * proofImage. With -1 it is EditCommunityDonationRequestAmount, where foundationId fills the
     * first field and proofImage, possibly null, is passed through.
     */
    fun performEditDonationMoney(
        headerMap:Map<String,String>,
        foundationId: Int,
        categoryId: Int,
        amount: String,
        proofImage:String?,
        date: String,
        performDonationLiveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object :DataFetchCall<GenericResponse>(performDonationLiveData){
            override suspend fun createCall(): Response<GenericResponse> {
                // The test is an exact comparison with -1, so any other value, including 0 or
                // other negatives, takes the foundation branch.
                return if (categoryId != -1)
                    apiServices.performEditDonationAmount(
                        "charity/foundation-donation",
                        headerMap,
                        EditDonationRequestAmount(foundationId, amount, date)
                    )
                else
                    apiServices.performEditCommunityDonationAmount(
                        "charity/community-service-contribution",
                        headerMap,
                        EditCommunityDonationRequestAmount(foundationId, amount, date,proofImage)
                    )
            }
        }

             .execute()
    }

    /**
     * Time variant of the edit: hour and minute go out as separate Int fields. On the foundation
     * branch proofImage is dropped and, unlike performDonationTime, categoryId is not sent either.
     */
    fun performEditDonationTime(headerMap:Map<String,String>,
                                foundationId: Int,
                                categoryId: Int,
                                date: String,
                                hour: Int,
                                minute: Int,
                                proofImage:String?,
                                performDonationLiveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object :DataFetchCall<GenericResponse>(performDonationLiveData){
            override suspend fun createCall(): Response<GenericResponse> {
                // On the community branch proofImage is passed through and may be null, as in
                // performDonationTime.
                return if (categoryId != -1)
                    apiServices.performEditDonationTime(
                        "charity/foundation-donation",
                        headerMap,
                        EditDonationRequestTime(foundationId, date, hour, minute)
                    )
                else
                    apiServices.performEditCommunityDonationTime(
                        "charity/community-service-contribution",
                        headerMap,
                        EditCommunityDonationRequestTime(foundationId, date, hour, minute,proofImage)
                    )
            }
        }.execute()
    }
    /**
     * Always targets the fundraiser endpoint, with no category branch; the value passed as
     * foundationId becomes the first field of EditFundraiserDonationRequestAmount.
     */
    fun performEditFundraiserDonation(
        headerMap: Map<String, String>,
        foundationId: Int,
        amount: String,date: String,
        performDonationLiveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(performDonationLiveData) {
            override suspend fun createCall(): Response<GenericResponse>
                = apiServices.performEditFundraiserDonation(
                    "charity/fundraiser-donation",
                    headerMap,
                EditFundraiserDonationRequestAmount(foundationId, amount, date))
        }
            .execute()
    }

    /**
     * Creates a money donation. Unlike the edit path, the foundation body DonationRequestAmount
     * includes categoryId: categoryId 5 sends (foundationId, 5, amount, date). proofImage is used
     * only when categoryId is -1.
     */
    fun performDonationMoney(
        headerMap:Map<String,String>,
        foundationId: Int,
        categoryId: Int,
        amount: String,
        proofImage:String?,
        date: String,
        performDonationLiveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object :DataFetchCall<GenericResponse>(performDonationLiveData){
            override suspend fun createCall(): Response<GenericResponse> {
                // Uses the same -1 test as the edit methods, so all four branching methods must
                // stay in step if the marker value changes.
                return if (categoryId != -1)
                    apiServices.performDonationAmount(
                        "charity/foundation-donation",
                        headerMap,
                        DonationRequestAmount(foundationId, categoryId, amount, date)
                    )
                else
                    apiServices.performCommunityDonationAmount(
                        "charity/community-service-contribution",
                        headerMap,
                        CommunityDonationRequestAmount(foundationId, amount, date,proofImage)
                    )
            }
        }
            .execute()
    }

    /**
     * Creates a time donation. The foundation body DonationRequestTime carries categoryId together
     * with date, hour and minute, while the community body leaves out categoryId and carries
     * proofImage instead.
     */
    fun performDonationTime(
        headerMap:Map<String,String>,
        foundationId: Int,
        categoryId: Int,
        date: String,
        hour: Int,
        minute: Int,
        proofImage:String?,
        performDonationLiveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object :DataFetchCall<GenericResponse>(performDonationLiveData){
            override suspend fun createCall(): Response<GenericResponse> {
                return if (categoryId != -1)
                    apiServices.performDonationTime(
                        "charity/foundation-donation",
                        headerMap,
                        DonationRequestTime(foundationId, categoryId, date, hour, minute)
                    )
                else
                    apiServices.performCommunityDonationTime(
                        "charity/community-service-contribution",
                        headerMap,
                        CommunityDonationRequestTime(foundationId, date, hour, minute,proofImage)
                    )
            }
        }.execute()
    }

    /**
     * Create counterpart of performEditFundraiserDonation: same URL, but it calls
     * performFundraiserDonationAmount with FundraiserDonationRequestAmount. The date parameter is
     * named dateString here but is forwarded the same way.
     */
    fun performFundraiserDonationMoney(
        headerMap: Map<String, String>,
        foundationId: Int,
        amount: String,dateString: String,
        performDonationLiveData: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        object : DataFetchCall<GenericResponse>(performDonationLiveData) {
            override suspend fun createCall(): Response<GenericResponse>
                = apiServices.performFundraiserDonationAmount(
                    "charity/fundraiser-donation",
                    headerMap,
                    FundraiserDonationRequestAmount(foundationId, amount, dateString)
                )
        }
            .execute()
    }
}
