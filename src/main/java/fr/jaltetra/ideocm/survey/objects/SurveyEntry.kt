/*
 * Describes one selectable survey: its kind (EMD or QST), an optional identifier, a label and its
 * latest iteration, if any.
 */
package fr.jaltetra.ideocm.survey.objects

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.IterationResponse

class SurveyEntry(
    val type:TYPE,
    val identifier: Long?,
    val label: String,
    val lastIteration:IterationResponse?
) {
    enum class TYPE {
        EMD,
        QST,
    }
}
