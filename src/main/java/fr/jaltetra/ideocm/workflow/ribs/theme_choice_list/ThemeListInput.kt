package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list

import android.graphics.Bitmap

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

/**
 * Enrollment wizard. List of themes. Communication between presenters and the interactor.
 * A theme is made up: ID, unique label, title, description, image and flag indicating that it is recommended
 */
class ThemeListInput(
        val listener : ThemeChoiceListListener,
        val themeList: List<Theme>,
        val context: WorkflowProcessManager.Steps) {

    //---------------------------------------------------------------------------------------------
    class Theme(
            val uid: String,
            val linkId: String,
            val title: String?,
            val description:String?,
            var image: Bitmap?,
            var isRecommended:Boolean,
            val iconCode:String? = null,
            val planOid: String? = null,
            val planVersion: Long? = null
    )

    //---------------------------------------------------------------------------------------------
    interface ThemeChoiceListListener
    {
        // Receives the chosen Theme object itself, not only its uid.
        fun onThemeChoice(theme: Theme)
    }
}
