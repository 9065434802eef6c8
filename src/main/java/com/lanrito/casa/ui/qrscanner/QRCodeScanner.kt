package com.lanrito.casa.ui.qrscanner

import android.os.Bundle
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The app's QR code capture screen. It shows the caller's prompt, and above it the "Error" extra
 * a caller passes when it scans again after a rejected code.
 */
class QRCodeScanner : CaptureActivity() {
    private lateinit var scannerView: DecoratedBarcodeView

    override fun initializeContent(): DecoratedBarcodeView = super.initializeContent().also { scannerView = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val error = intent.getStringExtra("Error").orEmpty()
        if (error.isNotEmpty()) scannerView.setStatusText(error + "\n" + intent.getStringExtra(Intents.Scan.PROMPT_MESSAGE).orEmpty())
    }
}
