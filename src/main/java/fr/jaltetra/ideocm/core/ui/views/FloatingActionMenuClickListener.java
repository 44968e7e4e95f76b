/*
 * Serves as the single click listener for a FloatingActionMenu. Kind 0 handles taps on the main
 * button, and any other kind handles taps on the overlay. Both handlers receive the menu and the
 * tapped view.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.View;

public final class FloatingActionMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final FloatingActionMenu menu;

    public FloatingActionMenuClickListener(FloatingActionMenu menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: FloatingActionMenu.onMainFabClick(menu, view); break;
            default: FloatingActionMenu.onOverlayClick(menu, view); break;
        }
    }
}
