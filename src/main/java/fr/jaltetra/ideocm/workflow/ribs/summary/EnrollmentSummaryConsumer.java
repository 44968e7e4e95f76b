/*
 * Forwards each value from an RxJava stream to one of two static interactor handlers, chosen by
 * the kind fixed at construction.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

public final class EnrollmentSummaryConsumer implements Consumer {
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
				EnrollmentSummaryInteractor.handleEvent(interactor, (Pair) value);
				return;
			// Every kind except 0 lands here; a value that is not a Unit fails the cast with
			// ClassCastException.
			default:
				EnrollmentSummaryInteractor.handleSignal(interactor, (Unit) value);
				return;
		}
	}
}
