/*
 * Builds the CareTeamCaseProListRouter by giving the ScreenStack, the scope's Component, the
 * CareTeamCaseProListView and the CareTeamCaseProListInteractor to
 * CareTeamCaseProListBuilder.Module. The constructor and create() keep one Provider per dependency
 * without resolving any of them. get() resolves all four in parameter order and passes them to the
 * static router$app_monaco_prodRelease. That method calls Module and checks the router before
 * returning it.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListBuilder.CareTeamCaseProListScope")
public final class CareTeamCaseProListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four Providers mirror the router method's four parameters, and get() resolves them in this
   * order.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<CareTeamCaseProListBuilder.Component> componentProvider;

  private final Provider<CareTeamCaseProListView> viewProvider;

  private final Provider<CareTeamCaseProListInteractor> interactorProvider;

  public CareTeamCaseProListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<CareTeamCaseProListBuilder.Component> componentProvider,
      Provider<CareTeamCaseProListView> viewProvider,
      Provider<CareTeamCaseProListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CareTeamCaseProListRouter get() {
    // Each call resolves every dependency and asks the module for a router, so this class never
    // reuses a router itself.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CareTeamCaseProListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<CareTeamCaseProListBuilder.Component> componentProvider,
      Provider<CareTeamCaseProListView> viewProvider,
      Provider<CareTeamCaseProListInteractor> interactorProvider) {
    return new CareTeamCaseProListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static CareTeamCaseProListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      CareTeamCaseProListBuilder.Component component, CareTeamCaseProListView view,
      CareTeamCaseProListInteractor interactor) {
    // Argument order (screen stack, component, view, interactor) must match the module method;
    // swapping the view and interactor would not compile, since their types differ.
    CareTeamCaseProListRouter router = CareTeamCaseProListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // checkNotNull throws on a null router, so a faulty module method fails here instead of later
    // during routing.
    Preconditions.checkNotNull(router);
    return router;
  }
}
