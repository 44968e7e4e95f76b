package fr.jaltetra.ideocm.core.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.util.Base64
import android.util.TypedValue
import android.webkit.MimeTypeMap

import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import linc.com.heifconverter.HeifConverter

import timber.log.Timber

class ImageManager {

    companion object {
        /**
         * setPlaceholder must run before a failed decode with returnDefaultPlaceholder true, or
         * reading this throws UninitializedPropertyAccessException.
         */
        private lateinit var placeholder : Bitmap

        const val DEFAULT_THUMBNAIL_MAX_SIZE = 400

        const val DEFAULT_ROUND_CORNER_PIXEL = 14

        const val DEFAULT_CIRCLE_IMAGE_SIZE = 120

        /**
         * The literal exceeds Int.MAX_VALUE, so this constant is a Long; convert with toInt()
         * where a colour Int is needed, as the rounded-corner paint does.
         */
        const val DEFAULT_CIRCLE_COLOR = 0xFF424242
        const val HEIC_EXTENSION = "HEIC"

        fun setPlaceholder(placeholder: Bitmap) {
            this.placeholder = placeholder
        }


        /**
         * Draws the drawable over a filled circle of the given color.
         *
         * @param circleOffset extra size added around the drawable
         */
        @JvmStatic
        fun createBitmapWithCircleBackground(drawable: Drawable, backgroundColor: Int, circleOffset: Int = 0): Bitmap {

            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                color = backgroundColor
            }

            // Determine the radius of the circle
            val width = if ( drawable.bounds != Rect(0, 0, 0, 0))
                            drawable.bounds.run {
                                right - left
                            }
                        else
                            drawable.intrinsicWidth
            val height = if(drawable.bounds != Rect(0, 0, 0, 0))
                            drawable.bounds.run {
                                bottom - top
                            }
                        else
                            drawable.intrinsicHeight
            // This is a diameter, the shorter side plus offset, halved when drawn. A 48x48
            // drawable with offset 16 gives a 64x64 bitmap, a circle of radius 32 at (32, 32), and
            // the drawable drawn at (8, 8).
            val radius = Math.min(width + circleOffset.toFloat(), height + circleOffset.toFloat())

            val bitmap = Bitmap.createBitmap((width + circleOffset).toInt(), (height + circleOffset).toInt(), Bitmap.Config.ARGB_8888)

            with(Canvas(bitmap)) {

                drawCircle((width + circleOffset) / 2f, (height + circleOffset) / 2f, radius / 2f, paint)
                // convertDrawableToBitmap calls setBounds, so the drawable's bounds are changed by
                // this call.
                val bitmap = Bitmap.createBitmap(convertDrawableToBitmap(drawable))

                this.drawBitmap(bitmap, circleOffset/2f, circleOffset/2f, null)
            }

            return bitmap
        }


        /**
         * Graphically constrain bitmap to a (rounded) square
         * Add a circle clip
         *
         * @param bitmap
         * @return square Bitmap (rounded)
         */
        fun createCircleBitmap(bitmap: Bitmap, betterQuality : Boolean = false, finalBitmapSize : Int = DEFAULT_CIRCLE_IMAGE_SIZE) : Bitmap {

            // Define the rectangle size inside wich the bitmap should fit
            // Crop original bitmap to this ratio
            val winSize : Int
            val differenceWinSize : Int
            if (bitmap.height < bitmap.width) { // X-axis
                // Centre crop to a square on the shorter side: 300x200 gives an offset of 150 -
                // 100 = 50 and keeps x 50..249. Integer halving on odd sizes leaves the extra
                // pixel on the right or bottom.
                differenceWinSize = (bitmap.width / 2) - (bitmap.height / 2)
                winSize = bitmap.height
            } else { //Y-axis
                differenceWinSize = (bitmap.height / 2) - (bitmap.width / 2)
                winSize = bitmap.width
            }

            // Resize bitmap so the result is in the center
            // and have the final bitmap inside the round area window
            val squaredBitmap = if (bitmap.height < bitmap.width) {// X-axis
                Bitmap.createBitmap(bitmap, differenceWinSize, 0, winSize, winSize);
            } else { //Y-axis
                Bitmap.createBitmap(bitmap, 0, differenceWinSize, winSize, winSize);
            }

            // Create a transparent bitmap
            // With same size than winSize (squaredBitmap)
            val output = Bitmap.createBitmap(squaredBitmap.width,
                squaredBitmap.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(output)

            // Round the rectangle croping a clip
            val paint = Paint()
            val rect = Rect(0, 0, winSize, winSize)

            val curvedRadius = (winSize / 2)
            paint.isAntiAlias = true
            // Starts fully transparent so that, after SRC_IN, pixels outside the circle stay
            // clear.
            canvas.drawARGB(0, 0, 0, 0)
            canvas.drawCircle(curvedRadius.toFloat(), curvedRadius.toFloat(), curvedRadius.toFloat(), paint)
            // SRC_IN keeps bitmap pixels only where the circle was drawn, so the circle must be
            // painted before this mode is set.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            // Fill the transparent rectangle with the original (squared) bitmap
            // Thank's to clipping it will be the wanted rounded rectangle
            canvas.drawBitmap(squaredBitmap, rect, rect, paint)

            // Scale to the final size
            return Bitmap.createScaledBitmap(output, finalBitmapSize, finalBitmapSize, betterQuality)
        }
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // Truncates: 10 dp at density 2.625 is 26.25 and becomes 26.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics).toInt();
        }
        fun createRoundedCornerBitmap(bitmap: Bitmap, roundCornerPixel: Int = DEFAULT_ROUND_CORNER_PIXEL): Bitmap {

            val output = Bitmap.createBitmap(bitmap.width,
                bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(rect)
            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            // The mask's colour is irrelevant under SRC_IN; only its opaque alpha matters.
            paint.color = 0xFF424242.toInt()
            canvas.drawRoundRect(rectF, roundCornerPixel.toFloat(), roundCornerPixel.toFloat(), paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)
            return output
        }

        /**
         * Create a thumbnail bitmap
         * @param byteArrayImage input bytearray
         * @param maxPixelSize image size
         */
        fun createBitmapThumbnail(byteArrayImage : ByteArray, maxPixelSize : Int = DEFAULT_THUMBNAIL_MAX_SIZE) : Bitmap {
            val resizedBitmap = BitmapFactory.decodeByteArray(byteArrayImage, 0, byteArrayImage.size)
            // try to avoid future NPE
            if (resizedBitmap == null)
                // A 1x1 transparent bitmap instead of null when the bytes cannot be decoded.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            return resizeImage(resizedBitmap, maxPixelSize, maxPixelSize)
        }

        /**
         * Compress image to png
         * @param byteArrayImage input bytearray
         * @param maxPixelSize image size
         */
        fun createByteArrayThumbnail(byteArrayImage : ByteArray, maxPixelSize : Int = DEFAULT_THUMBNAIL_MAX_SIZE, roundCornerPixel: Int = DEFAULT_ROUND_CORNER_PIXEL) : ByteArray {
            return compressImage(createBitmapThumbnail(byteArrayImage, maxPixelSize), Bitmap.CompressFormat.PNG).toByteArray()
        }

        /**
         * Compress bitmap
         * @param bitmap : bitmap to compress
         * @param imageFormat : compression format
         * @param imageQuality : image quality between 0 to 100.
         */
        fun compressImage(bitmap: Bitmap, imageFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
                          imageQuality: Int = 50): ByteArrayOutputStream {
            // PNG is lossless and ignores imageQuality.
            val outputStream = ByteArrayOutputStream()
            return outputStream.apply {
                bitmap.compress(imageFormat, imageQuality, this)
            }
        }

        /**
         * Create a base64 string image
         * @param byteArrayImage the image in byteArray type
         * @param useNoWrapFlag Base64.NO_WRAP use this flag when using base64Image string in url
         */
        fun createBase64StringImage(byteArrayImage: ByteArray, useNoWrapFlag : Boolean = false): String {
             // DEFAULT breaks lines every 76 characters; NO_WRAP emits a single line.
             return if (useNoWrapFlag)
                Base64.encodeToString(byteArrayImage, Base64.NO_WRAP)
            else
                Base64.encodeToString(byteArrayImage, Base64.DEFAULT)
        }

        /**
         * Convert byteArray image to a bitmap
         * @param byteArrayImage the image in byteArray type
         * @param useNoWrapFlag Base64.NO_WRAP use this flag when using base64Image string in url
         */
        fun createBitmapFromByteArray(byteArrayImage: ByteArray, useNoWrapFlag : Boolean = false): Bitmap {
            // Round-trips through Base64 so that decoding goes through getBitmapFromB64 and its
            // fallback.
            return getBitmapFromB64(createBase64StringImage(byteArrayImage, useNoWrapFlag))
        }


        /**
         * Resize image to fit in maxWidth and maxHeight
         * @param image : image to resize
         * @param maxWidth : new width image
         * @param maxHeight : new height image
         * @param betterQuality : image smoothing
         */
        @JvmStatic
        fun resizeImage(image: Bitmap, maxWidth: Int, maxHeight: Int, betterQuality : Boolean = false): Bitmap {
            var newWidth = maxWidth
            var newHeight = maxHeight
            var resizedBitmap = image

            // A zero or negative limit returns the same Bitmap instance, unscaled.
            if (newHeight > 0 && newWidth > 0) {
                var ratio = image.width.toFloat() / image.height
                // determine the new dimensions (keeping original ratio)
                if (ratio <= 1) {
                    newWidth = (newHeight * ratio).toInt()
                } else {
                    newHeight = (newWidth / ratio).toInt()
                }

                // resize
                resizedBitmap = Bitmap.createScaledBitmap(image,newWidth, newHeight,betterQuality )
            }
            return resizedBitmap
        }

        /**
         * Shrink a copy of imageFile until it is not bigger than maxSize.
         * @param imageFile : file to resize
         * @param maxSize : in bytes
         */
        @JvmStatic
        fun resizeImageFileWithMaxSize(context: Context, imageFile: File, maxSize: Int): File {
            if (imageFile.length() <= maxSize) {
                return imageFile
            }

            val resizedFile = DataManager.createCopyOfFile(context, imageFile)

            // Loops until the copy fits, decoding and re-encoding the copy on each pass. The
            // original file is never written; when it already fits, that same File is returned
            // rather than a copy.
            while (resizedFile.length() > maxSize){
                //decode file to bitmap
                val bitmap = BitmapFactory.decodeFile(resizedFile.absolutePath)
                val bitmapLength = if(bitmap.height > bitmap.width) bitmap.height else bitmap.width
                // Shrink factor from the overshoot: maxSize 1,000,000 and a 1,250,000-byte file
                // give 1 - 0.8 = 0.2, so the longer side loses 20%; a 4,000,000-byte file gives
                // 0.75.
                val percentageDiff = kotlin.math.abs(1 - (maxSize.toFloat() / resizedFile.length()))
                //fall back to 20% when the difference is too large
                val percentageToResize = if (percentageDiff < 1) percentageDiff else 0.2f
                val resizeValue = bitmapLength - maxOf(1, (percentageToResize * bitmapLength).toInt())

                val bitmapToResize = resizeImage(bitmap, resizeValue, resizeValue, true)

                try {
                    // Quality 100 JPEG overwrites the copy, so only the pixel reduction makes it
                    // smaller.
                    FileOutputStream(resizedFile).use {
                        compressImage(bitmapToResize, Bitmap.CompressFormat.JPEG, 100).writeTo(it)
                    }
                } catch (e: IOException) {
                    throw e
                }
            }
            return resizedFile
        }

        @JvmStatic
        fun rotateBitmap(image: Bitmap, rotationDegree: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(rotationDegree)

            // The result takes the rotated bounds: 400x300 turned by 90 becomes 300x400.
            return Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, false)
        }

        @JvmStatic
        fun rotateImageFileIfNeeded(imageFilePath: String) {
            val rotationDegree = getExifOrientationDegreeFromFile(imageFilePath)
            if (rotationDegree == 0f) {
                return
            }
            val decodedFile = BitmapFactory.decodeFile(imageFilePath)

            // The re-encoded file carries no EXIF orientation, so a later call returns early
            // instead of rotating twice.
            val rotatedFile = rotateBitmap(decodedFile, rotationDegree)

            try {
                FileOutputStream(imageFilePath).use {
                    compressImage(rotatedFile, Bitmap.CompressFormat.JPEG, 100).writeTo(it)
                }
            } catch (e: IOException) {
                throw e
            }
        }

        @JvmStatic
        fun getExifOrientationDegreeFromFile(imageFilePath: String): Float {
            return getExifOrientationDegree(ExifInterface(imageFilePath))
        }

        private fun getExifOrientationDegree(exif: ExifInterface): Float {
            return exif.let {
                // Only pure rotations map to degrees; mirrored and transposed orientations, and a
                // missing tag, give 0.
                when (it.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
            }
        }

        @JvmStatic
        fun changeBitmapContrastAndBrightness(bmp: Bitmap, contrast: Float, brightness: Float): Bitmap {
            // Offset keeping the mid gray stable when the contrast changes
            val translate = (-.5f * contrast + .5f) * 255f + brightness
            val cm = ColorMatrix(floatArrayOf(
                contrast, 0f, 0f, 0f, translate,
                0f, contrast, 0f, 0f, translate,
                0f, 0f, contrast, 0f, translate,
                0f, 0f, 0f, 1f, 0f
            ))

            val ret = Bitmap.createBitmap(bmp.width, bmp.height, bmp.config)

            val canvas = Canvas(ret)

            val paint = Paint()
            paint.colorFilter = ColorMatrixColorFilter(cm)
            canvas.drawBitmap(bmp, 0f, 0f, paint)

            return ret
        }

        /**
         * Get base64 Image from bitmap
         */
        fun getB64FromBitmap(bitmap: Bitmap) : String {
            return createBase64StringImage(
                compressImage(bitmap, Bitmap.CompressFormat.JPEG, 100).toByteArray())
        }

        /**
         * Decode base64 string to bitmap
         */
        fun getBitmapFromB64(content : String, returnDefaultPlaceholder: Boolean = true): Bitmap {
            return try {
                val barr = Base64.decode(content, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(barr, 0, barr.size)
            } catch (ex: Exception) {
                Timber.d(" Error : image corrupt ")
                if (returnDefaultPlaceholder)
                    placeholder
                else
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8 )
            }
        }

        /***
         * Verify if the mime type is an image mime type
         *
         * @param mimeType mime type to check
         * @return TRUE if the mime type starts with "image/"
         */
        fun isImageFileByMimeType(mimeType: String?): Boolean = !mimeType.isNullOrEmpty() && mimeType.startsWith("image/")



        /**
         * Get Vector Drawable as Bitmap programmatically
         * @param context : a readable context
         * @param drawableId : for example R.drawable.ic_android_black_24dp
         * @param width : the width of the result bitmap. null for drawable's intrinsic width
         * @param height : the height of the result bitmap. null for drawable's intrinsic height
         */
        fun getBitmapFromVectorDrawable(context: Context, drawableId: Int, width: Int? = null, height: Int? = null): Bitmap? {
            val drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableId) ?: return null

            val bitmap = Bitmap.createBitmap(
                width ?: drawable.intrinsicWidth,
                height ?: drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        }

        @JvmStatic
        fun convertDrawableToBitmap(drawable: Drawable, bitmapWidth: Int? = null, bitmapHeight: Int? = null): Bitmap {
            // A drawable without an intrinsic size reports -1, and createBitmap rejects
            // non-positive sizes, so pass explicit sizes for such drawables.
            val bitmap = Bitmap.createBitmap(
                bitmapWidth ?: drawable.intrinsicWidth,
                bitmapHeight ?: drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888 // Is there a better config to use here?
            )
            drawable.let {
                val canvas = Canvas(bitmap)
                it.setBounds(0, 0, bitmap.width, bitmap.height)

                it.draw(canvas)
            }
            return bitmap
        }

        @JvmStatic
        fun convertDrawableToByteArray(drawable: Drawable): ByteArray {
            // Only a BitmapDrawable is accepted; any other type throws ClassCastException. JPEG
            // output drops transparency.
            val bitmap = (drawable as BitmapDrawable).bitmap
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            return stream.toByteArray()
        }

        @JvmStatic
        fun convertHeicToJpgIfNeeded(context: Context, path: String, callback: (String) -> Unit) {

            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(path)
            if (fileExtension != null) {

                val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
                val mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension)

                // Either the mapped MIME type or a case-insensitive ".heic" extension triggers
                // conversion.
                if (mimeType == SystemInteractionManager.HEIC_MIME_TYPE || fileExtension.uppercase(Locale.ROOT) == HEIC_EXTENSION) {

                    val heic = File(path)

                    // A missing source throws here, synchronously, before anything is launched and
                    // without a callback.
                    if (!heic.exists())
                        throw FileNotFoundException("HEIC file not found! ${heic.absolutePath}")

                    // The converted HEIC filename.
                    val convertedFileName = path.substringAfterLast("/").substringBeforeLast(".")

                    // The converter works off the main thread and answers on the main dispatcher
                    val dispatcher = Dispatchers.Main
                    val scope = CoroutineScope(dispatcher)
                    // The result map must hold a String under "path_to_converted_heic"; the
                    // callback then runs later on the main dispatcher, while the non-HEIC branches
                    // invoke it at once with the unchanged path.
                    val onResult = { result: Map<String, Any> ->
                        callback.invoke(result["path_to_converted_heic"] as String)
                    }
                    HeifConverter.with(context)
                        .fromFile(heic)
                        .withOutputFormat(HeifConverter.Format.JPEG)
                        .withOutputQuality(100)
                        .saveFileWithName(convertedFileName)
                        .convert(scope, onResult)
                } else {
                    callback.invoke(path) //callback with the unmodified variable otherwise.
                }
            } else {
                callback.invoke(path)  //callback with the unmodified variable otherwise.
            }
        }
    }

}
