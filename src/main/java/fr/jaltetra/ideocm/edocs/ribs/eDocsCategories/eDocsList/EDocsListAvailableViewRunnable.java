/*
 * Holds the enum and the view so the availability change can be posted as a Runnable and run later
 * through a static EDocsListView helper.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList;

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable;

// Applies the add-document availability to the view, in the way selected by kind.
public final class EDocsListAvailableViewRunnable implements Runnable {
    public final int kind;
    public final EnumAjoutDocAvailable available;
    public final EDocsListView view;

    public EDocsListAvailableViewRunnable(EnumAjoutDocAvailable available, EDocsListView view, int kind) {
        this.kind = kind;
        this.available = available;
        this.view = view;
    }

    @Override
    public final void run() {
        // Only kind 0 picks applyAddAvailability; every other value, such as 1 or -1, falls
        // through to refreshAddAvailability.
        switch(this.kind) {
            case 0: EDocsListView.applyAddAvailability(this.available, this.view); return;
            default: EDocsListView.refreshAddAvailability(this.available, this.view); return;
        }
    }
}
