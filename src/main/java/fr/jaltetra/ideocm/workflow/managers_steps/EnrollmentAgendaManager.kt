/*
 * Reads the agenda step's home text and title from the current workflow's agenda data, falling
 * back to a localized placeholder string when either is unavailable.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

class EnrollmentAgendaManager {

	companion object {
		/**
		 * A null workflow, null agenda data or null field all give the placeholder string, while
		 * an empty string from the config is returned unchanged.
		 */
		fun getAgendaHomeInformation(context: Context): String =
			WorkflowProcessManager.getCurrentWorkflowData()?.agendaData?.homeInformation
                ?: context.getString(R.string.agenda_no_information_in_config)

        fun getAgendaHomeTitle(context: Context): String =
            WorkflowProcessManager.getCurrentWorkflowData()?.agendaData?.title
                ?: context.getString(R.string.agenda_no_title_in_config)
	}
}
