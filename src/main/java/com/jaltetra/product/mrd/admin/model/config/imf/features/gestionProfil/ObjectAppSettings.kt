/*
 * Holds the entries of the app-settings part of the user-profile configuration, with three
 * built-in defaults whose actions are changeAppLanguage, changeAppUnlocking and getAppVersion.
 * initModule, marked PostConstruct, swaps in those defaults whenever fewer than three entries are
 * present.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct

import jdk.jfr.Label

class ObjectAppSettings(

    @Label("Paramètres d'applications")
    @AddInParent
    @ObjetTitle("title")
    var sections: List<SectionAppSettings> = defaultSections,

    ) {
    companion object {
        /**
         * This is a getter, not a stored value. Each read builds a new list, so the constructor
         * default and the fallback in initModule never share instances.
         */
        val defaultSections: List<SectionAppSettings>
            get() = listOf(
                SectionAppSettings(
                    enabled = true,
                    title = "LOCALIZED:userProfileAppSettingsSectionsGlobalParametersTitle",
                    subtitle = "LOCALIZED:userProfileAppSettingsSectionsGlobalParametersSubtitle",
                    description = "LOCALIZED:userProfileAppSettingsSectionsGlobalParametersDescription",
                    action = "changeAppLanguage"
                ),

                SectionAppSettings(
                    enabled = true,
                    title = "LOCALIZED:userProfileAppSettingsSectionsStayConnectedTitle",
                    subtitle = "LOCALIZED:userProfileAppSettingsSectionsStayConnectedSubtitle",
                    description = "LOCALIZED:userProfileAppSettingsSectionsStayConnectedDescription",
                    action = "changeAppUnlocking"
                ),

                SectionAppSettings(
                    enabled = true,
                    title = "LOCALIZED:userProfileAppSettingsSectionsAppVersion",
                    subtitle = "LOCALIZED:userProfileAppSettingsSectionsAppVersionSubtitle",
                    description = "LOCALIZED:userProfileAppSettingsSectionsAppVersionDescription",
                    action = "getAppVersion"
                )
            )
    }

    @PostConstruct
    fun initModule() {
        // Fewer than the three default sections: fall back to the defaults
        sections.apply {
            // Example: a configuration with two sections is replaced wholesale by the three
            // defaults, and both given entries are dropped. A configuration with three or more
            // sections is kept unchanged, whatever its entries contain.
            if (size < 3) {
                // Inside apply the receiver is the old list, which has no sections member. This
                // name therefore resolves to the property and reassigns it, which is why sections
                // must stay a var.
                sections = defaultSections
            }
        }
    }

}
