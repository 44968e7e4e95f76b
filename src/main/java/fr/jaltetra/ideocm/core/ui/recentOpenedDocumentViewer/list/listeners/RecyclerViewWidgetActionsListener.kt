package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.listeners

import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.Enum_Action_On_Click

/**
 * Implementations decide what to do with the clicked model, which may be null.
 */
abstract class RecyclerViewWidgetActionsListener {
    //****** Permit to perform a specific action on model depending what element in view was clicked ******
    abstract fun performActionOnModel(model:Any? ,actionClick : Enum_Action_On_Click)
}
