/*
 * Creates the CareTeamAddRouter by passing the component, view and interactor to
 * CareTeamAddBuilder.Module.router$app_monaco_prodRelease, the module method itself rather than
 * its companion. The component in this package builds it with create() from providers for its own
 * instance, the view and the interactor, then wraps it in DoubleCheck.provider, so the router is
 * made on the first careteamaddRouter() call and reused afterwards. get() resolves the three
 * providers in declaration order before delegating.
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
public final class CareTeamAddBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // In the component in this package this yields that component itself, so the router reaches the
  // same scope that created it.
  private final Provider<CareTeamAddBuilder.Component> componentProvider;

  private final Provider<CareTeamAddView> viewProvider;

  private final Provider<CareTeamAddInteractor> interactorProvider;

  public CareTeamAddBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<CareTeamAddBuilder.Component> componentProvider,
      Provider<CareTeamAddView> viewProvider, Provider<CareTeamAddInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CareTeamAddRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CareTeamAddBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<CareTeamAddBuilder.Component> componentProvider,
      Provider<CareTeamAddView> viewProvider, Provider<CareTeamAddInteractor> interactorProvider) {
    return new CareTeamAddBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Static so the null check stays in one place whether the router is built through get() or
  // directly.
  public static CareTeamAddRouter router$app_monaco_prodRelease(
      CareTeamAddBuilder.Component component, CareTeamAddView view,
      CareTeamAddInteractor interactor) {
    CareTeamAddRouter router = CareTeamAddBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
