/*
 * Produces an ODS search router by calling the Companion of ODSSearchBuilder.Module, with
 * arguments taken from providers of the screen stack, component, view and interactor. get() pulls
 * one value from each provider in that order on every call and passes them to the static helper.
 * The factory keeps no router of its own, so reuse depends on a wrapper such as DoubleCheck.
 * create() only calls the constructor.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

/**
 * The scope metadata names ODSSearchScope, which records that the binding is scoped even though
 * this class holds no instance.
 */
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchBuilder.ODSSearchScope")
@QualifierMetadata
@DaggerGenerated
public final class ODSSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ODSSearchBuilder.Component> componentProvider;

  private final Provider<ODSSearchView> viewProvider;

  private final Provider<ODSSearchInteractor> interactorProvider;

  public ODSSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSSearchBuilder.Component> componentProvider, Provider<ODSSearchView> viewProvider,
      Provider<ODSSearchInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSSearchRouter get() {
    // Every get() re-reads all four providers and calls the module method again; a null router
    // throws NullPointerException inside the helper.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ODSSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSSearchBuilder.Component> componentProvider, Provider<ODSSearchView> viewProvider,
      Provider<ODSSearchInteractor> interactorProvider) {
    return new ODSSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static so that callers holding the four values can build a router without a factory instance.
   * The result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ODSSearchRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ODSSearchBuilder.Component component, ODSSearchView view,
      ODSSearchInteractor interactor) {
    // Calls the Companion form of the module method, whereas the sibling factory calls
    // ODSSearchBuilder.Module directly.
    ODSSearchRouter router = ODSSearchBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
