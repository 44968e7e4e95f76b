/*
 * Builds an interactor for tests by setting rootInteraction and input directly, bypassing the
 * component and the members injector. It does not assign injectedPresenter, so that field keeps
 * whatever the interactor's constructor leaves in it.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults;

import fr.jaltetra.ideocm.edoc.objects.EdocPatientSearchAndResultsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEdocPatientSearchAndResultsInteractor {
    private TestEdocPatientSearchAndResultsInteractor() {
    }

    public static EdocPatientSearchAndResultsInteractor create(RootManager.RootInteraction rootInteraction, EdocPatientSearchAndResultsInput edocPatientSearchAndResultsInput) {
        EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor = new EdocPatientSearchAndResultsInteractor();
        edocPatientSearchAndResultsInteractor.rootInteraction = rootInteraction;
        edocPatientSearchAndResultsInteractor.input = edocPatientSearchAndResultsInput;
        return edocPatientSearchAndResultsInteractor;
    }
}
