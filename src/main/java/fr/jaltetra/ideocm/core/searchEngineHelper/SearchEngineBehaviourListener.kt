package fr.jaltetra.ideocm.core.searchEngineHelper

import android.view.View

import com.jaltetra.product.mrd.admin.model.config.imf.Section

import io.reactivex.subjects.PublishSubject

/**
 * Contract between a search engine screen and its data provider. UI commands go out through
 * handleCallbackListener as a Pair of action and payload.
 */
interface SearchEngineBehaviourListener {
    var isSearchPerson: Boolean?
    val listToFill: List<LinkedHashMap<Any, Any>>
    val listSelectedToFill : List<Any?>?


    var sectionList: Array<Section>?

    var handleCallbackListener: PublishSubject<Pair<Any, Any?>>

    /**
     * Method called when a close button to delete the element from the selectedList is tapped
     * @param position the position of the element in the selected list
     */
    fun onCloseElementInSelectedList(position: Int){}

    fun onSearchViewClosing()
    fun onFirstLoad()

    /**
     * Method called when the user fait son choix pour des fill croisés
     */
    fun onSelectionDone(){}

    /**
     * Method called when the textZone is empty
     */
    fun onTextZoneEmpty()

    /**
     * Method called when the user loads more data in the list
     */
    fun onPaginationTriggered(){}

    /**
     * Method called when the user clicks on the search button
     */
    fun onSearchButtonClick(){}

    /**
     * Method called when a query is given
     * @param query the string introduced in the search
     */
    fun onSearch(query: String)

    /**
     * Method called when back button is pressed
     */
    fun backPressed(){}

    fun performActionOnModel(identifiant: Any?, actions: Array<String>)

    fun parseComputedField(value: String, parsedData: Any): Any?

    /**
     * Handles an action triggered from a bottom sheet
     */
    fun handleBottomSheetAction(action: Pair<Any, Any?>, view: View)

    /**
     * By default, asks the search engine to hide its loader. No payload is needed, so the second
     * element is null.
     */
    fun hideLoading() {
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader, null))
    }

    /**
     * Same pattern as hideLoading, with the showLoader key.
     */
    fun showLoading() {
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showLoader, null))
    }

    fun resetButtonCalled(text:String? = null)
}
