/*
 * Lists another member's recipes, which OtherProfileViewModel fetches once the view is set up. The
 * member id is kept in the fragment arguments. The request sends headers holding the stored access
 * token and a fixed language, and asks for page 1 with a page size of 100. The observed result
 * drives the progress indicator, the list or empty-state layout, and error toasts. Tapping a
 * recipe opens RecipeDetailActivity, while picking a recipe's media sends it back as JSON to the
 * host activity and finishes it.
 */
package com.app.tripple.view.fragment.otherProfile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.OtherProfileAlbumTagBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.GetOtherUserRecipeListResponse
import com.app.tripple.model.response.profile.Recipe
import com.app.tripple.model.response.profile.RecipeMedia
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.otherProfile.adapter.OtherMyRecipeViewHolder
import com.app.tripple.view.fragment.otherProfile.adapter.OtherUserRecipeAdapter
import com.app.tripple.view.recipes.RecipeDetailActivity
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.google.gson.Gson
import com.app.tripple.utility.ApiErrorHandler as ResponseErrors
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherProfileRecipeFragment(otherUserId: Int = 0) : BaseFragment<OtherProfileAlbumTagBinding>() {
    // Kept in the arguments, so the fragment the system rebuilds after a rotation or a restart
    // lists the same member's recipes.
    init { arguments = bundleOf("otherUserId" to otherUserId) }
    /**
     * Read again from the arguments on every access; the init block always sets them, so
     * requireArguments does not throw here.
     */
    private val otherUserId get() = requireArguments().getInt("otherUserId")
    lateinit var binding: OtherProfileAlbumTagBinding

    /**
     * Built once when the fragment object is constructed, so this instance keeps the token it read
     * at that moment.
     */
    private val headers: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Only page 1 is requested, so the list holds at most what one page of 100 returns.
     */
    private val pageParams: Map<String, Int> = mapOf(
        "page_size" to 100,
        "page_no" to 1
    )
    private val viewModel: OtherProfileViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.other_profile_album_tag
    }

    override fun onViewsInitialized(
        binding: ViewDataBinding,
        view: View
    ) {
        this.binding = binding as OtherProfileAlbumTagBinding
        // The empty state is shown first and stays until setupRecyclerView hides it, so an error
        // or empty result leaves it visible.
        this.binding.layoutNoData.visibility=View.VISIBLE
        this.binding.txtNoDataFound.text=getString(R.string.no_recipe)
        this.binding.imgNoData.setImageResource(R.drawable.ic_no_recipe)
        viewModel.getOtherProfileRecipeList(headers,otherUserId,pageParams)
        viewModel.otherProfileRecipeList.observe(
            viewLifecycleOwner
        ) { response: ApiResponse<GetOtherUserRecipeListResponse>? ->
            when (response?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity?)?.showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    // A missing total counts as 0. For example, total 3 passes the check and
                    // builds the list, while total 0 keeps the empty state. If total is positive
                    // but recipes is null, nothing changes.
                    if ((response?.data?.result?.total?:0)>DEFAULT_VALUE){
                        response?.data?.result?.recipes?.let { setupRecyclerView(it.toMutableList()) }
                    }else{
                        this.binding.layoutNoData.visibility=View.VISIBLE
                    }
                    response?.data.toString()
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    val code = response?.error?.code
                    // Codes 400, 401 and 500 go to ApiErrorHandler with the whole response. Any
                    // other code, including null when there is no error object, gets the generic
                    // internal server error toast.
                    if (code == 400 || code == 401 || code == 500) {
                        ResponseErrors.showResponseError(response, AppUtils, requireActivity())
                    } else {
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                else -> AppUtils.toastError(
                    requireContext(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }
    private fun setupRecyclerView(recipes: MutableList<Recipe>) {
        // A new adapter is built on every successful result and replaces the previous one.
        val recipeAdapter= OtherUserRecipeAdapter(recipes,object : OtherMyRecipeViewHolder.RecipeListCallBack {
            override fun recipeClick(recipeId: Int) {
                val intent = Intent(requireContext(), RecipeDetailActivity::class.java)
                // The recipe id travels under the "ALBUM_ID" key, and IS_EDIT false opens the
                // detail screen without editing.
                intent.putExtra("ALBUM_ID", recipeId)
                intent.putExtra("IS_EDIT", false)
                detailLauncher.launch(intent)
            }

            // Gson turns the media list into JSON under "album_image", and RESULT_OK is set on the
            // hosting activity before it finishes, so that activity's caller receives the chosen
            // images.
            override fun recipeSelectForZenlaTo(imageList: List<RecipeMedia>) {
                val resultIntent = Intent()
                val json = Gson().toJson(imageList)
                resultIntent.putExtra("album_image", json)
                requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                requireActivity().finish()
            }

        },false,DEFAULT_VALUE)
        binding.recyclerViewAlbum.adapter=recipeAdapter
        binding.recyclerViewAlbum.visibility=View.VISIBLE
        binding.layoutNoData.visibility=View.GONE
    }
    /**
     * Registered in a property initializer, which runs during construction, before the fragment is
     * created, as registerForActivityResult requires.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),

            ActivityResultCallback { result: ActivityResult? ->
                if (result!!.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                }
            })
    companion object{
        // Serves as the threshold that total must exceed, and is also passed to the adapter.
        const val DEFAULT_VALUE=0
    }

}
