/*
 * Bundles everything a choice picker needs: the listener that receives results, the selection
 * mode, toolbar and button texts, the items, and optional preselected ids. Each constructor
 * argument is copied into a mutable property, so callers may change any of them after
 * construction.
 */
package fr.jaltetra.ideocm.core.common.choice_picker

class ChoicePickerInput(choiceListener: ChoicePickerListener,
                        choiceType: ChoiceType,
                        authorizeNoSelection: Boolean,
                        toolbarTitle: String,
                        choiceList: List<ChoicePickerItem>,
                        validateButtonText: String,
                        handleClearButton: Boolean = false,
                        preselectedItemIdList: List<String>? = null,
                        typeOfChoicePicker : TypeOfChoicePicker? = TypeOfChoicePicker.STANDARD,
                        toolbarColor : Int? = null,

                        ) {
    enum class ChoiceType {SingleChoice, UnlimitedChoice, ChoiceLimited, DirectChoice}

    enum class TypeOfChoicePicker {STANDARD, PERSON}

    /**
     * labelColor and labelSize are not constructor arguments; they start as null and must be set
     * afterwards if needed.
     */
    var labelColor : Int? = null
    var labelSize : Int? = null
    var choiceType : ChoiceType = choiceType
    var toolbarTitle: String = toolbarTitle
    var choiceList: List<ChoicePickerItem> = choiceList
    var validateText: String = validateButtonText
    var choiceListener: ChoicePickerListener = choiceListener
    var handleClearButton: Boolean = handleClearButton
    var preselectedItemIdList: List<String>? = preselectedItemIdList
    /**
     * Defaults to STANDARD, but a caller can still pass null explicitly.
     */
    var enumTypeChoicePicker: TypeOfChoicePicker? = typeOfChoicePicker
    var authorizeNoSelection: Boolean = authorizeNoSelection
    var toolbarColor: Int? = toolbarColor

    /**
     * onClearPressed and onClick have empty default bodies, so an implementer only has to provide
     * onChoiceValidation and onBackPressed.
     */
    interface ChoicePickerListener {
        fun onChoiceValidation(choicesIdSelected: List<String>)
        fun onClearPressed() { }
        fun onBackPressed()
        fun onClick(choicesIdSelected: String) { }
    }
}
