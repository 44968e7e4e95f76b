/*
 * Turns an integer code into one of two menu-item handlers. Code 0 goes to the toolbar button
 * handler, and any other value goes to the language picker. The handler's boolean becomes the
 * click result.
 */
package fr.jaltetra.ideocm.core.ui.toolbar;

import android.view.MenuItem;

public final class ToolbarItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final int kind;

    public ToolbarItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0: return ToolbarManager.Companion.onToolbarButtonClick(menuItem);
            default: return ToolbarManager.Companion.openLanguagePicker(menuItem);
        }
    }
}
