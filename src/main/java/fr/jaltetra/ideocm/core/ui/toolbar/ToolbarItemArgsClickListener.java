/*
 * Wraps one of two menu-item click actions in a single listener, and the constructor used decides
 * which one. The Toolbar constructor sets kind 0 and sends clicks to the actions sheet. The String
 * constructor sets kind 1 and sends clicks to the tooltip.
 */
package fr.jaltetra.ideocm.core.ui.toolbar;

import android.content.Context;
import android.view.MenuItem;

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar;

public final class ToolbarItemArgsClickListener implements MenuItem.OnMenuItemClickListener {

    public final int kind;
    public final Context context;
    // A Toolbar for kind 0, a description string otherwise
    public final Object payload;

    public ToolbarItemArgsClickListener(Context context, Toolbar entry) {
        this.context = context;
        this.kind = 0;
        this.payload = entry;
    }

    public ToolbarItemArgsClickListener(Context context, String description) {
        this.context = context;
        this.kind = 1;
        this.payload = description;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            // This cast holds because only the kind-0 constructor stores a Toolbar. The handler's
            // boolean is returned as the click result.
            case 0: return ToolbarManager.Companion.openRibActionsSheet(context, (Toolbar) payload, item);
            default: return ToolbarManager.Companion.openTooltipOnClick((String) payload, context, item);
        }
    }
}
