/*
 * Builds an ODSRecordInteractor for tests by assigning its listener, presenter, root interaction
 * and input directly, with no component involved.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/** A simple static fake for use in testing. */
public class TestODSRecordInteractor {

    public static ODSRecordInteractor create(
            ODSRecordInteractor.ODSRecordListener listener,
            ODSRecordInteractor.ODSRecordPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            ODSRecordInput input) {
        // Arguments are stored as given, nulls included. injectedPresenter is not assigned here,
        // whereas component injection sets it to the same object as presenter.
        final ODSRecordInteractor instance = new ODSRecordInteractor();

        instance.listener = listener;
        instance.presenter = presenter;
        instance.rootInteraction = rootInteraction;
        instance.input = input;

        return instance;
    }

    // Do not allow instantiation of this class.
    private TestODSRecordInteractor() {}
}
