/*
 * Copies a streamed response body into a file, creating the file and its parent directories when
 * they are missing. It reports integer percent progress, then completion, to the
 * MultipartListener. On an IOException it reports ErrorInFile instead of completion.
 */
package fr.jaltetra.ideocm.tlm_core.tlm_file.networking.multipart.body

import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager
import timber.log.Timber
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DownloadBody
{
    fun writeResponseBodyToMemory(listener: TlmFileManager.MultipartListener, body: ResponseBody, file: File, fileSize: Long)
    {
        try
        {
            if (!file.exists())
            {
                file.parentFile?.mkdirs();
                file.createNewFile();
            }
            // fileSize is the expected total; it sets the buffer size and is the denominator of
            // the percentage.
            val fileReader = ByteArray(TlmFileManager.getBufferSizeByFileSize(fileSize))
            var fileSizeByReadFile = 0L

            var previousPercent = 0

            FileOutputStream(file).use { fos ->

                Thread()
                body.byteStream().use()
                {
                    while (true)
                    {
                        val read: Int = it.read(fileReader)

                        if (read == -1)
                        {
                            break
                        }
                        fos.write(fileReader, 0, read)
                        fileSizeByReadFile += read

                        // For example, 512 of 2048 bytes gives 25. The listener fires only when
                        // the integer value changes, so at most one call is made per percent step.
                        val percent = ((100 * fileSizeByReadFile) / fileSize).toInt()
                        if (percent != previousPercent)
                        {
                            listener.onProgress(percent)
                            previousPercent = percent
                        }
                    }
                }
                fos.flush()
                // Runs after the input stream is closed and the output is flushed, but before the
                // output stream is closed.
                listener.onFinishedDownload(file)
            }
        }
        catch (e: IOException)
        {
            Timber.e(e.message)
            // Any I/O failure while creating, reading or writing lands here, and
            // onFinishedDownload is then not called.
            listener.onFailure(TlmFileManager.FailType.ErrorInFile)
        }
    }
}
