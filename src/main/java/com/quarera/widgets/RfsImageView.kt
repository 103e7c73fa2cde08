/*
 * Shows a remote image chosen by id in an ImageView, loading it through Glide with a small
 * blurred-in thumbnail, a cross-fade and optional rounded corners. The styled attributes read in
 * init supply the placeholder, corner radius and margin that every later request uses. The
 * size-free loadImageById works out a target size from the view's measured width and layout
 * height, then calls the sized overload. That overload builds the server URL, starts a fixed-size
 * thumbnail request and puts the full image into this view. The last requested id is remembered,
 * so asking again for the same id does nothing.
 */
package com.quarera.widgets

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.content.Context
import android.util.AttributeSet
import app.ui.binding.measuredWidthOf
import app.gallery.ui.ImageRequests
import app.gallery.ui.ImageUrl
import app.gallery.ui.SizedImageUrl
import app.gallery.ui.ThumbImageUrl
import app.widgets.InjectableImageView
import com.redmond.R.styleable as Styleable
import com.bumptech.glide.Priority
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.util.Preconditions

class RfsImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : InjectableImageView(context, attrs) {

    /**
     * Must be assigned before any loadImageById call; both overloads read it, and a lateinit read
     * before assignment throws.
     */
    lateinit var imageLoader: ImageRequests

    private var imageId: String? = null
    private var placeholder: Drawable? = null
    /**
     * Pixel size; if either this or imageMargin is above zero, every request gets a
     * RoundedCornersTransformation.
     */
    private var cornerRadius: Int = 0
    private var imageMargin: Int = 0
    /**
     * Used only by buildTransformations, so it reaches the full image and the placeholder but not
     * the thumbnail; set it before loading, since it is read when the request is built.
     */
    var filterTransformation: Transformation<Bitmap>? = null

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, Styleable.rfs_image)
            try {
                placeholder = attributes.getDrawable(
                    Styleable.rfs_image_placeholder
                )
                cornerRadius = attributes.getDimensionPixelSize(
                    Styleable.rfs_image_cornerRadius,
                    0
                )
                imageMargin = attributes.getDimensionPixelSize(
                    Styleable.rfs_image_imageMargin,
                    0
                )
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                attributes.recycle()
            }
        }
    }

    @JvmOverloads
    fun loadImageById(
        imageId: String?,
        width: Int,
        height: Int,
        options: RequestOptions.() -> RequestOptions = { this },
        transitionSlide: Boolean = true
    ) {
        // A repeat call with the same id returns at once, even if the size or options differ; null
        // equals null, so clearing twice is also skipped.
        if (this.imageId == imageId) return
        val requestOption = options(RequestOptions())

        this.imageId = imageId
        // For a null or empty id the placeholder is loaded with the same transformations, or the
        // drawable is cleared when there is no placeholder.
        if (imageId.isNullOrEmpty()) {
            placeholder?.let {
                imageLoader.requests
                    .load(it)
                    .apply(buildTransformations(requestOption))
                    .into(this)
            } ?: run { setImageDrawable(null) }
            return
        }

        val thumbNailServerUrl = "${imageLoader.imageServerUrl}/$imageId/0x50.webp"
        val thumbNailUrl = ThumbImageUrl(thumbNailServerUrl, imageId)
        // The thumbnail skips the memory cache, keeps only source data on disk and runs at
        // IMMEDIATE priority; it gets the scale and corner transforms but not
        // filterTransformation.
        val thumbnail = imageLoader.activityRequests.load(thumbNailUrl)
            .centerCrop()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .priority(Priority.IMMEDIATE)

            .apply(
                RequestOptions().transform(
                    *listOfNotNull(
                        when (scaleType) {
                            ScaleType.CENTER -> FitCenter()
                            ScaleType.CENTER_INSIDE -> CenterInside()
                            ScaleType.CENTER_CROP -> CenterCrop()
                            else -> null
                        },
                        if (cornerRadius > 0 || imageMargin > 0)
                            RoundedCornersTransformation(
                                cornerRadius,
                                imageMargin,
                                RoundedCornersTransformation.CornerType.ALL
                            ) else null
                    ).toTypedArray()
                )
            )

        // When transitionSlide is set, the size is rounded down to a multiple of 10 on one side
        // and the other side is scaled to keep the ratio; otherwise width and height go into the
        // URL as given.
        val serverUrl = if (transitionSlide) {
            "${imageLoader.imageServerUrl}/$imageId/" + with(width to height) {
                if (this == 0 to 0) "0x0"
                else {
                    val mode = when {
                        first == 0 -> 2
                        else -> 1
                    }
                    val (nw, nh) = when (mode) {
                        // Width 123, height 80: 123 becomes 120, and 120 * (80 / 123f) is about
                        // 78.05, which truncates to 78, giving "120x78". A width below 10 rounds
                        // to 0 and falls back to 10.
                        1 -> ((first.div(10) * 10)
                            .takeIf { it != 0 } ?: 10)
                            .let {
                                it to (it * (second * 1f / first)).toInt()
                            }  // width is fixed
                        // Only reached when width is 0, so the scaled width is always 0: height 45
                        // gives "0x40".
                        2 -> ((second.div(10) * 10)
                            .takeIf { it != 0 } ?: 10)
                            .let {
                                (it * (first * 1f / second)).toInt() to it
                            } // height is fixed
                        else -> first to second
                    }
                    "${nw}x${nh}"
                }
            } + ".webp"
        } else {
            "${imageLoader.imageServerUrl}/$imageId/${width}x$height.webp"
        }

        val url = if (width > 0 && height > 0) {
            // Carries the aspect ratio, for example 200 by 100 gives 2.0; either side at zero or
            // below falls back to a plain ImageUrl.
            SizedImageUrl(serverUrl, imageId, width.div(height.toFloat()))
        } else {
            ImageUrl(serverUrl, imageId)
        }

        // The thumbnail shows until the full image arrives and then cross-fades; if the load
        // fails, the placeholder is shown.
        imageLoader.requests.load(url)
            .apply(buildTransformations(requestOption))
            .error(placeholder)
            .thumbnail(thumbnail)
            .transition(drawableTransitionOptions())
            .into(this)
    }

    /**
     * Applies the transforms in this order: filter, scale, corners. Null entries are dropped.
     * CENTER maps to FitCenter, and other scale types add no scale transform.
     */
    fun buildTransformations(requestOptions: RequestOptions): RequestOptions {
        return requestOptions.transform(
            *listOfNotNull(
                filterTransformation,
                when (scaleType) {
                    ScaleType.CENTER -> FitCenter()
                    ScaleType.CENTER_INSIDE -> CenterInside()
                    ScaleType.CENTER_CROP -> CenterCrop()
                    else -> null
                },
                if (cornerRadius > 0 || imageMargin > 0) RoundedCornersTransformation(
                    cornerRadius,
                    imageMargin,
                    RoundedCornersTransformation.CornerType.ALL
                ) else null
            ).toTypedArray()
        )
    }

    // Cross-fade of 300 ms between thumbnail and full image
    private fun drawableTransitionOptions() = DrawableTransitionOptions().also {
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300).build()
        Preconditions.checkNotNull(crossFadeFactory, "Argument must not be null")
        it.crossFade(crossFadeFactory)
    }

    /**
     * Reads the size from the view, skips values that are not positive (such as MATCH_PARENT or
     * WRAP_CONTENT) and passes 0 when a side is unknown. A 0x0 request asks for the original
     * image.
     */
    @JvmOverloads
    fun loadImageById(
        imageId: String?,
        options: RequestOptions.() -> RequestOptions = { this },
        transitionSlide: Boolean = true
    ) {
        if (this.imageId == imageId) return
        val (width, height) =
            if (imageId.isNullOrEmpty()) 0 to 0
            else {
                val vWidth = sequence {
                    width
                    yield(measuredWidthOf(this@RfsImageView))
                }.firstOrNull { it > 0 }
                val vHeight = sequence {
                    height
                    yield(layoutParams.height)
                }.firstOrNull { it > 0 }

                // CENTER_INSIDE requests a square of the smaller known side: width 300 and layout
                // height 200 give 200x200.
                if (scaleType == ScaleType.CENTER_INSIDE) {
                    val v = listOfNotNull(vWidth, vHeight).minOrNull() ?: 0
                    // if view size cannot be calculated then load original image
                    v to v
                } else {
                    // if view size cannot be calculated then load original image
                    (vWidth ?: 0) to (vHeight ?: 0)
                }
            }
        // An empty id is passed on as null, so the sized overload takes its clear-or-placeholder
        // path.
        loadImageById(imageId?.takeUnless { it.isEmpty() }, width, height, options, transitionSlide)
    }
}
