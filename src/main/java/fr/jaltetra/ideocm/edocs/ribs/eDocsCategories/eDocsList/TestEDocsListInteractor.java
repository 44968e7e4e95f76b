/*
 * Builds an EDocsListInteractor by hand, without an injector, by assigning each given value
 * straight into its fields, so tests can pass fakes for the presenter, listener and data.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable;
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;

import java.util.List;

import kotlin.Pair;

public class TestEDocsListInteractor {
    /**
     * The private constructor means the class holds only the static create() and is never
     * instantiated.
     */
    private TestEDocsListInteractor() { }

    public static EDocsListInteractor create(EDocsListInteractor.EDocsListPresenter presenter,
                                             EDocsListInteractor.EDocsListListener listener,
                                             PatientObject_Couchbase patientObject,
                                             List<String> listIdDocument,
                                             Pair typeCode,
                                             EnumAjoutDocAvailable ajoutAvailable,
                                             EnumEdocListAffichageDoc contextAffichageDoc,
                                             Object parentDocId,
                                             Object contextCreation) {
        // Of the two presenter fields only presenter is set; injectedPresenter keeps whatever the
        // constructor gives it, unlike EDocsListInteractor_MembersInjector, which fills both.
        EDocsListInteractor eDocsListInteractor = new EDocsListInteractor();

        // Values are stored as passed with no checks, so null arguments end up as null fields.
        eDocsListInteractor.presenter = presenter;
        eDocsListInteractor.listener = listener;
        eDocsListInteractor.patientObject = patientObject;
        eDocsListInteractor.listIdDocument = listIdDocument;
        eDocsListInteractor.typeCode = typeCode;
        eDocsListInteractor.ajoutAvailable = ajoutAvailable;
        eDocsListInteractor.contextAffichageDoc = contextAffichageDoc;
        eDocsListInteractor.parentDocId = parentDocId;
        eDocsListInteractor.contextCreation = contextCreation;

        return eDocsListInteractor;
    }
}
