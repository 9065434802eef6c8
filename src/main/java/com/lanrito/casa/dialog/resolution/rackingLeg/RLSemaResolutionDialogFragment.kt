/*
 * The form for the second step of a resolution, hosted inside ResolutionDialog. It shares that
 * dialog's ResolutionDetail view model, which routes an Ack to the dialog's resolved and an Error
 * to an inline message. onStart fills the labels and binds the buttons, and submit checks the
 * comment and cost before asking the view model to send. A photo passes from the permission check
 * to the camera, then is resized, saved, added to the view model's list and drawn as a thumbnail.
 */
package com.lanrito.casa.dialog.resolution.rackingLeg

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.CasaApp
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.resolution.ResolutionDetail
import com.lanrito.casa.dialog.resolution.ResolutionDialog
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.util.dpToPx

/**
 * Step 1 of ResolutionDialog for a racking leg: the comment, the repair cost and photos of the
 * repair; "Resolve" sends them (ResolutionDetail) and the dialog closes on the server's Ack.
 */
open class RLSemaResolutionDialogFragment : BaseDialog() {

    private lateinit var viewModel: ResolutionDetail
    private val fileHelper = ImageFileHelper()

    /** The template of the line naming the leg or post, with its name for %s. */
    protected open val assetLabel = R.string.dialog_resolution_resolved_leg

    /**
     * Requires this fragment to sit inside a ResolutionDialog; any other parent makes the cast
     * throw.
     */
    private val parent get() = parentFragment as ResolutionDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_resolution, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Kept by the resolution dialog, so the photos stay while the user steps back and forth.
        viewModel = ViewModelProvider(parent, getViewModelFactory()).get(ResolutionDetail::class.java)
        // Copied from the dialog every time. The callbacks below are bound again so they reach
        // this fragment, not an earlier one.
        viewModel.assetScanCode = parent.assetScanCode
        viewModel.notifyAck = { parent.resolved() }
        // The server's text is taken as a string resource name. A known name shows the localized
        // text, while an unknown one (id 0) is shown as it came.
        viewModel.notifyError = { message ->
            val id = resources.getIdentifier(message, "string", requireActivity().packageName)
            showError(if (id == 0) message else getString(id))
        }
        viewModel.register(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        val root = requireView()
        // For leg L12 with outcome Damaged, the line reads the filled template, then " - ", then
        // Damaged. An empty part is dropped, so no dash is left hanging.
        root.findViewById<TextView>(R.id.resolution_asset).text =
            listOf(getString(assetLabel, parent.getInspectedLeg()), parent.getOutcome()).filter { it.isNotEmpty() }.joinToString(" - ")
        // With no user info or no CURRENCY entry, the label gets an empty currency.
        val currency = getApp()?.getUserInfo()?.optString("CURRENCY") ?: ""
        root.findViewById<TextView>(R.id.repair_cost_label).text = getString(R.string.resolution_repair_cost, currency)
        root.findViewById<AppCompatButton>(R.id.button_add_photo).setOnClickListener { takePhoto() }
        // Going back only swaps the step; the photos stay in the shared view model.
        root.findViewById<AppCompatButton>(R.id.button_back).setOnClickListener { parent.showStep(0) }
        root.findViewById<AppCompatButton>(R.id.button_submit).setOnClickListener { submit() }
        showPhotos()
    }

    private fun submit() {
        val root = requireView()
        val comment = root.findViewById<EditText>(R.id.resolution_comment).text.toString().trim()
        val costText = root.findViewById<EditText>(R.id.repair_cost).text.toString().trim()
        val cost = costText.toDoubleOrNull()
        when {
            comment.isEmpty() -> showError(getString(R.string.resolution_err_comment_required))
            // The checks run in order. A comment is required. The cost may be blank (then sent as
            // none), but text such as abc or -3 is refused. Only then is sending tried, and false
            // from it means offline.
            costText.isNotEmpty() && (cost == null || cost < 0) -> showError(getString(R.string.resolution_err_cost))
            !viewModel.sendResolution(comment, cost) -> showError(getString(R.string.resolution_err_offline))
            else -> {
                root.findViewById<TextView>(R.id.resolution_error).visibility = View.GONE
                // Stays disabled until showError enables it again; an Ack closes the dialog
                // instead.
                root.findViewById<AppCompatButton>(R.id.button_submit).isEnabled = false
            }
        }
    }

    private fun showError(message: String) {
        // An error that arrives after the view is gone is dropped.
        val root = view ?: return
        root.findViewById<AppCompatButton>(R.id.button_submit).isEnabled = true
        root.findViewById<TextView>(R.id.resolution_error).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /** Asks for the camera permission first when it is not granted yet. */
    private fun takePhoto() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            // launchCamera is registered with the app before the permission request goes out.
            getApp()?.setPermissionCallback { launchCamera() }
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
        } else {
            launchCamera()
        }
    }

    private fun launchCamera() {
        // Called by CasaApp once the camera returns RESULT_OK for REQUEST_PHOTO.
        if (fileHelper.startCamera(this)) getApp()?.setPhotographCallback { photographTaken() }
    }

    /** The photo is scaled to 600 wide and kept in the app's images for sending. */
    private fun photographTaken() {
        fileHelper.loadResizedBitmap(600, 0) { bitmap ->
            viewModel.photos.add(fileHelper.saveBitmap(requireContext(), bitmap).absolutePath)
            // The list is redrawn after each added photo.
            showPhotos()
        }
    }

    private fun showPhotos() {
        // Without a view there is nothing to draw.
        val list = view?.findViewById<LinearLayout>(R.id.resolution_photos) ?: return
        list.removeAllViews()
        for (path in viewModel.photos) {
            val image = ImageView(requireContext())
            // Every redraw rebuilds all thumbnails at 80 by 80 dp with an 8 dp gap, decoding each
            // file again.
            image.layoutParams = LinearLayout.LayoutParams(dpToPx(80), dpToPx(80)).apply { marginEnd = dpToPx(8) }
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setImageBitmap(BitmapFactory.decodeFile(path))
            list.addView(image)
        }
    }
}
