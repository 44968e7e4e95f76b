package fr.jaltetra.ideocm.core.ui.bottomSheet

/**
 * Actions a bottom sheet hands to the search engine
 */
enum class EnumBottomSheetAction
