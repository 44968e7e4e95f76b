/*
 * Holds a nested enum of ten action values for opening, removing and selecting offers,
 * professionals and groups.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

class OdsActionsManager {

    enum class Actions { optionOpenOfferRecord, optionSelectProCard, optionOpenProRecord, optionGroupSelection,
        optionRemoveOffer, optionRemovePro, optionRemoveGroup,
        optionAddToSelection, optionShowGroupMembers, optionAddGroupToSelection
    }
}
