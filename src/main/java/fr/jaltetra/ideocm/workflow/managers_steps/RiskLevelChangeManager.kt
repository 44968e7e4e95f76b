/*
 * Finds the constant id for a case type, then loads the current user's latest risk level values
 * for that constant and reports the current risk level data, the previous one and whether the
 * level changed. getConstantIdByCaseType chains three asynchronous steps: organization id,
 * eligible cases, then the case whose id matches. fetchRisksLevel fetches measure values, then
 * calls fetchRiskData once for the newest value and, if there is an earlier one, a second time for
 * that value. Results move through nested listeners, so each step starts only from the previous
 * step's callback, and every failure reaches the caller's onFail as a message string.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInput
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.RiskLevelSummaryInput
import retrofit2.Call
import retrofit2.Response

/* ========================================================================
* RiskLevelChangeManager
* Manage data and logic for the Risk level change change step
* ========================================================================
*/

class RiskLevelChangeManager {
    /**
     * Receives either the constant id of the matched case type or a failure message, which
     * defaults to empty.
     */
    interface ConstantIdFetcher {
        fun onDone(constantId: String)
        fun onFail(errorMsg: String = "")
    }

    /**
     * previousRiskData is null when only one value exists, and hasChanged is then false.
     */
    interface RisksLevelFetcher {
        fun onDone(
            currentRiskData: RiskLevelChangeInput.RiskLevelData,
            previousRiskData: RiskLevelChangeInput.RiskLevelData?,
            hasChanged: Boolean
        )

        fun onFail(msg: String = "")
    }

    /**
     * onDone may receive null when the lookup returns no data, which is separate from onFail.
     */
    interface RiskDataGetter {
        fun onDone(data: RiskLevelChangeInput.RiskLevelData?)
        fun onFail(msg: String = "")
    }

    companion object {
        /**
         * Stops at the first case whose id equals caseTypeId, so if ids repeat, later matches are
         * ignored.
         */
        fun getConstantIdByCaseType(context: Context, listener: ConstantIdFetcher, caseTypeId: String) {
            val listenerGetCases = object : EnrollmentCasesManager.CasesFetcherListener {
                override fun onDone(casesTypesList: MutableList<CaseChoiceListInput.Case>) {
                    //We take only the item corresponding to the caseType id.
                    val caseType = casesTypesList.firstOrNull {
                        it.id == caseTypeId
                    }
                    //get caseTypeId
                    if (caseType != null) {
                        // caseType is known to be non-null here, but its constantId can still be
                        // null, which is reported as its own failure.
                        val constantId = caseType?.constantId
                        if (constantId != null) {
                            listener.onDone(constantId)
                        } else {
                            listener.onFail("error constantId in caseType data is null")
                        }
                    } else {
                        listener.onFail("error no matching casetypeId:$caseTypeId")
                    }
                }

                override fun onFail(errorMsg: String) {
                    listener.onFail("getEligibleCases - onFail - $errorMsg")
                }
            }

            // The eligible-cases request needs the organization id, so it is started only from
            // this callback.
            val organizationListener = object : CoreManager.CoreIdFetcher {
                override fun onDone(id: String) {
                    EnrollmentCasesManager.getEligibleCases(context, listenerGetCases, id)
                }

                override fun onFail() {
                    listener.onFail("getOrganizationId - onFail")
                }
            }

            //1. We get organisationId
            WorkflowProcessManager.getOrganizationId(context, organizationListener)
        }

        fun fetchRisksLevel(context: Context, listener: RisksLevelFetcher, constantId: String) {
            // idNat is split at its first ";", so "abc;123" gives "abc" and "123". Without a ";",
            // both calls return the whole string.
            val userId = User.instance.idNat.substringBefore(";")
            val numToCall = User.instance.idNat.substringAfter(";")

            val getValuesListener = object : WebserviceCallbackListener {
                override fun onResponse() {
                    super.onResponse()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A null body casts to null and takes the failure branch below along with an
                    // empty list.
                    val res = response.body() as List<ValueResponse>?

                    if (res.isNullOrEmpty()) {
                        listener.onFail("fetchMeasuresByConstant - res.isNullOrEmpty()")
                        return
                    }

                    // Only a non-null empty list fails here. With a null list the check yields
                    // false, lastValue becomes null, and the risk data lookup still runs with a
                    // null value.
                    if (res.last().valueProxyList?.isEmpty() ?: false) {
                        listener.onFail("fetchMeasuresByConstant - res.last().valueProxyList.isEmpty()")
                        return
                    }

                    // Only the last ValueResponse is used. Inside it, index 0 is treated as the
                    // newest value and index 1 as the one before it.
                    val lastValuesList = res.last().valueProxyList
                    //We take the most recent item
                    val lastValue = lastValuesList?.first()

                    // The current risk data must resolve before the previous value is fetched, so
                    // the second lookup is nested in this callback.
                    val currentRiskDataListener = object : RiskLevelChangeManager.RiskDataGetter {
                        override fun onDone(currentRiskData: RiskLevelChangeInput.RiskLevelData?) {
                            //Managing first fetch currentRiskData
                            if (currentRiskData == null) {
                                listener.onFail("currentRiskLevel is null")
                                return
                            }

                            //if there is only one riskLevel value, then the riskLevel has not changed
                            if ((lastValuesList?.size ?: 0) > 1) {
                                //We do a second fetch, based on the ValueProxy of the last_but_one risk value
                                //so we can get the previous risk level data
                                val previousValue = lastValuesList?.get(1)
                                //Second fetch: previousRiskData
                                val previousRiskDataListener = object : RiskLevelChangeManager.RiskDataGetter {
                                    // hasChanged compares only the raw valeur fields. Equal values
                                    // give false even though both lookups ran, and data may be
                                    // null and is still passed on as previous.
                                    override fun onDone(data: RiskLevelChangeInput.RiskLevelData?) {
                                        //Compare the last risk level value id with the last_but_one risk level value
                                        val hasChanged = lastValue?.valeur != previousValue?.valeur

                                        //currentRiskData and data are used only if hasChanged = true
                                        listener.onDone(currentRiskData, data, hasChanged)
                                    }

                                    // The inner message is dropped and replaced by a fixed one, as
                                    // in the other failure callbacks here.
                                    override fun onFail(msg: String) {
                                        listener.onFail("fetchRiskData - previousRisk - onFail")
                                    }

                                }
                                //call
                                RiskLevelChangeManager.fetchRiskData(context, previousRiskDataListener, constantId, previousValue)
                            } else {
                                // With a single value there is nothing to compare, so no previous
                                // data is fetched and the level counts as unchanged.
                                listener.onDone(currentRiskData, null, false)
                            }
                        }

                        override fun onFail(msg: String) {
                            listener.onFail("fetchRiskData - onFail")
                        }
                    }
                    //call
                    RiskLevelChangeManager.fetchRiskData(context, currentRiskDataListener, constantId, lastValue)
                }

                // The Throwable is not forwarded, so callers only see the fixed message.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail("fetchMeasuresByConstant - onFailure")
                }
            }

            // The response is handled in getValuesListener, which starts the risk data lookups.
            // The number of values it reads comes from whatever this request returns.
            ConstantsWebserviceManager.fetchMeasuresByConstant(
                getValuesListener,
                context,
                userId,
                numToCall,
                constantId,
                false,
                null,
                null,
                2
            )

        }

        /* ------------------------------------------------------------------------
        * Call constants to get risk level data based on valueProxy
        * ------------------------------------------------------------------------
        */
        private fun fetchRiskData(context: Context, getter: RiskDataGetter, caseTypeId: String, proxy: ValueProxy?) {

            // Converts the summary-step risk data into the change-step type, keeping image, label
            // and description. A null result is passed on as null.
            val riskLevelFetcherListener = object : EnrollmentRiskLevelManager.RiskLevelFetcherListener {
                override fun onDone(data: RiskLevelSummaryInput.RiskLevelData?) {
                    if (data != null) {
                        val guidedMeasureData = RiskLevelChangeInput.RiskLevelData(
                            data.image,
                            data.riskLevelLabel,
                            data.description
                        )
                        getter.onDone(guidedMeasureData)
                    } else {
                        getter.onDone(null)
                    }
                }

                override fun onFail() {
                    getter.onFail("fetchRiskConstantDataByValue - onFail")
                }
            }
            // Both callers pass the constant id as caseTypeId. A null proxy becomes a null value
            // argument rather than a failure.
            EnrollmentRiskLevelManager.fetchRiskConstantDataByValue(context, riskLevelFetcherListener, caseTypeId, proxy?.valeur)
        }

    }
}
