/*
 * Picker entry holding an optional section title and a list of string pairs.
 */
package fr.jaltetra.ideocm.core.common.choice_picker

import kotlin.Pair

class ChoiceItem(var titleSection: String?, var listItem: List<Pair<String, String>>): ChoicePickerItem()
