/*
 * Converts a map of consent card states into accepted or refused flags and, once a case id arrives
 * in onDone, sends them to ConsentsManager for that case. The view supplies the context for the
 * request and for the snackbar shown when adding the consents fails.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.view.View
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import timber.log.Timber

class AddConsentsWorkflowIdFetcher(private val consentStateMap: Map<String, ConsentCardView.State>, private val view: View) : WorkflowProcessManager.WorkflowIdFetcher{
    override fun onDone(id: String) {
        // Only Accepted and Refused states are carried over; any other state leaves its key out,
        // so that consent is not sent.
        val consentsStateFinal = mutableMapOf<String, Boolean>()
        consentStateMap.forEach {
            when (it.value) {
                ConsentCardView.State.Accepted -> consentsStateFinal[it.key] = true
                ConsentCardView.State.Refused -> consentsStateFinal[it.key] = false
                else -> {
                    //do nothing
                }
            }
        }

        ConsentsManager.addConsentsToCase(
            view.context,
            object : ConsentsManager.ConsentsValidationListener {
                override fun onDone() {
                    // nothing to do once the consents are added
                }

                override fun onFail() {
                    UiDisplayerManager.showSimpleShortSnackBar(view.context.getString(R.string.enrollment_consent_fail))
                }
            }, id.toLong(),
            consentsStateFinal
        )
    }

    override fun onFail() {
        Timber.d("DLOG ERROR fetch case Temp ID")
    }
}
