/*
 * Creates an EDemandeFinalAnswerInteractor for tests by setting presenter and input directly,
 * skipping the members injector, so injectedPresenter is not assigned.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer;

public class TestEDemandeFinalAnswerInteractor {
    private TestEDemandeFinalAnswerInteractor() {}

    public static EDemandeFinalAnswerInteractor create(
            EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter presenter,
            Object input
    ){
        EDemandeFinalAnswerInteractor i = new EDemandeFinalAnswerInteractor();
        i.presenter = presenter;
        i.input = input;
        return i;
    }
}
