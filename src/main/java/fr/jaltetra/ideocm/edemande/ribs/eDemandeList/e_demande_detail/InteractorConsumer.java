package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;
import kotlin.Pair;
import io.reactivex.functions.Consumer;

// Consumer that forwards each value to the interactor callback selected by caseId.
public final class InteractorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Both fields are final, so each instance serves one interactor callback for its whole life.
     */
    public final EDemandeDetailInteractor interactor;
    public final int caseId;

    public InteractorConsumer(EDemandeDetailInteractor eDemandeDetailInteractor, int caseId) {
        this.caseId = caseId;
        this.interactor = eDemandeDetailInteractor;
    }

    /**
     * caseId 0 and 1 cast the value to Pair, 2 casts to String, and any other id, negatives
     * included, casts to Boolean. A value of the wrong type for its id throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        EDemandeDetailInteractor eDemandeDetailInteractor = this.interactor;
        switch (this.caseId) {
            case 0:
                EDemandeDetailInteractor.onFirstEvent(eDemandeDetailInteractor, (Pair) obj);
                return;
            case 1:
                EDemandeDetailInteractor.onSecondEvent(eDemandeDetailInteractor, (Pair) obj);
                return;
            case 2:
                EDemandeDetailInteractor.onTextReceived(eDemandeDetailInteractor, (String) obj);
                return;
            default:
                EDemandeDetailInteractor.onFlagReceived(eDemandeDetailInteractor, (Boolean) obj);
                return;
        }
    }
}
