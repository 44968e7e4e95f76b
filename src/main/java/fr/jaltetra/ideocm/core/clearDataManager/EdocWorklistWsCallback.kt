package fr.jaltetra.ideocm.core.clearDataManager

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.DeletedEntriesResponse
import fr.jaltetra.ideocm.core.clearDataManager.objects.PatientClearInfos
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Answer of fetchEdocWorklistPatientsToDelete in the eDoc worklist clear: the dcr ids deleted on
 * the server are kept for CLEAR_EDOC_WORKLIST, the patients holding one of them as a key idp are
 * the ones to clear, and the run goes on with manageNextStep. A failure is logged, as in
 * fetchPatientsToRemove.
 */
internal class EdocWorklistWsCallback(
    private val manager: ClearDataManager,
    private val allPatientsInDbClearInfos: List<PatientClearInfos>
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        val dcrIds = (response.body() as? DeletedEntriesResponse)?.dcrIdToRemoveList ?: listOf()
        manager.dcrIdToRemoveList = dcrIds
        manager.patientClearInfosListToDelete = allPatientsInDbClearInfos.filter { info ->
            info.patientKeysIdList.any { key -> dcrIds.contains(key.idp) }
        }
        manager.manageNextStep()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e(t)
    }
}
