package fr.jaltetra.ideocm.workflow.ribs.summary;

import g9.f_2;

import kotlin.k_2;
import kotlin.x_2;

/**
 * Routes each value to one of two interactor handlers. The value must match the type that handler
 * casts to, or accept throws ClassCastException.
 */
public final class EnrollmentSummaryConsumer implements f_2 {
	public final int kind;

	public final EnrollmentSummaryInteractor interactor;

	public EnrollmentSummaryConsumer(EnrollmentSummaryInteractor enrollmentSummaryInteractor, int kind) {
		this.kind = kind;
		interactor = enrollmentSummaryInteractor;
	}

	@Override
	public final void accept(Object value) {
		// kind selects the interactor handler that receives the value
		switch (kind) {
			case 0:
				EnrollmentSummaryInteractor.handleEvent(interactor, (k_2) value);
				return;
			// Every kind other than 0, negatives included, goes to handleSignal.
			default:
				EnrollmentSummaryInteractor.handleSignal(interactor, (x_2) value);
				return;
		}
	}
}
