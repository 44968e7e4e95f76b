/*
 * Creates the list screen's router from the component, view, interactor and screen stack via
 * EDemandeListBuilder.Module.router$app_monaco_prodRelease. In the list component, the component
 * provider returns that component itself and the screen stack provider asks the parent on each
 * call. The whole factory is wrapped in DoubleCheck there, so this get runs once per component.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListBuilder.EDemandeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EDemandeListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<EDemandeListRouter> {
  private final Provider<EDemandeListBuilder.Component> componentProvider;

  private final Provider<EDemandeListView> viewProvider;

  private final Provider<EDemandeListInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public EDemandeListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<EDemandeListBuilder.Component> componentProvider,
      Provider<EDemandeListView> viewProvider, Provider<EDemandeListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public EDemandeListRouter get() {
    // Providers are read left to right; a null screen stack from the parent throws before the
    // module method runs.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  // Stores the providers; nothing is resolved until get.
  public static EDemandeListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<EDemandeListBuilder.Component> componentProvider,
      Provider<EDemandeListView> viewProvider, Provider<EDemandeListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new EDemandeListBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static EDemandeListRouter router$app_monaco_prodRelease(
      EDemandeListBuilder.Component component, EDemandeListView view,
      EDemandeListInteractor interactor, ScreenStack screenStack) {
    // The module method must not return null; a null becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(EDemandeListBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack));
  }
}
