package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection;

import a8.b_2;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionBuilder.RecipientStepSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class RecipientStepSelectionBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements b_2 {
  private final Provider<RecipientStepSelectionInteractor> interactorProvider;

  public RecipientStepSelectionBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<RecipientStepSelectionInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  public static RecipientStepSelectionBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<RecipientStepSelectionInteractor> interactorProvider) {
    return new RecipientStepSelectionBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  /**
   * Static entry point for callers that already hold an interactor. The Module.Companion result
   * passes through v5.a_2.m before it is returned.
   */
  public static ViewGroup parentView$app_monaco_prodRelease(RecipientStepSelectionInteractor interactor) {
    ViewGroup parentView = RecipientStepSelectionBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    v5.a_2.m(parentView);
    return parentView;
  }
}
