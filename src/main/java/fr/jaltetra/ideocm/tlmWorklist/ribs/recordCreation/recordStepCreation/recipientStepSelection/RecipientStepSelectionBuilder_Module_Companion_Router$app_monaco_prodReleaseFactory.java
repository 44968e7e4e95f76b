/*
 * Builds the recipient step selection router from four dependencies by calling
 * RecipientStepSelectionBuilder.Module.Companion. The factory instance stores one provider per
 * dependency. On each get() it reads all four and passes them to the static router method. That
 * method rejects a null router through checkNotNullFromProvides, so get() never returns null.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionBuilder.RecipientStepSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class RecipientStepSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four providers are stored as given and are only read inside get(). They can therefore be
   * wired before their values exist, but none of them may be null when get() runs.
   */
  private final Provider<RecipientStepSelectionBuilder.Component> componentProvider;

  private final Provider<RecipientStepSelectionView> viewProvider;

  private final Provider<RecipientStepSelectionInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public RecipientStepSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<RecipientStepSelectionBuilder.Component> componentProvider,
      Provider<RecipientStepSelectionView> viewProvider,
      Provider<RecipientStepSelectionInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public RecipientStepSelectionRouter get() {
    // Each get() builds a new router with nothing cached. The providers are read in the order
    // component, view, interactor, screen stack, which is the order of the static method's
    // parameters.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  /**
   * create does the same as the constructor with the four providers in the same order. The static
   * factory method is provided so callers do not depend on the constructor.
   */
  public static RecipientStepSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<RecipientStepSelectionBuilder.Component> componentProvider,
      Provider<RecipientStepSelectionView> viewProvider,
      Provider<RecipientStepSelectionInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new RecipientStepSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  /**
   * Static form for when the four values are already at hand. The argument order must match
   * Module.Companion.router$app_monaco_prodRelease, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RecipientStepSelectionRouter router$app_monaco_prodRelease(
      RecipientStepSelectionBuilder.Component component, RecipientStepSelectionView view,
      RecipientStepSelectionInteractor interactor, ScreenStack screenStack) {
    RecipientStepSelectionRouter router = RecipientStepSelectionBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
