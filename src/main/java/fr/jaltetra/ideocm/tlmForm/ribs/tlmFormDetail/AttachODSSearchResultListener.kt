/*
 * Handles the ODS search screen opened to attach recipients to a form. It supplies the toolbar
 * title and subtitle from string resources and a fixed tooltip key. When a selection is done, it
 * wraps the selected cards into an attach response and sends it to the event listener.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormActionsManager

class AttachODSSearchResultListener(private val odsFilter: TLMFormActionsManager.AttachODSEventFilter?,
	private val eventResponse: CoreInterfaces.EventListener?,
	private val interactor: TLMFormDetailInteractor) : ODSMasterInteractor.SearchResultListener {
	/**
	 * Both strings use the detail view's context.
	 */
	override fun onCustomToolbar(): Pair<String, String>? {
		// Reads through router.view, so the router must already have a view attached when the
		// search screen asks for its toolbar.
		val title = interactor.router.view.context.getString(R.string.tlm_form_mss_toolbar_title)
		val subtitle = interactor.router.view.context.getString(R.string.tlm_form_mss_toolbar_subtitle)
		return Pair(title, subtitle)
	}

	override fun onCustomTooltip(): String {
		return "odsSearchAndResultMSS"
	}

	override fun onSelectionDone(context: ODSManager.ODSContext, cards: List<Card>, groups: List<OdsGroup>) {
		// Only selections made in the PRO context produce a response; in other contexts, no event
		// is sent.
		if (context == ODSManager.ODSContext.PRO) {
			// The response keeps the original filter next to the cards; groups are not sent.
			val response = TLMFormActionsManager.AttachODSEventResponse(odsFilter, cards)
			eventResponse?.onEventResponse(TLMFormActionsManager.Events.attachODSRecipients.name, response)
		}
	}
}
