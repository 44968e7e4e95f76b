/*
 * Creates the CareTeamListRouter by calling
 * CareTeamListBuilder.Module.router$app_monaco_prodRelease with a ScreenStack, the list component,
 * the list view and the list interactor. get() resolves the four providers and passes their values
 * to the static router$app_monaco_prodRelease, which returns the module's router after a null
 * check. Until get() runs, only providers are held, so building the factory creates none of its
 * dependencies.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListBuilder.CareTeamListScope")
@QualifierMetadata
@DaggerGenerated
public final class CareTeamListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four provider fields are resolved lazily, once per get() call each.
   */
  private final Provider<ScreenStack> stackProvider;

  private final Provider<CareTeamListBuilder.Component> componentProvider;

  private final Provider<CareTeamListView> viewProvider;

  private final Provider<CareTeamListInteractor> interactorProvider;

  /**
   * Arguments must come in the order stack, component, view, interactor, matching both create and
   * the static router method.
   */
  public CareTeamListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> stackProvider, Provider<CareTeamListBuilder.Component> componentProvider,
      Provider<CareTeamListView> viewProvider,
      Provider<CareTeamListInteractor> interactorProvider) {
    this.stackProvider = stackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CareTeamListRouter get() {
    // Arguments are evaluated left to right: the stack provider is asked first and the interactor
    // provider last, so a failure in one skips the rest.
    return router$app_monaco_prodRelease(stackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Same as the constructor; provided so wiring code can build the factory without new.
   */
  public static CareTeamListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> stackProvider, Provider<CareTeamListBuilder.Component> componentProvider,
      Provider<CareTeamListView> viewProvider,
      Provider<CareTeamListInteractor> interactorProvider) {
    return new CareTeamListBuilder_Module_Router$app_monaco_prodReleaseFactory(stackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static CareTeamListRouter router$app_monaco_prodRelease(ScreenStack stack,
      CareTeamListBuilder.Component component, CareTeamListView view,
      CareTeamListInteractor interactor) {
    CareTeamListRouter router = CareTeamListBuilder.Module.router$app_monaco_prodRelease(stack, component, view, interactor);
    // Rejects a null router from the module with a NullPointerException, so callers of get() never
    // receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
