/*
 * Dagger factory that produces a CareTeamFormRouter by calling
 * CareTeamFormBuilder.Module.Companion.router$app_monaco_prodRelease with a component, a view and
 * an interactor taken from three providers. create wraps the providers in a new factory. get
 * resolves all three on each call and hands them to the static router method, which rejects a null
 * router before returning it. Nothing is cached here, so each get calls the companion method again
 * unless the caller wraps this factory in a caching provider.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormBuilder.CareTeamFormScope")
public final class CareTeamFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<CareTeamFormBuilder.Component> componentProvider;

  private final Provider<CareTeamFormView> viewProvider;

  private final Provider<CareTeamFormInteractor> interactorProvider;

  public CareTeamFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<CareTeamFormBuilder.Component> componentProvider,
      Provider<CareTeamFormView> viewProvider,
      Provider<CareTeamFormInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CareTeamFormRouter get() {
    // Arguments are evaluated left to right, so the component provider is resolved first, then the
    // view, then the interactor.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CareTeamFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<CareTeamFormBuilder.Component> componentProvider,
      Provider<CareTeamFormView> viewProvider,
      Provider<CareTeamFormInteractor> interactorProvider) {
    return new CareTeamFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static CareTeamFormRouter router$app_monaco_prodRelease(CareTeamFormBuilder.Component component,
      CareTeamFormView view, CareTeamFormInteractor interactor) {
    CareTeamFormRouter router = CareTeamFormBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException if the companion method returned null, so a null router never
    // reaches the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
