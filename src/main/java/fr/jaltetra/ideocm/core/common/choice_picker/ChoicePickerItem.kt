/*
 * Empty open base class that lets ChoiceItem and ChoicePersonItem share one list type in
 * ChoicePickerInput.choiceList.
 */
package fr.jaltetra.ideocm.core.common.choice_picker

open class ChoicePickerItem()
