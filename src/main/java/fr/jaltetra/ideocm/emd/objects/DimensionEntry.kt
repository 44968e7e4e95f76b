/*
 * Turns server Dimension models and fixed sections into one entry type, so a single list can mix
 * questionnaire dimensions with care team and patient relative rows.
 */
package fr.jaltetra.ideocm.emd.objects

import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.Dimension

class DimensionEntry(
    val type: TYPE,
    val id: String,
    val label: String,
    val progression: Int? = 0,
    val validate: Boolean? = false,
    val idModelQuestionnaire: String? = null,
    val idVersionQuestionnaire: String? = null,
    val idIterationQuestionnaire: String? = null
) {

    enum class TYPE {
        DIMENSION,
        CARE_TEAM,
        PATIENT_RELATIVE
    }

    companion object {

        /**
         * The questionnaire model id serves as both the entry id and idModelQuestionnaire. A null
         * label becomes "".
         */
        fun from(dim: Dimension) = DimensionEntry(
            TYPE.DIMENSION,
            dim.idModelQuestionnaire,
            dim.label ?: "",
            dim.progression,
            dim.isValidate,
            dim.idModelQuestionnaire,
            dim.idVersionQuestionnaire,
            dim.idIterationQuestionnaire
        )

        /**
         * The id is the enum name, so CARE_TEAM gives the id "CARE_TEAM", with progression 0,
         * validate false and null questionnaire ids.
         */
        fun from(type: TYPE, label: String) = DimensionEntry(
            type,
            type.name,
            label
        )
    }
}
