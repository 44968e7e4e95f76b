/*
 * Handles the result of an ODS professional search by copying the first professional found into
 * the User singleton and the keychain. The copy runs on a new thread in this order: user data,
 * names, RPPS/ADELI numbers, then the first photo. The callback gets true only when at least one
 * professional came back. It gets false on an empty list or a failed search. In onDone the
 * callback runs on the spawned thread, but onFailed calls it on the caller's thread.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import android.util.Base64
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneProxy
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import kotlin.concurrent.thread
import kotlin.Pair
import timber.log.Timber

internal class UpdateOdsUserDataListener(
    private val personneProxy: PersonneProxy?,
    private val context: Context,
    private val callback: (Boolean) -> Unit
)  : ODSManager.SearchProListener {

    override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
        thread {
            if (pros.first.isNotEmpty()) {
                if (personneProxy != null) {
                    // Without a personneProxy the User update is skipped, but the keychain entries
                    // below are still written.
                    User.getInstance().updateDataFromProxyData(context, personneProxy, pros.first[0])
                }
                // Missing names are stored as empty strings, so earlier values are overwritten
                // rather than kept.
                KeychainHelper.setStringValue(context, pros.first[0].firstName ?: "", "prenom")
                KeychainHelper.setStringValue(context, pros.first[0].lastName ?: "", "nom")

                // If coordinateList is null, the RPPS and ADELI entries are left untouched. If the
                // list exists but has no coordinate of that type, an empty string is stored.
                pros.first[0].coordinateList?.let { coordinates ->
                    KeychainHelper.setStringValue(context, coordinates.firstOrNull {it.type == PersonCoordinate.Companion.MapKeys.RPPS.name}?.value ?: "", "num_rpps")
                    KeychainHelper.setStringValue(context, coordinates.firstOrNull {it.type == PersonCoordinate.Companion.MapKeys.ADELI.name}?.value ?: "", "num_adeli")
                }

                if (pros.second.isNotEmpty()) {
                    // Only the first photo is used. A null image writes nothing. Base64.DEFAULT
                    // wraps the encoded text with line breaks.
                    pros.second.first().image?.let { image ->
                        KeychainHelper.setImageValue(
                            context,
                            Base64.encodeToString(image, Base64.DEFAULT),
                            "photo"
                        )
                    }
                }

                // This runs on the background thread, so a caller that touches UI must switch
                // threads itself.
                callback.invoke(true)
            }
            else {
                callback.invoke(false)
            }
        }
    }

    override fun onFailed(error: String) {
        // The error text is only logged at debug level; the caller receives just false.
        Timber.d(error)
        callback.invoke(false)
    }

}
