/*
 * Sends a click to one of two static handlers on PatientInclusionView, chosen by the index fixed
 * at construction. Index 0 calls onAroundPatientClick, and every other value calls
 * onWithPatientClick; both receive the stored view and the clicked view.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion;

import android.view.View;

public final class PatientInclusionClickListener implements View.OnClickListener {
    public final int index;
    public final PatientInclusionView view;

    public PatientInclusionClickListener(PatientInclusionView patientInclusionView, int i) {
        this.index = i;
        this.view = patientInclusionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        PatientInclusionView patientInclusionView = this.view;
        // Only 0 is matched exactly, so any other index, including negatives, falls through to the
        // default branch.
        switch (i) {
            case 0:
                PatientInclusionView.onAroundPatientClick(patientInclusionView, view);
                return;
            default:
                PatientInclusionView.onWithPatientClick(patientInclusionView, view);
                return;
        }
    }
}
