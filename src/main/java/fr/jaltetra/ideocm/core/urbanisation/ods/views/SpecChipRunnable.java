/*
 * Adds a prepared ChipView to an OdsRecordSpecView from a Runnable. Mode 0 goes to
 * addAffectationChip and any other mode to addRoleChip. The same chip instance is handed over each
 * time run is called, so running one instance twice passes a single chip twice.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView;

/**
 * Adds a chip to OdsRecordSpecView; the mode selects which chip group.
 */
public final class SpecChipRunnable implements Runnable {

    public final int mode;
    public final OdsRecordSpecView view;
    public final ChipView chip;

    public SpecChipRunnable(OdsRecordSpecView view, ChipView chip, int mode) {
        this.mode = mode;
        this.view = view;
        this.chip = chip;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ChipView chip = this.chip;
        OdsRecordSpecView view = this.view;
        switch (mode) {
            case 0:
                OdsRecordSpecView.addAffectationChip(view, chip);
                return;
            default:
                OdsRecordSpecView.addRoleChip(view, chip);
                return;
        }
    }
}
