/*
 * Passes a stored list to one of three interactor callbacks chosen by kind, so that a list result
 * can be handed on as a Runnable. The list is raw-typed and passed through unchecked, exactly as
 * the creator supplied it.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchFormRunnable implements Runnable {
  public final int kind;
  public final IdentitySearchInteractor interactor;
  // The list is held by reference, so any changes the creator makes before run() executes are seen
  // by the callback.
  public final List choices;

  public SearchFormRunnable(IdentitySearchInteractor interactor, List choices, int kind) {
    this.kind = kind;
    this.interactor = interactor;
    this.choices = choices;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    List choices = this.choices;
    IdentitySearchInteractor interactor = this.interactor;

    // kind selects which interactor callback receives the list
    switch (kind) {
      case 0:
        IdentitySearchInteractor.populateForm(interactor, choices);
        return;
      case 1:
        IdentitySearchInteractor$didBecomeActive$formHelperListener$1.validateFormCategories(interactor, choices);
        return;
      // Kind 0 populates the form, kind 1 validates the categories, and any other value, including
      // 2 or a negative number, creates the form from the configs.
      default:
        IdentitySearchInteractor$fetchSearchForm$identityFormConfigListener$1.createFormFromConfigs(interactor, choices);
        return;
    }
  }
}
