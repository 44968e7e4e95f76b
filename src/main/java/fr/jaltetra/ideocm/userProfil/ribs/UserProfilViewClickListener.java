/*
 * Routes a View click to one of two static handlers on UserProfilView, using the selector fixed at
 * construction.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import android.view.View;

public final class UserProfilViewClickListener implements View.OnClickListener {
    public final UserProfilView view;
    public final int selector;

    public UserProfilViewClickListener(UserProfilView view, int s)
    {
        this.selector = s;
        this.view = view;
    }

    // The selector picks which view handler receives the click.
    @Override
    public final void onClick(View v){
        // Selector 0 goes to onDeclareEventClick, and any other value, negative ones included,
        // falls to onLastGratificationClick.
        switch (selector){
            case 0: UserProfilView.onDeclareEventClick(view, v); break;
            default: UserProfilView.onLastGratificationClick(view, v); break;
        }
    }
}
