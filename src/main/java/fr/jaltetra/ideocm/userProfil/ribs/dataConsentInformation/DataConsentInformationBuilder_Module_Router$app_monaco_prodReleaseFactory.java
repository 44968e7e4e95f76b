/*
 * Creates the data consent information router through the router method declared directly on
 * DataConsentInformationBuilder.Module, from the component, screen stack, view and interactor
 * providers. The component's initialize() feeds this factory its own instance, the
 * ScreenStackProvider, the view and the interactor, and wraps the result in DoubleCheck, so one
 * router exists per component. The factory itself builds a new router on every get(). A null
 * router throws NullPointerException.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationBuilder.DataConsentInformationScope")
public final class DataConsentInformationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<DataConsentInformationRouter> {
  private final Provider<DataConsentInformationBuilder.Component> componentProvider;

  private final Provider<DataConsentInformationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DataConsentInformationView> viewProvider;

  /**
   * Arguments must arrive in the order component, screen stack, view, interactor. This is the
   * order initialize() uses when calling create().
   */
  public DataConsentInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<DataConsentInformationBuilder.Component> componentProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<DataConsentInformationView> viewProvider,
      Provider<DataConsentInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.screenStackProvider = screenStackProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DataConsentInformationRouter get() {
    // All four providers are resolved on each call; the screen stack is read from the parent
    // component at that moment.
    return router$app_monaco_prodRelease(componentProvider.get(), screenStackProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DataConsentInformationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<DataConsentInformationBuilder.Component> componentProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<DataConsentInformationView> viewProvider,
      Provider<DataConsentInformationInteractor> interactorProvider) {
    return new DataConsentInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, screenStackProvider, viewProvider, interactorProvider);
  }

  public static DataConsentInformationRouter router$app_monaco_prodRelease(
      DataConsentInformationBuilder.Component component, ScreenStack screenStack,
      DataConsentInformationView view, DataConsentInformationInteractor interactor) {
    // The component passed in is the component that owns this factory, so the router can reach the
    // same graph it was built from.
    DataConsentInformationRouter router = DataConsentInformationBuilder.Module.router$app_monaco_prodRelease(component, screenStack, view, interactor);
    // A null router from the module is turned into NullPointerException here.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
