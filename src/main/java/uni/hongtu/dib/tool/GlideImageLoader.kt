/*
 * Binds one ImageView when created, so each later load names just the address; the two loads
 * differ only in whether a placeholder shows while fetching.
 */
package uni.hongtu.dib.tool

import android.widget.ImageView
import com.bumptech.glide.Glide
import uni.hongtu.dib.R

/**
 * Loads an image address into one ImageView with Glide.
 */
class GlideImageLoader private constructor(private val imageView: ImageView) {

    fun loadImage(url: String?) {
        // Shows the launcher icon until Glide delivers the image.
        Glide.with(imageView).load(url).placeholder(R.mipmap.ic_launcher).into(imageView)
    }

    fun loadImageNoPlaceholder(url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    companion object {
        fun create(imageView: ImageView): GlideImageLoader {
            return GlideImageLoader(imageView)
        }
    }
}
