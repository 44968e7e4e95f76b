package fr.jaltetra.ideocm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1400dp")
public class HmExploreTest {
    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    static void dump(String title) {
        System.out.println("=== " + title);
        for (View root : getRoots()) {
            System.out.println("-- window " + root);
            print(root, "");
        }
    }

    static View[] getRoots() {
        try {
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            return ((java.util.List<View>) f.get(g)).toArray(new View[0]);
        } catch (Exception e) {
            return new View[] {AppStart.screen()};
        }
    }

    static void print(View v, String indent) {
        if (!v.isShown()) return;
        String id = v.getId() > 0 ? safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" + (((TextView) v).getHint() != null ? " hint=" + ((TextView) v).getHint() : "") : "";
        String extra = v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() + " h=" + v.getHeight() : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + text + extra + (v.hasOnClickListeners() ? " [click]" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    static String safeName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); }
    }

    static void pick(String text) throws Exception {
        View row = AppStart.waitForText(text);
        android.widget.ListView list = (android.widget.ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppStart.idle(200);
    }

    @Test
    public void explore() throws Exception {
        ProSteps.launch();
        AppStart.waitForText(WorklistTest.PAUL);
        AppStart.tap("Inclus");
        ProSteps.later();
        dump("case");
        ProSteps.openTab("Équipe");
        ProSteps.later();
        dump("team");
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        ProSteps.later();
        View search = AppStart.waitFor(fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchView.class);
        ((android.widget.EditText) search.findViewById(R.id.editText_form_text_field)).setText("Martin");
        search.findViewById(R.id.btn_validateSearch).performClick();
        ProSteps.later();
        dump("results");
        AppStart.tap("Martin Pierre");
        ProSteps.later();
        dump("tapped");
        AppStart.waitFor(R.id.button_validation).performClick();
        ProSteps.later();
        dump("validated");
        AppStart.waitFor(R.id.simpleSelectionView_role).performClick();
        ProSteps.later();
        dump("role picker");
        pick("Infirmier coordinateur");
        AppStart.tap("Care team part Form title choice role text button");
        ProSteps.later();
        AppStart.tap("Validate");
        ProSteps.later();
        dump("added");
        System.out.println(StandInCalls.get("+careTeam"));
        AppStart.tap("Martin Pierre");
        ProSteps.later();
        dump("details");
        ProSteps.tapToolbarButton("btnMenu");
        dump("sheet");
        CaseSteps.tapSheetRow("Modifier");
        ProSteps.later();
        dump("modify");
        AppStart.waitFor(R.id.simpleSelectionView_role).performClick();
        pick("Infirmier coordinateur");
        pick("Kinésithérapeute référent");
        AppStart.tap("Care team part Form title choice role text button");
        AppStart.tap("Care team pro modify button");
        ProSteps.later();
        dump("modified");
        System.out.println(StandInCalls.get("+careTeam"));
        AppStart.tap("Martin Pierre");
        ProSteps.later();
        ProSteps.tapToolbarButton("btnMenu");
        CaseSteps.tapSheetRow("Supprimer");
        dump("delete");
    }
}
