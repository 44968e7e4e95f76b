package fr.jaltetra.ideocm;

import android.view.View;
import android.widget.TextView;

/** What the professional does in the coordination screens (notes, plan actions, DAC requests, directory). */
final class CoordinationSteps {

    private CoordinationSteps() {
    }

    /**
     * Opens the list of the index-th shown drop-down of the screen and picks that row, once the drop-down holds it: its
     * labels may come with a late answer, and rows added to an open list don't show in it.
     */
    static void choose(int index, String row) throws InterruptedException {
        com.tiper.MaterialSpinner spinner = nth(com.tiper.MaterialSpinner.class, index);
        for (int i = 0; i < 500 && !(spinner.isEnabled() && holds(spinner.getAdapter(), row)); i++) {
            AppStart.idle(20);
            spinner = nth(com.tiper.MaterialSpinner.class, index);
        }
        spinner.getEditText().performClick();
        ChoiceSteps.pick(row);
    }

    /** Waits (10 s at most) for a shown text that starts with that text (an HTML note's text ends with line breaks). */
    static TextView waitForTextStarting(String start) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            java.util.List<TextView> texts = new java.util.ArrayList<>();
            ProSteps.collect(AppStart.screen(), TextView.class, texts);
            for (TextView text : texts) {
                if (text.getText().toString().startsWith(start)) {
                    return text;
                }
            }
            AppStart.idle(20);
        }
        throw new AssertionError("\"" + start + "\" does not show");
    }

    /** Taps the row that holds that text once it stays shown for a second (a late answer, such as the directory's access check, redraws the rows). */
    static void tapSettled(String text) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            View view = AppStart.waitForText(text);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            AppStart.idle(300);
            if (view.isAttachedToWindow()) {
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                AppStart.idle(200);
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" does not settle");
    }

    /** The note editor's page as the app's script interface sees it (the CKEditor page itself is played by the test). */
    static Object editorPage() throws InterruptedException {
        android.webkit.WebView web = AppStart.waitFor(fr.jaltetra.ideocm.core.ui.views.CkEditorView.class).findViewById(R.id.web_content_viewer);
        return org.robolectric.Shadows.shadowOf(web).getJavascriptInterface(web.getContext().getString(R.string.js_interface_ckeditor));
    }

    /** Calls a method of the page's script interface from the web view's bridge thread, as the page's script does. */
    static Object call(Object page, String method, String... args) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        java.lang.reflect.Method m = page.getClass().getMethod(method, types);
        m.setAccessible(true);
        Thread bridge = new Thread(() -> {
            try {
                result[0] = m.invoke(page, (Object[]) args);
            } catch (Exception e) {
                failure[0] = e;
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        AppStart.idle(300);
        return result[0];
    }

    private static boolean holds(android.widget.Adapter rows, String row) {
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            if (row.equals(String.valueOf(rows.getItem(i)))) return true;
        }
        return false;
    }

    /** The index-th shown view of that type on the screen. */
    static <T extends View> T nth(Class<T> type, int index) throws InterruptedException {
        AppStart.waitFor(type);
        java.util.List<T> found = new java.util.ArrayList<>();
        ProSteps.collect(AppStart.screen(), type, found);
        return found.get(index);
    }
}
