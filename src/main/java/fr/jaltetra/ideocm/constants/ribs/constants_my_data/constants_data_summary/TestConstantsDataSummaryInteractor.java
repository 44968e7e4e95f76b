/*
 * Builds a ConstantsDataSummaryInteractor for tests without Dagger by assigning presenter and
 * input directly.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary;

import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;

public class TestConstantsDataSummaryInteractor {

	private TestConstantsDataSummaryInteractor() {
	}

	public static ConstantsDataSummaryInteractor create(ConstantsDataSummaryInteractor.ConstantsDataSummaryPresenter presenter, InputConstantsDetailData input) {
		ConstantsDataSummaryInteractor interactor = new ConstantsDataSummaryInteractor();
		// injectedPresenter is not set here, unlike in the component's injection path.
		interactor.presenter = presenter;
		interactor.input = input;
		return interactor;
	}
}
