/*
 * Lists another member's albums: on view setup it shows the empty-state panel, observes the view
 * model's album-list result, then requests one page of up to 100 albums. A success with a positive
 * total replaces the empty panel with a recycler view, while errors go to an error handler or a
 * toast. Tapping an album opens the detail screen through an activity-result launcher; the
 * selection callback serialises the chosen media to JSON, hands it back as the host activity's
 * result and finishes that activity.
 */
package com.app.tripple.view.fragment.otherProfile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.OtherProfileAlbumTagBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.profile.Album
import com.app.tripple.model.response.profile.GetOtherUserAlbumListResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.AlbumDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.otherProfile.adapter.OtherMyAlbumViewHolder
import com.app.tripple.view.fragment.otherProfile.adapter.OtherUserAlbumAdapter
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.google.gson.Gson
import com.app.tripple.utility.ApiErrorHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class OtherProfileAlbumFragment(otherUserId: Int = 0) : BaseFragment<OtherProfileAlbumTagBinding>() {
    // Kept in the arguments, so the fragment the system rebuilds after a rotation or a restart
    // lists the same member's albums.
    init { arguments = bundleOf("otherUserId" to otherUserId) }
    private val otherUserId get() = requireArguments().getInt("otherUserId")

    private lateinit var binding: OtherProfileAlbumTagBinding
    override fun getLayoutId() = R.layout.other_profile_album_tag
    /**
     * Built once when the fragment object is constructed, so the token read at that moment is the
     * one sent with the request.
     */
    private val headers = mapOf("access_token" to preferenceHelper.get("access_token"),
        "language" to "en")
    /**
     * Only the first page is requested, so at most 100 albums are listed.
     */
    private val pageParams = mapOf("page_size" to 100, "page_no" to 1)
    /**
     * Lazy with no locking; it is first touched in onViewsInitialized on the main thread.
     */
    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) { getViewModel<OtherProfileViewModel>() }

    /**
     * Registered as a field initializer because the launcher must be registered before the
     * fragment reaches the created state.
     */
    private val albumDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View)
    {
        this.binding = binding as OtherProfileAlbumTagBinding
        // The empty panel stays visible until a successful response with albums hides it in
        // setupRecyclerView.
        this.binding.layoutNoData.visibility = View.VISIBLE
        this.binding.txtNoDataFound.text = getString(R.string.album_not_available)
        this.binding.imgNoData.setImageResource(R.drawable.no_album)

        // Tied to the view's lifecycle so the observer is dropped with the view, and registered
        // before the request at the end of this method.
        viewModel.otherProfileAlbumList.observe(viewLifecycleOwner){
            val response: ApiResponse<GetOtherUserAlbumListResponse>? = it
            when (response?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity?)?.showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    // A missing data, result or total falls back to 0, which keeps the empty panel
                    // showing.
                    val total = response.data?.result?.total ?: DEFAULT_VALUE

                    // If total is positive but the album list is null, nothing changes and the
                    // empty panel stays.
                    if (total > DEFAULT_VALUE)
                    {
                        (response.data?.result?.albums)?.toMutableList()?.let {
                            setupRecyclerView(it)
                        }
                    }else{
                        this.binding.layoutNoData.visibility = View.VISIBLE
                    }

                    response.data.toString()
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity?)?.hideProgress()

                    // Codes 500, 400 and 401 go to the shared error handler; any other code, or a
                    // null error, shows the generic server-error toast.
                    if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                        ApiErrorHandler.showError(response, AppUtils, requireActivity())
                    }else{
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
                else ->{
                    // Reached when the response itself is null, since its status is then null.
                    AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
                }
            }
        }
        viewModel.getOtherProfileAlbumList(headers, otherUserId, pageParams)
    }

    private fun setupRecyclerView(list: MutableList<Album>) {
        val myAlbum = OtherUserAlbumAdapter(list, object : OtherMyAlbumViewHolder.AlbumListCallBack{
            override fun albumClick(id: Int) {
                val intent = Intent(requireContext(), AlbumDetailActivity::class.java)
                intent.putExtra("ALBUM_ID", id)
                intent.putExtra("IS_EDIT", false)
                albumDetailLauncher.launch(intent)
            }

            override fun albumSelectForZenlaTo(imageList: List<AlbumMedia>) {
                val intent = Intent()
                val stringList = Gson().toJson(imageList)
                intent.putExtra("album_image", stringList)
                // The JSON is stored under "album_image" on the host activity's result, so
                // whatever started that activity receives it.
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }

        }, false, 0)
        // Each successful response builds a fresh adapter that replaces the previous one.
        binding.recyclerViewAlbum.adapter = myAlbum
        binding.recyclerViewAlbum.visibility = View.VISIBLE
        binding.layoutNoData.visibility = View.GONE

    }
    companion object {
        const val DEFAULT_VALUE = 0
    }}
