/*
 * Builds an EDocsDetailInteractor without any providers: the no-argument constructor runs and the
 * ten given values are assigned straight into its fields.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail;

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object;
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.EDocsDetailListener;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.EDocsDetailPresenter;

/**
 *
 * For unit testing purposes, use this class to create instances of
 * [EDocsDetailInteractor].
 *
 */
public class TestEDocsDetailInteractor {

    /**
     * The private constructor leaves the static factory as the only way to use this class.
     */
    private TestEDocsDetailInteractor() { }

    /**
     * Parameters follow the injector's field order without injectedPresenter, which is not
     * assigned here; every argument, including null, is stored as given.
     */
    static public EDocsDetailInteractor create(EDocsDetailPresenter presenter,
                                               EDocsDetailListener listener,
                                               DocumentObject_Couchbase document,
                                               Boolean authorizeMimeType,
                                               PatientObject_Couchbase patientObject,
                                               EnumAjoutDocAvailable authorizeAddition,
                                               String domainePatient,
                                               String patientIdp,
                                               NotificationV3Object notification,
                                               Boolean notifOpen) {
        // A plain new instance: no injector code runs, so any field not assigned below keeps
        // whatever value the constructor leaves.
        EDocsDetailInteractor interactor =
                new EDocsDetailInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.document = document;
        interactor.authorizeMimeType = authorizeMimeType;
        interactor.patientObject = patientObject;
        interactor.authorizeAddition = authorizeAddition;
        interactor.domainePatient = domainePatient;
        interactor.patientIdp = patientIdp;
        interactor.notification = notification;
        interactor.notifOpen = notifOpen;
        return interactor;
    }
}
