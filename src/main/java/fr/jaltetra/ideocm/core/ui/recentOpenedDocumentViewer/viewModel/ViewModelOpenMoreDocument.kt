/*
 * Immutable holder for one nullable string, fixed at construction and read through openStatement.
 */
package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.viewModel

class ViewModelOpenMoreDocument(val openStatement: String?)
