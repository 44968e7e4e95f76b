/*
 * Turns the router method on the companion of EDemandeCreationBuilder.Module into a Factory. The
 * four providers are stored unchanged at construction and are read only inside get(), which
 * resolves the screen stack, component, view and interactor in that order and forwards them to the
 * static helper. The helper calls the module method and rejects a null router. No instance is
 * kept, so each get() builds a new router unless a caching provider wraps this factory.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationBuilder.EDemandeCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class EDemandeCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The provider fields are not null-checked here; a null provider fails only once get() runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EDemandeCreationBuilder.Component> componentProvider;

  private final Provider<EDemandeCreationView> viewProvider;

  private final Provider<EDemandeCreationInteractor> interactorProvider;

  public EDemandeCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EDemandeCreationBuilder.Component> componentProvider,
      Provider<EDemandeCreationView> viewProvider,
      Provider<EDemandeCreationInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EDemandeCreationRouter get() {
    // The argument order must match the module signature: screen stack, component, view,
    // interactor.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EDemandeCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EDemandeCreationBuilder.Component> componentProvider,
      Provider<EDemandeCreationView> viewProvider,
      Provider<EDemandeCreationInteractor> interactorProvider) {
    return new EDemandeCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Can also be called directly with ready values, which skips the providers entirely.
   */
  public static EDemandeCreationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EDemandeCreationBuilder.Component component, EDemandeCreationView view,
      EDemandeCreationInteractor interactor) {
    EDemandeCreationRouter router = EDemandeCreationBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
