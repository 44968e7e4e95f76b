/*
 * Gives each data type constant a string code from "-1" to "11", read through typeDataCode.
 */
package fr.jaltetra.ideocm.core

enum class TypeData constructor(typeDataCode: String) {
    TYPE_ICONNU("-1"),
    TYPE_FORMULAIRE("0"),
    TYPE_PHOTO("2"),
    /**
     * The declaration order differs from the codes: "1" comes after "2", so ordinal and code don't
     * match.
     */
    TYPE_PDF("1"),
    TYPE_DICOM("3"),
    TYPE_DICTAPHONE("4"),
    TYPE_VALEURS_FORMULAIRE("5"),
    TYPE_DOSSIER("6"),
    TYPE_ARBORESCENCE("7"),
    TYPE_VIDEO("8"),
    TYPE_FORMULAIRE_IOS_HTML("9"),
    TYPE_FORMULAIRE_ANDROID_HTML("10"),
    TYPE_AUDIO("11");

    val typeDataCode: String = typeDataCode
}
