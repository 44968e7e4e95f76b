/*
 * Packs a deferred call into a Runnable: the constructor stores an emitter, an argument and an
 * integer kind, and run casts both to the types that kind expects before passing them to a static
 * handler.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs;

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy;
import com.uber.rib.core.RibActionEmitter;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput;

public final class CaseFileActionRunnable implements Runnable {
    public final int kind;
    public final RibActionEmitter target;
    public final Object argument;

    public CaseFileActionRunnable(RibActionEmitter target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Fields are copied into locals once; only 0 is tested, so kinds 1 or -5 both reach the
        // router branch, and a target or argument of the wrong type fails with ClassCastException
        // before any handler runs.
        int kind = this.kind;
        Object argument = this.argument;
        RibActionEmitter target = this.target;
        // kind 0 targets the interactor with a patient, any other kind the router with an identity input
        switch (kind) {
            case 0:
                PatientCaseFileCreationInteractor$applyRightCaseFileCreation$1.onPatientProxy(
                        (PatientCaseFileCreationInteractor) target, (PatientProxy) argument);
                return;
            default:
                PatientCaseFileCreationRouter.onIdentityInput((PatientCaseFileCreationRouter) target,
                        (IdentityInput) argument);
                return;
        }
    }
}
