/*
 * Shows a list of photos one per page in a full-screen pager, with a position label and a close
 * button. newInstance stores the type, the start index and the photo list in the arguments,
 * withToken adds a token, and onCreate reads them all back. onCreateView builds a pager whose
 * adapter creates one ImageView per page on demand. loadPhoto fills each view either from a local
 * file or from the server, depending on the token and the type.
 */
package com.lanrito.casa.dialog.photogallery

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.API
import com.lanrito.casa.util.ImageFileHelper

/**
 * Shows photos full size, from the given one on. Without a token they are files on the device
 * (an inspection being made); with one they are server ids, fetched as inspection-media ("Inspection")
 * or resolution-media ("Resolution").
 */
class PhotoGalleryDialog : BaseDialog() {

    private var type = ""
    private var photos = ArrayList<String>()
    private var token = ""

    companion object {
        fun newInstance(type: String, index: Int, photos: ArrayList<String>): PhotoGalleryDialog {
            val dialog = PhotoGalleryDialog()
            dialog.arguments = Bundle().apply {
                putString(PhotoGalleryKeys.c, type)
                putInt(PhotoGalleryKeys.a, index)
                putStringArrayList(PhotoGalleryKeys.b, photos)
            }
            return dialog
        }

        /**
         * create and createInstance are plain aliases of newInstance.
         */
        fun create(type: String, index: Int, photos: ArrayList<String>) = newInstance(type, index, photos)

        fun createInstance(type: String, index: Int, photos: ArrayList<String>) = newInstance(type, index, photos)
    }

    /** The user's token: the photos are the server's. */
    fun withToken(token: String): PhotoGalleryDialog {
        // Must be called before the dialog is created, because onCreate reads the token only once;
        // if no arguments are set, nothing is stored.
        arguments?.putString("TOKEN", token)
        return this
    }

    /**
     * Same call as withToken.
     */
    fun buildWithToken(token: String) = withToken(token)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString(PhotoGalleryKeys.c) ?: ""
        photos = arguments?.getStringArrayList(PhotoGalleryKeys.b) ?: ArrayList()
        token = arguments?.getString("TOKEN") ?: ""
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_photo_gallery, container, false)
        val pager = view.findViewById<ViewPager>(R.id.gallery_pager)
        val position = view.findViewById<TextView>(R.id.gallery_position)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = photos.size

            // Each page's key object is its ImageView, so the match is by identity.
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`

            override fun instantiateItem(container: ViewGroup, index: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.contentDescription = photos[index]
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The view is already in the container when loading starts, and the bitmap is set
                // later through the callback.
                loadPhoto(photos[index], image)
                return image
            }

            override fun destroyItem(container: ViewGroup, index: Int, `object`: Any) {
                // Removing the view is enough, because nothing else is held per page.
                container.removeView(`object` as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(index: Int) {
                position.text = getString(R.string.dialog_photo_gallery_position, index + 1, photos.size)
            }
        })
        // Out-of-range indexes are clamped: index 7 of 3 photos opens the third photo, index -1
        // opens the first, and an empty list gives 0.
        val start = (arguments?.getInt(PhotoGalleryKeys.a) ?: 0).coerceIn(0, maxOf(photos.size - 1, 0))
        pager.currentItem = start
        // The label is written here as well as in the listener so the first page has it; with
        // start 0 and 3 photos it gets 1 and 3.
        position.text = getString(R.string.dialog_photo_gallery_position, start + 1, photos.size)
        view.findViewById<TextView>(R.id.gallery_close).setOnClickListener { dismissDialog() }
        return view
    }

    private fun loadPhoto(photo: String, image: ImageView) {
        val metrics = resources.displayMetrics
        if (token.isEmpty()) {
            // Without a token the photo string is a file path, loaded resized to the screen width.
            ImageFileHelper().apply { currentPhotoPath = photo }.loadResizedBitmap(metrics.widthPixels, 0) { image.setImageBitmap(it) }
            return
        }
        // Server images are requested at the full screen size in pixels.
        val size = Size(metrics.widthPixels, metrics.heightPixels)
        if (type == "Resolution") {
            API.fetchResolutionImage(requireContext(), token, photo, size) { image.setImageBitmap(it) }
        } else {
            API.fetchInspectionImage(requireContext(), token, photo, size) { image.setImageBitmap(it) }
        }
    }
}
