/*
 * Action handler whose three callbacks all do nothing, so any action run with it ignores
 * cannot-process, success and failure results.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class LeaveDiscussionActionListener : CoreInterfaces.ActionHandler{
    override fun onCantProcess(cantProcess: Boolean) = Unit

    override fun onSuccess(objectToReturn: Any?) = Unit

    override fun onFailure(reasonOfCancellation: Any?) = Unit
}
