/*
 * Wraps a CareTeamFormView, a flag and a kind so that one of eight boolean-taking CareTeamFormView
 * static actions can run later as a Runnable. Kinds 0 to 6 each pick a specific action, and any
 * other value falls through to runShowNoEstablishmentText.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form;

/**
 * Runs the {@link CareTeamFormView} action taking a flag, selected by {@code kind}.
 */
public final class CareTeamFormViewBooleanTask implements Runnable {
    public final boolean enabled;
    public final int kind;
    public final CareTeamFormView view;

    public CareTeamFormViewBooleanTask(final CareTeamFormView view, final boolean enabled, final int kind) {
        this.kind = kind;
        this.view = view;
        this.enabled = enabled;
    }

    /**
     * Sets the same three fields as the other constructor, with view and enabled swapped in the
     * parameter list. The two overloads differ only in argument order, so run behaves the same
     * whichever one built the task.
     */
    public CareTeamFormViewBooleanTask(final boolean enabled, final CareTeamFormView view, final int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.view = view;
    }

    @Override
    public final void run() {
        // For example, kind 4 with enabled false calls runShowPreferencesZones(view, false). Kind
        // 7 or -1 reaches the default branch.
        switch (kind) {
            case 0: {
                CareTeamFormView.runShowEstablishmentPicker(view, this.enabled);
                return;
            }
            case 1: {
                CareTeamFormView.runShowEstablishmentProgressBar(view, this.enabled);
                return;
            }
            case 2: {
                CareTeamFormView.runShowRolePicker(view, this.enabled);
                return;
            }
            case 3: {
                CareTeamFormView.runShowContactProgressBar(view, this.enabled);
                return;
            }
            case 4: {
                CareTeamFormView.runShowPreferencesZones(view, this.enabled);
                return;
            }
            case 5: {
                CareTeamFormView.runShowRoleProgressBar(view, this.enabled);
                return;
            }
            case 6: {
                CareTeamFormView.runShowNotifTypeProgressBar(view, this.enabled);
                return;
            }
            default: {
                CareTeamFormView.runShowNoEstablishmentText(view, this.enabled);
                return;
            }
        }
    }
}
