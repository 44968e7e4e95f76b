/*
 * When the user accepts a dialog, shows the progress dialog and then runs the injected closure
 * task; customerChoice is ignored.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class DapClosureDialogListener(private val dapClosureProcess: Runnable) : UiDisplayerManager.DialogAnswerListener {

    override fun OnAccept(customerChoice: Int) {
        UiDisplayerManager.showProgressDialog()
        dapClosureProcess.run()
    }
}
