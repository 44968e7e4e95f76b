/*
 * Defers one FloatingActionMenu step until the task is run, and kind picks the step. Kind 0 resets
 * and hides the overlay, 1 animates the menu open, 2 animates it closed, and any other value
 * attaches the snackbar behaviour.
 */
package fr.jaltetra.ideocm.core.ui.views;

public final class FloatingActionMenuTask implements Runnable {

    public final int kind;
    public final FloatingActionMenu menu;

    public FloatingActionMenuTask(FloatingActionMenu menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: FloatingActionMenu.resetAndHideOverlay(menu); break;
            case 1: FloatingActionMenu.animateOpen(menu); break;
            case 2: FloatingActionMenu.animateClose(menu); break;
            default: FloatingActionMenu.attachSnackBarBehavior(menu); break;
        }
    }
}
