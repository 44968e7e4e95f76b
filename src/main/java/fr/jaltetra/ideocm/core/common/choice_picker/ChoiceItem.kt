package fr.jaltetra.ideocm.core.common.choice_picker

import kotlin.k_2

/**
 * Same fields as ChoicePersonItem; only the class type tells them apart.
 */
class ChoiceItem(var titleSection: String?, var listItem: List<k_2>): ChoicePickerItem()
