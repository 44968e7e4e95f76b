/*
 * Walks a signed-in user to the profile and its options by tapping real views rather than calling
 * the app's code. openProfile finds the Profil entry in the bottom bar, clicks that entry's view
 * and waits for the profile view. tapOption then searches that view's tree, depth first, for a
 * list backed by an OptionAdapter holding an option with the given id, and clicks it. Before each
 * tap, Robolectric's system clock moves on one second so the tap falls outside the app's window
 * for ignoring quick taps.
 */
package fr.jaltetra.ideocm;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import fr.jaltetra.ideocm.userProfil.object.OptionAdapter;
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilView;
import java.time.Duration;
import org.robolectric.shadows.ShadowSystemClock;

/** Walks to the profile's screens as a user taps them. */
final class ProfileScreens {

    private ProfileScreens() {
    }

    /** Taps the bottom bar's Profil rubric (the app ignores taps within half a second of the last one). */
    static UserProfilView openProfile() throws InterruptedException {
        BottomNavigationView bar = (BottomNavigationView) AppStart.waitFor(R.id.bottom_navigation);
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if ("Profil".contentEquals(menu.getItem(i).getTitle())) {
                // A whole second is well past the half-second window, so this tap is never taken
                // for a repeat of the last one.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                ((ViewGroup) bar.getChildAt(0)).getChildAt(i).performClick();
            }
        }
        return AppStart.waitFor(UserProfilView.class);
    }

    /** Taps the profile's option of that action (e.g. openPasswordChange) in its section's list. */
    static void tapOption(String action) throws InterruptedException {
        // The overload returns false when no list in the tree holds that option, which becomes the
        // assertion failure.
        if (!tapOption(AppStart.waitFor(UserProfilView.class), action)) {
            throw new AssertionError(action + " is not among the profile's options");
        }
        AppStart.idle(500);
    }

    /**
     * Returns true at the first click made, which stops the search in every caller up the tree.
     */
    private static boolean tapOption(View view, String action) {
        if (view instanceof ListView && ((ListView) view).getAdapter() instanceof OptionAdapter) {
            ListView list = (ListView) view;
            OptionAdapter options = (OptionAdapter) list.getAdapter();
            for (int i = 0; i < options.getCount(); i++) {
                // The match is on the option's id, not on its shown text.
                if (action.equals(options.getItemAtPosition(i).getId())) {
                    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                    return list.performItemClick(list.getChildAt(i), i, i);
                }
            }
        }
        // A view that is not a matching list, or a list without that option, is searched through
        // its children instead.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapOption(((ViewGroup) view).getChildAt(i), action)) {
                    return true;
                }
            }
        }
        return false;
    }
}
