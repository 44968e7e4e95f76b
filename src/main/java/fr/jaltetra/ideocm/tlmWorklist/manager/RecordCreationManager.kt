/*
 * Declares the record-creation callback contract and action enum, and builds record ids from the
 * stored login.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.utils.DateUtil

import io.reactivex.subjects.PublishSubject

open class RecordCreationManager {
    interface RecordCreationInterface {
        var handleCallbackListener: PublishSubject<Pair<Any, Any?>>
    }
    enum class RecordCreationEnum {
        SetInformation,
    }

    companion object {
        fun generateRecordId(context: Context): String {
            val username = KeychainHelper.getStringValue(context, "user_login").toString()
            // The login and the compact date text are joined with no separator, so the date part
            // begins right after the login.
            return "$username${DateUtil.getCompactPattern()}"
        }
    }
}
