/*
 * Builds an add interactor with its dependencies set by hand, skipping the component. The private
 * constructor leaves `create` as the only use.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd;

import fr.jaltetra.ideocm.core.EnumContextCreation;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;

public class TestEDocsAddInteractor {
    private TestEDocsAddInteractor () { }

    public static EDocsAddInteractor create(EDocsAddInteractor.EDocsAddPresenter presenter,
                                            String parentDocumentId,
                                            PatientObject_Couchbase patientObject,
                                            EnumContextCreation contextCreation,
                                            String patientKeyDCR,
                                            EDocsAddInteractor.EDocsAddListener listener) {
        // Assigns the same six fields the injector fills, except `injectedPresenter`, which stays
        // unset. No argument is checked for null.
        EDocsAddInteractor testInstance = new EDocsAddInteractor();
        testInstance.presenter = presenter;
        testInstance.parentDocumentId = parentDocumentId;
        testInstance.patientObject = patientObject;
        testInstance.contextCreation = contextCreation;
        testInstance.patientKeyDCR = patientKeyDCR;
        testInstance.listener = listener;
        return testInstance;
    }
}
