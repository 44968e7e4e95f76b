package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state;

import android.view.View;

/**
 * kind 0 means the open button, and every other value, not just 1, means retry. The clicked View
 * is passed along with the screen's own view.
 */
public final class CaseFileCreationStateViewClickListener implements View.OnClickListener {
    public final int kind;

    public final CaseFileCreationStateView view;

    public CaseFileCreationStateViewClickListener(CaseFileCreationStateView caseFileCreationStateView,
                                                  int kind) {
        this.kind = kind;
        this.view = caseFileCreationStateView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CaseFileCreationStateView.onOpenButtonClicked(this.view, view);
                break;
            default:
                CaseFileCreationStateView.onRetryButtonClicked(this.view, view);
                break;
        }
    }
}
