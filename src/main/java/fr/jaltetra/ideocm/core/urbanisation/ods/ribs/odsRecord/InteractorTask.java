/*
 * Wraps one select-button update for an interactor as a Runnable, with the update chosen by an
 * integer fixed at construction.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord;

public final class InteractorTask implements Runnable {
    // Selects which select-button update runs
    public final int action;
    public final ODSRecordInteractor interactor;

    public InteractorTask(ODSRecordInteractor odsRecordInteractor, int i) {
        this.action = i;
        this.interactor = odsRecordInteractor;
    }

    @Override
    public final void run() {
        int i = this.action;
        ODSRecordInteractor odsRecordInteractor = this.interactor;
        // Values 0 and 1 turn the offer record's select button off and on. Value 2 shows the pro
        // record's button deselected, and any other value, including negatives, shows it selected.
        switch (i) {
            case 0:
                ODSRecordInteractor$offerRecordListener$1.setSelectButtonOff(odsRecordInteractor);
                return;
            case 1:
                ODSRecordInteractor$offerRecordListener$1.setSelectButtonOn(odsRecordInteractor);
                return;
            case 2:
                ODSRecordInteractor$proRecordListener$1.showSelectButtonDeselected(odsRecordInteractor);
                return;
            default:
                ODSRecordInteractor$proRecordListener$1.showSelectButtonSelected(odsRecordInteractor);
                return;
        }
    }
}
