/*
 * Stand-in for the HeifConverter library (linc.com.heifconverter; on JitPack only, not served by
 * Maven Central), with only what ImageManager.convertHeicToJpgIfNeeded calls. It decodes the HEIC
 * file with Android's BitmapFactory (HEIF since API 28), writes it in the output format and quality
 * to the app's cache directory, and hands the saved path to the callback in the given scope.
 */
package linc.com.heifconverter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeifConverter private constructor(private val context: Context) {

    enum class Format(val compressFormat: Bitmap.CompressFormat, val extension: String) {
        JPEG(Bitmap.CompressFormat.JPEG, "jpg"),
        PNG(Bitmap.CompressFormat.PNG, "png")
    }

    private var file: File? = null
    private var outputFormat = Format.JPEG
    private var outputQuality = 100
    private var fileName: String? = null

    fun fromFile(file: File) = apply { this.file = file }

    fun withOutputFormat(format: Format) = apply { outputFormat = format }

    fun withOutputQuality(quality: Int) = apply { outputQuality = quality }

    fun saveFileWithName(name: String) = apply { fileName = name }

    /** Converts off the main thread, then calls block in scope with the saved path under IMAGE_PATH. */
    fun convert(scope: CoroutineScope, block: (Map<String, Any>) -> Unit) {
        val input = file ?: throw IllegalArgumentException("No input file was provided! Use fromFile")
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                val bitmap = BitmapFactory.decodeFile(input.absolutePath)
                    ?: throw IOException("Cannot decode ${input.absolutePath}")
                val output = File(context.cacheDir, "${fileName ?: input.nameWithoutExtension}.${outputFormat.extension}")
                FileOutputStream(output).use { bitmap.compress(outputFormat.compressFormat, outputQuality, it) }
                mapOf<String, Any>(IMAGE_PATH to output.absolutePath)
            }
            block(result)
        }
    }

    companion object {
        const val IMAGE_PATH = "path_to_converted_heic"

        fun with(context: Context) = HeifConverter(context)
    }
}
