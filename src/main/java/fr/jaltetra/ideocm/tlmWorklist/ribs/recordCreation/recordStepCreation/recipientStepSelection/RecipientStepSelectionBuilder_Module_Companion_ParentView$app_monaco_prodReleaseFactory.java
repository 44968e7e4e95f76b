/*
 * Supplies the parent ViewGroup for the recipient step selection screen by passing the interactor
 * to RecipientStepSelectionBuilder.Module.Companion. get() reads the interactor from the provider
 * given at creation and calls the static method. The static method rejects a null ViewGroup before
 * returning it.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionBuilder.RecipientStepSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class RecipientStepSelectionBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  /**
   * This provider is read on each get() rather than at construction, so it only needs to be able
   * to supply an interactor at the time the view is requested.
   */
  private final Provider<RecipientStepSelectionInteractor> interactorProvider;

  public RecipientStepSelectionBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<RecipientStepSelectionInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    // Nothing is cached here, so each call reads the interactor provider again and asks the
    // companion for a view again.
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  public static RecipientStepSelectionBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<RecipientStepSelectionInteractor> interactorProvider) {
    return new RecipientStepSelectionBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  /**
   * Static entry point for callers that already hold an interactor. The Module.Companion result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ViewGroup parentView$app_monaco_prodRelease(RecipientStepSelectionInteractor interactor) {
    ViewGroup parentView = RecipientStepSelectionBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(parentView);
    return parentView;
  }
}
