/*
 * Shows a page where photos of a leg's safety locks are taken and viewed, working on the response
 * and position passed in the fragment arguments. onCreateView reads those arguments once. Every
 * onStart then fills the photo strip from the response's photo list, starts a background reload,
 * and wires the strip and buttons again. The companion gives helper classes access to the private
 * position and response. A photo is taken by first registering an activity callback and then
 * starting the camera; if the camera permission is missing, that step waits in the app's
 * permission callback. Done only asks the parent pager adapter to save.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanrito.casa.CasaApp
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData2.InspectionResponse
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.views.Photographs
import kotlin.concurrent.thread

/**
 * A page that takes photos of a leg's safety locks into the response at its position. The
 * inspection pager does not show it and no submission key names it.
 */
class RLSemaFullInspectionSafetyLocksDialogFragment : BaseDialog() {

    /**
     * Holds an empty response until onCreateView finds a "responses" argument; without one the
     * page works on this empty object.
     */
    private var mData: InspectionResponse = InspectionResponse()
    /**
     * Stays -1 when no "Position" argument came with the responses; getAssetKey hands that value
     * back unchanged.
     */
    private var mPosition: Int = -1
    val imageFileHelper = ImageFileHelper()

    companion object {
        // As the photo helper files of this page call them.
        fun getAssetKey(f: RLSemaFullInspectionSafetyLocksDialogFragment) = f.mPosition

        fun getInspectionData(f: RLSemaFullInspectionSafetyLocksDialogFragment) = f.mData

        // Each call starts a new daemon thread, so a pending reload does not keep the process
        // alive.
        fun refreshPhotos(f: RLSemaFullInspectionSafetyLocksDialogFragment) {
            thread(isDaemon = true, block = LoadPhotosAction(f))
        }
    }

    /** The layout's view with that id, while the page has its view. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    private fun launchCamera() {
        imageFileHelper.startCamera(this)
    }

    /**
     * The activity callback is registered before the camera starts, and takePhoto always does both
     * in this order.
     */
    private fun takePhoto() {
        (activity as MainActivity).getApp()?.setActivityCallback(SetCallbackAsPhotographListener(this))
        launchCamera()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val thisView = inflater.inflate(R.layout.fragment_full_inspection_safety_locks, container, false)
        arguments?.let {
            if (it.containsKey("responses")) {
                // The !! throws if the key is present but maps to null.
                mData = it.getParcelable("responses")!!
                mPosition = it.getInt("Position")
            }
        }
        return thisView
    }

    override fun onStart() {
        super.onStart()
        val photographs = requireView().findViewById<Photographs>(R.id.photographs)
        // The strip gets the response's photo list before the reload starts, and again on every
        // start.
        photographs.setOriginals(mData.photos)
        refreshPhotos(this)
        photographs.setClosePressed(PhotoGalleryClickListener(this))
        photographs.setThumbPressed { i, _ ->
            (activity as MainActivity).showDialog(PhotoGalleryDialog.newInstance("Inspection", i, photographs.getOriginals()))
        }
        requireView().findViewById<AppCompatButton>(R.id.sl_button_photos).setOnClickListener {
            // When the camera permission is denied, takePhoto is stored as the app's permission
            // callback and runs only if that callback fires; otherwise it runs at once.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                (activity?.application as CasaApp).setPermissionCallback { takePhoto() }
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
            } else {
                takePhoto()
            }
        }
        // This page never writes into the adapter's responses, so Done only triggers the adapter's
        // save of what it already holds.
        requireView().findViewById<AppCompatButton>(R.id.sl_button_done).setOnClickListener {
            (parentFragment as RLSemaFullInspectionDialog).pagerAdapter?.save()
        }
    }
}
