/*
 * Describes one configurable button and supplies a built-in default set. A button has an
 * identifier, optional text, an icon value and a background color value, and an annotation
 * attaches a label to each property. getDefaultButtons builds a new mutable list on every call, so
 * a caller can add or edit entries without changing the defaults that later calls return.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features

import com.jaltetra.product.mrd.admin.model.annotation.IconPicker
import com.jaltetra.product.mrd.admin.model.annotation.Require
import jdk.jfr.Label

/**
 * Every property is mutable and defaults to an empty string. Only id is non-nullable, so text,
 * icon and backgroundColor can hold either null or an empty string, and code that reads them must
 * handle both.
 */
class Button(
  @Label("Id")
  @Require
  var id: String = "",
  @Label("Nom")
  var text: String? = "",
  @Label("Icon")
  @IconPicker
  var icon: String? = "",
  @Label("Couleur de fond")
  var backgroundColor: String? = ""
){
  /**
   * trimIndent drops the blank first and last lines of the raw string, so the result is exactly
   * four "name : value" lines. A null property prints as the word null.
   */
  override fun toString(): String {
    return """
id : $id
text : $text
icon : $icon
backgroundColor : $backgroundColor
        """.trimIndent()
  }


  companion object {
    /**
     * Entries keep a fixed order, and id is the only field that tells them apart. Several entries
     * share the same icon value or leave text empty. backgroundColor is always one of the strings
     * secondaryColor or blackColor.
     */
    fun getDefaultButtons(): MutableList<Button> {
      val buttons : MutableList<Button> = mutableListOf()
      buttons.add(Button("btnOpenLastIteration", "", "e9bf", "secondaryColor"))
      buttons.add(Button("btnReload", "", "e993", "secondaryColor"))
      buttons.add(Button("btnSheet", "", "e98f", "secondaryColor"))
      buttons.add(Button("btnUser", "", "e974", "secondaryColor"))
      buttons.add(Button("btnQuestionMark", "", "e95c", "secondaryColor"))
      buttons.add(Button("btnArchived", "Archives", "e915", "secondaryColor"))
      buttons.add(Button("btnFilter", "Filter", "E938", "secondaryColor"))
      buttons.add(Button("btnCog", "Settings", "e965", "secondaryColor"))
      buttons.add(Button("btnPaperClip", "Annexes", "E96D", "secondaryColor"))
      buttons.add(Button("btnArrowBackWithText", "Retour", "E903", "blackColor"))
      buttons.add(Button("btnArrowBackWithoutText", "", "E903", "blackColor"))
      buttons.add(Button("btnSearch", "loupe_search", "e963", "secondaryColor"))
      buttons.add(Button("btnPencil", "Modifier les correspondants", "e9a6", "secondaryColor"))
      buttons.add(Button("btnBell", "notification", "E904", "secondaryColor"))
      buttons.add(Button("btnMenu", "Menu", "E90A", "secondaryColor"))
      buttons.add(Button("btnValidDoc", "Menu", "E9B5", "secondaryColor"))
      buttons.add(Button("btnList", "Passage en mode liste", "E946", "secondaryColor"))
      buttons.add(Button("btnGrid", "Passage en mode vignette", "E93C", "secondaryColor"))
      buttons.add(Button("btnInformation", "Vue information", "E909", "secondaryColor"))
      buttons.add(Button("btnSendMessage", "", "e90f", "secondaryColor"))
      buttons.add(Button("btnAddAttachmentMessage", "", "e901", "secondaryColor"))
      buttons.add(Button("btnArrowRight", "", "e908", "secondaryColor"))
      buttons.add(Button("btnCancelAttachmentMessage", "", "e900", "secondaryColor"))
      buttons.add(Button("btnCancelRequoteMessage", "", "e900", "secondaryColor"))
      buttons.add(Button("btnIconDown", "", "e930", "secondaryColor"))
      buttons.add(Button("btnIconFolder", "", "e919", "secondaryColor"))
      buttons.add(Button("btnIconCase", "", "e929", "secondaryColor"))
      buttons.add(Button("btnIconUp", "", "e91c", "secondaryColor"))
      buttons.add(Button("btnConnectObj", "", "e92d", "secondaryColor"))
      buttons.add(Button("btnDisconnect", "sauvegarde", "E959", "secondaryColor"))
      buttons.add(Button("btnArrowDownWithoutText", "", "E930", "blackColor"))
      buttons.add(Button("btnVisio","","E97a","secondaryColor"))
      buttons.add(Button("btnToolTip", "", "e95c", "secondaryColor"))
      // From this entry to the end of the list, each button has an empty icon string.
      buttons.add(Button("btnMessaging", "", "", "secondaryColor"))
      buttons.add(Button("btnAddUser", "", "", "secondaryColor"))
      buttons.add(Button("btnNetworkOn", "", "", "secondaryColor"))
      buttons.add(Button("btnStar", "", "", "secondaryColor"))
      buttons.add(Button("btnFavoriteOut", "", "", "secondaryColor"))
      buttons.add(Button("btnFavoriteIn", "", "", "secondaryColor"))
      return buttons
    }
  }

}
