package com.lanrito.casa.ui.qrscanner

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * The app's QR code capture screen.
 */
class QRCodeScanner : CaptureActivity()
