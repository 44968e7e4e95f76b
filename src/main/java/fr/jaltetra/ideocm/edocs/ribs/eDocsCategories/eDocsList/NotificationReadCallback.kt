/*
 * Handles the result of a Retrofit request for one document. Both outcomes hide the progress
 * dialog. Only a successful response marks the stored document's status true. A failure only logs
 * the request details.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class NotificationReadCallback(private val documentObject: DocumentObject_Couchbase) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        UiDisplayerManager.hideProgressDialog()
        // isSuccessful covers only 2xx codes, so any other response leaves the local status
        // unchanged.
        if (response.isSuccessful) {
            EDocsDatabaseWriterManager.updateStatusDocument(documentObject, true)
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
        val builder = StringBuilder()
        Timber.d(CareTeamListHelpers.appendRequest(call, builder))
    }

}
