/*
 * Connects the will-entry screens to ZenlaToRepository and reshapes server results for display.
 * Each request method passes the repository the MutableLiveData that should receive its
 * ApiResponse, and the screens read that outcome through the matching getter. Several calls share
 * a live data: create and update both post to createWill, add and update of a lawyer both post to
 * addLawyerData, and both purchase-history loaders post to purchaseHistory. The rest is local
 * work: grouping entries by person, charity or creator, flattening those groups into one row per
 * sub category, choosing a form fragment from a sub category name, and setting an input hint.
 */
package com.app.tripple.viewmodel

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.ZenlaToRepository
import com.app.tripple.model.request.DeleteCastRequest
import com.app.tripple.model.request.DeleteZenlaToRequest
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.request.zenlaTo.ZenlaToRequest
import com.app.tripple.model.request.zenlaTo.LawyerRequest
import com.app.tripple.model.request.zenlaTo.LawyerResult
import com.app.tripple.model.request.zenlaTo.UpdateZenlaToRequest
import com.app.tripple.model.response.ZenlaToResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.InheritedResponse
import com.app.tripple.model.response.PeopleResponse
import com.app.tripple.model.response.PurchaseHistoryResponse
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.PdMedicalWillResponse
import com.app.tripple.model.response.inheritance.zenlaTo.CharityRequest
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityResponse
import com.app.tripple.model.response.inheritance.zenlaTo.ZenlaToCategoryLocal
import com.app.tripple.model.response.inheritance.zenlaTo.ZenlaToCategoryResult
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.BanksFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.BondsFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.CellphoneFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ChildDependentFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalAccountsFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalMusicFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalRealStateFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.EmailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.EquityFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.HouseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.InsuranceFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.NftFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.PetFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.PossessionFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.SocialMediaFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.StocksFragment
import com.google.gson.internal.LinkedTreeMap

/**
 * Keeps one live data per kind of request so that observers of one call never see another call's
 * result, except where two calls share one on purpose.
 */
class ZenlaToViewModel(val zenlaToRepository: ZenlaToRepository) :
    BaseViewModel() {

    /**
     * Five fixed top-level category labels, in this order.
     */
    val categories = listOf("Digital", "Money", "Real Estate", "Possessions", "Care")

    init {
        // Gives the repository this view model's scope before any request can be made, so work it
        // launches there is cancelled when the view model is cleared.
        zenlaToRepository.viewModelScope = viewModelScope
    }

    /**
     * Plain flag set through updateLawyerValue, unlike the others, which hold ApiResponse results
     * from the repository.
     */
    private val updateLawyerButton: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Results for the case where getZenlaToFriends gets a flag other than "0"; the next field
     * takes the "0" case.
     */
    private val zenlaToInheritedFriends: MutableLiveData<ApiResponse<ZenlaToResponse>> = MutableLiveData()
    private val zenlaToFriends: MutableLiveData<ApiResponse<ZenlaToResponse>> = MutableLiveData()
    /**
     * Receives the outcome of both createZenlaTo and updateZenlaTo.
     */
    private val createWill: MutableLiveData<ApiResponse<GenericResponse>> = MutableLiveData()
    private val deleteWill: MutableLiveData<ApiResponse<GenericResponse>> = MutableLiveData()
    private val addLawyerData: MutableLiveData<ApiResponse<GenericResponse>> = MutableLiveData()
    private val deleteLawyerData: MutableLiveData<ApiResponse<GenericResponse>> = MutableLiveData()
    private val lawyerData: MutableLiveData<ApiResponse<LawyerResult>> = MutableLiveData()
    private val subCat: MutableLiveData<ApiResponse<ZenlaToCategoryResult>> = MutableLiveData()
    private val digitalCharities: MutableLiveData<ApiResponse<DigitalCharityResponse>> = MutableLiveData()
    private val zenlaToPdf: MutableLiveData<ApiResponse<PdMedicalWillResponse>> = MutableLiveData()
    private val sendZenlaToPdf: MutableLiveData<ApiResponse<PdMedicalWillResponse>> = MutableLiveData()
    private val deleteZenlaToUser: MutableLiveData<ApiResponse<GenericResponse>> = MutableLiveData()
    private val redeemZenlaTo: MutableLiveData<ApiResponse<RedeemCodeResponse>> = MutableLiveData()
    private val verifyZenlaToPurchase: MutableLiveData<ApiResponse<RedeemCodeResponse>> = MutableLiveData()
    /**
     * Filled by getPurchaseHistory and, through it, by getMemberShipPlanList.
     */
    private val purchaseHistory: MutableLiveData<ApiResponse<PurchaseHistoryResponse>> = MutableLiveData()

    /** Draft values of the will entry being filled in, shared by the asset forms. */
    val createZenlaToData: MutableLiveData<HashMap<String, Any>> = MutableLiveData()


    /**
     * Most getters expose the MutableLiveData itself, so a caller may also set it; the two PDF
     * getters below expose read-only LiveData.
     */
    fun getZenlaToFriendsLiveData(): MutableLiveData<ApiResponse<ZenlaToResponse>> = zenlaToFriends

    fun getZenlaToInheritedFriendsLiveData(): MutableLiveData<ApiResponse<ZenlaToResponse>> = zenlaToInheritedFriends

    fun getZenlaToPdfLiveData(): LiveData<ApiResponse<PdMedicalWillResponse>> = zenlaToPdf

    fun sendZenlaToPdfLiveData(): LiveData<ApiResponse<PdMedicalWillResponse>> = sendZenlaToPdf



    /**
     * Result goes to zenlaToPdf, read through getZenlaToPdfLiveData.
     */
    fun getZenlaToPdf(headerRequest: Map<String, String>) {

        zenlaToRepository.getZenlaToPdf(headerRequest, zenlaToPdf)
    }

    /**
     * Result goes to sendZenlaToPdf, a separate live data from the fetch above, so sending and
     * fetching can be observed apart.
     */
    fun sendZenlaToPdf(headerRequest: Map<String, String>) {

        zenlaToRepository.sendZenlaToPdf(headerRequest, sendZenlaToPdf)
    }

    fun getZenlaToFriends(headerRequest: Map<String, String>, inheritance: String) {
        // "0" delivers to the own friends live data, anything else to the inherited one
        var inheritanceRequest = if (inheritance == "0") zenlaToFriends else zenlaToInheritedFriends
        // The same inheritance string that picked the live data is passed on unchanged, so the
        // request and its destination always agree.
        zenlaToRepository.getZenlaToFriends(headerRequest, inheritance, inheritanceRequest)
    }

    fun getSubCategories(headerRequest: Map<String, String>, categoryId: Int) {
        // The category id is passed as given, and the result lands in subCat.
        zenlaToRepository.fetchZenlaToSubCategory(headerRequest, categoryId, subCat)
    }

    /**
     * Builds one ZenlaToRequest from the form's parts and posts the outcome to createWill.
     */
    fun createZenlaTo(
        headerRequest: Map<String, String>,
        subCategoryId: Int,
        willData: Any,
        recipients: List<FriendsResult>,
        otherUserList: ArrayList<NonMembersData>?,
        selectedCharityList: List<DigitalCharityList>? = null
    ) {

        // Always non-null: a null or empty selection leaves this list empty instead of sending
        // null.
        val list = ArrayList<CharityRequest>()

        if (!selectedCharityList.isNullOrEmpty()) {
            // Keeps only id and name of each selected charity, in selection order; for example two
            // picked charities yield two CharityRequest items.
            selectedCharityList.forEach {
                list.add(
                    CharityRequest(it.charityId, it.charityName)
                )
            }
        }

        // otherUserList may stay null here, while charities is always a list.
        var request = ZenlaToRequest(
            subCategoryId = subCategoryId,
            recipients,
            willData,
            nonMembers = otherUserList,
            charities = list
        )
        zenlaToRepository.createZenlaTo(headerRequest, request, createWill)
    }

    /**
     * Update results are posted to createWill, the same live data as createZenlaTo, so one
     * observer handles both outcomes.
     */
    fun updateZenlaTo(
        headerRequest: Map<String, String>,
        id: Int,
        willData: Any,
        recipients: List<FriendsResult>,
        otherUserList: ArrayList<NonMembersData>?,
        subCategoryId: Int = 0,
        selectedCharityList: List<DigitalCharityList>? = null

    ) {

        // Same charity mapping as createZenlaTo, so an update with no charities sends an empty
        // list.
        val list = ArrayList<CharityRequest>()

        if (!selectedCharityList.isNullOrEmpty()) {
            selectedCharityList.forEach {
                list.add(
                    CharityRequest(
                        it.charityId,
                        it.charityName
                    )
                )
            }
        }

        // Arguments are positional in the order id, subCategoryId, recipients, willData,
        // non-members, charities; a caller that omits subCategoryId sends 0.
        val request = UpdateZenlaToRequest(id, subCategoryId, recipients, willData, otherUserList, list)
        zenlaToRepository.updateZenlaTo(headerRequest, request, createWill)
    }

    fun getCreateWillLiveData(): MutableLiveData<ApiResponse<GenericResponse>> {
        return createWill
    }

    /** Uploads a will entry's local media files; [callback] gets the uploaded URLs. */
    fun S3TransferUtilityData(activity: Activity, callback: S3CallBack, files: List<String> = emptyList()) {
        // The file paths are copied into a new ArrayList before being handed on; with the default,
        // an empty list is passed.
        FileUploadUtility.uploadingImages(activity, ArrayList(files), callback)
    }

    fun deleteZenlaTo(headerRequest: Map<String, String>, subCategoryId: Int) {
        // The id is wrapped in DeleteCastRequest, and the result goes to deleteWill, read through
        // getDeleteWillLiveData.
        val request = DeleteCastRequest(subCategoryId)
        zenlaToRepository.deleteZenlaTo(headerRequest, request, deleteWill)
    }

    /**
     * Deletes a will entry for the user signed in on fragment; the result goes to the delete live
     * data the forms observe, whether the call comes from a list (isList) or a form. An entry's
     * media travel inside the entry, so an attached-images record (isImageDelete) goes with it and
     * has no call of its own.
     */
    fun deleteWillData(fragment: BaseFragment<*>, id: Int, isList: Boolean, isImageDelete: Boolean = false) {
        // The token comes from the fragment's stored preferences and the language is always "en",
        // whatever the caller's locale.
        val headerRequest = mapOf(
            "access_token" to fragment.preferenceHelper.get("access_token"),
            "language" to "en"
        )
        // With isImageDelete true no request is made and deleteWill receives nothing.
        if (!isImageDelete) deleteZenlaTo(headerRequest, id)
    }

    fun deleteLawyerDetails(headerRequest: Map<String, String>, id: Int) {
        // Deletes by lawyer id, with the result in deleteLawyerData.
        zenlaToRepository.deleteLawyer(headerRequest, id, deleteLawyerData)
    }

    /**
     * Every identifying value is optional and may be null in the request; is_registered_user is
     * true unless the caller passes otherwise.
     */
    fun deleteZenlaToUser(headerRequest: Map<String, String>, userId: Int? = null, is_registered_user: Boolean? = true, willId: Int? = null, delCharityId: Int? = null) {
        val request = DeleteZenlaToRequest(userId, is_registered_user,willId , delCharityId = delCharityId)
        // Result goes to the deleteZenlaToUser live data, separate from deleteWill.
        zenlaToRepository.deleteZenlaToUser(headerRequest, request, deleteZenlaToUser)
    }

    fun getDeleteWillLiveData(): MutableLiveData<ApiResponse<GenericResponse>> {
        return deleteWill
    }

    fun getDeleteZenlaToUser(): MutableLiveData<ApiResponse<GenericResponse>> {
        return deleteZenlaToUser
    }

    fun addLawyerDetails(headerRequest: Map<String, String>, request: LawyerRequest) {
        zenlaToRepository.addLawyer(headerRequest, request, addLawyerData)
    }

    /**
     * Saves the lawyer from one map holding the header values (access_token, language) and the
     * form fields; a "lawyer_id" entry makes it an update of that lawyer.
     */
    fun addLawyer(params: Map<String, Any>) {
        // A missing key becomes the text "null" here, because toString on null returns that
        // string; the same holds for the form fields below.
        val headerRequest = mapOf(
            "access_token" to params["access_token"].toString(),
            "language" to params["language"].toString()
        )
        val request = LawyerRequest(
            name = params["name"].toString(),
            email = params["email"].toString(),
            country_code = params["country_code"].toString(),
            phone_number = params["phone_number"].toString(),
            firm = params["firm"].toString(),
            id = params["lawyer_id"] as Int?
        )
        // For example lawyer_id 7 leads to updateLawyer and no lawyer_id leads to addLawyer; both
        // results reach addLawyerData.
        if (request.id != null) updateLawyerDetails(headerRequest, request)
        else addLawyerDetails(headerRequest, request)
    }

    fun updateLawyerDetails(headerRequest: Map<String, String>, request: LawyerRequest) {
        // Posts to addLawyerData, as adding does, so one observer sees both outcomes.
        zenlaToRepository.updateLawyer(headerRequest, request, addLawyerData)
    }

    fun getAddLawyerDataLiveData(): MutableLiveData<ApiResponse<GenericResponse>> {
        return addLawyerData
    }

    fun getSubCatLiveData(): MutableLiveData<ApiResponse<ZenlaToCategoryResult>> {
        return subCat
    }

    fun getDeleteLawyerDataLiveData(): MutableLiveData<ApiResponse<GenericResponse>> {
        return deleteLawyerData
    }

    fun getUpdateLawyerButtonLiveData(): MutableLiveData<Boolean> {
        return updateLawyerButton
    }

    fun getLawyerDetails(headerRequest: Map<String, String>) {
        // Result lands in lawyerData, read through getLawyerDataLiveData.
        zenlaToRepository.getLawyer(headerRequest, lawyerData)
    }

    fun getLawyerDataLiveData(): MutableLiveData<ApiResponse<LawyerResult>> {
        return lawyerData
    }

    /**
     * Picks the form fragment for a sub category by substring match and returns a new instance
     * each call, or null when nothing matches.
     */
    fun getSelectedFragment(value: String): Fragment? {
        // The first matching branch wins, so order matters: "digital real estate" hits "real
        // estate", and "digital account" hits its own branch before the general "digital" one. The
        // match is case-sensitive, so "Digital Music" matches nothing unless the caller
        // lower-cases it first.
        return when {
            value.contains("real estate") -> DigitalRealStateFragment()
            value.contains("digital account") -> DigitalAccountsFragment()
            value.contains("nft") -> NftFragment()
            // Video games, crypto, streaming and any other text with "digital" not caught above
            // share one form.
            value.contains("digital") || value.contains("video game") || value.contains("crypto") || value.contains("streaming") -> DigitalMusicFragment()
            value.contains("bank") -> BanksFragment()
            value.contains("bond") -> BondsFragment()
            // Checked before "stock", so a name holding both words opens the equity form.
            value.contains("equities") || value.contains("company equity") -> EquityFragment()
            value.contains("stock") -> StocksFragment()
            // Investments reuse the bank form; a name with "bank" never gets this far.
            value.contains("investment") -> BanksFragment()
            value.contains("social media") -> SocialMediaFragment()
            // Plain substring tests, so any name holding one of these words, even inside a longer
            // word, opens the house form.
            value.contains("apartment") || value.contains("house") || value.contains("land") -> HouseFragment()
            value.contains("cellphone") -> CellphoneFragment()
            value.contains("email") -> EmailFragment()
            value.contains("insurance") -> InsuranceFragment()
            value.contains("possession") -> PossessionFragment()
            value.contains("child") -> ChildDependentFragment()
            value.contains("pet") -> PetFragment()
            else -> null
        }
    }

    /**
     * Groups will entries by person so the screen can list each person once with all their sub
     * categories. Non-members and recipients are keyed by their own Int id in one map, so equal ids
     * of those two kinds land on the same entry; a charity is keyed by "charity" and its id, so it
     * keeps an entry of its own.
     */
    fun modifyDataToDisplay(willData: ZenlaToResponse): Map<Any?, PeopleResponse> {
        // Keys are Int ids for people and ("charity", id) pairs for charities, hence the Any? key
        // type.
        val map = mutableMapOf<Any?, PeopleResponse>()

        // Both result and list must be non-null, or this throws before any grouping.
        willData.result!!.list!!.forEach data@{ data ->

            if (!data.nonMembers.isNullOrEmpty()) {
                data.nonMembers.forEach nonMember@{ nonMember ->
                    // Existing entries are looked up and new ones stored by the non-member's id
                    if (map.containsKey(nonMember.id)) {
                        // subCategories and willDataList are appended in step, so index i of one
                        // matches index i of the other; getPossessionList depends on that pairing.
                        with(map[nonMember.id]!!) {
                            subCategories.add(
                                ZenlaToCategoryLocal(
                                    data.id!!,
                                    data.subCategoryName!!,
                                    willData = data.willData,
                                    displayName = data.displayCategoryName
                                )
                            )
                            willDataList?.add(data.willData)
                        }
                        // Moves on to the next non-member of the same entry, not to the next
                        // entry.
                        return@nonMember
                    }
                    // A new person keeps the recipients, non-members, charities, display name and
                    // id of the first entry seen for them; later merged entries only add sub
                    // categories and will data. Non-members get no picture, "0" for the deceased
                    // value and false for the flag that recipients and charities set to true.
                    map[nonMember.id!!] = PeopleResponse(
                        nonMember.id!!,
                        "${nonMember.firstName} ${nonMember.lastName}",
                        "",
                        "0",
                        mutableListOf(ZenlaToCategoryLocal(data.id!!,
                            data.subCategoryName ?: "", willData = data.willData, displayName = data.displayCategoryName)),
                        mutableListOf(data.willData),
                        data.recipients,
                        false,
                        data.nonMembers,
                        data.charities,
                        data.displayCategoryName ?: "",
                        data.id!!
                    )
                }
            }

            if (!data.recipients.isNullOrEmpty()) {
                data.recipients.forEach recipient@{ recipient ->
                    if (map.containsKey(recipient.id)) {

                        with(map[recipient.id]!!) {
                            subCategories.add(
                                ZenlaToCategoryLocal(data.id!!,
                                    data.subCategoryName!!,
                                    willData = data.willData,
                                    displayName = data.displayCategoryName)
                            )
                            willDataList?.add(data.willData)
                        }
                        return@recipient
                    }

                    // A recipient without an id is left out of the map.
                    if (recipient.id != null) {
                        map[recipient.id!!] = PeopleResponse(
                            recipient.id!!,
                            "${recipient.fName} ${recipient.lastName}",
                            recipient.profilePic ?: "",
                            recipient.isDeceased ?: "0",
                            mutableListOf(ZenlaToCategoryLocal(data.id!!,
                                data.subCategoryName ?: "", willData = data.willData, displayName = data.displayCategoryName)),
                            mutableListOf(data.willData),
                            data.recipients,
                            true,
                            data.nonMembers,
                            data.charities,
                            data.displayCategoryName ?: "",
                            data.id!!
                        )
                    }
                }
            }

            // Only the first charity of an entry is grouped. The variable charityName holds the
            // map key: "charity" with the charity id, apart from a person with the same id.
            if (!data.charities.isNullOrEmpty()) {
                // Pairs compare by value, so two entries naming charity 12 build equal keys and
                // merge into one group, while person 12 stays apart.
                val charityName = "charity" to data.charities[0].charityId

                if (map.containsKey(charityName)) {
                    with(map[charityName]!!) {
                        subCategories.add(
                            ZenlaToCategoryLocal(
                                data.id ?: 0,
                                data.subCategoryName ?: "",
                                willData = data.willData,
                                displayName = data.displayCategoryName
                            )
                        )
                        willDataList?.add(data.willData)
                    }
                    // Ends work on this entry; since the charity step comes last, no other step is
                    // skipped.
                    return@data
                }

                // A first charity with a null id gets no new group.
                if (data.charities[0].charityId != null) {
                    map[charityName] = PeopleResponse(
                        data.charities[0].charityId ?: 0, // Nullable
                        data.charities[0].charityName ?: "", // Nullable
                        data.charities[0].charityImage ?: "", // Nullable
                        "0",
                        mutableListOf(ZenlaToCategoryLocal(data.id!!,
                            data.subCategoryName ?: "", willData = data.willData, displayName = data.displayCategoryName)),
                        mutableListOf(data.willData),
                        data.recipients,
                        true,
                        data.nonMembers,
                        data.charities,
                        data.displayCategoryName ?: "",
                        data.id!!
                    )
                }
            }
        }
        return map
    }

    /**
     * Groups the same way as modifyDataToDisplay, except that people come from each entry's
     * creators in createdBy instead of its recipients, and the sub categories added for creators
     * carry no display name.
     */
    fun modifyInheritedDataToDisplay(willData: ZenlaToResponse): Map<Any?, PeopleResponse> {
        val map = mutableMapOf<Any?, PeopleResponse>()

        // result and list must be non-null, or this throws.
        willData.result!!.list!!.forEach data@{ data ->

            if (!data.nonMembers.isNullOrEmpty()) {
                // Non-members are keyed by bare id as in modifyDataToDisplay, so a creator with
                // the same id merges into that group.
                data.nonMembers.forEach nonMember@{ nonMember ->
                    // Existing entries are looked up and new ones stored by the non-member's id
                    if (map.containsKey(nonMember.id)) {
                        with(map[nonMember.id]!!) {
                            subCategories.add(
                                ZenlaToCategoryLocal(
                                    data.id!!,
                                    data.subCategoryName!!,
                                    willData = data.willData,
                                    displayName = data.displayCategoryName
                                )
                            )
                            willDataList?.add(data.willData)
                        }
                        return@nonMember
                    }
                    map[nonMember.id!!] = PeopleResponse(
                        nonMember.id ?: 0,
                        "${nonMember.firstName} ${nonMember.lastName}",
                        "",
                        "0",
                        mutableListOf(ZenlaToCategoryLocal(data.id!!,
                            data.subCategoryName ?: "", willData = data.willData, displayName = data.displayCategoryName)),
                        mutableListOf(data.willData),
                        data.recipients,
                        false,
                        data.nonMembers,
                        data.charities,
                        data.displayCategoryName ?: "",
                        data.id!!
                    )
                }
            }

            // createdBy must be non-null for every entry, or this throws.
            data.createdBy!!.forEach recipient@{ recipient ->
                recipient.fName!!
                if (map.containsKey(recipient.id)) {

                    with(map[recipient.id]!!) {
                        subCategories.add(
                            ZenlaToCategoryLocal(data.id!!, data.subCategoryName ?: "", willData = data.willData)
                        )
                        willDataList?.add(data.willData)
                    }
                    return@recipient
                }

                // A creator without an id is left out of the map.
                if (recipient.id != null) {
                    map[recipient.id!!] = PeopleResponse(
                        recipient.id!!,
                        "${recipient.fName} ${recipient.lastName}",
                        recipient.profilePic ?: "",
                        recipient.isDeceased ?: "0",
                        mutableListOf(ZenlaToCategoryLocal(data.id!!, data.subCategoryName ?: "", willData = data.willData)),
                        mutableListOf(data.willData),
                        data.recipients,
                        true,
                        data.nonMembers,
                        data.charities,
                        data.displayCategoryName ?: "",
                        data.id!!
                    )
                }
            }
            if (!data.charities.isNullOrEmpty()) {
                // Same ("charity", id) pair key as in modifyDataToDisplay, kept apart from the Int
                // person keys.
                val charityName = "charity" to data.charities[0].charityId

                if (map.containsKey(charityName)) {
                    with(map[charityName]!!) {
                        subCategories.add(
                            ZenlaToCategoryLocal(
                                data.id ?: 0,
                                data.subCategoryName ?: "",
                                willData = data.willData,
                                displayName = data.displayCategoryName
                            )
                        )
                        willDataList?.add(data.willData)
                    }
                    return@data
                }

                // As before, a null first charity id makes no new group.
                if (data.charities[0].charityId != null) {
                    map[charityName] = PeopleResponse(
                        data.charities[0].charityId ?: 0, // Nullable
                        data.charities[0].charityName ?: "", // Nullable
                        data.charities[0].charityImage ?: "", // Nullable
                        "0",
                        mutableListOf(ZenlaToCategoryLocal(data.id!!,
                            data.subCategoryName ?: "", willData = data.willData, displayName = data.displayCategoryName)),
                        mutableListOf(data.willData),
                        data.recipients,
                        true,
                        data.nonMembers,
                        data.charities,
                        data.displayCategoryName ?: "",
                        data.id
                    )
                }
            }
        }
        return map
    }


    /**
     * Turns person groups into one row per sub category id, merging the names of everyone who
     * shares that sub category.
     */
    fun getPossessionList(response: List<PeopleResponse>): List<InheritedResponse> {

        // Keyed by sub category id; a later person with the same id replaces the row but carries
        // the earlier names forward.
        val list = HashMap<Int, InheritedResponse>()

        for (model in response) {
            // Index i walks subCategories and reads willDataList at the same index, relying on the
            // two lists being built in step.
            for (i in 0 until model.subCategories.size) {
                // willDataList must hold a Gson object map at index i. A null list or null element
                // makes the cast throw. The map is read as String values by
                // ZenlaToUtils.populateData.
                val title = "${model.subCategories[i].name} : ${ZenlaToUtils.populateData(
                    model.subCategories[i].name,
                    model.willDataList?.get(i) as LinkedTreeMap<String, String>
                )}"

                // Entries of the same sub category are merged, joining the user names line by line
                val userName = if (list.containsKey(model.subCategories[i].id)) {
                    "${list[model.subCategories[i].id]!!.userName}\n${model.name}"
                } else {
                    model.name
                }
                val data = InheritedResponse(
                    title,
                    model.subCategories[i].displayName,
                    userName,
                    model,
                    model.subCategories[i].id,
                    model.willId
                )
                // Overwrites any row for this sub category with the merged one.
                list[model.subCategories[i].id] = data
            }
        }
        // HashMap order is not defined, so sorting is what gives the result a stable order.
        val tempList = ArrayList(list.values)
        // Lists of zero or one row are returned unsorted, which changes nothing.
        if (tempList.size > 1) {
            tempList.sortBy { it.catName }
        }
        return tempList
    }

    fun updateLawyerValue(value: Boolean) {
        // setValue must run on the main thread, so this must be called from there.
        updateLawyerButton.setValue(value)
    }

    fun redeemZenlaTo(headerRequest: Map<String, String>, redeemRequest: RedeemRequest) {
        // Result goes to redeemZenlaTo, read through getRedeemZenlaToResponse.
        zenlaToRepository.redeemZenlaTo(headerRequest, redeemRequest, redeemZenlaTo)
    }

    fun getRedeemZenlaToResponse(): MutableLiveData<ApiResponse<RedeemCodeResponse>> {
        return redeemZenlaTo
    }

    /**
     * Unlike most requests here, the header map may be null.
     */
    fun getDigitalCharities(headerRequest: Map<String, String>?, queryParamsMap: Map<String, Int>) {
        zenlaToRepository.getDigitalCharities(headerRequest, queryParamsMap, digitalCharities)
    }

    fun getDigitalCharitiesResponse(): MutableLiveData<ApiResponse<DigitalCharityResponse>> {
        return digitalCharities
    }

    /**
     * Exact, case-sensitive match on the sub category name; for example "Digital Videos" gets
     * "Title of video*", and any unlisted name clears the hint to "".
     */
    fun setSiteNameHint(tvSiteName: TextView, subCatName: String) {
        tvSiteName.hint =
            when (subCatName) {
                "Digital Video" -> "Title of video*"
                "Digital Videos" -> "Title of video*"
                "Digital Music" -> "Name of audio file or playlist*"
                "Digital Text" -> "Title of text*"
                "Digital Art" -> "Name of Art piece*"
                "Digital Audio" -> "Name of audio*"
                "NFTs" -> "Name of NFT*"
                "Crypto Currencies" -> "Site or Wallet name*"
                "Video Game Accounts", "Video Game Account" -> "Name of Video Game Account*"
                "Streaming Account", "Streaming Accounts" -> "Name of Company*"
                else -> ""
            }
    }

    /**
     * Sends the purchase for checking; the result lands in verifyZenlaToPurchase, separate from
     * redeeming a code.
     */
    fun verifyZenlaToPurchase(
        headerRequest: Map<String, String>,
        digitalPurchaseRequest: DigitalPurchaseRequest
    ) {
        zenlaToRepository.verifyZenlaToPurchase(headerRequest, digitalPurchaseRequest, verifyZenlaToPurchase)
    }

    fun getVerifyZenlaToPurchaseResponse(): MutableLiveData<ApiResponse<RedeemCodeResponse>> {
        return verifyZenlaToPurchase
    }

    fun getPurchaseHistory(headerRequest: Map<String, String>, queryParamsMap: Map<String, Int>) {
        // Paging values are passed through as given, and the result replaces whatever
        // purchaseHistory held before.
        zenlaToRepository.getPurchaseHistory(headerRequest, queryParamsMap, purchaseHistory)
    }

    /**
     * Loads the will packs of the signed-in user (the package transactions), for a form that a
     * user without a pack may not save.
     */
    fun getMemberShipPlanList(headerRequest: Map<String, String>) {
        // Asks only for page 1 with 10 records, so at most 10 packs arrive; the result shares
        // purchaseHistory with getPurchaseHistory, so observers cannot tell which call produced
        // it.
        getPurchaseHistory(headerRequest, mapOf("page_no" to 1, "page_size" to 10))
    }

    fun getPurchaseHistoryResponse(): MutableLiveData<ApiResponse<PurchaseHistoryResponse>> {
        return purchaseHistory
    }


}
