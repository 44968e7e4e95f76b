/*
 * Works like the companion-based router factory but calls
 * CareTeamGroupProListBuilder.Module.router$app_monaco_prodRelease directly. This is the variant
 * that DaggerCareTeamGroupProListBuilder_Component wraps in DoubleCheck, so there the router is
 * built once per component instance. Each get() reads the screen stack, component, view and
 * interactor providers in that order and passes their current values through.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListBuilder.CareTeamGroupProListScope")
@QualifierMetadata
@DaggerGenerated
public final class CareTeamGroupProListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<CareTeamGroupProListRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<CareTeamGroupProListBuilder.Component> componentProvider;

  private final Provider<CareTeamGroupProListView> viewProvider;

  private final Provider<CareTeamGroupProListInteractor> interactorProvider;

  public CareTeamGroupProListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<CareTeamGroupProListBuilder.Component> componentProvider,
      Provider<CareTeamGroupProListView> viewProvider,
      Provider<CareTeamGroupProListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CareTeamGroupProListRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * The component calls this static entry point; it only stores the providers, so none is read
   * until get() runs.
   */
  public static CareTeamGroupProListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<CareTeamGroupProListBuilder.Component> componentProvider,
      Provider<CareTeamGroupProListView> viewProvider,
      Provider<CareTeamGroupProListInteractor> interactorProvider) {
    return new CareTeamGroupProListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Can also be called without a factory instance when all four values are already at hand.
   */
  public static CareTeamGroupProListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      CareTeamGroupProListBuilder.Component component, CareTeamGroupProListView view,
      CareTeamGroupProListInteractor interactor) {
    CareTeamGroupProListRouter router = CareTeamGroupProListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method raises NullPointerException here, so it never reaches
    // the caller or a memoizing wrapper.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
