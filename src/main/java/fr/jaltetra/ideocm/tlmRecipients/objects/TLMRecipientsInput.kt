/*
 * Carries the settings and callbacks for a recipients selection flow: a search context, an
 * optional container view, a request type and selection defaults. Its listener receives the chosen
 * cards and groups, or a cancel.
 */
package fr.jaltetra.ideocm.tlmRecipients.objects

import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager

/**
 * Several flags are nullable with non-null defaults, so callers can still pass null and readers
 * must handle three states. requestType has no default and must always be passed, even as null.
 */
class TLMRecipientsInput(
        val listener: TLMRecipientsListener,
        val searchContext: TLMRecipientsManager.SearchContext,
        val searchAndResultsContainer: ViewGroup? = null,
        val requestType : String?,
        val includeRecipientsByDefaultIntoSelection: Boolean? = true,
        val preselectedItems: List<Any>? = null,
        val allowRecipientsSearch: Boolean? = false,
        val hasToManageBackPress: Boolean = true
) {

    interface TLMRecipientsListener {
        /**
         * The default body returns null, so implementers without patient data need not override
         * it.
         */
        fun getPatientData(): PatientProxy? = null
        /**
         * Returns true unless overridden.
         */
        fun onCloseRequest(): Boolean = true
        fun cancelProcess()
        /**
         * requestType defaults to null, so a selection can be reported without one.
         */
        fun onSelectionDone(
                recipients: List<Card>,
                groups: List<OdsGroup>,
                requestType : String? = null
        )
    }
}
