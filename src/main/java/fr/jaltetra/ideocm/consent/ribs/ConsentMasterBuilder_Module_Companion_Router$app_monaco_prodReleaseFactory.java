/*
 * Builds a ConsentMasterRouter by reading a ScreenStack, the component, a parent ViewGroup and the
 * interactor from four providers and passing them to the Module companion's router method.
 * create() stores the providers once. Each get() reads every provider again and calls the module
 * method again, so this factory does no caching of its own. The static router method serves
 * callers that already hold all four values.
 */
package fr.jaltetra.ideocm.consent.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.consent.ribs.ConsentMasterBuilder.ConsentMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ConsentMasterRouter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConsentMasterBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ConsentMasterInteractor> interactorProvider;

  public ConsentMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ConsentMasterInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConsentMasterRouter get() {
    // Arguments are read in the module method's parameter order: screen stack, component, parent
    // view, interactor.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static ConsentMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ConsentMasterInteractor> interactorProvider) {
    return new ConsentMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static ConsentMasterRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConsentMasterBuilder.Component component, ViewGroup parentView,
      ConsentMasterInteractor interactor) {
    ConsentMasterRouter router = ConsentMasterBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // A null router from the module fails here instead of surfacing later as a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
