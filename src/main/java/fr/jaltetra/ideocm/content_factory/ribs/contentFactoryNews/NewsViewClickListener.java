/*
 * Routes clicks to one of four ContentFactoryNewsView handlers chosen by an integer code, passing
 * both the owning view and the clicked Android view.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews;

public final class NewsViewClickListener implements android.view.View.OnClickListener {
    public final int operation;
    public final fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsView view;

    public NewsViewClickListener(ContentFactoryNewsView view, int operation) {
        this.operation = operation;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View clickedView) {
        // Codes 0 to 2 pick option, filter and choice; every other value, including negatives,
        // goes to the tab section handler.
        switch (this.operation) {
            case 0:
                ContentFactoryNewsView.onOptionClick(view, clickedView);
                return;
            case 1:
                ContentFactoryNewsView.onFilterClick(view, clickedView);
                return;
            case 2:
                ContentFactoryNewsView.onChoiceClick(view, clickedView);
                return;
            default:
                ContentFactoryNewsView.onTabSectionClick(view, clickedView);
                return;
        }
    }
}
