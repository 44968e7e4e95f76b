/*
 * Receives worklist search results for the search engine. A failure becomes a long snackbar. A
 * success replaces the outer listener's records and list data and then emits two events on its
 * handleCallbackListener: first whether to show the reset section, then a request to run the fill
 * method.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TlmWorklistDataProvider
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

class SearchEngineDataProviderListener(
    private val interactor: TLMWorklistInteractor,
    private val outer: TLMWorklistInteractorSearchEngineBehaviourListener
) : TlmWorklistDataProvider.TlmWorklistDataProviderListener {
    override fun onGetRecordsFailure(failType: TlmWorklistDataProvider.FailType) {
        // A web-service failure shows the localized try-later text, while any other fail type
        // shows its raw enum name.
        val errorMessage = when(failType) {
            TlmWorklistDataProvider.FailType.WsFailure -> interactor.getContext().resources.getString(R.string.error_please_try_later)
            else -> failType.name
        }

        UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
    }

    override fun onGetRecordsSuccess(records: List<RecordObject_Couchbase>, totalCount: Int) {
        outer.seRecords.clear()
        outer.listData.clear()

        outer.seRecords.addAll(records)
        // All records go into a single insertion-ordered map keyed by ID, and listData holds just
        // that one map. Records with a null ID share the "" key, so a later one replaces an
        // earlier one.
        val item = linkedMapOf<Any, Any>()
        records.forEach { record -> item[record.id ?: ""] = record }
        outer.listData.add(item)

        // Show reset section when there are no results while filters are active
        if (outer.seRecords.isEmpty() && interactor.currentFilter?.hasAtLeastOneNonNullFilter() == true) {
            outer.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showResetSection, true))
        } else {
            outer.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showResetSection, false))
        }
        // Update records values if we have
        outer.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
    }

}
