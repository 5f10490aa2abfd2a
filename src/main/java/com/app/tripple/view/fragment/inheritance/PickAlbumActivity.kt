/*
 * Lets the user pick albums from two tabs, "Created by me" and "Shared with me", starting from a
 * list that arrives in the intent. Both tab fragments are built from the same pickedAlbums list
 * and get a bundle with "FROM" set to "digital_will". onAlbumAdd and onRemoveAlbum change that
 * list and then refresh the submit button, which is enabled only while the list holds at least one
 * album. The tab strip is a MagicIndicator bound to the view pager, whose swiping is turned off.
 * initUI must run before updateSubmitButton, because binding is lateinit.
 */
package com.app.tripple.view.fragment.inheritance

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.click.ItemClickDispatcher
import app.listeners.inheritance.PickAlbumClickListener
import com.app.tripple.R
import com.app.tripple.adapter.PagerAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityPickAlbumBinding
import com.app.tripple.model.response.profile.Album
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.album.CreatedAlbumFragment
import com.app.tripple.view.fragment.album.SharedMeAlbumFragment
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

class PickAlbumActivity : BaseActivity<ActivityPickAlbumBinding>() {
    lateinit var binding: ActivityPickAlbumBinding
    /**
     * Gives both the tab count and the tab labels; the order must match the fragment order in
     * initUI, created first and shared second.
     */
    val tabTitles = arrayListOf("Created by me", "Shared with me")
    /**
     * Replaced in initUI by the list from the intent, so the two fragments and this activity work
     * on one list.
     */
    var pickedAlbums: MutableList<Album> = mutableListOf()
    var albumName: String = ""

    override fun initUI(binding: ViewDataBinding) {

        this.binding = binding as ActivityPickAlbumBinding
        // If the intent has no "albumName", the title falls back to the digital_photos string
        // resource.
        albumName = intent.getStringExtra("albumName") ?: getString(R.string.digital_photos)
        // The "pickedAlbum" extra is required; if it is missing, the !! throws and the screen
        // fails to open.
        pickedAlbums = intent.getParcelableArrayListExtra("pickedAlbum")!!
        this.binding.layoutToolbar!!.txtTitle.text = albumName

        val imgRipple: AppCompatImageView = this.binding.layoutToolbar!!.imgRipple
        AppUtils.addNavigateIconForProfile(imgRipple, this as BaseActivity<ActivityHomeBinding>)

        // With swiping disabled, the page changes only through the tab titles' click handlers.
        this.binding.viewPager.isUserInputEnabled = false

        val fragments = ArrayList<Fragment>()
        val createdAlbumFragment = CreatedAlbumFragment.getInstance(pickedAlbums)
        val sharedFragment = SharedMeAlbumFragment.getInstance(pickedAlbums)
        val bundle = Bundle()
        bundle.putString("FROM", "digital_will")

        createdAlbumFragment.arguments = bundle
        sharedFragment.arguments = bundle

        fragments.add(createdAlbumFragment)
        fragments.add(sharedFragment)

        val adapter = PagerAdapter(this@PickAlbumActivity, fragments)
        this.binding.viewPager.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount() = tabTitles.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Worked example: with a 40px navigator height and 1dp equal to 3px, the border is
                // 3px and the line is 40 − 6 = 34px tall. A 3px yOffset then leaves an equal gap
                // above and below the white pill.
                val navigatorHeight = context!!.resources.getDimension(R.dimen.common_navigator_height)
                val borderWidth = UIUtil.dip2px(context, 1.0).toFloat()
                val lineHeight = navigatorHeight - 2 * borderWidth
                indicator.lineHeight = lineHeight
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.yOffset = borderWidth
                indicator.setColors(Color.WHITE)
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {

                val titleView = ClipPagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.textSize = context!!.resources.getDimension(R.dimen._9ssp)
                titleView.setTextFont(TypefaceLoader.loadTypeface(resources))
                titleView.textColor = Color.parseColor("#8E8C8C")
                titleView.clipColor = Color.parseColor("#000000")
                // Each title gets a dispatcher with its own tab index, so a click can select the
                // matching page.
                titleView.setOnClickListener(ItemClickDispatcher(this@PickAlbumActivity, index, 19))
                return titleView
            }
        }

        this.binding.miRequestIndicator.navigator = commonNavigator
        val magicIndicator: MagicIndicator = this.binding.miRequestIndicator
        ViewPagerHelper.bind(magicIndicator, this.binding.viewPager)

        // The back icon uses listener code 0 and the submit button uses code 1, both through the
        // same listener class.
        this.binding.layoutToolbar!!.imgBack.setOnClickListener(PickAlbumClickListener(this, 0))
        this.binding.btnSubmit.setOnClickListener(PickAlbumClickListener(this, 1))
        // Sets the button's first state from the list passed in, so a non-empty starting list
        // enables submit right away.
        updateSubmitButton()

    }


    override fun getLayout() = R.layout.activity_pick_album

    fun onAlbumAdd(album: Album) {
        // The check relies on Album equality and keeps the list free of duplicates.
        if (!pickedAlbums.contains(album)) {
            pickedAlbums.add(album)
        }
        updateSubmitButton()
        val albumsJson = Gson().toJson(pickedAlbums)
    }

    fun onRemoveAlbum(album: Album) {
        // Removes the first album equal to the argument; if there is none, the list stays the same
        // and only the button is refreshed.
        this.pickedAlbums.remove(album)
        updateSubmitButton()
        val albumsJson = Gson().toJson(pickedAlbums)
    }

    fun updateSubmitButton() {
        // Enabled state and background always change together, so the look of the button matches
        // whether it can be pressed.
        if (pickedAlbums.isNotEmpty()) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.setBackgroundResource(R.drawable.button_rounded_corner_active)
        } else {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        }
    }


    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered only on API 33 and later; older versions keep the default
        // back handling.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    /**
     * Created during construction, before onCreate runs; because it starts enabled, every back
     * press it handles simply finishes the activity.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
