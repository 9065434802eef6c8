/*
 * Shows a two-button confirmation dialog inflated from the photo-capture layout. The remove button
 * runs the stored callback and then dismisses the dialog; the keep button only dismisses it.
 * Callers set the callback through any of the setters, each of which overwrites the same field, so
 * the last one called wins.
 */
package com.lanrito.casa.views.photocapture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R

/**
 * Asks whether to remove a photo; the callback runs when the user confirms.
 */
class PhotoCaptureDialog : BaseDialog() {

    /**
     * While this is null, the remove button only dismisses the dialog.
     */
    var onPhotoSelected: (() -> Unit)? = null

    // The confirm callback, under the names the photo pages set it with.
    fun setOnSaveListener(callback: () -> Unit) { onPhotoSelected = callback }
    fun setOnComplete(callback: () -> Unit) { onPhotoSelected = callback }
    fun setOnDeleteListener(callback: () -> Unit) { onPhotoSelected = callback }
    fun setRemoveCallback(callback: () -> Unit) { onPhotoSelected = callback }
    fun setOnPhotoMarked(callback: () -> Unit) { onPhotoSelected = callback }
    fun setOnPhotoPicked(callback: () -> Unit) { onPhotoSelected = callback }
    fun setCallback(callback: () -> Unit) { onPhotoSelected = callback }
    fun setOnSelectPhoto(callback: () -> Unit) { onPhotoSelected = callback }

    companion object {
        fun newInstance() = PhotoCaptureDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_photo_capture, container, false)

    /**
     * Listeners are attached here rather than in onCreateView because requireView needs the
     * inflated view. They are attached again on every start.
     */
    override fun onStart() {
        super.onStart()
        requireView().findViewById<AppCompatButton>(R.id.button_remove_photo).setOnClickListener {
            // The callback runs before dismissDialog is called, and is skipped if none was set.
            onPhotoSelected?.invoke()
            dismissDialog()
        }
        requireView().findViewById<AppCompatButton>(R.id.button_keep_photo).setOnClickListener { dismissDialog() }
    }
}
