/*
 * Shows the discover-council categories and the user's own councils, loading both through
 * CouncilOfEldersViewModel when online and from JSON cached in preferences when offline.
 * onViewsInitialized fires the two requests and observes the two responses, and each successful
 * response is written back to preferences so the offline branch can rebuild the same lists later.
 * Returning from a screen opened with request code 101, or a callback from HomeActivity, reloads
 * my councils with showProgress cleared, so refreshes run without the progress overlay. Taps and
 * question creation open CoeActivity with a "TO" extra naming the target screen.
 */
package com.app.tripple.view.fragment.coe.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.councils.CouncilsClickListener
import com.app.tripple.R
import com.app.tripple.adapter.CouncilMyCouncilAdapter
import com.app.tripple.adapter.DiscoverCouncilsAdapter
import com.app.tripple.databinding.LayoutCouncilsFragmentBinding
import com.app.tripple.listeners.CoeListener
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.coe.CoeActivity
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouncilsFragment : BaseFragment<LayoutCouncilsFragmentBinding>(), CoeListener {

  lateinit var binding: LayoutCouncilsFragmentBinding
  /**
   * Starts true so the first load shows the overlay; the refresh paths set it false and nothing
   * shown here sets it back to true.
   */
  private var showProgress = true
  private val viewModel by viewModel<CouncilOfEldersViewModel>()
  /**
   * Built once when the fragment object is constructed, so the access token is read at that moment
   * and a later change in preferences is not picked up by this instance; both requests share this
   * map.
   */
  private val params =
    mutableMapOf(
      "access_token" to preferenceHelper["access_token"],
      "language" to "en"
    )
  private val councilsList = arrayListOf<Any>()

  override fun onUpdateCoeListener(
    category: CouncilMyCouncilCategory?,
    subCategory: CouncilMyCouncilSubCategory?
) {
    // Reloads only my councils, not the categories, and skips the progress overlay.
    showProgress = false
    viewModel.councilMyCouncils(headerRequest = params)
  }

  override fun getLayoutId() = R.layout.layout_councils_fragment
  companion object {
    /**
     * Held in the companion, so it is shared by every instance and the last getInstance call wins;
     * the same value also goes into the arguments as "fromType", with null turned into 0.
     */
    private var type = 0

    fun getInstance(type: Int?): CouncilsFragment {
      Companion.type = type ?: 0
      return CouncilsFragment().apply {
        arguments = Bundle().apply {
          putInt("fromType", type ?: 0)
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    showProgress = false
    // Runs for any request code and result code, so coming back from any screen started for a
    // result refreshes my councils.
    viewModel.councilMyCouncils(headerRequest = params)
  }

  override fun onBereavementCreatePost() {

  }

  override fun onViewsInitialized(binding: LayoutCouncilsFragmentBinding, view: View) {
    this.binding = binding

    (activity as HomeActivity).setCoeReceivedListener(this)

    this.binding.rvMyCouncils.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

    // Offline: fall back to the categories cached from the last successful load
    when {
      Connectivity.isConnected(activity) -> {
        // One page of 1000 is used to fetch the whole category list in a single request.
        val requestParam = mutableMapOf(
          "page_no" to 1,
          "page_size" to 1000
        )
        viewModel.councilCategory(headerRequest = params, queryParamsMap = requestParam)
      }
      else -> {
        val discoverCouncilsCategory = preferenceHelper["DISCOVER_COUNCIL_CATEGORY"]
        if (discoverCouncilsCategory.isNotEmpty()) {
          // Parses the cached JSON that the success observer below writes; an empty cache leaves
          // the discover section unset.
          val list: ArrayList<CouncilCategory> = Gson().fromJson(discoverCouncilsCategory, object : TypeToken<ArrayList<CouncilCategory?>?>() {}.type)
          buildCategoryUI(list)
        }
      }
    }

    when {
      // Connectivity is checked again rather than reused, so the two sections decide online or
      // offline independently.
      Connectivity.isConnected(activity) -> viewModel.councilMyCouncils(headerRequest = params)
      else -> {
        val discoverCouncilsOfEldersMyCouncil = preferenceHelper["DISCOVER_COUNCIL_OF_ELDERS"]
        if (discoverCouncilsOfEldersMyCouncil.isNotEmpty()) {
          val list: List<CouncilMyCouncilCategory> =
            Gson().fromJson(discoverCouncilsOfEldersMyCouncil, object : TypeToken<List<CouncilMyCouncilCategory?>?>() {}.type)


          // Same click behaviour as the online path: request code 101 makes the return trip reload
          // my councils through onActivityResult.
          binding.rvMyCouncils.adapter = CouncilMyCouncilAdapter(list) {
            it?.let {
              val intent = Intent(requireActivity(), CoeActivity::class.java).apply {
                putExtra("TO", TargetScreen.MyCouncils.toString())
                putExtra("OBJECT", it)
              }
              startActivityForResult(intent, 101)
            }
          }
          binding.rvMyCouncils.adapter?.notifyDataSetChanged()
        }
      }
    }

    binding.tvViewAll.setOnClickListener(CouncilsClickListener(this, 0))

    binding.txtMyPost.setOnClickListener(CouncilsClickListener(this, 1))

    // LOADING shows the overlay only while showProgress is true; SUCCESS caches the list and
    // rebuilds the section; ERROR falls back to code 400 and a generic message when the error has
    // none.
    viewModel.councilCategoryResponse.observe(viewLifecycleOwner, Observer { response ->
      when (response?.status) {
        Status.LOADING -> {
          if (showProgress) {
            val mActivity = activity as HomeActivity
            mActivity.showProgress()
          }
        }
        Status.SUCCESS -> {
          if (activity != null) {
            val mActivity = activity as HomeActivity
            mActivity.hideProgress()
          }
          response.data?.result?.list?.let {
            preferenceHelper.put("DISCOVER_COUNCIL_CATEGORY", Gson().toJson(it).toString())
            buildCategoryUI(it)
          }
        }
        Status.ERROR -> {
          val mActivity = activity as HomeActivity
          mActivity.hideProgress()
          val errorCode = response.error?.code ?: 400
          val errorMessage = response.error?.message ?: getString(R.string.internal_server_error)
          AppUtils.errorFromApi(requireContext(), errorCode, errorMessage)
        }
        else -> {
          AppUtils.toastError(
            requireContext(),
            getString(R.string.internal_server_error)
          )
        }
      }
    })

    viewModel.councilMyCouncilsResponse.observe(viewLifecycleOwner, Observer { response ->
      when (response?.status) {
        Status.LOADING -> {
          if (showProgress) {
            val mActivity = activity as HomeActivity
            mActivity.showProgress()
          }
        }
        Status.SUCCESS -> {
          if (activity != null) {
            val mActivity = activity as HomeActivity
            mActivity.hideProgress()
          }
          // Keeps only categories that have a subCategory; filterTo returns the ArrayList made by
          // mutableListOf, so the cast holds, and a missing list gives null. For example, three
          // categories with one null subCategory leave two cards.
          val updatedList = response.data?.result?.list?.filterTo(mutableListOf()) { it.subCategory != null } as ArrayList?
          if (updatedList.isNullOrEmpty()) {
            binding.tvMyCouncilLabel.visibility = View.GONE
            binding.tvViewAll.visibility = View.GONE
            binding.rvMyCouncils.visibility = View.GONE
          } else {
            binding.tvMyCouncilLabel.visibility = View.VISIBLE
            // OR-ing the underline flag again on later loads leaves the flags unchanged.
            binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvViewAll.visibility = View.VISIBLE
            binding.rvMyCouncils.visibility = View.VISIBLE

            binding.rvMyCouncils.adapter = CouncilMyCouncilAdapter(updatedList) {
              it?.let {
                val intent = Intent(requireActivity(), CoeActivity::class.java).apply {
                  putExtra("TO", TargetScreen.MyCouncils.toString())
                  putExtra("OBJECT", it)
                }
                startActivityForResult(intent, 101)
              }
            }
            binding.rvMyCouncils.adapter?.notifyDataSetChanged()
            // Only the filtered, non-empty list is cached, so an empty result keeps the older
            // cache for offline use.
            preferenceHelper.put("DISCOVER_COUNCIL_OF_ELDERS", Gson().toJson(updatedList).toString())
          }

        }
        Status.ERROR -> {
          val mActivity = activity as HomeActivity
          mActivity.hideProgress()
          val errorCode = response.error?.code ?: 400

          // Codes 400, 401 and 500 show the server's message; any other code, for example 404,
          // shows the generic internal-server-error text.
          when (errorCode) {
            400, 401, 500 -> {
              val errorMessage = response.error?.message ?: getString(R.string.internal_server_error)
              AppUtils.toastError(requireActivity(), errorMessage)
            }
            else -> {
              AppUtils.toastError(
                requireContext(),
                getString(R.string.internal_server_error)
              )
            }
          }
        }
        else -> {
          AppUtils.toastError(
            requireContext(),
            getString(R.string.internal_server_error)
          )
        }
      }
    })
  }

  /**
   * Shows the first category with a specialId as a separate label, then removes every category
   * with a specialId from the passed list in place before binding the rest. For example, [A
   * special, B, C special] shows A as the label and only B in the list, so C appears in neither.
   */
  private fun buildCategoryUI(list: ArrayList<CouncilCategory>?) {
    // A null or empty list leaves the label and the adapter from any earlier call as they were.
    if (!list.isNullOrEmpty()) {
      val specialList: ArrayList<CouncilCategory> = arrayListOf()
      list?.forEach {
        if (it.specialId != null) specialList.add(it)
      }
      if (specialList.isNotEmpty()) {
        val item = specialList[0]
        binding.tvSpecialCategory.visibility = View.VISIBLE
        binding.tvSpecialCategory.text = item.name
        // Opens the CouncilBrevement screen with the category id and specialId, started without a
        // result, so returning does not reload.
        binding.tvSpecialCategory.setOnClickListener {
          Intent(requireActivity(), CoeActivity::class.java).apply {
            putExtra("TO", TargetScreen.CouncilBrevement.toString())
            putExtra("CATEGORY", item.id)
            putExtra("SUB_CATEGORY", item.specialId)
            requireActivity().startActivity(this)
          }
        }
      }

      // The special category is shown on its own, not in the list
      list?.removeAll { it.specialId != null }

      binding.rcvDiscoverCouncils.layoutManager = LinearLayoutManager(context)
      // The adapter reports whether the tapped item is special; special items go to
      // CouncilBrevement without a result, others open CouncilSubCategory with code 101 so the
      // return reloads my councils.
      binding.rcvDiscoverCouncils.adapter = DiscoverCouncilsAdapter(list) { item, isSpecial ->
        when {
          isSpecial -> {
            val intent = Intent(requireContext(), CoeActivity::class.java).apply {
              putExtra("TO", TargetScreen.CouncilBrevement.toString())
              putExtra("CATEGORY", item?.id)
              putExtra("SUB_CATEGORY", item?.specialId)
            }
            startActivity(intent)
          }
          else -> {
            val intent = Intent(requireContext(), CoeActivity::class.java).apply {
              putExtra("TO", TargetScreen.CouncilSubCategory.toString())
              putExtra("OBJECT", item)
            }
            startActivityForResult(intent, 101)
          }
        }
      }
    }
  }

  /**
   * Plays the two HomeActivity transitions first, then opens the SubCategoryDetail screen with the
   * category and subcategory objects; subCategoryDetail is not used.
   */
  override fun onCreateCoeQuestion(
    category: CouncilMyCouncilCategory?,
    subCategory: CouncilMyCouncilSubCategory?,
    subCategoryDetail: TargetScreen?
) {
    (activity as HomeActivity).startAntiClockButtonAnimation()
    (activity as HomeActivity).slideDown()
    Intent(requireActivity(), CoeActivity::class.java).apply {
      putExtra("TO", TargetScreen.SubCategoryDetail.toString())
      putExtra("CATEGORY", category)
      putExtra("SUB_CATEGORY", subCategory)
      requireActivity().startActivity(this)
    }
  }
}
