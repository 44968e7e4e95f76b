/*
 * Section callbacks; implementers may skip onShowMoreRequest, which does nothing.
 */
package fr.jaltetra.ideocm.remote_monitoring.views

interface QuestionnairesSectionListener {
    fun onQuestionnaireClick(sectionId: String, questionnaireId: String)
    fun onShowMoreRequest(sectionId: String){}
}
