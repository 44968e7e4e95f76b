/*
 * Passes the patients returned by a search web service to CoreDatabaseWriter, then tells the
 * optional listener whether the call completed.
 */
package fr.jaltetra.ideocm.core.managers

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientRechercheProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

class PatientDataCallback(private val listener : CoreInterfaces.ActionHandler?) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val patients: MutableList<PatientRechercheProxy>? = (response.body() as ResultatRechercheProxy).patients

        // A null patients list skips the database write but still reports success, so success
        // means the call answered, not that data was stored.
        patients?.let {
            CoreDatabaseWriter.managePatientProxyResponse(it)
        }

        listener?.onSuccess()
    }

    /**
     * With a null listener, both outcomes pass silently.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        listener?.onFailure()
    }

}
