/*
 * Shows the user how many cards an ODS search selection ended with, as a short snackbar message.
 */
package fr.jaltetra.ideocm.root.ribs

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor

internal class RootRouterAttachOdsProsListener(private val appContext: Context): ODSMasterInteractor.SearchResultListener {

    override fun onSelectionDone(odsContext: ODSManager.ODSContext, cards: List<Card>, groups: List<OdsGroup>) {
        // The card count fills the format argument of root_selection_done, so an empty list
        // reports zero; odsContext and groups are not read.
        UiDisplayerManager.showSimpleShortSnackBar(appContext.getString(R.string.root_selection_done, cards.size))
    }
}
