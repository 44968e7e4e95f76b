// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core.screenstack;

import fr.jaltetra.ideocm.core.screenstack.ScreenBase;

/**
 * A screen of a screen stack: builds its view, and is told when that view is removed. The app's
 * ScreenStack holds ScreenBase screens, so a ViewProvider is one.
 */
public abstract class ViewProvider extends ScreenBase {
}
