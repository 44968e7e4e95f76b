/*
 * Builds an EDocsCreationInteractor without a Dagger graph. It creates the interactor with the
 * no-argument constructor and assigns eight of its fields directly.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation;

import fr.jaltetra.ideocm.core.EnumContextCreation;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestEDocsCreationInteractor {
    /**
     * The private constructor means the class is used only through its static create method.
     */
    private TestEDocsCreationInteractor() {
    }

    /**
     * No argument is checked, so null values are stored as given, unlike the Dagger builder, whose
     * setters reject null. injectedPresenter is never assigned here, so it keeps whatever the
     * interactor's constructor leaves in it.
     */
    public static EDocsCreationInteractor create(EDocsCreationInteractor.EDocsCreationPresenter presenter, Object file, Object document, PatientObject_Couchbase patientObject, EnumContextCreation contextCreation, String patientKeyDCR, RootManager.RootInteraction rootInteraction, EDocsCreationInteractor.EDocsCreationListener listener){

        EDocsCreationInteractor eDocsCreationInteractor = new EDocsCreationInteractor();

        eDocsCreationInteractor.presenter = presenter;
        eDocsCreationInteractor.file = file;
        eDocsCreationInteractor.document = document;
        eDocsCreationInteractor.patientObject = patientObject;
        eDocsCreationInteractor.contextCreation = contextCreation;
        eDocsCreationInteractor.patientKeyDCR = patientKeyDCR;
        eDocsCreationInteractor.rootInteraction = rootInteraction;
        eDocsCreationInteractor.listener = listener;

        return eDocsCreationInteractor;
    }

}
