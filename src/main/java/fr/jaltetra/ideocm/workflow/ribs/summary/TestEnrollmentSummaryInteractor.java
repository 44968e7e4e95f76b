/*
 * Builds an EnrollmentSummaryInteractor without the dependency graph by writing its presenter,
 * root interaction, master interaction and input fields directly. Unlike the component's injection
 * path, it does not assign injectedPresenter.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentSummaryInteractor {

	/**
	 * The private constructor blocks instantiation, so only create() can be called.
	 */
	private TestEnrollmentSummaryInteractor()
	{
	}

	public static EnrollmentSummaryInteractor create(EnrollmentSummaryInteractor.EnrollmentSummaryPresenter presenter,
											  RootManager.RootInteraction rootInteraction,
											  WorkflowProcessManager.WorkflowMasterInteraction masterInteraction,
											  SummaryInput input)
	{
		EnrollmentSummaryInteractor interactor = new EnrollmentSummaryInteractor();
		interactor.presenter = presenter;
		interactor.rootInteraction = rootInteraction;
		interactor.masterInteraction = masterInteraction;
		interactor.input = input;
		return interactor;
	}

}
