/*
 * Holds a text value and a CareTeamFormView so that one of two string-taking view actions can run
 * later as a Runnable.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form;

/**
 * Runs the {@link CareTeamFormView} action taking a string, selected by the constructor used.
 */
public final class CareTeamFormViewStringTask implements Runnable {

    public final String text;
    public final int kind;
    public final CareTeamFormView view;

    /**
     * This overload fixes kind at 0, so run passes the text to runShowComment.
     */
    public CareTeamFormViewStringTask(final CareTeamFormView view, final String text) {
        this.kind = 0;
        this.view = view;
        this.text = text;
    }

    /**
     * Putting the string first selects kind 1. For example, new CareTeamFormViewStringTask("A",
     * view).run() calls runShowSelectedEstablishment(view, "A").
     */
    public CareTeamFormViewStringTask(final String value, final CareTeamFormView view) {
        this.kind = 1;
        this.text = value;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CareTeamFormView.runShowComment(this.view, this.text);
                return;
            }
            default: {
                CareTeamFormView.runShowSelectedEstablishment(this.view, this.text);
                return;
            }
        }
    }
}
