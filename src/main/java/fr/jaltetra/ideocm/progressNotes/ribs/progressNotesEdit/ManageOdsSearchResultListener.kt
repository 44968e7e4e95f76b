/*
 * Receives the professionals chosen in an ODS search for a progress-note form field and saves them
 * as local documents. When the field is DESTINATAIRE_ALERTE, it also updates the note's
 * recipients. It then returns to the edit screen and detaches the ODS child. It also builds the
 * limited-card input that scopes that search from the configured default section, proList and
 * idNatListPreSelected.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsLimitedCardInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsSectionWithIds
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import timber.log.Timber

class ManageOdsSearchResultListener(
    private val formField: FormField,
    private val interactor: ProgressNotesEditInteractor,
    private val proList: List<String>?,
    private val idNatListPreSelected: List<String>
) :
    ODSMasterInteractor.SearchResultListener {
    override fun onSelectionDone(
        odsContext: ODSManager.ODSContext,
        cards: List<Card>,
        groups: List<OdsGroup>
    ) {
        val proData = ODSManager.convertProCardsIntoProObjects(cards)
        // Both lists of the converted pair are saved before the check below, so documents are
        // stored even when the selection is then rejected.
        proData.first.forEach {
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
        }
        proData.second.forEach {
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
        }
        // An empty first list is rejected unless the field internal id is DESTINATAIRE_ALERTE.
        if (proData.first.isEmpty() && formField.internalId != ProgressNotesManager.NOTES_INTERNAL_ID.DESTINATAIRE_ALERTE.name) {
            UiDisplayerManager.showSimpleLongSnackBar(interactor.router.view.context.getString(
                R.string.operation_error))
            Timber.d("DLOG - error - attachOds - proData.first.isEmpty()")
            return
        }
        // The note is re-read from the bundle. If the key holds anything other than a
        // ProgressNoteObject_Couchbase, this becomes null and null is written back below.
        interactor.progressNoteUpdated =
            interactor.bundle.get(ProgressNotesEditInteractor.BundleKeys.PROGRESS_NOTE.name) as? ProgressNoteObject_Couchbase
        // Only the alert-recipient field changes the note. An empty selection clears
        // recipientIdList; otherwise each chosen professional adds its nationalId, and a missing
        // one is stored as an empty string. For example, picks with ids X and null give [X, ""].
        if (formField.internalId == ProgressNotesManager.NOTES_INTERNAL_ID.DESTINATAIRE_ALERTE.name) {
            if (proData.first.isEmpty()) {
                interactor.progressNoteUpdated?.recipientIdList = emptyList()
            } else {
                interactor.progressNoteUpdated?.recipientIdList =
                    proData.first.map { (it.nationalId ?: "") }
            }
        }
        // For other fields the note goes back into the bundle unchanged, before the stack is
        // unwound to ProgressNotesEditScreen and ODS is detached.
        interactor.bundle.putSerializable(
            ProgressNotesEditInteractor.BundleKeys.PROGRESS_NOTE.name,
            interactor.progressNoteUpdated
        )
        (interactor.router).screenStack.popBackToScreenClassName(
        ProgressNotesEditScreen::class.java.name)
        interactor.router.detachOds()
    }

    override fun showLimitedCards(): OdsLimitedCardInput? {
        val limitedInput = mutableListOf<OdsSectionWithIds>()
        val section = ConfigManager.config.features.ods.odsProResultDefaultSection
        // Without a configured default section no input can be built, so the user is warned and
        // null is returned. A null proList becomes an empty section.
        if (section != null) {
            limitedInput.add(
                OdsSectionWithIds(section, proList ?: emptyList())
            )
        } else {
            UiDisplayerManager.showSimpleLongSnackBar((interactor.router as ProgressNotesEditRouter).view.context.getString(
                R.string.ods_odsproresultdefaultsection_null)
            )
            return null
        }
        return OdsLimitedCardInput(
            limitedInput,
            emptyList(),
            idNatListPreSelected,
            emptyList()
        )
    }
}
