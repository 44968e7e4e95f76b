/*
 * Holds the personal-information settings as a list of sections. When no list is passed, the
 * companion function supplies three enabled sections. Each section pairs localization-keyed title
 * and description strings with one field whose source names a data key: directory.login,
 * identity.email or identity.tel.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import jdk.jfr.Label

class ObjectSectionPersonnalInfo(
    @Label("Sections")
    val sections: List<SectionPersonnalInfo> = getDefaultSections()
) {
    companion object {
        /**
         * Builds a new list on each call. The identifier field passes false for both flags. The
         * email and phone fields pass true only for enabled, and their named arguments leave
         * required at its false default.
         */
        fun getDefaultSections() = listOf(
            SectionPersonnalInfo(
                true,
                "LOCALIZED:userProfilePersonalInformationsSectionsIdentifierTitle",
                "LOCALIZED:userProfilePersonalInformationsSectionsIdentifierDescription",
                PersonnalInfoField(
                    false,
                    false,
                    "LOCALIZED:userProfilePersonalInformationsSectionsIdentifierFieldPlaceholder",
                    "directory.login"
                )
            ),
            SectionPersonnalInfo(
                true,
                "LOCALIZED:userProfilePersonalInformationsSectionsEmailTitle",
                "LOCALIZED:userProfilePersonalInformationsSectionsEmailDescription",
                PersonnalInfoField(
                    true,
                    placeholder = "LOCALIZED:userProfilePersonalInformationsSectionsEmailFieldPlaceholder",
                    source = "identity.email"
                )
            ),
            SectionPersonnalInfo(
                true,
                "LOCALIZED:userProfilePersonalInformationsSectionPhoneNumberTitle",
                "LOCALIZED:userProfilePersonalInformationsSectionPhoneNumberDescription",
                PersonnalInfoField(
                    true,
                    placeholder = "LOCALIZED:userProfilePersonalInformationsSectionPhoneNumberFieldPlaceholder",
                    source = "identity.tel"
                )
            )
        )
    }
}
