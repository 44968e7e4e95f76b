/*
 * Callbacks a list host implements for refresh, pagination, model actions and per-item data,
 * labels and images; only pullToRefresh, performPagination and performActionOnModel must be
 * overridden, the rest have empty defaults.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners

import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel

interface RecyclerViewActionsListener {
    fun onSwipeAction(
        id: Any?,
        defaultActions: List<ActionViewModel>,
    ): List<ActionViewModel>? {
        // By default no swipe actions are supplied.
        return null
    }

    @Deprecated(message = "Not used anymore")
    fun loadPage() {}

    @Deprecated(message = "Not used anymore")
    fun loadData() {}
    fun pullToRefresh()
    fun performPagination()
    /**
     * These defaults ignore the request, so the passed ListManager listener is never called back.
     */
    fun onDataWanted(listDataListener: ListManager.ListDataListener, itemId: String, fieldId: AsynchListKeyManaged) {}
    fun onLabelWanted(listLabelListener: ListManager.ListLabelListener, itemId: String, fieldId: AsynchListKeyManaged) {}
    fun onImageWanted(listImageListener: ListManager.ListImageListener, itemId: String, fieldId: AsynchListKeyManaged) {}
    fun performActionOnModel(identifiant: Any?, actions: Array<String>)

    fun onEndButtonClick() {}

    @Deprecated(message = "Useless if use of ribv2 and view saving")
    fun returnPositionList(position: Int, distanceFromTop: Int = 0) {
    }
}
