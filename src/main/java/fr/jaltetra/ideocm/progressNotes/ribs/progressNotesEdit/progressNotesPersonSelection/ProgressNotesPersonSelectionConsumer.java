package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * A single consumer class serves two streams, and branch decides which interactor method receives
 * each item.
 */
final public class ProgressNotesPersonSelectionConsumer implements Consumer
{
    public ProgressNotesPersonSelectionConsumer(ProgressNotesPersonSelectionInteractor interactor, int branch) {
        this.branch = branch;
        this.interactor = interactor;
    }

    // 0 forwards back presses; any other value forwards action events.
    public final int branch;

    public final ProgressNotesPersonSelectionInteractor interactor;

    @Override
    public final void accept(Object p0)
    {
        switch (this.branch)
        {
            case 0:
                // The payload is cast without a check, so an item of another type throws
                // ClassCastException.
                ProgressNotesPersonSelectionInteractor.forwardBackPress(this.interactor, (RootInteractor.BackPressManager)p0);
                return;
            // Every nonzero branch lands here. The payload must be a Pair, or the cast throws.
            default:
                ProgressNotesPersonSelectionInteractor.forwardActions(this.interactor, (Pair)p0);
                return;
        }
    }
}
