package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import k6.a_2

/**
 * Type describing a List of TLMFormButtonAction objects
 */
class TLMFormButtonActionListType : a_2<List<TLMFormButtonAction?>?>()
