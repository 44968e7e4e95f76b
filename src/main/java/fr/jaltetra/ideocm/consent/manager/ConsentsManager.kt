/*
 * Converts consent records from the consents web service into ConsentListInput.Consent items for
 * display, and passes consent fetches and per-case consent submissions through ConsentsWsManager
 * to listeners supplied by the caller. Each converter works out a ConsentState from the
 * isObligatoire and isReponseVraieObligatoire flags and turns that state into an info text through
 * getConsentInfoByState. Each converter also picks a description and copies the PDF reference only
 * when it is not blank. getConsentsForCaseType sends its fetch result into
 * convertConsentProxyTypeResponseToInternalObject before it calls the listener. All the logic sits
 * in the companion object, so callers never create an instance.
 */
package fr.jaltetra.ideocm.consent.manager

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import java.time.OffsetDateTime
import retrofit2.Call
import retrofit2.Response

class ConsentsManager {
    companion object {
        const val CONSENT_DOCUMENT_TITLE: String = "Consentement"
        val DEFAULT_DELAY_ACCOUNT_CLOSURE_DAYS: Int = 7
        /**
         * Key looked up in the patient organisation user's metadata map by getUserPpatConsentId.
         */
        val META_PPAT_CONSENTEMENT_KEY: String = "META_PPAT_CONSENTEMENT"

        /**
         * Skips proxies whose consentementId is null. State: isObligatoire true with
         * isReponseVraieObligatoire true gives MandatoryAccepted. isObligatoire true with the
         * other flag false or null gives Mandatory. isObligatoire false or null gives Optional,
         * even when isReponseVraieObligatoire is true. The description comes from
         * descriptionPatient for patient users and from descriptionPro for everyone else.
         */
        fun convertConsentProxyTypeResponseToInternalObject(context: Context, consentText:  ConsentText, proxyList: List<ConsentementProxy>): MutableList<ConsentListInput.Consent> {
            val consentInputList = mutableListOf<ConsentListInput.Consent>()
            for (consentProxy in proxyList) {
                if (consentProxy.consentementId != null) {
                    var state = ConsentListInput.ConsentState.Optional
                    if (consentProxy.isObligatoire == true) {
                        if (consentProxy.isReponseVraieObligatoire == true) {
                            state = ConsentListInput.ConsentState.MandatoryAccepted
                        } else {
                            state = ConsentListInput.ConsentState.Mandatory
                        }
                    }
                    val info = getConsentInfoByState(context, state, consentText)
                    val pdf = consentProxy.pdf
                    // Despite its name this is a Boolean flag. It is true only when pdf is
                    // non-null and has a non-whitespace character, so a pdf of "  " leaves the
                    // consent's consentPdfId unset.
                    val consentPdfId = pdf.isNullOrBlank().not()
                    val explanation: String? = if (User.getInstance().isPatient()) {
                        consentProxy.descriptionPatient
                    } else {
                        consentProxy.descriptionPro
                    }
                    // A null libelle or description becomes an empty string, so the list never
                    // holds null labels.
                    val consent = ConsentListInput.Consent(consentProxy.consentementId!!, consentProxy.libelle ?: "", explanation ?: "", info, consentPdfId, state)
                    if (consentPdfId) {
                        consent.consentPdfId = consentProxy.pdf
                    }
                    consentInputList.add(consent)
                }
            }
            return consentInputList
        }

        /**
         * Same state rules as above, but proxies are not filtered. Every proxy must carry a
         * non-null consentementId, because the !! throws otherwise. The info texts come from the
         * dap_services string resources, and the description is always descriptionPatient,
         * whatever the user's role.
         */
        fun convertConsentProxyTypeToInternalObject(context: Context, consentProxyList: List<ConsentementProxy>): MutableList<ConsentListInput.Consent> {
            val consentInputList = mutableListOf<ConsentListInput.Consent>()
            for (consentProxy in consentProxyList) {
                var state = ConsentListInput.ConsentState.Optional
                if (consentProxy.isObligatoire == true) {
                    if (consentProxy.isReponseVraieObligatoire == true) {
                        state = ConsentListInput.ConsentState.MandatoryAccepted
                    } else {
                        state = ConsentListInput.ConsentState.Mandatory
                    }
                }
                val info = getConsentInfoByState(
                    context, state, ConsentText(context.getString(R.string.dap_services_consent_mandatory_accepted_text),
                                                        context.getString(R.string.dap_services_consent_mandatory_text))
                )
                val pdf = consentProxy.pdf
                val consentPdfId = pdf.isNullOrBlank().not()
                val explanation: String? = consentProxy.descriptionPatient
                val consent = ConsentListInput.Consent(consentProxy.consentementId!!, consentProxy.libelle ?: "", explanation ?: "", info, consentPdfId, state)
                if (consentPdfId) {
                    consent.consentPdfId = consentProxy.pdf
                }
                consentInputList.add(consent)
            }
            return consentInputList
        }

        /**
         * Returns the localized "accepted on" text built from the formatted date, or null when no
         * validation date exists. The caller then leaves the consent's date untouched.
         */
        private fun getConsentValidationDate(context: Context, dateValidationConsentement: OffsetDateTime?) : String? {
            return if (dateValidationConsentement != null) {
                context.getString(R.string.data_consent_accepted_date, DateUtil.getSimpleStringDate(dateValidationConsentement))
            } else {
                null
            }
        }

        /**
         * Entries whose consentement is null are skipped entirely. consentState is reset to
         * Optional for each entry before the flags can raise it. Unlike the other converters, this
         * one also carries over the validation date and the recorded answer.
         */
        fun convertConsentParcoursProxyTypeToInternalObject(context: Context, consentParcoursProxyList: List<ConsentementParcoursProxy>): List<ConsentListInput.Consent> {
            val consentInputList = mutableListOf<ConsentListInput.Consent>()
            for (consentParcoursProxy in consentParcoursProxyList) {
                var consentState = ConsentListInput.ConsentState.Optional
                consentParcoursProxy.consentement?.let { consent ->
                    if (consent.isObligatoire == true) {
                        if (consent.isReponseVraieObligatoire == true) {
                            consentState = ConsentListInput.ConsentState.MandatoryAccepted
                        } else {
                            consentState = ConsentListInput.ConsentState.Mandatory
                        }
                    }
                    val consentInformation = getConsentInfoByState(
                        context, consentState,
                        ConsentText(
                            context.getString(R.string.data_consent_mandatory_accepted_text),
                            context.getString(R.string.data_consent_mandatory_text)
                        )
                    )
                    val pdf = consent.pdf
                    val consentPdfId = pdf.isNullOrBlank().not()
                    val explanation: String? = if (User.getInstance().isPatient()) {
                        consentParcoursProxy.consentement?.descriptionPatient
                    } else {
                        consentParcoursProxy.consentement?.descriptionPro
                    }
                    // Each non-null consentement must have a non-null consentementId, because !!
                    // throws on null.
                    val consentementInput = ConsentListInput.Consent(consent.consentementId!!, consent.libelle ?: "", explanation ?: "", consentInformation, consentPdfId, consentState)
                    if (consentPdfId) {
                        consentementInput.consentPdfId = consent.pdf
                    }
                    getConsentValidationDate(context, consentParcoursProxy.dateValidationConsentement)?.let {
                        consentementInput.dateValidationConsentement = it
                    }
                    // Copied unchanged from the parcours proxy's isValue.
                    consentementInput.value = consentParcoursProxy.isValue
                    consentInputList.add(consentementInput)
                }
            }
            return consentInputList
        }

        /**
         * Returns null when there is no organisation user patient, when it has no metadata, or
         * when the key is absent.
         */
        fun getUserPpatConsentId(): String? {
            return CoreManager.getOrganisationUserPatient()?.metadatas?.get(META_PPAT_CONSENTEMENT_KEY)
        }

        /**
         * Starts one addConsentToCase call for each map entry, and the calls are independent of
         * each other. The listener gets one onDone or onFail per entry. A map of three consents
         * therefore yields three callbacks, which may mix successes and failures. An empty map
         * makes no call, and the listener is never notified.
         */
        fun addConsentsToCase(context: Context, listener: ConsentsValidationListener, patientCaseId: Long, consentMap: Map<String, Boolean>) {
            for ((consentId, value) in consentMap) {
                ConsentsWsManager.addConsentToCase(context, object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        listener.onDone()
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onFail()
                    }
                }, patientCaseId, consentId, value)

            }
        }

        /**
         * Maps a state to the matching text from consentText. Optional, and any other state, gives
         * an empty string. The context parameter is not used.
         */
        fun getConsentInfoByState(context: Context, state: ConsentListInput.ConsentState, consentText: ConsentText): String {
            when(state) {
                ConsentListInput.ConsentState.MandatoryAccepted -> { return consentText.mandatoryAcceptedText }
                ConsentListInput.ConsentState.Mandatory -> { return consentText.mandatoryText }
                ConsentListInput.ConsentState.Optional -> { return "" }
                else -> { return "" }
            }
        }

        /**
         * caseTypeId, serviceId and consentstIds are optional filters, passed to the fetch as they
         * are. The response body is cast to List<ConsentementProxy>, so the fetch must return that
         * type.
         */
        fun getConsentsForCaseType(context: Context, listener: ConsentsFetcherListener, consentText: ConsentText, caseTypeId: Long? = null, serviceId: List<String>? = null, consentstIds: List<String>? = null) {
            ConsentsWsManager.fetchConsentWithCaseTypeId(context, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val consentProxyList = response.body() as List<ConsentementProxy>
                    val consentList = convertConsentProxyTypeResponseToInternalObject(context, consentText, consentProxyList)
                    listener.onDone(consentList)
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail()
                }
            }, caseTypeId, serviceId, consentstIds)
        }
    }
    /**
     * Carries the two localized texts that getConsentInfoByState chooses between for mandatory
     * consents.
     */
    class ConsentText(val mandatoryAcceptedText: String, val mandatoryText: String)
    enum class ToolbarsId { dataConsentStopServices, dataConsentInformation,
        dataConsentInformationIfClosedDAP
    }

    /**
     * Callback used by addConsentsToCase. It fires once for each submitted consent, not once for
     * the whole batch.
     */
    interface ConsentsValidationListener {
        fun onDone()
        fun onFail()
    }

    /**
     * Callback used by getConsentsForCaseType. onDone receives the converted list, which excludes
     * proxies without an id.
     */
    interface ConsentsFetcherListener {
        fun onDone(consentList: List<ConsentListInput.Consent>)
        fun onFail()
    }
}
