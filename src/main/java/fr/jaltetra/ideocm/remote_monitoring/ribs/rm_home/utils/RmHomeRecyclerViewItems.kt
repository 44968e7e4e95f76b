/*
 * Models the sections of a home list. A base class holds a section id, a title and a mutable
 * loading flag, and two data-class subtypes pass their overridden values up to it. One subtype
 * carries to-do questionnaires with an optional text; the other carries previous questionnaires
 * with a visibility flag.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.utils

import fr.jaltetra.ideocm.remote_monitoring.objects.PreviousQuestionnaireModel
import fr.jaltetra.ideocm.remote_monitoring.objects.QuestionnaireToDoModel

open class RmHomeRecyclerViewItems(open val id : SectionId, open val title : String, open var isLoading : Boolean) {

    enum class SectionId{
        SectionToDo, SectionExpired
    }

    data class SectionToDo(override val id: SectionId, override val title: String, override var isLoading : Boolean,
                           var showPlaceHolderAndText : String?, var questionnaires : List<QuestionnaireToDoModel> )
        : RmHomeRecyclerViewItems(id,title,isLoading)

    /**
     * Because the vars are constructor properties of data classes, equals and hashCode change
     * whenever isLoading, isVisible or questionnaires are reassigned.
     */
    data class SectionPrevious(override val id: SectionId, override val title: String, override var isLoading: Boolean, var isVisible: Boolean, var questionnaires: List<PreviousQuestionnaireModel>)
                  : RmHomeRecyclerViewItems(id,title,isLoading)
}
