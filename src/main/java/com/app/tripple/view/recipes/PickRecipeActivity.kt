/*
 * Lets the user pick recipes across two tabbed pages, created by them and shared with them, and
 * returns the picks to the caller as an activity result. initUI reads the album name and the
 * preselected list from the intent, builds the two-page pager and a MagicIndicator tab bar bound
 * to it, and wires the back and submit buttons. selectedRecipes is the shared state: onRecipeAdd
 * and onRemoveRecipe change it, and each call refreshes the submit button, which stays enabled
 * only while the list is non-empty.
 */
package com.app.tripple.view.recipes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.adapter.PagerAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityPickRecipeBinding
import com.app.tripple.model.response.profile.Recipe
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.recipes.fragment.CreatedRecipeFragment
import com.app.tripple.view.recipes.fragment.SharedRecipeFragment
import com.google.gson.Gson
import com.app.tripple.utility.FontLoader as TypefaceLoader
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class PickRecipeActivity : BaseActivity<ActivityPickRecipeBinding>() {
    lateinit var binding: ActivityPickRecipeBinding
    /**
     * getCount returns this size, so the two labels must stay in step with the two fragments added
     * to the pager.
     */
    val tabTitles = arrayListOf("Created by me", "Shared with me")
    /**
     * Seeded from the intent, changed by onRecipeAdd and onRemoveRecipe, and sent back on submit.
     */
    var selectedRecipes: MutableList<Recipe> = mutableListOf()
    var albumName = ""

    override fun getLayout(): Int {
        return R.layout.activity_pick_recipe
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityPickRecipeBinding
        // With no albumName extra, the toolbar shows the digital_photos string.
        albumName =
            intent.getStringExtra("albumName") ?: getString(R.string.digital_photos)
        // The intent must carry a pickedAlbum list; if it is absent, the null cannot be cast and
        // initUI throws.
        selectedRecipes =
            intent.getParcelableArrayListExtra<Recipe>("pickedAlbum") as MutableList<Recipe>
        this.binding.layoutToolbar!!.txtTitle.text = albumName
        AppUtils.addNavigateIconForProfile(
            this.binding.layoutToolbar!!.imgRipple,
            this as BaseActivity<ActivityHomeBinding>
        )
        // Swiping is off, so pages change only through the title click listeners set up below.
        this.binding.viewPager.isUserInputEnabled = false
        val adapterList = ArrayList<Fragment>()
        val fragment = CreatedRecipeFragment.getInstance(selectedRecipes)
        val fragment2 = SharedRecipeFragment.getInstance(selectedRecipes)
        // Both fragments get this one bundle, carrying the same FROM marker.
        val bnd = Bundle()
        bnd.putString("FROM", "digital_will")
        fragment.arguments = bnd
        fragment2.arguments = bnd
        adapterList.add(fragment)
        adapterList.add(fragment2)
        val adapter = PagerAdapter(this, adapterList)
        this.binding.viewPager.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        // In adjust mode the titles split the bar's width equally.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val height = context!!.resources.getDimension(R.dimen.common_navigator_height)
                val border = UIUtil.dip2px(context, 1.0)
                // The line is 1dp smaller than the bar at top and bottom; for example, with a 90px
                // bar and a 3px border it is 84px tall and offset 3px.
                indicator.lineHeight = height - 2 * border
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = border.toFloat()
                indicator.setColors(Color.WHITE)
                indicator.mode = 0
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = tabTitles[index]
                clipPagerTitleView.textSize = context!!.resources.getDimension(R.dimen._9ssp)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    clipPagerTitleView.setTextFont(
                        TypefaceLoader.loadTypeface(resources)
                    )
                }

                clipPagerTitleView.setTextColor(Color.parseColor("#8E8C8C"))
                clipPagerTitleView.setClipColor(Color.parseColor("#000000"))
                // Each title captures its own index, so tapping it selects the matching page.
                clipPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }

                return clipPagerTitleView
            }
        }
        this.binding.miRequestIndicator.navigator = commonNavigator
        val miRequestIndicator: MagicIndicator = this.binding.miRequestIndicator
        ViewPagerHelper.bind(miRequestIndicator, this.binding.viewPager)
        this.binding.layoutToolbar!!.imgBack.setOnClickListener {
            finish()
        }
        this.binding.btnSubmit.setOnClickListener {
            // Hand the picked recipes back to the caller
            val data = Intent()
            // putParcelableArrayListExtra takes an ArrayList, so the list is copied into one.
            data.putParcelableArrayListExtra("pickedAlbum", ArrayList(selectedRecipes))
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        // Sets the button's first state from the list taken from the intent.
        updateSubmitButton()
    }


    fun onRecipeAdd(recipe: Recipe) {
        // A recipe already present, as judged by equals, is not added twice.
        if (!selectedRecipes.contains(recipe)) {
            selectedRecipes.add(recipe)
        }
        updateSubmitButton()
        Gson().toJson(selectedRecipes)
    }

    fun onRemoveRecipe(recipe: Recipe) {
        // Removes the first equal entry and does nothing if there is none; the button is refreshed
        // either way.
        selectedRecipes.remove(recipe)
        updateSubmitButton()
        Gson().toJson(selectedRecipes)
    }

    fun updateSubmitButton() {
        // Submit is enabled, with the active background, only while at least one recipe is picked.
        if (selectedRecipes.isNotEmpty()) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.setBackgroundResource(R.drawable.button_rounded_corner_active)
        } else {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
