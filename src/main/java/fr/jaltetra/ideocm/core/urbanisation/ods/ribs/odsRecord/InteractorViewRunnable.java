/*
 * Runs one of two pro-view updates on an interactor as a Runnable.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord;

import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordProView;

public final class InteractorViewRunnable implements Runnable {
    // 0 forwards the pro object view update, any other value the pro card view update
    public final int action;
    public final ODSRecordInteractor interactor;
    public final OdsRecordProView view;

    /**
     * The two constructors take the same arguments in swapped order. This one, with the view
     * first, sets action 0 and the other sets action 1, so the argument order alone picks the
     * update.
     */
    public InteractorViewRunnable(OdsRecordProView view, ODSRecordInteractor interactor) {
        this.action = 0;
        this.view = view;
        this.interactor = interactor;
    }

    public InteractorViewRunnable(ODSRecordInteractor interactor, OdsRecordProView view) {
        this.action = 1;
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public final void run() {
        OdsRecordProView odsRecordProView = (OdsRecordProView) this.view;
        // Action 0 forwards the view to the pro object update. Action 1, set by the other
        // constructor, falls into the default and forwards the view to the pro card update.
        switch (this.action) {
            case 0:
                ODSRecordInteractor.forwardProObjectViewUpdate((ODSRecordInteractor) this.interactor, odsRecordProView);
                return;
            default:
                ODSRecordInteractor.forwardProCardViewUpdate((ODSRecordInteractor) this.interactor, odsRecordProView);
                return;
        }
    }
}
