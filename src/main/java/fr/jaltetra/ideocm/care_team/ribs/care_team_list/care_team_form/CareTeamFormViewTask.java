/*
 * Runnable that calls one of six no-argument CareTeamFormView static actions, which initialise or
 * hide the role, establishment and comment sections.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form;

/**
 * Runs the {@link CareTeamFormView} action selected by {@code kind}.
 */
public final class CareTeamFormViewTask implements Runnable {
    public final int kind;
    public final CareTeamFormView view;

    public CareTeamFormViewTask(final CareTeamFormView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 3 initialise a section, and kinds 2 and 4 hide one. Any other value, such
        // as 5 or -1, hides the role section.
        switch (kind) {
            case 0: {
                CareTeamFormView.runInitRolesSection(this.view);
                return;
            }
            case 1: {
                CareTeamFormView.runInitEstablishmentSection(this.view);
                return;
            }
            case 2: {
                CareTeamFormView.runHideEstablishmentSection(this.view);
                return;
            }
            case 3: {
                CareTeamFormView.runInitCommentSection(this.view);
                return;
            }
            case 4: {
                CareTeamFormView.runHideCommentSection(this.view);
                return;
            }
            default: {
                CareTeamFormView.runHideRoleSection(this.view);
                return;
            }
        }
    }
}
