/*
 * Runs a themes-by-cases web service call for one patient and their case ids, writes the returned
 * themes and cases to the database, and reports the outcome through a Boolean callback. Each
 * response is processed on a new thread, so the callback may run off the thread that delivered the
 * reply. true means the map of themes per parcours was non-empty and an update timestamp was
 * saved; false covers a null or empty map and network failures.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOASearchThemeResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemesByParcoursProxy
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import timber.log.Timber
import java.time.OffsetDateTime
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

internal class PatientThemesByWsAndStoreThemAction(
    private val context: Context,
    private val patientIdp: String,
    private val patientCasesIdList: List<String>,
    private val getImages: Boolean,
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        /** Call to patientsThemes fetcher WS and save themes in database */
        val patientThemesFetchingCallback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // manageProxyResponse runs before the emptiness check, so returned data is written
                // to the database even when the callback later receives false.
                thread {
                    /** Get themes and cases into responseProxy */
                    val responseProxy: DPOAThemesByParcoursProxy = response.body() as DPOAThemesByParcoursProxy

                    /** Store theme's and cases's data into database */
                    CoreDatabaseWriter.manageProxyResponse(responseProxy)

                    /** Get themes into responseProxy */
                    val themesProxyMap: MutableMap<String, DPOASearchThemeResponseProxy>? =
                        responseProxy.themesMapByParcoursId

                    // For a null map the expression is null == true, which is false, so the null
                    // and empty cases share the else branch; the timestamp key is only refreshed
                    // when themes arrived.
                    if (themesProxyMap?.isNotEmpty() == true){
                        // Store the timestamp on last themes reception
                        KeychainHelper.setStringValue(context, OffsetDateTime.now().toString(), "patient_theme_update_date")
                        Timber.d("DLOG - 9.1 getPatientThemesByWsAndStoreThem done ! - ${Thread.currentThread().name}")
                        callback.invoke(true)
                    }else{
                        callback.invoke(false)
                    }
                }
            }

            // Failure is reported on the thread that delivered it, without writing anything or
            // touching the stored timestamp.
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e("DLOG - 9.1 getPatientThemesByWsAndStoreThem failed ! - ${Thread.currentThread().name}")
                callback.invoke(false)
            }
        }

        // GET the last updated themes and cases for the given case's id list
        Timber.d("DLOG - 9.1 getPatientThemesByWsAndStoreThem WS call - ${Thread.currentThread().name}")
        // invoke does not call the callback itself; only the listener above does, once the web
        // service answers or fails.
        CoreWebServiceManager.fetchAllThemesByCases(context, patientThemesFetchingCallback, patientIdp, patientCasesIdList, null, getImages)
    }
}
