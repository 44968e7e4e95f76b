/*
 * Streams a file's bytes into the OkHttp request sink while reporting percent progress to a
 * MultipartListener. The content length is the file's size, and the media type is looked up from
 * its extension. The sink from the last writeTo call is kept so that closeSinkBuffered can close
 * it from outside.
 */
package fr.jaltetra.ideocm.tlm_core.tlm_file.networking.multipart.body

import android.webkit.MimeTypeMap
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import timber.log.Timber

class UploadBody(val listener: TlmFileManager.MultipartListener, private val file: File) : RequestBody()
{
    private var bufferedSink: BufferedSink? = null

    /**
     * Closes the sink kept from the last writeTo call.
     */
    fun closeSinkBuffered()
    {
        try
        {
            bufferedSink?.close()
        }
        catch (e: Exception)
        {
            Timber.e("DLOG - UploadBody sinkClose ${e.stackTraceToString()}")
        }
    }


    override fun contentLength(): Long
    {
        return file.length()
    }

    override fun contentType(): MediaType?
    {
        // Returns null for an unknown extension, in which case the body declares no content type.
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        return mime?.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink)
    {
        try
        {
            // Stored before writing so that closeSinkBuffered can close this same sink, for
            // instance to stop a running upload.
            bufferedSink = sink
            Thread()

            val fileLength = contentLength()
            val buffer = ByteArray(TlmFileManager.getBufferSizeByFileSize(file.length()))
            var previousPercent = 0
            var uploaded = 0L


            FileInputStream(file).use { inputStream ->

                var read = -1
                // The lambda assigns read and yields it, so the loop ends when the stream returns
                // -1.
                while ({ read = inputStream.read(buffer); read }() != -1)
                {
                    // Computed from the bytes sent before this chunk, e.g. 1000 of 4000 gives 25.
                    // It is reported only when the value changes.
                    val percent = ((100 * uploaded) / fileLength).toInt()
                    if (percent != previousPercent)
                    {
                        listener.onProgress(percent)
                        previousPercent = percent
                    }
                    uploaded += read
                    bufferedSink?.write(buffer, 0, read)
                }

            }
        }
        catch (e: Exception)
        {
            listener.onFailure(TlmFileManager.FailType.ErrorInFile)
            // The listener hears of the failure first. Then any non-IO exception is wrapped, so
            // OkHttp always receives an IOException.
            throw e as? IOException ?: IOException(e)
        }
    }
}
