package fr.jaltetra.ideocm.patientRelatives.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

// Forwards a received value to the router callback selected by id.
public final class PatientRelativesEventConsumer implements Consumer {
    public final int id;
    public final PatientRelativesRouter router;

    public PatientRelativesEventConsumer(PatientRelativesRouter patientRelativesRouter, int i) {
        this.id = i;
        this.router = patientRelativesRouter;
    }

    /**
     * Id 0 goes to the list callback and 1 to the detail callback. Every other id, negative ones
     * included, goes to the form callback. obj is cast to ScreenEvent, so any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.id;
        PatientRelativesRouter patientRelativesRouter = this.router;
        switch (i) {
            case 0:
                PatientRelativesRouter.forwardListEvent(patientRelativesRouter, (ScreenEvent) obj);
                return;
            case 1:
                PatientRelativesRouter.forwardDetailEvent(patientRelativesRouter, (ScreenEvent) obj);
                return;
            default:
                PatientRelativesRouter.forwardFormEvent(patientRelativesRouter, (ScreenEvent) obj);
                return;
        }
    }
}
