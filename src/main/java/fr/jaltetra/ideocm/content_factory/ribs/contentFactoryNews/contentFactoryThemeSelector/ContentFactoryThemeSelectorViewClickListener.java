/*
 * Routes a click to one of three static handlers on ContentFactoryThemeSelectorView, chosen by the
 * integer type fixed at construction, so one listener class serves the all-theme toggle, the reset
 * button and the validate button.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector;

import android.view.View;

public final class ContentFactoryThemeSelectorViewClickListener implements View.OnClickListener {
    public final int type;
    public final ContentFactoryThemeSelectorView view;

    public ContentFactoryThemeSelectorViewClickListener(ContentFactoryThemeSelectorView contentFactoryThemeSelectorView, int type) {
        this.type = type;
        this.view = contentFactoryThemeSelectorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ContentFactoryThemeSelectorView contentFactoryThemeSelectorView = this.view;
        // Type 0 toggles all themes and type 1 resets. Every other value, not only 2, falls to the
        // validate handler, so an unexpected type is never rejected.
        switch (type) {
            case 0:
                ContentFactoryThemeSelectorView.handleAllThemeToggle(contentFactoryThemeSelectorView, view);
                return;
            case 1:
                ContentFactoryThemeSelectorView.handleResetThemeClick(contentFactoryThemeSelectorView, view);
                return;
            default:
                ContentFactoryThemeSelectorView.handleValidateClick(contentFactoryThemeSelectorView, view);
                return;
        }
    }
}
