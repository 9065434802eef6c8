package com.lanrito.casa.dialog.resolutionview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.lanrito.casa.MainActivity
import com.lanrito.casa.R.id as ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.config.ApiConstants
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.util.API
import com.lanrito.casa.util.Util
import com.lanrito.casa.util.dpToPx
import com.lanrito.casa.views.Photographs

import kotlin.concurrent.thread

import org.json.JSONObject

class ResolutionViewDialog : BaseDialog() {

    companion object Factory {

        fun createInstance(inspectionId: Int, assetType: String): ResolutionViewDialog {
            val dialog = ResolutionViewDialog()
            val bundle = Bundle()
            bundle.putInt("INSPECTION_ID", inspectionId)
            bundle.putString("LEG_OR_POST", assetType)
            dialog.arguments = bundle
            return dialog
        }
    }

    private val logTag = ResolutionViewDialog::class.java.simpleName // For debug messages
    private var inspectionId = 0 // The ID of the inspection passed in as argument
    private var allPhotosList = ArrayList<String>() // Stores a list of all the photo ids

    private lateinit var viewModel: ResolutionViewDialog2

    var delegate: LegInfoDialog? = null //This is to give access to fullInspection Dialog

    private var assetType = "" // Possible values FROM_LEG, FROM_POST

    // Checks whether any activity can handle the given intent
    private fun isIntentResolvable(context: Context, intent: Intent?): Boolean {
        val packageManager = context.packageManager
        val activities = intent?.let { packageManager.queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY) }
        return activities != null && activities.isNotEmpty()
    }

    // Kick off a fetch of the photo, the use recursion and wait for the phots to return before
    // starting the download of the next one
    private fun loadPhoto(photosview: Photographs, allPhotos: ArrayList<String>, photo: Int) {

        // This callback is called when the photo is returned
        val doLoadPhoto: (Bitmap) -> Unit = callback@{ bitmap ->
            val act = activity ?: return@callback
            act.runOnUiThread {
                photosview.setBitmapAt(bitmap, photo)
            }
            // If there is more photos, then call this function, and give it the next number via
            // the photo parameter.  Keep doing this until all the photos are loaded
            if (allPhotos.size > photo + 1) {
                loadPhoto(photosview, allPhotos, photo + 1)
            } else {
                photosview.notifyDataSetChanged()
            }
        }

        val token = getApp()?.getUserInfo()?.getString("TOKEN") as String
        activity?.runOnUiThread {
            photosview.notifyDataSetChanged()
            activity?.let { it ->
                API.fetchResolutionImage(it, token, allPhotos[photo], photosview.getThumbSize(), doLoadPhoto)
            }
        }
    }

    // We need to wait for the photos view to be ready before adding downloading any photos,
    // if we don't the images wont be set.  This is Why we need this loop
    private fun waitAndLoadPhotos() {
        // Wait for the photos-view to be ready
        thread(isDaemon = true) {
            var photosview = view?.findViewById<Photographs>(ViewIds.photos)
            while (photosview != null && photosview.isReady() == false) {
                Thread.sleep(10)
                photosview = view?.findViewById<Photographs>(ViewIds.photos)
            }

            if (photosview != null) {
                loadPhoto(photosview, allPhotosList, 0)
            }
        }
    }

    // This function populates the view with the resolution data from the view model
    private fun bindResolutionData() {
        allPhotosList = ArrayList<String>()
        val userInfo = viewModel.getData()

        // Populate the resolved date
        if (userInfo.has("RESOLVED_DATE")) {
            val date = Util.parseDate(requireActivity(), userInfo.getString("RESOLVED_DATE"))
            requireView().findViewById<TextView>(ViewIds.resolved_date).setText(
                    Util.toPlainText(
                            Util.parseHtml(
                                    String.format(
                                            getString(R.string.dialog_resolution_resolved_date),
                                            Util.formatDate(requireActivity(), date)
                                    )
                            )
                    )
            )
        }

        // Populate the resolution owner
        if (userInfo.has("RESOLVED_BY")) {
            requireView().findViewById<TextView>(ViewIds.resolved_by).setText(
                    Util.toPlainText(
                            Util.parseHtml(
                                    String.format(
                                            getString(R.string.dialog_resolution_resolved_by),
                                            userInfo.getString("RESOLVED_BY")
                                    )
                            )
                    )
            )
        }

        // Populate the asset name.
        if (userInfo.has("ASSET_NAME")) {
            var templateStrId = R.string.dialog_resolution_resolved_leg
            if (assetType != "FROM_LEG") {
                templateStrId = R.string.dialog_resolution_resolved_post
            }
            requireView().findViewById<TextView>(ViewIds.resolved_leg).setText(
                    Util.toPlainText(
                            Util.parseHtml(
                                    String.format(
                                            getString(templateStrId),
                                            userInfo.getString("ASSET_NAME")
                                    )
                            )
                    )
            )
        }

        // Populate the resolution comments
        val commentsEl = requireView().findViewById<TextView>(ViewIds.txt_comment)
        if (userInfo.has("RESOLUTION_COMMENT") && userInfo.getString("RESOLUTION_COMMENT") != "null") {
            commentsEl.text = userInfo.getString("RESOLUTION_COMMENT")
            commentsEl.visibility = View.VISIBLE
        } else {
            commentsEl.text = ""
            commentsEl.visibility = View.GONE
        }

        // Populate the repair cost
        if (userInfo.has("REPAIR_COST")) {
            val currency = getApp()?.getUserInfo()?.getString("CURRENCY") as String
            requireView().findViewById<TextView>(ViewIds.txt_cost).text =
                    Util.formatCurrency(requireContext(), currency, userInfo.getDouble("REPAIR_COST"))
        }

        // Populate the attachments
        if (userInfo.has("ATTACHMENTS")) {
            val images = userInfo.getJSONArray("ATTACHMENTS")
            requireView().findViewById<ConstraintLayout>(ViewIds.photos_heading).visibility = View.GONE
            if (images.length() > 0) {
                requireView().findViewById<ConstraintLayout>(ViewIds.photos_heading).visibility = View.VISIBLE

                // As we fetch the photos from the api, we will replace the bitmap with the
                // downloaded bitmap.  Before we put the downloaded bitmap in the slot, we
                // want to put a placeholder in it first (this is a requirement of how
                // photographs works)
                val placeholder = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(placeholder)
                val paint = Paint()
                paint.color = ContextCompat.getColor(requireContext(), zendesk.messaging.R.color.material_grey_300)
                canvas.drawRect(0f, 0f, 100f, 100f, paint)

                // When they click on the thumbnail - start the gallery
                requireView().findViewById<Photographs>(ViewIds.photos).setThumbPressed { photo, offset ->
                    run {
                        val mainActivity = (activity as MainActivity)
                        val dlg = PhotoGalleryDialog.createInstance("Resolution", photo + offset, allPhotosList)
                        val token = getApp()?.getUserInfo()?.getString("TOKEN") as String
                        mainActivity.showDialog(dlg.withToken(token))
                    }
                }

                // Split the attachments into images and documents
                val filteredImages = ArrayList<JSONObject>()
                val filteredOtherImages = ArrayList<JSONObject>()
                for (i in 0 until images.length()) {
                    val o = images.getJSONObject(i)
                    if (o.getString("MIME_TYPE") in arrayOf("image/png", "image/jpeg", "image/gif", "image/svg+xml")) {
                        filteredImages.add(o)
                    }
                    if (o.getString("MIME_TYPE") in arrayOf(
                                    "application/pdf",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                    "application/vnd.ms-excel",
                                    "application/msword"
                            )) {
                        filteredOtherImages.add(o)
                    }
                }
                for (i in 0 until filteredImages.size) {
                    val media = filteredImages[i]
                    allPhotosList.add(media.getInt("INSPECTION_RESOLUTION_MEDIA_ID").toString())
                }
                for (i in 0 until filteredImages.size) {
                    requireView().findViewById<Photographs>(ViewIds.photos).setBitmapAt(placeholder, i)
                }

                // Actually get the image from the API.  The call to the api only starts when
                // the photos view is ready
                if (filteredImages.size > 0) {
                    requireView().findViewById<Photographs>(ViewIds.photos).notifyDataSetChanged()
                    waitAndLoadPhotos()
                }

                // List the document attachments; clicking one opens it in a viewer
                requireActivity().runOnUiThread {
                    requireView().findViewById<LinearLayout>(ViewIds.attachments_list).removeAllViews()

                    for (i in 0 until filteredOtherImages.size) {
                        val media = filteredOtherImages[i]
                        val MEDIA_ID = media.getInt("INSPECTION_RESOLUTION_MEDIA_ID")
                        val MIME_TYPE = media.getString("MIME_TYPE")
                        val fn = media.getString("FILENAME")
                        val textView = TextView(context)
                        textView.text = fn
                        textView.minHeight = dpToPx(48)
                        textView.gravity = Gravity.CENTER_VERTICAL
                        textView.setCompoundDrawablePadding(dpToPx(8))
                        val iconName = Util.iconName(MIME_TYPE)
                        val attachmentImageVIew = resources.getIdentifier(iconName, "mipmap", requireActivity().packageName)
                        if (attachmentImageVIew > 0) {
                            val mx = ContextCompat.getDrawable(requireContext(), attachmentImageVIew)!!
                            mx.setBounds(0, 0, dpToPx(32), dpToPx(32))
                            textView.setCompoundDrawables(mx, null, null, null)
                        }
                        val token = getApp()?.getUserInfo()?.getString("TOKEN")
                        val tag = String.format("%s/%s/%s", MEDIA_ID, token, fn)
                        textView.tag = tag
                        textView.setOnClickListener {
                            val url = String.format("%s%s%s", ApiConstants.REST_ROOT, "resolution-attachment/", it.tag)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            intent.setDataAndType(Uri.parse(url), MIME_TYPE)
                            if (isIntentResolvable(requireContext(), intent)) {
                                val j = Intent.createChooser(intent, getString(R.string.app_name))
                                j.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(j)
                            } else {
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = Uri.parse(url)
                                startActivity(i)
                            }
                        }
                        requireView().findViewById<LinearLayout>(ViewIds.attachments_list).addView(textView)
                    }
                }
            }
        }
    }

    // Binds the resolution data to the views on the UI thread.  Does nothing while the
    // resolution data has not been loaded yet.
    fun renderUI() {
        val data = viewModel.getData()
        if (data.length() == 0) {
            return
        }
        activity?.runOnUiThread {
            populateViews()
        }
    }

    // This method binds the data from the view model to the views.  this can be called
    // multiple times
    fun populateViews() {
        bindResolutionData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loads the view model for this screen
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(ResolutionViewDialog2::class.java)
        viewModel.setInspectionId(inspectionId)

        // The view model will raise this event when it needs this screen to re-render itself
        viewModel.setOnDataLoaded {
            thread {
                requireActivity().runOnUiThread {
                    populateViews()
                }
            }
        }

        // When the view model reports a refresh, let the leg info dialog refresh itself and
        // close this dialog
        viewModel.setOnRefreshed {
            requireActivity().runOnUiThread {
                if (delegate != null) {
                    delegate?.openFullInspection()
                }
                dismissDialog()
            }
        }

        // If the savedInstanceState is null, then we just loaded up this screen for the first
        // time. The code below will fetch the data for this page.  When the dialog is restored,
        // the data is not fetched again.
        if (savedInstanceState == null) {
            viewModel.loadData(activity as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inspectionId = arguments?.getInt("INSPECTION_ID") ?: 0
        assetType = arguments?.getString("LEG_OR_POST") ?: ""

        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_resolution_view, container, false)
        view.keepScreenOn = true
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)

        // Set the title in the header
        requireView().findViewById<TextView>(ViewIds.action_bar_title).text = getString(R.string.dialog_leghistory_title)

        // Setup the close button in the header
        requireView().findViewById<TextView>(ViewIds.btn_close).setOnClickListener { v -> dismissDialog() }

        populateViews()
    }

}
