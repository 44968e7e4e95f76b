/*
 * Builds an interactor with its presenter, root interaction and input assigned directly, bypassing
 * the component, so tests can pass their own objects.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation;

import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.RecordCreationVisualisationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestRecordCreationVisualisationRibInteractor {
    private TestRecordCreationVisualisationRibInteractor() {
    }

    public static RecordCreationVisualisationRibInteractor create(final RecordCreationVisualisationRibInteractor.RecordCreationVisualisationRibPresenter recordCreationVisualisationRibPresenter, final RootManager.RootInteraction rootInteraction,
                                                                  final RecordCreationVisualisationInput input) {
        RecordCreationVisualisationRibInteractor interactor = new RecordCreationVisualisationRibInteractor();
        // Only presenter is assigned here; injectedPresenter is not touched, whereas the
        // component's inject() writes both fields.
        interactor.presenter = recordCreationVisualisationRibPresenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
