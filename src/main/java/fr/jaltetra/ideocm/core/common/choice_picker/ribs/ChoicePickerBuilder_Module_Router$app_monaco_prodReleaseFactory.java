/*
 * Dagger factory that builds a ChoicePickerRouter through ChoicePickerBuilder.Module's router
 * method. It feeds that method from four providers, read in the order screen stack, component,
 * view and interactor. DaggerChoicePickerBuilder_Component wraps this factory in DoubleCheck, so
 * within one component the router method runs once and later Router() calls reuse its result. On a
 * bare factory, get() keeps nothing and calls the method again each time.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder.ChoicePickerScope")
@QualifierMetadata
@DaggerGenerated
public final class ChoicePickerBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ChoicePickerBuilder.Component> componentProvider;

  private final Provider<ChoicePickerView> viewProvider;

  private final Provider<ChoicePickerInteractor> interactorProvider;

  /**
   * The constructor only stores the providers; none of them is read until get() runs.
   */
  public ChoicePickerBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ChoicePickerBuilder.Component> componentProvider,
      Provider<ChoicePickerView> viewProvider, Provider<ChoicePickerInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChoicePickerRouter get() {
    // Arguments are resolved left to right, so the screen stack provider is read first. In the
    // component, that provider is ScreenStackProvider, which null-checks the parent's stack before
    // returning it.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ChoicePickerBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ChoicePickerBuilder.Component> componentProvider,
      Provider<ChoicePickerView> viewProvider, Provider<ChoicePickerInteractor> interactorProvider) {
    return new ChoicePickerBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ChoicePickerRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ChoicePickerBuilder.Component component, ChoicePickerView view,
      ChoicePickerInteractor interactor) {
    // This factory calls the module's method directly, whereas the companion factory goes through
    // Module.Companion.
    ChoicePickerRouter router = ChoicePickerBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Every router from this factory goes through Preconditions.checkNotNullFromProvides before it is returned, whichever entry
    // point built it.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
