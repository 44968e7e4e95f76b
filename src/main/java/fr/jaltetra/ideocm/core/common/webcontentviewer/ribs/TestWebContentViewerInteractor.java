/*
 * Creates a WebContentViewerInteractor without a component by assigning its data, presenter and
 * root-interaction fields directly. Arguments are stored as given, null included, and unlike
 * component injection, injectedPresenter is left unassigned.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs;

import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestWebContentViewerInteractor {
    /**
     * Private so the class is used only through create().
     */
    private TestWebContentViewerInteractor() {}

    public static WebContentViewerInteractor create(
            final WebContentViewerData webViewerData, final WebContentViewerInteractor.WebContentViewerPresenter webContentViewerPresenter, final RootManager.RootInteraction rootInteraction) {
        WebContentViewerInteractor webcontentviewerInteractor = new WebContentViewerInteractor();
        webcontentviewerInteractor.webViewerData = webViewerData;
        webcontentviewerInteractor.presenter = webContentViewerPresenter;
        webcontentviewerInteractor.rootInteraction = rootInteraction;
        return webcontentviewerInteractor;
    }
}
