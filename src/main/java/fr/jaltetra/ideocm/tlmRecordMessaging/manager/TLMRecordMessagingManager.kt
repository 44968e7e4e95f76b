/*
 * Declares the toolbar identifier whose name selects the record messaging toolbar configuration.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.manager

class TLMRecordMessagingManager {
    enum class ToolbarsId {
        instantMessagingDetailTLM
    }
}
