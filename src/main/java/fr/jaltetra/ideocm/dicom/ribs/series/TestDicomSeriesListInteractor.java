/*
 * Builds a DicomSeriesListInteractor without a component, assigning presenter, root interaction,
 * input and listener directly from the arguments. The injectedPresenter field is not assigned by
 * this helper.
 */
package fr.jaltetra.ideocm.dicom.ribs.series;

import fr.jaltetra.ideocm.dicom.objects.DicomSeriesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDicomSeriesListInteractor {

    /**
     * The private constructor blocks instances; only the static create is used.
     */
    private TestDicomSeriesListInteractor() {
        // Do nothing
    }

    public static DicomSeriesListInteractor create(DicomSeriesListInteractor.DicomSeriesListPresenter presenter,
                                                   RootManager.RootInteraction rootInteraction,
                                                   DicomSeriesInput input,
                                                   DicomSeriesListInteractor.DicomSeriesListListener listener) {
        // The arguments are stored as given, with no null checks, and no injector or component is
        // involved.
        var interactor = new DicomSeriesListInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        interactor.listener = listener;
        return interactor;
    }
}
