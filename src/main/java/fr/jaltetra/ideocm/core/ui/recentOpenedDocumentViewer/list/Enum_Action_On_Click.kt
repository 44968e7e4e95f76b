/*
 * Lists the click actions passed to RecyclerViewWidgetActionsListener.performActionOnModel to
 * choose what happens to the clicked model.
 */
package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list

enum class Enum_Action_On_Click {
    openDocument,seeMoreDocument
}
