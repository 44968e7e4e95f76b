package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class ReportFullyDrawnCallback implements Function0 {
    public final ComponentActivity activity;

    /**
     * The FragmentActivity is held through its ComponentActivity supertype.
     */
    public ReportFullyDrawnCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.reportFullyDrawn();
        // Function0 must return a value, so this always returns null.
        return null;
    }
}
