/*
 * Shows a user's profile locations in a list, adds new ones through the Places autocomplete
 * screen, deletes saved ones after a confirmation dialog and replaces existing ones. getInstance
 * fills shared companion state that onViewsInitialized later reads to prefill the adapter, so it
 * must run before the fragment's view is built. onViewsInitialized also attaches three view-model
 * observers and the click listeners. Picker results go to an ActivityResultRouter built with this
 * fragment, which can read the isUpdateMode and updateLocationId values that
 * launchPlaceAutocomplete sets first. A delete keeps its id and position until the server answers,
 * and a successful update replaces the whole list with the server's result.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.zenlato.listeners.ActivityResultRouter
import app.profile.listeners.AddLocationClickListener
import com.app.tripple.R
import com.app.tripple.adapter.DeleteLocation
import com.app.tripple.adapter.ProfileAddLocationsAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ProfileAddLocationBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.Locations
import com.app.tripple.model.response.profile.GetUpdatedLocationResponse
import com.app.tripple.model.response.profile.LocationData
import com.app.tripple.model.response.profile.PostProfileLocationResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.AppUtils.showResponseError
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment hands itself to the adapter as DeleteLocation, so row actions come back through
 * onDeleteResponse and onUpdateResponse.
 */
class ProfileAddLocationFragment : BaseFragment<ProfileAddLocationBinding>(), DeleteLocation {
    /**
     * These fields belong to the class rather than to an instance, so every instance, including
     * one recreated by the system, sees whatever the last getInstance call stored.
     */
    companion object {
        var isEditable: Boolean = false
        var locationResponse: List<LocationData>? = null
        val convertLocationData = ArrayList<Locations>()
        fun getInstance(
            isEditableResponse: Boolean, locationResponse: List<LocationData>?,
        ): ProfileAddLocationFragment {
            isEditable = isEditableResponse
            this.locationResponse = locationResponse
            // Clearing first stops repeated getInstance calls from piling up entries; when not
            // editable the list stays empty.
            convertLocationData.clear()
            if (isEditableResponse) {
                this.locationResponse?.forEach {
                    // Entries built here get false as the second argument, while entries rebuilt
                    // after a successful update get true.
                    convertLocationData.add(
                        Locations(
                            it.location, false, it.userLocationId
                        )
                    )
                }
            }
            // No arguments bundle is set; everything the new instance needs is in the companion
            // fields above.
            return ProfileAddLocationFragment()
        }
    }

    lateinit var binding: ProfileAddLocationBinding
    internal val viewModel: ProfileViewModel by viewModel()
    /**
     * This same list instance is handed to the adapter, which receives it the first time the
     * adapter is used.
     */
    internal val locations by lazy { ArrayList<Locations>() }
    private val adapter by lazy { ProfileAddLocationsAdapter(locations, this) }
    private val mLocation = ArrayList<Locations>()

    // Each location call
    internal val authParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )

    /**
     * Both values are written by launchPlaceAutocomplete just before the picker opens; with false,
     * the id is whatever the caller passed in.
     */
    internal var isUpdateMode = false
    internal var updateLocationId = 0
    /**
     * A null id means no delete is awaiting the server; the position is only meaningful while the
     * id is set.
     */
    private var pendingDeleteId: Int? = null
    private var pendingDeletePosition = 0

    /**
     * Registering in a property initializer keeps registerForActivityResult inside the window
     * before the fragment is created, which the Activity Result API requires.
     */
    private val placePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultRouter(this, 26),
    )

    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast holds because getLayoutId supplies the layout behind this binding class.
        this.binding = binding as ProfileAddLocationBinding
        val mBackIcon = this.binding.activeRipple
        AppUtils.addNavigateIconForProfile(mBackIcon, requireActivity() as BaseActivity<ActivityHomeBinding>)

        // In edit mode the list is prefilled from the converted companion data and the heading
        // text is changed.
        if (isEditable) {
            adapter.setLocationList(convertLocationData)
            this.binding.tvEditInfo.text = getString(R.string.edit_location)
        }
        // The observers use the view as lifecycle owner, so they are removed when the fragment
        // view is destroyed.
        viewModel.postProfileAddLocations().observe(viewLifecycleOwner) {
            handleAddLocationResponse(it)
        }
        viewModel.deleteProfileLocationObserver().observe(viewLifecycleOwner) {
            handleDeleteLocationResponse(it)
        }
        viewModel.updateProfileLocationObserver().observe(viewLifecycleOwner) {
            handleUpdateLocationResponse(it)
        }
        // The second argument tells one AddLocationClickListener class which of the three views
        // was tapped.
        this.binding.tvAddLocations.setOnClickListener(AddLocationClickListener(this, 0))
        this.binding.etAddLocation.setOnClickListener(AddLocationClickListener(this, 1))
        this.binding.imgCancel.setOnClickListener(AddLocationClickListener(this, 2))
        this.binding.locationRecycler.run {
            layoutManager = LinearLayoutManager(
                requireActivity(), LinearLayoutManager.VERTICAL, false
            )
            adapter = this@ProfileAddLocationFragment.adapter
        }

        // The !! throws if the divider drawable cannot be loaded.
        val drawable: Drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.recycler_divider)!!
        val dividerItemDecoration = DividerItemDecorator(drawable)
        this.binding.locationRecycler.addItemDecoration(dividerItemDecoration)
    }

    override fun getLayoutId() = R.layout.profile_add_location

    /**
     * Observers for make a call for add location
     */
    private fun handleAddLocationResponse(response: ApiResponse<PostProfileLocationResponse>) {
        // LOADING shows the progress view; SUCCESS hides it and pops the back stack, returning to
        // the previous screen.
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                parentActivity.supportFragmentManager.popBackStack()
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                // Only codes 500, 400 and 401 surface the response's own error; any other code,
                // for example 404 or a null error, shows the generic internal server error toast.
                when (response.error?.code) {
                    500, 400, 401 -> {
                        response.showResponseError(requireActivity())
                    }

                    else -> {
                        AppUtils.toastError(requireActivity(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }
            }

            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Exposes the lazily built adapter to code outside the fragment; the first call creates it if
     * the view has not done so yet.
     */
    fun getLocationAdapter(): ProfileAddLocationsAdapter = adapter


    /**
     * Launching location picker for adding or updating a location
     */
    fun launchPlaceAutocomplete(
        locationId: Int,
        isUpdate: Boolean,
    ) {
        // Both fields are stored before the launch so they are already set when the picker returns
        // a result.
        this.isUpdateMode = isUpdate
        this.updateLocationId = locationId
        // Only these four place fields are requested: coordinates, address, place id and name.
        val fields = listOf(
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.ID,
            Place.Field.NAME
        )

        val mIntent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN,
            fields
        ).build(requireActivity())
        placePickerLauncher.launch(mIntent)
    }

    override fun onDeleteResponse(id: Int?, position: Int) {
        // A null id marks a row the server has not stored, so it is removed locally with no dialog
        // and no request.
        if (id == null) adapter.removeItem(null, position)
        else {
            DialogUtils.deleteItemDialog(requireActivity(), R.string.delete_location,
                R.string.txt_delete_location,
                actionDelete = {
                    // The row goes once the server has deleted it.
                    pendingDeleteId = id
                    pendingDeletePosition = position
                    viewModel.deleteProfileLocation(authParams, id)
                },
                actionCancel = {},
                positiveButton = "Ok")
        }
    }

    /**
     * Observers for make a call for delete location
     */
    private fun handleDeleteLocationResponse(response: ApiResponse<PostProfileLocationResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                // The row is removed only if a delete was confirmed; for example, after a
                // confirmed delete of id 12 at position 3 only that row goes, and a success with
                // no pending id removes nothing.
                pendingDeleteId?.let { adapter.removeItem(it, pendingDeletePosition) }
                // Resetting the id stops the same row from being removed again by a later success.
                pendingDeleteId = null
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                // On failure the pending pair is dropped and the row stays in the list.
                pendingDeleteId = null
                when (response.error?.code) {
                    500, 400, 401 -> {
                        response.showResponseError(requireActivity())
                    }

                    else -> {
                        AppUtils.toastError(requireActivity(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }
            }

            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    override fun onUpdateResponse(id: Int?, position: Int) {
        // Rows without an id are ignored, so the picker opens in update mode only for saved
        // locations.
        id?.let {
            launchPlaceAutocomplete(it, true)
        }
    }

    /**
     * Handles the update request's states with the same error-code split as the add and delete
     * handlers.
     */
    private fun handleUpdateLocationResponse(response: ApiResponse<GetUpdatedLocationResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                AppUtils.toastSuccess(requireContext(), response.data?.message)
                // The shared companion list is rebuilt from the server result, with each entry
                // flagged true, and then replaces the adapter's rows; a null result leaves the
                // list empty.
                convertLocationData.clear()
                response.data?.result?.forEach {
                    convertLocationData.add(Locations(it.location, true, it.userLocationId))
                }
                adapter.setLocationList(convertLocationData)
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                when (response.error?.code) {
                    500, 400, 401 -> {
                        response.showResponseError(requireActivity())
                    }

                    else -> {
                        AppUtils.toastError(requireActivity(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }
            }

            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }
}
