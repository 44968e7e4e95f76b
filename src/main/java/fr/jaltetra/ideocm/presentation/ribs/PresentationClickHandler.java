/*
 * Routes a click to one of five PresentationView handlers, chosen by the kind fixed at
 * construction, so one listener class can stand in for five separate handlers.
 */
package fr.jaltetra.ideocm.presentation.ribs;

import android.view.View;

public final class PresentationClickHandler implements View.OnClickListener {
    // Selects which view handler receives the click
    public final int kind;
    public final PresentationView view;

    public PresentationClickHandler(PresentationView presentationView, int i) {
        this.kind = i;
        this.view = presentationView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PresentationView presentationView = this.view;
        switch (i) {
            case 0:
                // The handlers are static and receive the owning view plus the clicked widget.
                PresentationView.onChangeLanguageClick(presentationView, view);
                return;
            case 1:
                PresentationView.onSkipClick(presentationView, view);
                return;
            case 2:
                PresentationView.onButton1Click(presentationView, view);
                return;
            case 3:
                PresentationView.onButton2Click(presentationView, view);
                return;
            // Any kind other than 0 to 3, for example 4 or -1, falls through to onNextSlideClick.
            default:
                PresentationView.onNextSlideClick(presentationView, view);
                return;
        }
    }
}
