package fr.jaltetra.ideocm.core.screenstack;

// Shared runnable: actionIndex 0 shows the current view, any other value removes the top view.
public final class ScreenStackActionRunnable implements Runnable {

    public final int actionIndex;
    public final ScreenStack stack;

    public ScreenStackActionRunnable(ScreenStack stack, int actionIndex) {
        this.actionIndex = actionIndex;
        this.stack = stack;
    }

    @Override
    public final void run() {
        // Only 0 shows the current view. Every other index, negative included, removes the top
        // view.
        if (actionIndex != 0) {
            ScreenStack.removeTopViewFromParent(stack);
        } else {
            ScreenStack.showCurrentViewOnUi(stack);
        }
    }
}
