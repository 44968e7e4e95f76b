package fr.jaltetra.ideocm.tlmForm.manager.interpretedfields

private const val INTERPRETED_FIELD_JS_DECLARATION = "var paramChampInterprete ="

/**
 * Escaped dollar signs keep Kotlin from reading string templates.
 */
private const val INTERPRETED_FIELD_REPLACE_STRING = "//\$INSERT_MOBILE_VAL_CHAMP_INTERPRETE\$"
