/*
 * Holds one recent document's display data: identifiant can be reassigned after construction,
 * while the icon, title, author name and modification date are read-only and may each be null.
 */
package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.viewModel

import android.graphics.drawable.Drawable

class ViewModelRecentDocument(var identifiant: String, val documentIcon: Drawable?,
                              val documentTitle: String?, val authorName: String?, val modificationDate: String?)
