package fr.jaltetra.ideocm.core.common.choice_picker

import kotlin.k_2

/**
 * Differs from ChoiceItem only by its type; all fields stay mutable.
 */
class ChoicePersonItem(var titleSection: String?, var listItem: List<k_2>): ChoicePickerItem()
