/*
 * Shows a name and a remote avatar for each position. Both getView and getDropDownView delegate to
 * inflateView, which inflates a new row on every call, hides its second label and loads the image
 * with Glide. The base ArrayAdapter counts name, and image is read at the same index.
 */
package com.app.tripple.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.bumptech.glide.Glide

class TagAdapter(
    context: Context,
    resource: Int,
    val name: ArrayList<String>,
    val image: ArrayList<String>
) :
    ArrayAdapter<String>(context, resource, name) {

    fun inflateView(position: Int,parent: ViewGroup): View {
        val view: View?
        view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_search_friend, parent, false)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val  tv_user_name = view.findViewById<TextView>(R.id.tv_user_name)
        tv_user_name.visibility = View.GONE

            tvName.text = name.get(position)

            var img = view.findViewById<ImageView>(R.id.img_user)

            // image must be at least as long as name, or get throws at later positions. Each entry
            // is appended to a fixed base URL.
            var imgUrl = "https://media-cdn.example/"+image.get(position)

        // Glide is bound to the application instance rather than a screen. The placeholder image
        // shows while the load runs and again if it fails.
        Glide.with((TrippleApplication.instance))
            .load(imgUrl)
            .override(180, 180)
            .placeholder(R.drawable.ic_user_image_1)
            .error(R.drawable.ic_user_image_1)
            .into(img)

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateView(position,parent)
    }

}
