/*
 * Builds the data consent information router from four dependencies: the component, the screen
 * stack, the view and the interactor. It calls the companion object's router method in
 * DataConsentInformationBuilder.Module. get() resolves all four providers, in the order of the
 * static method's parameters, then delegates. A null router is rejected with NullPointerException.
 * No caching happens here, so every get() may create a new router unless a scoped wrapper such as
 * DoubleCheck sits in front.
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
public final class DataConsentInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<DataConsentInformationRouter> {
  private final Provider<DataConsentInformationBuilder.Component> componentProvider;

  private final Provider<DataConsentInformationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DataConsentInformationView> viewProvider;

  /**
   * The parameter order (component, screen stack, view, interactor) differs from the field
   * declaration order, and create() and get() both follow the parameter order.
   */
  public DataConsentInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Each call resolves every provider again. With an uncached screen stack provider, this means
    // the parent is queried on every call.
    return router$app_monaco_prodRelease(componentProvider.get(), screenStackProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DataConsentInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<DataConsentInformationBuilder.Component> componentProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<DataConsentInformationView> viewProvider,
      Provider<DataConsentInformationInteractor> interactorProvider) {
    return new DataConsentInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, screenStackProvider, viewProvider, interactorProvider);
  }

  /**
   * The static form lets callers that already hold all four dependencies build a router without
   * any providers.
   */
  public static DataConsentInformationRouter router$app_monaco_prodRelease(
      DataConsentInformationBuilder.Component component, ScreenStack screenStack,
      DataConsentInformationView view, DataConsentInformationInteractor interactor) {
    DataConsentInformationRouter router = DataConsentInformationBuilder.Module.Companion.router$app_monaco_prodRelease(component, screenStack, view, interactor);
    // Rejects a null router with NullPointerException.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
