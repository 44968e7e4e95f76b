/*
 * Click listener that routes a click to one of three CareTeamFormView static handlers chosen by
 * kind. Kind 0 goes to the role handler, kind 1 goes to the validate handler, and any other value
 * goes to the establishment handler.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form;

import android.view.View;

/**
 * Forwards a click to the {@link CareTeamFormView} handler selected by {@code kind}.
 */
public final class CareTeamFormViewClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final CareTeamFormView view;

    public CareTeamFormViewClickListener(final CareTeamFormView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The onClick parameter shadows the field, so this.view is the form and view is the
        // clicked Android View. Both are passed to the handler, form first.
        switch (kind) {
            case 0: {
                CareTeamFormView.runInitRoleListener(this.view, view);
                return;
            }
            case 1: {
                CareTeamFormView.runInitValidateListener(this.view, view);
                return;
            }
            default: {
                CareTeamFormView.runInitEstablishmentListener(this.view, view);
                return;
            }
        }
    }
}
