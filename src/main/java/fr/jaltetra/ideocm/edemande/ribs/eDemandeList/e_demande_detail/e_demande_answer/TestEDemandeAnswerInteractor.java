/*
 * Builds an EDemandeAnswerInteractor by hand for tests, writing presenter, listener, input and
 * idDemande straight into its fields without the members injector, so injectedPresenter is not
 * assigned here.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer;

public class TestEDemandeAnswerInteractor {
    private TestEDemandeAnswerInteractor() {}

    public static EDemandeAnswerInteractor create(
            EDemandeAnswerInteractor.EDemandeAnswerPresenter presenter,
            EDemandeAnswerInteractor.EDemandeAnswerListener listener,
            Object input, String idDemande
    ){
        EDemandeAnswerInteractor interactor = new EDemandeAnswerInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.input = input;
        interactor.idDemande = idDemande;
        return interactor;
    }
}
