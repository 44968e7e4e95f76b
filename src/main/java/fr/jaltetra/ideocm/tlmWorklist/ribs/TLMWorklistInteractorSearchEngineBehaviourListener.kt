/*
 * Adapts the TLM worklist interactor to the generic search engine. It answers search engine events
 * by pushing (action, value) pairs on handleCallbackListener and by starting record queries on a
 * TlmWorklistDataProvider. onFirstLoad must run first, because it creates the data provider and
 * sends the initial screen setup; until then, searches do nothing. The data provider is given a
 * SearchEngineDataProviderListener bound to the interactor and to this object. Loaded rows are
 * held in listData, exposed as listToFill, with seRecords kept alongside.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import android.view.View
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TlmWorklistDataProvider
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import io.reactivex.subjects.PublishSubject

class TLMWorklistInteractorSearchEngineBehaviourListener (private val interactor: TLMWorklistInteractor):SearchEngineBehaviourListener {
    /**
     * Returns the listData reference itself, so clearing listData also empties what listToFill
     * exposes.
     */
    override val listToFill: MutableList<LinkedHashMap<Any, Any>>
        get() = listData
    override val listSelectedToFill: List<Any>?
        get() = null
    /**
     * Must be assigned before any method here emits on it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>
    var dataProvider: TlmWorklistDataProvider? = null
    override var isSearchPerson: Boolean? = null
    /**
     * Read once from ConfigManager when this listener is constructed.
     */
    override var sectionList: Array<Section>? = ConfigManager.config.features.tlmWorklist.listRecordSections.toTypedArray()
    var seRecords: MutableList<RecordObject_Couchbase> = mutableListOf()
    /**
     * Built eagerly and handed to each data provider that onFirstLoad creates.
     */
    private val dataProviderListener = SearchEngineDataProviderListener(interactor, this)
    var listData: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()

    override fun handleBottomSheetAction(actionInfo: Pair<Any, Any?>, view: View) {
        interactor.manageBottomSheetClick(actionInfo.first as String, actionInfo.second)
    }

    override fun onFirstLoad() {
        // Replaced on every call, so a repeated onFirstLoad drops the earlier provider while the
        // listener object stays the same.
        dataProvider = TlmWorklistDataProvider(interactor.getContext(), dataProviderListener)

        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showSearchBar, null))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showValidationButton, false))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.defineQueryHint,interactor.router.view.resources.getString(
            R.string.search_engine_search_in_tlm_records)))
        // Sends a minimum query length of 4 to the engine.
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setMinCharBeforeSearch,4))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarTitle,interactor.router.view.context.getString(
            R.string.search_engine_search_in_tlm_records)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarSubtitle,""))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage,interactor.router.view.resources.getString(
            R.string.tlm_worklist_informations_record_search)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setResetInformationText,interactor.router.view.context.getString(
            R.string.tlm_worklist_reset_proposal)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setResetButtonText,interactor.router.view.context.getString(
            R.string.tlm_worklist_reset_button_title)))

        // Sent last, after every label, hint and message is configured, so the first fill runs
        // with them in place.
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
    }

    override fun onSearch(filter: String) {
        // Switches the empty message to the no-result text before querying, so an empty answer
        // reads as "no match" rather than as the initial hint.
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage,interactor.router.view.resources.getString(
            R.string.tlm_worklist_no_result)))
        // Always starts at offset 0, using the interactor's page size and current filter. Does
        // nothing while dataProvider is still null.
        dataProvider?.getWorklistRecords(interactor.currentFilter, interactor.paginationSize, 0, filter)
    }

    override fun onSearchViewClosing() {
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine,null))
        interactor.listener.detachSearchEngine()
    }

    override fun onTextZoneEmpty() {

        // Pending requests are cancelled before both lists are cleared. The fill at the end then
        // redraws from the emptied data, with the initial hint message restored.
        dataProvider?.cancelAllRequests()
        seRecords.clear()
        listData.clear()

        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showResetSection, false))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage,interactor.router.view.resources.getString(
            R.string.tlm_worklist_informations_record_search)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
    }

    override fun parseComputedField(value: String, parsedData: Any): Any? {
        return interactor.manageComputedValues(value, parsedData)
    }

    override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
        interactor.genericListListener.performActionOnModel(identifiant,actions)
    }

    override fun resetButtonCalled(query: String?) {
        // Clears the saved filter, then reloads currentFilter from storage, so the interactor
        // holds whatever the reset left saved.
        TLMWorklistManager.setSavedFilterByIdProfile(interactor.router.view.context,null,null,null)
        interactor.currentFilter = TLMWorklistManager.getSavedFilterByIdProfile(interactor.router.view.context)

        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showLoader,true))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showResetSection,false))
        // With a null query, the loader is requested but no search is started.
        if(query!=null) {
            onSearch(query)
        }
    }
}
