/*
 * Returns a temp-directory file for a document, reusing an existing file with the same name
 * instead of writing the data again.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.managers

import android.content.Context
import android.util.Base64
import fr.jaltetra.ideocm.core.managers.DataManager
import java.io.File

class DocumentViewerManager {

    companion object {

        fun createTempFile(context: Context, data: ByteArray? = null, fileName: String, base64Encoded: Boolean? = false): File {
            val file = DataManager.isFileExistsInTempDir(context, fileName)
            return if(file != null) {
                file
            } else {
                // When base64Encoded is true, the bytes are encoded to Base64 and decoded back
                // with default flags before writing.
                val byteArray = if(base64Encoded == true) {
                    val base64Data = Base64.encodeToString(data, 0)
                    Base64.decode(base64Data, 0)
                } else {
                    data
                }

                // data must be non-null when no cached file exists, otherwise the !! throws.
                DataManager.createFileInTempDir(
                    context,
                    fileName,
                    null,
                    byteArray!!
                )
            }
        }

    }
}
