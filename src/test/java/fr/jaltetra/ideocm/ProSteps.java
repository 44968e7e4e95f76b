package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the professional does: starts the app with the professional's config and signs in to the worklist; and the taps other tests share (back, toolbar buttons, forms). */
final class ProSteps {

    private ProSteps() {
    }

    /** The backend serves app-config-pro.json over app-config.json; the professional signs in, PIN set. */
    static void launch() throws Exception {
        System.setProperty("backend.config", "app-config-pro.json");
        AppStart.launch();
        AppStart.toHome("pro", "pro-password");
    }

    static void stop() {
        AppStart.stop();
        System.clearProperty("backend.config");
    }

    /** Taps the toolbar's button of that id (the config's button name). */
    static void tapToolbarButton(String id) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Menu menu = ((Toolbar) AppStart.screen().findViewById(R.id.toolbar)).getMenu();
            for (int j = 0; j < menu.size(); j++) {
                if (menu.getItem(j).isVisible() && id.contentEquals(String.valueOf(menu.getItem(j).getTitleCondensed()))) {
                    menu.performIdentifierAction(menu.getItem(j).getItemId(), 0);
                    AppStart.idle(300);
                    return;
                }
            }
            AppStart.idle(20);
        }
        throw new AssertionError("no toolbar button " + id);
    }

    /** Types a query in the search bar of the search engine. */
    static void search(String query) throws InterruptedException {
        SearchView bar = (SearchView) AppStart.waitFor(R.id.sv_search_engine);
        bar.setQuery(query, false);
        later();
    }

    /** Lets the app's delayed steps run (the search engine sends a query half a second after the last key). */
    static void later() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppStart.idle(1000);
    }

    /** Taps the tab of that title in the patient record's bar, a second after the last tap. */
    static void openTab(String title) throws InterruptedException {
        BottomNavigationView bar = (BottomNavigationView) AppStart.waitFor(R.id.bottom_navigation_worklist);
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                bar.setSelectedItemId(menu.getItem(i).getItemId());
                AppStart.idle(300);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The titles of the patient record's tabs. */
    static List<String> tabs() throws InterruptedException {
        Menu menu = ((BottomNavigationView) AppStart.waitFor(R.id.bottom_navigation_worklist)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return titles;
    }

    /** The system's back key, a second after the last tap (the app ignores quicker ones). */
    static void back() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.controller.get().onBackPressed();
        AppStart.idle(500);
    }

    /** Types the values in the text fields of the shown form, in order. */
    static void fill(String... values) throws InterruptedException {
        List<EditText> fields = new ArrayList<>();
        collect(AppStart.screen(), EditText.class, fields);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        AppStart.idle(200);
    }

    /** Adds the shown views of that type under the view, in layout order. */
    static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
