/*
 * Adapts one interactor to an RxJava Consumer, with caseIndex choosing which static interactor
 * handler receives each emitted value.
 */
package fr.jaltetra.ideocm.workflow.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class InteractorConsumer implements Consumer {
    public final int caseIndex;
    public final WorkflowProcessInteractor interactor;

    public InteractorConsumer(WorkflowProcessInteractor workflowProcessInteractor, int i) {
        this.caseIndex = i;
        this.interactor = workflowProcessInteractor;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Index 0 expects a BackPressManager, 1 a Unit, and every other index a String; an emitted
        // object of another type makes the cast throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                WorkflowProcessInteractor.runBackPressBinding(this.interactor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                WorkflowProcessInteractor.runActionsBinding(this.interactor, (Unit) obj);
                return;
            default:
                WorkflowProcessInteractor.runToolbarBinding(this.interactor, (String) obj);
                return;
        }
    }
}
