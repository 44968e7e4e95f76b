/*
 * Builds the CareTeamAddRouter for the care-team-add scope from three inputs: the component, the
 * view and the interactor. get() pulls one value from each provider in that order and passes them
 * to the companion module's router$app_monaco_prodRelease method, which makes the router, while
 * create() only wraps the providers. Nothing is cached here, so each get() call runs the module
 * method again unless the caller wraps this factory in a caching provider.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddBuilder.CareTeamAddScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareTeamAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<CareTeamAddBuilder.Component> componentProvider;

  private final Provider<CareTeamAddView> viewProvider;

  private final Provider<CareTeamAddInteractor> interactorProvider;

  public CareTeamAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<CareTeamAddBuilder.Component> componentProvider,
      Provider<CareTeamAddView> viewProvider, Provider<CareTeamAddInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CareTeamAddRouter get() {
    // Each provider is resolved at call time, not at construction, so this factory can be built
    // before the objects it needs exist.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CareTeamAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<CareTeamAddBuilder.Component> componentProvider,
      Provider<CareTeamAddView> viewProvider, Provider<CareTeamAddInteractor> interactorProvider) {
    return new CareTeamAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static CareTeamAddRouter router$app_monaco_prodRelease(
      CareTeamAddBuilder.Component component, CareTeamAddView view,
      CareTeamAddInteractor interactor) {
    CareTeamAddRouter router = CareTeamAddBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
