/*
 * Shows two recipe pages in a pager that can't be swiped, with a tab strip whose titles are the
 * only way to change page. An overlay frame slides up over the list and slides back down, removing
 * whatever fragment it holds. Back closes that overlay before it finishes the activity. The share
 * button draws the share layout into a bitmap, saves it to the media store and offers it through a
 * chooser. A launch extra marking the "digital_will" entry is passed on to both pages, and the
 * listener must be registered before onCreateRecipe runs.
 */
package com.app.tripple.view.recipes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.app.tripple.R
import com.app.tripple.adapter.PagerAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityRecipeListBinding
import com.app.tripple.listeners.RecipeListener
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.recipes.fragment.CreatedRecipeFragment
import com.app.tripple.view.recipes.fragment.SharedRecipeFragment

import com.app.tripple.utility.FontLoader as TypefaceLoader
import java.io.ByteArrayOutputStream

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class RecipeListActivity : BaseActivity<ActivityRecipeListBinding>() {

    /**
     * The order here must match the fragment order below. getCount reads this size, so adding a
     * tab means adding both a title and a fragment.
     */
    private val tabTitles = arrayListOf("Created by me", "Shared with me")
    /**
     * True only when the "FROM" extra equals "digital_will" exactly. A missing extra or any other
     * value leaves it false.
     */
    private var fromZenlaTo = false
    /**
     * This is lateinit, so calling onCreateRecipe before setRecipeReceivedListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipeListener: RecipeListener

    /**
     * Assigned in initUI. Every other method reads it, so none of them may run before initUI.
     */
    lateinit var binding: ActivityRecipeListBinding

    override fun getLayout(): Int {
       return R.layout.activity_recipe_list
    }


    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityRecipeListBinding
        AppUtils.addNavigateIconForProfile(binding.imgRipple, this as BaseActivity<ActivityHomeBinding>)
        if (intent != null && intent?.getStringExtra("FROM") != null && intent?.getStringExtra("FROM")
                .equals("digital_will")
        ) {
            fromZenlaTo = true
        }

        // With swiping off, the page changes only through the title click handlers set in
        // getTitleView.
        binding.viewPager.isUserInputEnabled = false
        val fragments: ArrayList<Fragment> = ArrayList()
        val createdFragment: Fragment = CreatedRecipeFragment()
        val sharedFragment: Fragment = SharedRecipeFragment()
        if (fromZenlaTo) {
            // Both fragments receive the same Bundle instance, carrying the same "FROM" value.
            val bundle = Bundle()
            bundle.putString("FROM", "digital_will")
            createdFragment.arguments = bundle
            sharedFragment.arguments = bundle
        }
        fragments.add(createdFragment)
        fragments.add(sharedFragment)
        val adapter = PagerAdapter(this, fragments)
        binding.viewPager.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the strip's width instead of sizing
        // them to their text.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = tabTitles[index]
                clipPagerTitleView.textSize =
                    context!!.resources.getDimension(R.dimen._9ssp)
                // The custom typeface is applied only on API 26 and later. Older devices keep the
                // default font.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    clipPagerTitleView.setTextFont(TypefaceLoader.loadTypeface(resources))
                }
                clipPagerTitleView.textColor = Color.parseColor("#8E8C8C")
                // The grey text is redrawn in this colour where the indicator covers it, so the
                // selected title reads black.
                clipPagerTitleView.clipColor = Color.parseColor("#000000")
                clipPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val lineHeight = resources.getDimension(R.dimen.common_navigator_height)
                val margin = UIUtil.dip2px(context, 1.0).toFloat()
                // The pill leaves a 1dp gap above and below inside the bar. For example, a 40px
                // bar at 3px per dp gives a 34px line lifted 3px from the bottom.
                indicator.lineHeight = lineHeight - 2 * margin
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = margin
                indicator.setColors(Color.WHITE)
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                return indicator
            }
        }

        binding.miRequestIndicator.navigator = commonNavigator
        // Keeps the indicator position and the title clipping in step with the pager's current
        // page and scroll offset.
        ViewPagerHelper.bind(binding.miRequestIndicator, binding.viewPager)

        binding.ibCreateAlbum.setOnClickListener(RecipeListClickListener(this, 0))
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.imgEye.setOnClickListener { saveShareImage() }

    }

    fun startClockButtonAnimation() {
        // Posting to the UI thread lets callers on other threads use this method.
        // startAntiClockButtonAnimation has no such wrapper and must be called on the main thread.
        runOnUiThread {
            // Rotates about the view's centre from 270° to -45° over 500ms. fillAfter keeps the
            // button drawn at the final angle after the animation ends.
            val clockButtonRotate =
                RotateAnimation(270f, -45f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            clockButtonRotate.duration = 500
            clockButtonRotate.fillAfter = true
            clockButtonRotate.interpolator = AccelerateInterpolator()
            binding.ibCreateAlbum.startAnimation(clockButtonRotate)

            // Both rotation methods set the same icon, so only the final angle tells the open
            // state from the closed one.
            binding.ibCreateAlbum.setImageResource(R.drawable.ic_create_icon)
        }
    }

    fun startAntiClockButtonAnimation() {
        val clockButtonRotate =
            RotateAnimation(-45f, 270f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        clockButtonRotate.duration = 500
        clockButtonRotate.fillAfter = true
        clockButtonRotate.interpolator = AccelerateInterpolator()
        binding.ibCreateAlbum.startAnimation(clockButtonRotate)

        binding.ibCreateAlbum.setImageResource(R.drawable.ic_create_icon)
    }

    fun slideUp() {
        // Made visible before animating. If the frame has not yet been laid out, its height is 0
        // and it appears with no visible slide.
        binding.frameLayout.visibility = View.VISIBLE
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            binding.frameLayout.height.toFloat(),  // fromYDelta
            0f
        ) // toYDelta
        animate.duration = 200
        animate.fillAfter = true
        binding.frameLayout.startAnimation(animate)
    }

    fun slideDown() {
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            binding.frameLayout.height.toFloat()
        ) // toYDelta
        animate.duration = 200
        animate.fillAfter = true
        binding.frameLayout.startAnimation(animate)
        binding.frameLayout.visibility = View.GONE
        // A hidden view keeps taking taps while an animation is attached: the slide is let go once it has run.
        binding.frameLayout.postDelayed({ if (binding.frameLayout.animation === animate) binding.frameLayout.clearAnimation() }, animate.duration)

        val fragmentManager = supportFragmentManager
        // Removes whatever fragment occupies the frame, so the next slideUp starts empty. commit()
        // is asynchronous, so the removal runs after this method returns.
        val existingFrag = fragmentManager.findFragmentById(R.id.frameLayout)
        if (existingFrag != null) {
            fragmentManager
                .beginTransaction()
                .remove(existingFrag)
                .commit()
        }
    }

    override fun onBackPressed() {
        // isShown is true only when the frame and all its ancestors are visible, which makes back
        // close the overlay first.
        if (binding.frameLayout.isShown) {
            startAntiClockButtonAnimation()
            slideDown()
        } else {
            finish()
        }
    }

    /**
     * Fills the profile view and name inside the share layout from stored preferences.
     * saveShareImage captures whatever these views show at the moment it runs.
     */
    @SuppressLint("SetTextI18n")
    fun createShareDataImage() {
        binding.imgProfile.setImageValues(preferenceHelper.get("profile_pic_path"),
            preferenceHelper.get("user_id", 0),preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name"),preferenceHelper.get("isDeceased"),
            null, null, true)
        binding.txtName.text = preferenceHelper.get("first_name") + " " + preferenceHelper.get(
            "last_name"
        )
    }

    fun saveShareImage() {
        // If the layout has not been measured yet, a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        val mwidth = binding.layoutShare.width
        val mheight = binding.layoutShare.height
        val returnedBitmap: Bitmap = Bitmap.createBitmap(mwidth, mheight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // Renders the view tree's current state straight into the bitmap, independent of what is
        // on screen.
        binding.layoutShare.draw(canvas)
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        val bytes = ByteArrayOutputStream()
        returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage returns null when the media store write fails. In that case an error toast
        // is shown and no chooser opens.
        val path: String = MediaStore.Images.Media.insertImage(contentResolver, returnedBitmap, "Tripple", null)
            ?: run {
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
                return
            }
        // The returned string is a content URI for the saved image, which the receiving app reads
        // through EXTRA_STREAM.
        val imageUri: Uri = Uri.parse(path)
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        startActivity(Intent.createChooser(share, "Select"))
    }


    /**
     * Closes the overlay and resets the button before telling the registered listener to create a
     * recipe.
     */
    fun onCreateRecipe() {
        startAntiClockButtonAnimation()
        slideDown()
        recipeListener.onCreateRecipe()
    }

    fun setRecipeReceivedListener(recipeListenerCallback: RecipeListener) {
        this.recipeListener = recipeListenerCallback
    }

}
