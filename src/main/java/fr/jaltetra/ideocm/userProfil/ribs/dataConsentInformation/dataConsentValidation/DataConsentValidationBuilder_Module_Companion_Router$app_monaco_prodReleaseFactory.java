/*
 * Builds a DataConsentValidationRouter through the module's companion object from a screen stack,
 * the component, the view and the interactor. The instance form keeps four providers and asks each
 * one on every get, so each call builds a new router unless the caller caches it. The static form
 * takes ready values. Both paths end in the same companion method, whose result must not be null.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationBuilder.DataConsentValidationScope")
public final class DataConsentValidationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DataConsentValidationBuilder.Component> componentProvider;

  private final Provider<DataConsentValidationView> viewProvider;

  private final Provider<DataConsentValidationInteractor> interactorProvider;

  public DataConsentValidationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DataConsentValidationBuilder.Component> componentProvider,
      Provider<DataConsentValidationView> viewProvider,
      Provider<DataConsentValidationInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Providers are read in screen stack, component, view, interactor order, matching the companion
   * method's parameters, and each get repeats all four lookups.
   */
  @Override
  public DataConsentValidationRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Equivalent to the constructor, with no caching added. Wrapping in DoubleCheck, as the
   * component does for its Module factory, is what gives one router per component.
   */
  public static DataConsentValidationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DataConsentValidationBuilder.Component> componentProvider,
      Provider<DataConsentValidationView> viewProvider,
      Provider<DataConsentValidationInteractor> interactorProvider) {
    return new DataConsentValidationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Builds a router from plain values without providers. The result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static DataConsentValidationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DataConsentValidationBuilder.Component component, DataConsentValidationView view,
      DataConsentValidationInteractor interactor) {
    // Differs from the Module factory only in calling the companion object's method rather than
    // the Module's.
    DataConsentValidationRouter router = DataConsentValidationBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router throws NullPointerException here, so callers never receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
