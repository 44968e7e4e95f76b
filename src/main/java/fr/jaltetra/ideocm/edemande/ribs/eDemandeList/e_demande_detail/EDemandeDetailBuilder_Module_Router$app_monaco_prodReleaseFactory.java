/*
 * Dagger factory that builds EDemandeDetailRouter by handing the screen stack, detail component,
 * view and interactor to EDemandeDetailBuilder.Module.router$app_monaco_prodRelease. In the
 * component shown, it receives a screen-stack provider that queries the parent each time, an
 * InstanceFactory of the component itself, and InstanceFactories of the view and interactor. That
 * component caches its output with DoubleCheck.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailBuilder.EDemandeDetailScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EDemandeDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EDemandeDetailBuilder.Component> componentProvider;

  private final Provider<EDemandeDetailView> viewProvider;

  private final Provider<EDemandeDetailInteractor> interactorProvider;

  public EDemandeDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EDemandeDetailBuilder.Component> componentProvider,
      Provider<EDemandeDetailView> viewProvider,
      Provider<EDemandeDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EDemandeDetailRouter get() {
    // All four providers are read on each call, screen stack first; only the surrounding
    // DoubleCheck keeps the router from being rebuilt.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EDemandeDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EDemandeDetailBuilder.Component> componentProvider,
      Provider<EDemandeDetailView> viewProvider,
      Provider<EDemandeDetailInteractor> interactorProvider) {
    // create() stores the providers; nothing is resolved until get().
    return new EDemandeDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Argument order matches the module method: screen stack, component, view, interactor.
  public static EDemandeDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EDemandeDetailBuilder.Component component, EDemandeDetailView view,
      EDemandeDetailInteractor interactor) {
    EDemandeDetailRouter router = EDemandeDetailBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Turns a null router from the module method into an exception instead of returning it.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
