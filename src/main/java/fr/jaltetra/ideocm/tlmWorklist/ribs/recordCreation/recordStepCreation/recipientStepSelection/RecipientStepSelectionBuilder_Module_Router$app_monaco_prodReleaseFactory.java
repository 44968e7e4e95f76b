/*
 * Creates the recipient step selection router from the component, view, interactor and screen
 * stack by calling RecipientStepSelectionBuilder.Module.router$app_monaco_prodRelease.
 * ComponentImpl passes its own providers to create and wraps the result in DoubleCheck, so in that
 * wiring get() runs at most once per component. There the component provider yields ComponentImpl
 * itself, and the screen stack provider asks the parent component.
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
public final class RecipientStepSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The providers are stored as given and read only in get(), which lets ComponentImpl pass them
   * before the router is first requested.
   */
  private final Provider<RecipientStepSelectionBuilder.Component> componentProvider;

  private final Provider<RecipientStepSelectionView> viewProvider;

  private final Provider<RecipientStepSelectionInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public RecipientStepSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // All four values are fetched fresh on each call, in the order of the static method's
    // parameters.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static RecipientStepSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<RecipientStepSelectionBuilder.Component> componentProvider,
      Provider<RecipientStepSelectionView> viewProvider,
      Provider<RecipientStepSelectionInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new RecipientStepSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  /**
   * The argument order must match Module.router$app_monaco_prodRelease. The router passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RecipientStepSelectionRouter router$app_monaco_prodRelease(
      RecipientStepSelectionBuilder.Component component, RecipientStepSelectionView view,
      RecipientStepSelectionInteractor interactor, ScreenStack screenStack) {
    RecipientStepSelectionRouter router = RecipientStepSelectionBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
