/*
 * Builds the ODSMasterRouter for the ODS master scope from four provided dependencies: the
 * ScreenStack, the ODSMasterBuilder.Component, the parent ViewGroup and the ODSMasterInteractor.
 * get() resolves all four providers in that order and passes them to the static method. That
 * method delegates to ODSMasterBuilder.Module.router$app_monaco_prodRelease and checks that the
 * router is non-null. The constructor and create() only store the providers, so none of these
 * objects is requested before the first get().
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder.ODSMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class ODSMasterBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ODSMasterBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ODSMasterInteractor> interactorProvider;

  /**
   * Argument order matters here. create() forwards its four providers positionally, and get()
   * unpacks them in the same order to match the module method's parameters. Two swapped providers
   * of different types would not compile, but the order must stay aligned across all three
   * signatures.
   */
  public ODSMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<ODSMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<ODSMasterInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSMasterRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static ODSMasterBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ODSMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<ODSMasterInteractor> interactorProvider) {
    return new ODSMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static ODSMasterRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ODSMasterBuilder.Component component, ViewGroup parentView,
      ODSMasterInteractor interactor) {
    ODSMasterRouter router = ODSMasterBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // A null router from the module method stops here with NullPointerException.
    Preconditions.checkNotNull(router);
    return router;
  }
}
