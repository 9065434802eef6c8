/*
 * Manages the app's photo files: it creates timestamped image files, launches the camera into one,
 * saves bitmaps privately, zips files, and loads the captured photo as an upright square thumbnail
 * or a width-scaled bitmap. The mutable currentPhotoPath links these steps. createImageFile, and
 * so startCamera, sets it. loadCroppedBitmap and loadResizedBitmap then read it, rotate the file
 * in place and decode it, so one of the first two must run before them. Square thumbnails go
 * through a cache in the app's cache directory, keyed by the MD5 hex of the path; it is checked
 * before decoding and written after cropping. Results reach callbacks on the calling thread.
 */
package com.lanrito.casa.util

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.lanrito.casa.CasaApp
import com.lanrito.casa.MainActivity
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.views.alert.AlertDialogFactory
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ImageFileHelper {

    private val logTag = ImageFileHelper::class.java.simpleName
    /**
     * Empty until createImageFile runs; the load methods decode, and may overwrite, the file it
     * names.
     */
    var currentPhotoPath: String = ""


    /**
     * Hashes the UTF-8 bytes of the name with MD5 and appends each byte's hex digits in order,
     * giving a name usable as a cache file.
     */
    private fun md5Hex(filename: String): String {
        val md5 = MessageDigest.getInstance("MD5").digest(filename.toByteArray(Charsets.UTF_8))
        val hexString = StringBuffer()

        md5.forEach {
            val hex = Integer.toHexString(0xFF and it.toInt())
            hexString.append(hex)
        }
        return hexString.toString()
    }


    /**
     * Writes the bitmap as a quality-100 JPEG under a random UUID name in the app's private Images
     * directory; on IOException the trace is printed and the same path is still returned.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap): File {
        val cw = ContextWrapper(context)
        // getDir creates the directory if it does not exist yet.
        val directory = cw.getDir("Images", Context.MODE_PRIVATE)
        val mypath = File(directory, "${UUID.randomUUID()}.jpg")
        try {
            val fos = FileOutputStream(mypath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return mypath
    }

    @Throws(IOException::class)
    fun createImageFile(storageDir: File): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // createTempFile adds random characters between prefix and suffix, so two calls in the
        // same second still get distinct files.
        val image = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )

        // Recorded so the photo the camera writes here can later be read by loadCroppedBitmap and
        // loadResizedBitmap.
        currentPhotoPath = image.absolutePath
        return image
    }


    /**
     * Same naming as createImageFile but with a caller-given suffix, and currentPhotoPath is left
     * untouched.
     */
    @Throws(IOException::class)
    fun createTempFile(storageDir: File, extension: String): File {
        // Create a timestamped file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "_${timeStamp}_"
        return File.createTempFile(
            fileName,
            extension,
            storageDir
        )
    }

    /**
     * Starts the camera from [fragment] into a new photo file (currentPhotoPath), for
     * CasaApp.REQUEST_PHOTO. False when no camera app answers, or the file can't be made (the
     * user is told).
     */
    fun startCamera(fragment: Fragment): Boolean {
        val activity = fragment.requireActivity()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // No app handles image capture, so nothing is launched and no file is created.
        if (captureIntent.resolveActivity(activity.packageManager) == null) return false
        val photoFile: File = try {
            createImageFile(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!)
        } catch (ex: IOException) {
            (activity as MainActivity).showDialog(AlertDialogFactory.newInstance(activity.getString(R.string.alert_could_not_create_file), true))
            return false
        }
        // The camera app writes the full-size photo through this content URI into photoFile, which
        // currentPhotoPath now names.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", photoFile))
        fragment.startActivityForResult(captureIntent, CasaApp.REQUEST_PHOTO)
        return true
    }

    /**
     * Writes every file into one zip at destination, each as a flat entry named after its last
     * path segment; two files with the same name make putNextEntry throw, and use still closes the
     * zip.
     */
    fun zipFiles(files: Array<File>, destination: File) = ZipOutputStream(
        BufferedOutputStream(FileOutputStream(destination))
    ).use { out ->
        for (file in files) {
            BufferedInputStream(FileInputStream(file)).use { inputStream ->
                val zipFileEntryName = file.toString().substringAfterLast("/")
                val entry = ZipEntry(zipFileEntryName)
                out.putNextEntry(entry)
                // Streams the file in 1024-byte chunks; putNextEntry closes the previous entry, so
                // no closeEntry call is needed.
                inputStream.copyTo(out, 1024)
            }
        }
    }

    /**
     * Delivers currentPhotoPath as an upright sz by sz centred crop, taken from the cache when
     * present. Otherwise it fixes the EXIF rotation on disk, subsamples on decode, crops, scales
     * and caches. The callback is not called when decoding fails or sz is not positive.
     */
    fun loadCroppedBitmap(sz: Float, callback: (bitmap: Bitmap) -> Unit) {

        // The cache key is only the path, so a crop cached at one size is returned for any later
        // sz.
        if (loadFromCache(currentPhotoPath) {
                callback(it)
            }) {
            return
        }

        var srcWidth: Int
        var srcHeight: Int

        // A rotated photo is decoded in full, turned upright and written back over the same file,
        // so the bounds read below see the upright width and height; a failed write is only
        // printed.
        val orientation = getExifRotation(currentPhotoPath)
        if (orientation > 0) {
            val sourceBitmap = BitmapFactory.decodeFile(currentPhotoPath, null)
            if (sourceBitmap != null) {
                val matrix = Matrix()
                matrix.postRotate(orientation.toFloat())
                val rotatedSourceBitmap = Bitmap.createBitmap(
                    sourceBitmap,
                    0,
                    0,
                    sourceBitmap.width,
                    sourceBitmap.height,
                    matrix,
                    true
                )
                try {
                    FileOutputStream(currentPhotoPath).use { out ->
                        rotatedSourceBitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            out
                        )
                    }
                } catch (e: IOException) {
                    e.printStackTrace()

                }
            }
        }

        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(currentPhotoPath, options)
        srcWidth = options.outWidth
        srcHeight = options.outHeight

        val bitmapAspectRatio = srcWidth / srcHeight.toFloat()

        var scaledDimension = sz
        var offsetX = 0f
        var offsetY = 0f
        var inSampleSize: Number

        // The shorter side divided by sz gives the subsample factor. For example, a 4000x3000
        // photo with sz 300 has ratio 1.33, so the factor is 3000 / 300 = 10; a 3000x4000 photo
        // uses its width and also gets 10.
        if (bitmapAspectRatio > 1) {
            inSampleSize = options.outHeight / scaledDimension
            scaledDimension = sz * bitmapAspectRatio

            offsetX = (scaledDimension - sz) / 2
        } else {
            inSampleSize = options.outWidth / scaledDimension

            offsetY = (((sz / bitmapAspectRatio) - sz) / 2)
        }

        options.inJustDecodeBounds = false
        // toInt truncates, so a shorter side smaller than sz gives 0, and the decode then keeps
        // full size.
        options.inSampleSize = inSampleSize.toInt()


        val sourceBitmap = BitmapFactory.decodeFile(currentPhotoPath, options)
        // If the file can't be decoded, the method ends without calling back.
        sourceBitmap?.let {

            if (sz > 0) {

                // The centred square of the decoded bitmap is taken and scaled to sz, so it always
                // lies inside the decoded bitmap.
                val side = minOf(sourceBitmap.width, sourceBitmap.height)
                // For a 500x375 decode, the side is 375 and the square starts at (62, 0) before it
                // is scaled to sz.
                val compressedBitmap = Bitmap.createScaledBitmap(
                    Bitmap.createBitmap(
                        sourceBitmap,
                        (sourceBitmap.width - side) / 2,
                        (sourceBitmap.height - side) / 2,
                        side,
                        side
                    ),
                    sz.toInt(),
                    sz.toInt(),
                    true
                )

                // Cached before the callback, so a later call with the same path skips decoding.
                saveToCache(compressedBitmap, currentPhotoPath)
                callback(compressedBitmap)
            }
        }

    }


    /**
     * Decodes currentPhotoPath after fixing its rotation as loadCroppedBitmap does, subsampled by
     * its width divided by width; height is unused, and the bitmap is neither cropped nor cached.
     */
    fun loadResizedBitmap(width: Int, height: Int, callback: (bitmap: Bitmap) -> Unit) {

        var srcWidth: Int

        val orientation = getExifRotation(currentPhotoPath)
        if (orientation > 0) {
            val sourceBitmap = BitmapFactory.decodeFile(currentPhotoPath, null)
            if (sourceBitmap != null) {
                val matrix = Matrix()
                matrix.postRotate(orientation.toFloat())
                val rotatedSourceBitmap = Bitmap.createBitmap(
                    sourceBitmap,
                    0,
                    0,
                    sourceBitmap.width,
                    sourceBitmap.height,
                    matrix,
                    true
                )
                try {
                    FileOutputStream(currentPhotoPath).use { out ->
                        rotatedSourceBitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            out
                        )
                    }
                } catch (e: IOException) {
                    e.printStackTrace()

                }
            }
        }


        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(currentPhotoPath, options)
        srcWidth = options.outWidth

        // For example, a 4000-pixel-wide photo asked for width 1000 gives factor 4; the result is
        // not scaled to exactly width.
        val inSampleSize = srcWidth / width.toFloat()

        options.inJustDecodeBounds = false
        options.inSampleSize = inSampleSize.toInt()


        val sourceBitmap = BitmapFactory.decodeFile(currentPhotoPath, options)
        // No callback when decoding fails.
        sourceBitmap?.let {

            callback(sourceBitmap)
        }

    }

    /**
     * Maps the EXIF orientation tag to degrees for postRotate: 90, 180 or 270. Normal, missing,
     * mirrored or transposed tags give 0, as does any exception while reading the file.
     */
    private fun getExifRotation(imagePath: String): Int {
        var rotate = 0
        try {
            val exif = ExifInterface(File(imagePath).absolutePath)
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when(orientation){
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
            }

            Log.i("RotateImage", "Exif orientation: $orientation")
            Log.i("RotateImage", "Rotate value: $rotate")

        } catch (e: Exception) {
            e.printStackTrace();
        }
        return rotate
    }


    // Cached files are named by the MD5 hex of the source file name
    fun loadFromCache(filename: String, callback: (bitmap: Bitmap) -> Unit): Boolean {
        val fName = md5Hex(filename)
        Log.d(logTag, "Reading?: $fName")
        // With a null appContext the parent is null, and the name is resolved as a relative path.
        val cachedFile = File(CasaApp.appContext()?.cacheDir, fName)
        if (cachedFile.exists()) {
            // load from cache
            val cachedBitmap = BitmapFactory.decodeFile(cachedFile.absolutePath)
            // A cached file that fails to decode falls through to false, so the caller rebuilds
            // the bitmap.
            cachedBitmap?.also {
                Log.d(logTag, "File read from  cache: $fName")
                callback(cachedBitmap)
                return true
            }
        }

        return false
    }

    /**
     * Writes the bitmap as a quality-70 JPEG into the cache under the MD5 hex of filename,
     * replacing any earlier entry; every failure is only logged.
     */
    fun saveToCache(bitmap: Bitmap, filename: String) {
        try {
            var out: FileOutputStream?

            val cacheDir = CasaApp.appContext()?.cacheDir
            // Proceeds when the directory exists or mkdirs creates it; a null appContext makes
            // both checks false, so nothing is written.
            if (cacheDir?.exists() == true || cacheDir?.mkdirs() == true) {
                val fName = md5Hex(filename)
                val cachedFile = File(CasaApp.appContext()?.cacheDir, fName)
                out = FileOutputStream(cachedFile)
                out.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, it)
                    //write the bitmap to the file
                    it.flush()
                }
                Log.d(logTag, "File written to cache: $fName")
            } else {
                Log.d(logTag, "Cache dir not writable at:  ${CasaApp.appContext()?.cacheDir}")
            }
        } catch (e: Exception) {
            Log.d(logTag, "Exception when creating directory in cacheDir: ${e.message}")
            e.printStackTrace()
        }
    }

    // A photo strip's thumb size (Photographs.thumbSize): its side, square.
    fun loadCroppedBitmap(sz: android.util.Size, callback: (bitmap: Bitmap) -> Unit) = loadCroppedBitmap(sz.width.toFloat(), callback)
}
