/*
 * Defines a mutable tooltip record made of three strings (title, message and button) and a
 * companion getter that builds a HashMap of nine default tooltips keyed by name. Every default
 * value is a string that starts with "LOCALIZED:" rather than display text, and nothing in this
 * class reads or resolves that prefix.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import java.util.HashMap

/**
 * All three fields are vars defaulting to the empty string, so a caller can edit an item in place.
 * The companion creates new items on each access, so such edits never reach later default maps.
 */
class TooltipItem(
    var title: String = "",
    var message: String = "",
    var button: String = ""
) {
    /**
     * The map is a java.util.HashMap, so its iteration order need not match insertion order. Each
     * key appears once in an empty map, so putIfAbsent here acts the same as put.
     */
    companion object {
        // A new map is built on every access
        val defaultTooltips: HashMap<String, TooltipItem>
            get() = HashMap<String, TooltipItem>().apply {
                // Each value follows one pattern: "LOCALIZED:listToolTips", then the key with its
                // first letter upper-cased, then "Title", "Message" or "ButtonText". For example,
                // key "odsSearchAndResultUnique" gives the title
                // "LOCALIZED:listToolTipsOdsSearchAndResultUniqueTitle". A new entry needs an
                // unused key, or putIfAbsent keeps the earlier one and drops the new one.
                putIfAbsent("odsSearchAndResultUnique", TooltipItem(
                    title = "LOCALIZED:listToolTipsOdsSearchAndResultUniqueTitle",
                    message = "LOCALIZED:listToolTipsOdsSearchAndResultUniqueMessage",
                    button = "LOCALIZED:listToolTipsOdsSearchAndResultUniqueButtonText"
                ))
                putIfAbsent("odsSearchAndResultMultiple", TooltipItem(
                    title = "LOCALIZED:listToolTipsOdsSearchAndResultMultipleTitle",
                    message = "LOCALIZED:listToolTipsOdsSearchAndResultMultipleMessage",
                    button = "LOCALIZED:listToolTipsOdsSearchAndResultMultipleButtonText"
                ))
                putIfAbsent("careTeamListCaseFileContext", TooltipItem(
                    title = "LOCALIZED:listToolTipsCareTeamListCaseFileContextTitle",
                    message = "LOCALIZED:listToolTipsCareTeamListCaseFileContextMessage",
                    button = "LOCALIZED:listToolTipsCareTeamListCaseFileContextButtonText"
                ))
                putIfAbsent("careTeamListCaseContext", TooltipItem(
                    title = "LOCALIZED:listToolTipsCareTeamListCaseContextTitle",
                    message = "LOCALIZED:listToolTipsCareTeamListCaseContextMessage",
                    button = "LOCALIZED:listToolTipsCareTeamListCaseContextButtonText"
                ))
                putIfAbsent("instantMessagingContext", TooltipItem(
                    title = "LOCALIZED:listToolTipsInstantMessagingContextTitle",
                    message = "LOCALIZED:listToolTipsInstantMessagingContextMessage",
                    button = "LOCALIZED:listToolTipsInstantMessagingContextButtonText"
                ))
                putIfAbsent("careTeamCaseProList", TooltipItem(
                    title = "LOCALIZED:listToolTipsCareTeamCaseProListTitle",
                    message = "LOCALIZED:listToolTipsCareTeamCaseProListMessage",
                    button = "LOCALIZED:listToolTipsCareTeamCaseProListButtonText"
                ))
                putIfAbsent("identitySearch", TooltipItem(
                    title = "LOCALIZED:listToolTipsIdentitySearchTitle",
                    message = "LOCALIZED:listToolTipsIdentitySearchMessage",
                    button = "LOCALIZED:listToolTipsIdentitySearchButtonText"
                ))
                putIfAbsent("tlmRecordCreationWithOfferSelection", TooltipItem(
                    title = "LOCALIZED:listToolTipsTlmRecordCreationWithOfferSelectionTitle",
                    message = "LOCALIZED:listToolTipsTlmRecordCreationWithOfferSelectionMessage",
                    button = "LOCALIZED:listToolTipsTlmRecordCreationWithOfferSelectionButtonText"
                ))
                putIfAbsent("tlmRecordModificationOfferSearch", TooltipItem(
                    title = "LOCALIZED:listToolTipsTlmRecordModificationOfferSearchTitle",
                    message = "LOCALIZED:listToolTipsTlmRecordModificationOfferSearchMessage",
                    button = "LOCALIZED:listToolTipsTlmRecordModificationOfferSearchButtonText"
                ))
            }
    }
}
