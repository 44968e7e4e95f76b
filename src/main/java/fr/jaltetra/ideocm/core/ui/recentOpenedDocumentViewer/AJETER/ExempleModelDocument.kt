/*
 * Holds three mutable string properties for a document: id, MIME type and title.
 */
package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.AJETER

class ExempleModelDocument {
    var id: String = ""
    var mimeType: String = ""
    var title: String = ""
}
