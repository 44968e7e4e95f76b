/*
 * Names the tel and geo URL schemes as enum values carrying their scheme text.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.managers

class WebContentViewerManager {

    companion object {
        enum class UrlScheme(val scheme: String) {
            Tel("tel"),
            Geo("geo"),
        }
    }
}
