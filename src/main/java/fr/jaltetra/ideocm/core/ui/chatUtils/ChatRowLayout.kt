/*
 * Helpers for chat rows: a contact photo lookup and a size formatter.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import android.graphics.Bitmap
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import kotlin.math.round as rint

/**
 * Both the threshold and the divisor for each unit step.
 */
private const val MO_FILE_SIZE = 1024f

fun getContactImage(recipient: String?): Bitmap? {
    val contactImage = CoreDatabaseReader.getProfilePhotoByContactId(recipient)
    if (contactImage != null) {
        return contactImage
    }
    return null
}

/**
 * Divides by 1024 once or twice and rounds to two decimals, with ties to even. For example, 2048
 * gives 2.0Ko and 500 gives 500.0o.
 */
fun getTextSize(size: Float): String {
    return if (size > MO_FILE_SIZE) {
        val sizeInMO = size / MO_FILE_SIZE
        if (sizeInMO > MO_FILE_SIZE) {
            val sizeInGO = sizeInMO / MO_FILE_SIZE
            (rint(sizeInGO * 100) / 100).toString() + "Mo"
        } else {
            (rint(sizeInMO * 100) / 100).toString() + "Ko"
        }
    } else {
        (rint(size * 100) / 100).toString() + "o"
    }
}
