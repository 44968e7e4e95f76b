/*
 * Routes clicks from three buttons of the categories view through one listener class. The id fixed
 * at construction picks which static handler on the stored view receives the click.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories;

import android.view.View;

public final class ContentFactoryCategoriesClickListener implements View.OnClickListener {
    public final int id;
    public final ContentFactoryCategoriesView categoriesView;

    public ContentFactoryCategoriesClickListener(ContentFactoryCategoriesView categoriesView, int id) {
        this.id = id;
        this.categoriesView = categoriesView;
    }

    // Forwards the click to the view handler selected by id.
    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ContentFactoryCategoriesView.onBackButtonClick(this.categoriesView, view);
                return;
            case 1:
                ContentFactoryCategoriesView.onCloseButtonClick(this.categoriesView, view);
                return;
            // Any id other than 0 or 1, such as 2 or -1, falls through to the home handler.
            default:
                ContentFactoryCategoriesView.onHomeButtonClick(this.categoriesView, view);
                return;
        }
    }
}
