/*
 * Handles the cards picked in the ODS search. The cards are converted into professionals and
 * groups, and each of these is saved to the local database. The first professional is then passed
 * to the interactor's selection handling. If the conversion yields no professional, an error
 * snackbar is shown and a debug line is logged instead.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import timber.log.Timber

class CantProcessSearchResultListener(private val interactor : CareTeamListInteractor) :
    ODSMasterInteractor.SearchResultListener {

    override fun onSelectionDone(
        odsContext: ODSManager.ODSContext,
        cards: List<Card>,
        groups: List<OdsGroup>
    ) {
        // The pair holds professionals in first and groups in second; the odsContext and groups
        // parameters are not read.
        val pros = ODSManager.convertProCardsIntoProObjects(cards)
        for (pro in pros.first) {
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(pro.getMap())
        }
        for (group in pros.second) {
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(group.getMap())
        }
        // Saving happens before this check, so groups are stored even when no professional came
        // out of the cards.
        if (pros.first.isEmpty()) {
                val message = interactor.context.getString(R.string.operation_error)
                UiDisplayerManager.showSimpleLongSnackBar(message)
                Timber.d("DLOG - error - onSelectionDone - proData.first.isEmpty()")
        } else {
            // Only the first professional is selected; with three cards picked, all three are
            // saved but one is used.
            interactor.manageSelection(pros.first.first())

        }
    }

}
