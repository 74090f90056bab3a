/*
 * Custom FrameLayout that shows either one image sized by its aspect ratio or two or three images,
 * loading each file with Glide. setImages clears all four ImageViews, picks a layout, sets
 * visibilities and tags, then starts the loads. Badges and spacers show only while
 * withCloudlessIndicators and withMargin are set, and spacer visibility is derived from the image
 * views' current visibility.
 */
package com.lornenix.maxnote.views.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.lornenix.maxnote.databinding.ViewImagesBinding
import com.notes.app.model.images.ImageItem
import e0.a.a
import java.io.File

@Suppress("MagicNumber")
class ImagesView : FrameLayout {
    // Inflated through the binding class's static inflate method.
    val binding: ViewImagesBinding = ViewImagesBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, a.b(context), this, true) as ViewImagesBinding

    /**
     * Setting it refreshes the spacers at once, so the change takes effect without reloading any
     * image.
     */
    var withMargin: Boolean = false
        set(value) {
            field = value
            updateSpaceVisibility()
        }

    /**
     * Read only on the next visibility update; changing it alone leaves badges already shown or
     * hidden as they are.
     */
    var withCloudlessIndicators: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

    fun setImages(imageItem1: ImageItem, imageItem2: ImageItem?, imageItem3: ImageItem?) {
        binding.apply {
            // Every view is cleared before a layout is chosen, so no image or tag from an earlier
            // call stays in a view the new layout hides.
            imageSingle.clearImage()
            image1.clearImage()
            image2.clearImage()
            image3.clearImage()

            when {
                // Example: setImages(a, null, null) uses the single view; setImages(a, b, null)
                // shows image1 and image2 and hides image3.
                imageItem2 == null && imageItem3 == null -> setSingleImage(imageItem1)
                imageItem2 != null -> {
                    updateSingleImageVisibility(singleVisible = false, singleCloudless = false)
                    updateImageVisibility(
                        image1Visible = true,
                        image1Cloudless = imageItem1.isCloudless,
                        image2Visible = true,
                        image2Cloudless = imageItem2.isCloudless,
                        image3Visible = imageItem3 != null,
                        image3Cloudless = imageItem3?.isCloudless == true
                    )

                    image1.loadImage(imageItem1)
                    image2.loadImage(imageItem2)
                    // loadImage returns at once for a null item, so image3 stays cleared.
                    image3.loadImage(imageItem3)
                }
            }

        }
    }

    private fun setSingleImage(imageItem: ImageItem) {
        updateSingleImageVisibility(singleVisible = true, singleCloudless = imageItem.isCloudless)
        updateImageVisibility(
            image1Visible = false,
            image1Cloudless = false,
            image2Visible = false,
            image2Cloudless = false,
            image3Visible = false,
            image3Cloudless = false
        )

        binding.imageSingle.apply {
            // Sizes below 1 become 1, so the ratio never has a zero or negative side: width 0 and
            // height 300 give "H,1:300", and the H prefix makes ConstraintLayout derive the height
            // from the width.
            val w = if (imageItem.width < 1) 1 else imageItem.width
            val h = if (imageItem.height < 1) 1 else imageItem.height
            val ratio = "H,$w:$h"
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio

            tag = imageItem.tag

            // The file's last-modified time joins Glide's cache key, so a file rewritten at the
            // same path loads afresh instead of from cache.
            Glide.with(this@ImagesView.context)
                .load(imageItem.path)
                .signature(ObjectKey(File(imageItem.path).lastModified()))
                .into(binding.imageSingle)
        }
    }

    private fun ImageView.loadImage(imageItem: ImageItem?) {
        if (imageItem == null) return

        tag = imageItem.tag

        Glide.with(context)
            .load(imageItem.path)
            .signature(ObjectKey(File(imageItem.path).lastModified()))
            .fitCenter()
            .into(this)
    }

    private fun ImageView.clearImage() {
        // The Glide request is cancelled first so a pending load cannot fill the view after it is
        // reset.
        Glide.with(context).clear(this)
        setImageBitmap(null)
        tag = null
    }

    private fun updateSingleImageVisibility(singleVisible: Boolean, singleCloudless: Boolean) {
        binding.also {
            it.imageSingle.visibility = if (singleVisible) View.VISIBLE else View.GONE

            it.imageSingleCloudless.visibility =
                if (singleCloudless && withCloudlessIndicators) View.VISIBLE else View.GONE
        }
    }

    private fun updateImageVisibility(
        image1Visible: Boolean,
        image1Cloudless: Boolean,
        image2Visible: Boolean,
        image2Cloudless: Boolean,
        image3Visible: Boolean,
        image3Cloudless: Boolean
    ) {

        binding.let {
            it.image1.visibility = if (image1Visible) View.VISIBLE else View.GONE

            it.image1Cloudless.visibility =
                if (image1Cloudless && withCloudlessIndicators) View.VISIBLE else View.GONE

            it.image2.visibility = if (image2Visible) View.VISIBLE else View.GONE
            it.image2Cloudless.visibility =
                if (image2Cloudless && withCloudlessIndicators) View.VISIBLE else View.GONE
            it.image3.visibility = if (image3Visible) View.VISIBLE else View.GONE
            it.image3Cloudless.visibility =
                if (image3Cloudless && withCloudlessIndicators) View.VISIBLE else View.GONE

            // Spacers depend on the visibilities just set, so they are recomputed last.
            updateSpaceVisibility()
        }

    }

    private fun updateSpaceVisibility() {
        binding.apply {
            // Example: with withMargin on and three images, all three spacers show; with two,
            // space23 stays gone; in the single layout image1 is gone, so every spacer is hidden.
            space12.visibility =
                if (image2.visibility == View.VISIBLE && withMargin) View.VISIBLE else View.GONE
            space23.visibility =
                if (image3.visibility == View.VISIBLE && withMargin) View.VISIBLE else View.GONE
            spaceBottom.visibility =
                if (image1.visibility == View.VISIBLE && withMargin) View.VISIBLE else View.GONE
        }
    }
}
