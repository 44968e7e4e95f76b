package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import com.google.gson.reflect.TypeToken

/**
 * Type describing a List of TLMFormButtonAction objects
 */
class TLMFormButtonActionListType : TypeToken<List<TLMFormButtonAction?>?>()
