/*
 * Dagger factory that builds a ChoicePickerRouter from four providers. get() pulls one instance
 * from each provider, in the order screen stack, component, view and interactor, and passes them
 * to the module companion's router method. get() keeps no result, so every call runs the router
 * method again. The static create method builds the factory, and the static router method lets a
 * caller build a router without going through get().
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
public final class ChoicePickerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The providers are only stored here; none is read until get() runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ChoicePickerBuilder.Component> componentProvider;

  private final Provider<ChoicePickerView> viewProvider;

  private final Provider<ChoicePickerInteractor> interactorProvider;

  public ChoicePickerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Each provider's get() is called once per router, in argument order. A provider that throws
    // stops the build before the router method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ChoicePickerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ChoicePickerBuilder.Component> componentProvider,
      Provider<ChoicePickerView> viewProvider, Provider<ChoicePickerInteractor> interactorProvider) {
    return new ChoicePickerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ChoicePickerRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ChoicePickerBuilder.Component component, ChoicePickerView view,
      ChoicePickerInteractor interactor) {
    // The construction itself is delegated to the module's companion; this class adds only the
    // null check that follows.
    ChoicePickerRouter router = ChoicePickerBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // The router goes through Preconditions.checkNotNullFromProvides before it is returned, on both the get() path and the
    // direct static call.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
