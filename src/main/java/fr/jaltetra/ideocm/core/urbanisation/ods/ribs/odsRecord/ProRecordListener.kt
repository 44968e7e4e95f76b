/*
 * Handles record card events for an ODSRecordInteractor. Map requests go straight to the
 * interactor, and the select button toggles selection. Each toggle first asks the interactor's
 * listener to approve the card and the requested state. Only when it returns true does the code
 * flip isCardSelected, call onSelection or onDeselection for a non-null card, and post a button
 * redraw to the UI thread. The companion helpers get the button title from onButtonTitleRequest
 * and update the interactor's odsRecordViewPro, if there is one.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.managers.OdsRecordManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import kotlin.Pair

class ProRecordListener(private val interactor: ODSRecordInteractor) : OdsRecordManager.OdsRecordListener {
    override fun getActionsListener(actionListener: Pair<*, *>) {

    }

    override fun goToMap(location: String) {
        interactor.goToLocationMap(location)
    }

    override fun onSelectButtonClick() {
        // The requested state is the inverse of the current one: if isCardSelected is true, false
        // is passed, and an approved request takes the deselect branch.
        if (interactor.listener
                .onSelectionClickRequest(interactor.input.card, null, !interactor.isCardSelected)) {
            if (interactor.isCardSelected) {
                interactor.isCardSelected = false
                val selectedPro = interactor.input.card
                if (selectedPro != null) {
                    interactor.listener.onDeselection(selectedPro)
                }
                // The redraw is posted only after the flag and the listener have been updated.
                HandlerUtils.runOnUiThread {
                    showSelectButtonDeselected(interactor)
                }
            } else {
                interactor.isCardSelected = true
                val selectedCard = interactor.input.card
                if (selectedCard != null) {
                    interactor.listener.onSelection(selectedCard)
                }
                HandlerUtils.runOnUiThread {
                    showSelectButtonSelected(interactor)
                }
            }
        }
    }

    companion object {
        fun showSelectButtonSelected(interactor: ODSRecordInteractor) {
            selectButtonSelectedAction(interactor)
        }

        fun showSelectButtonDeselected(interactor: ODSRecordInteractor) {
            selectButtonDeselectedAction(interactor)
        }

        private fun selectButtonDeselectedAction(interactor: ODSRecordInteractor) {
            // Only the first element of the returned pair is used, and it is used for both states.
            val pair = interactor.listener.onButtonTitleRequest()
            val card = interactor.odsRecordViewPro
            card?.setSelectButton(false, pair.first)
        }

        private fun selectButtonSelectedAction(interactor: ODSRecordInteractor) {
            val pair = interactor.listener.onButtonTitleRequest()
            val card = interactor.odsRecordViewPro
            card?.setSelectButton(true, pair.first)
        }
    }
}
