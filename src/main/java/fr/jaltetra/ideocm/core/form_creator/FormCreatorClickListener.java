/*
 * Routes a tapped navigator view to one of three static forwarding methods on FormCreatorManager,
 * chosen by the kind fixed at construction. Kind 0 means next, 1 means previous, and the default
 * takes every other value, so a mistyped kind such as 5 silently becomes an option click.
 */
package fr.jaltetra.ideocm.core.form_creator;

import android.view.View;

/** Forwards navigator button taps to {@link FormCreatorManager}. */
public final class FormCreatorClickListener implements View.OnClickListener {

    /** Selects the delegate: {@code 0}: next, {@code 1}: previous, otherwise option. */
    public final int kind;

    public final FormCreatorManager manager;

    public FormCreatorClickListener(FormCreatorManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FormCreatorManager.forwardNextButtonClick(manager, view);
                break;
            case 1:
                FormCreatorManager.forwardPreviousButtonClick(manager, view);
                break;
            default:
                FormCreatorManager.forwardOptionButtonClick(manager, view);
                break;
        }
    }
}
