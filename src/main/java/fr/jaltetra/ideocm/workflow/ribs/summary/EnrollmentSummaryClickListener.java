/*
 * Routes a click to one of three handlers on EnrollmentSummaryView, chosen by the kind fixed at
 * construction, so one listener class serves several controls.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary;

import android.view.View;

public final class EnrollmentSummaryClickListener implements View.OnClickListener {
	public final int kind;

	public final EnrollmentSummaryView view;

	public EnrollmentSummaryClickListener(EnrollmentSummaryView enrollmentSummaryView, int kind) {
		this.kind = kind;
		view = enrollmentSummaryView;
	}

	@Override
	public final void onClick(View clickedView) {
		// kind selects the view handler that receives the click
		switch (kind) {
			case 0:
				EnrollmentSummaryView.onPrimaryClick(view, clickedView);
				return;
			case 1:
				EnrollmentSummaryView.onSecondaryClick(view, clickedView);
				return;
			// Any kind other than 0 or 1, including negatives, falls through to the tertiary
			// handler.
			default:
				EnrollmentSummaryView.onTertiaryClick(view, clickedView);
				return;
		}
	}
}
