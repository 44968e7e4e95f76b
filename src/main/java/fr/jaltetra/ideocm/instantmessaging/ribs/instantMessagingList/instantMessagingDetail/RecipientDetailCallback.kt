/*
 * Handles a patient-detail lookup reply. Patients from a ResultatRechercheProxy body are written
 * through CoreDatabaseWriter, and when this lookup was flagged as the last one, the recipient-info
 * search is marked done.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

class RecipientDetailCallback(
    private val launchNextStep: Boolean,
    private val getRecipientInfos: InstantMessagingDetailInteractor.GetRecipientInfos
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        if (response.isSuccessful)
            when (val body = response.body()) {
                is ResultatRechercheProxy -> {
                    body.patients?.let {
                        CoreDatabaseWriter.managePatientProxyResponse(it)
                    }
                }
            }
        // This is reached whether or not the status succeeded or the body matched, so a failed
        // lookup still lets the final step run.
        if (launchNextStep)
            getRecipientInfos.onSearchDone()
    }


    /**
     * A transport failure stores nothing but still completes the search when launchNextStep is
     * set.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        if (launchNextStep)
            getRecipientInfos.onSearchDone()
    }
}
