/*
 * Same shape as ChoiceItem but a separate ChoicePickerItem subtype, so person sections can be told
 * apart by type.
 */
package fr.jaltetra.ideocm.core.common.choice_picker

import kotlin.Pair

class ChoicePersonItem(var titleSection: String?, var listItem: List<Pair<String, String>>): ChoicePickerItem()
