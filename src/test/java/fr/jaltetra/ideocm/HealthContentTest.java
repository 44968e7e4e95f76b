package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.content_factory.objects.ContentFactoryListRecyclerViewAdapter;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesView;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsView;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailView;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListView;
import fr.jaltetra.ideocm.content_factory.views.ContentLargeSizeView;
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuView;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Read health content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class HealthContentTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The news show the backend's article; opened, its page shows its text and the content is consumed with the backend;
     * the star of its card makes it a favourite, which the favourites of "all contents" then list; from there the search
     * for a word of its title lists it.
     */
    @Test
    public void anArticleIsReadAndMadeAFavourite() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.waitFor(SecondaryMenuView.class);
        AppStart.tap("Contenus");
        AppStart.waitFor(ContentFactoryNewsView.class);
        AppStart.waitForText("Bien dormir");
        View card = AppStart.waitFor(ContentLargeSizeView.class);
        assertNotNull(AppStart.findText(card, "Bien dormir"));
        card.performClick();
        AppStart.waitFor(ContentFactoryDetailView.class);
        AppStart.idle(500);

        // The detail's WebView opens the content's page: the test plays the browser and reads what it shows.
        WebView page = (WebView) AppStart.waitFor(R.id.wv_content_factory_detail);
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            String shown = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(shown, shown.contains("Se coucher et se lever à heures fixes aide le corps à trouver son rythme."));
        }
        String content = Conversations.post("usinecontenu/searchPatientContent", "{\"contentIds\":[\"20101\"]}");
        assertTrue(content, content.contains("\"statut\":\"READ\""));

        // Back to the news, the star of the article's card makes it a favourite.
        AppStart.controller.get().onBackPressed();
        AppStart.waitFor(ContentFactoryNewsView.class);
        card = AppStart.waitFor(ContentLargeSizeView.class);
        card.findViewById(R.id.icon_favorite_content_large_size_view).performClick();
        AppStart.waitForText(page.getContext().getString(R.string.content_favoris_add));
        content = Conversations.post("usinecontenu/searchPatientContent", "{\"contentIds\":[\"20101\"]}");
        assertTrue(content, content.contains("\"contentAppreciation\":\"LIKE\""));

        // The top news' "Voir plus" opens the recipes, three to a page; the list's end loads the next page.
        AppStart.waitForText("Salade de lentilles");
        View more = AppStart.findText(AppStart.waitFor(R.id.topGroup), "Voir plus");
        while (!more.hasOnClickListeners()) {
            more = (View) more.getParent();
        }
        more.performClick();
        View recipes = AppStart.waitFor(ContentFactoryListView.class);
        AppStart.waitForText("Poisson vapeur");
        assertNull(AppStart.findText(recipes, "Taboulé de quinoa"));
        RecyclerView list = recipes.findViewById(R.id.rv_content_factory_list);
        int[] inserted = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] += count;
            }
        });
        list.scrollBy(0, 100000);
        Method settled = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        settled.setAccessible(true);
        settled.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        AppStart.waitForText("Taboulé de quinoa");
        assertTrue("the next page's rows are inserted", inserted[0] > 0);
        // A grid cell bound to an item without description, then to one with, shows the description.
        ContentFactoryListRecyclerViewAdapter adapter = (ContentFactoryListRecyclerViewAdapter) list.getAdapter();
        RecyclerView.ViewHolder cell = adapter.createViewHolder(list, adapter.getItemViewType(1));
        String description = adapter.getItem(1).getContent().getDescription();
        adapter.getItem(1).getContent().setDescription(null);
        adapter.bindViewHolder(cell, 1);
        adapter.getItem(1).getContent().setDescription("Recette du jour");
        adapter.bindViewHolder(cell, 1);
        adapter.getItem(1).getContent().setDescription(description);
        assertEquals(View.VISIBLE, cell.itemView.findViewById(R.id.tv_description_content_medium_size_view_first).getVisibility());
        AppStart.controller.get().onBackPressed();
        AppStart.waitFor(ContentFactoryNewsView.class);

        // "All contents" lists the catalogue's types, recipes among them, and its themes.
        AppStart.tap("Tous les contenus");
        AppStart.waitFor(ContentFactoryCategoriesView.class);
        for (String shown : new String[] {"Article", "Recette", "Sommeil", "Alimentation"}) {
            AppStart.waitForText(shown);
        }
        AppStart.tap(page.getContext().getString(R.string.content_categories_favoris_group_one));
        View favourites = AppStart.waitFor(ContentFactoryListView.class);
        for (int i = 0; i < 50 && AppStart.findText(favourites, "Bien dormir") == null; i++) {
            AppStart.idle(100);
        }
        assertNotNull(AppStart.findText(favourites, "Bien dormir"));

        // The catalogue's search: a word of the article's title lists it.
        ProSteps.tapToolbarButton("btnSearch");
        ProSteps.search("dormir");
        View results = AppStart.waitFor(R.id.rv_search_engine);
        for (int i = 0; i < 50 && AppStart.findText(results, "Bien dormir") == null; i++) {
            AppStart.idle(100);
        }
        assertNotNull(AppStart.findText(results, "Bien dormir"));
    }
}
