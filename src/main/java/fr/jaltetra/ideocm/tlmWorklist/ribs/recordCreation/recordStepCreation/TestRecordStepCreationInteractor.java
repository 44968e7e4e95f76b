package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import fr.jaltetra.ideocm.tlmWorklist.objects.RecordStepCreationInput;

/**
 * Creates a {@link RecordStepCreationInteractor} with its input, presenter and
 * listener set directly instead of injected.
 */
public class TestRecordStepCreationInteractor {

	private TestRecordStepCreationInteractor() {
	}

	/**
	 * Only input, presenter and listener are set. injectedPresenter is never assigned here, so it
	 * keeps its value from the constructor. Null arguments are stored as given.
	 */
	public static RecordStepCreationInteractor create(RecordStepCreationInput input,
			RecordStepCreationInteractor.RecordStepCreationPresenter presenter,
			RecordStepCreationInteractor.RecordStepCreationListener listener) {
		RecordStepCreationInteractor interactor = new RecordStepCreationInteractor();
		interactor.input = input;
		interactor.presenter = presenter;
		interactor.listener = listener;
		return interactor;
	}

}
