/*
 * Reacts to actions on an ODS record screen for the interactor. Tapping the select button toggles
 * the interactor's isCardSelected flag, notifies the listener of selection or deselection of the
 * input card, then on the UI thread refreshes the button with its new state and the first part of
 * the title from onButtonTitleRequest. Map requests go to the interactor.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.managers.OdsRecordManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import kotlin.Pair

class OfferRecordListener(private val interactor: ODSRecordInteractor) : OdsRecordManager.OdsRecordListener {

    companion object {
        private fun onSelectButtonClickOff(interactor: ODSRecordInteractor) {
            val buttonTitle = interactor.listener.onButtonTitleRequest()
            interactor.odsRecordViewOffer?.setSelectButton(
                false,
                buttonTitle.first
            )
        }

        private fun onSelectButtonClickOn(interactor: ODSRecordInteractor) {
            val buttonTitle = interactor.listener.onButtonTitleRequest()
            interactor.odsRecordViewOffer?.setSelectButton(
                true,
                buttonTitle.first
            )
        }
    }

    override fun onSelectButtonClick() {
        // The listener is notified only when the input card is non-null, but the flag and the
        // button flip either way.
        if (interactor.isCardSelected) {
            interactor.isCardSelected = false
            interactor.input.card?.let {
                interactor.listener.onDeselection(it)
            }
            HandlerUtils.runOnUiThread {
                onSelectButtonClickOff(interactor)
            }
        } else {
            interactor.isCardSelected = true
            interactor.input.card?.let { interactor.listener.onSelection(it) }
            HandlerUtils.runOnUiThread {
                onSelectButtonClickOn(interactor)
            }
        }
    }

    override fun goToMap(location: String) {
        interactor.goToLocationMap(location)
    }

    override fun getActionsListener(actionListener: Pair<*, *>) {

    }
}
