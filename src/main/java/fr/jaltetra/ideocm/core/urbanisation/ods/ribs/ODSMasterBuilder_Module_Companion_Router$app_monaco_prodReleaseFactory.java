/*
 * Builds the ODS master router from four provided inputs: the screen stack, the component, the
 * parent view and the interactor. get() resolves all four providers on every call and hands the
 * values to the static method, which delegates to the module companion and rejects a null router.
 * The factory caches neither its inputs nor its result, so a router built once per scope depends
 * on a wrapper such as DoubleCheck. create() makes a new factory each time.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder.ODSMasterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  // This provider supplies the component itself, so the router can reach the graph that created
  // it.
  private final Provider<ODSMasterBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ODSMasterInteractor> interactorProvider;

  public ODSMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ODSMasterInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSMasterRouter get() {
    // Java evaluates these arguments left to right, so the screen stack is fetched first, and if
    // any provider throws, the ones after it are never called.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static ODSMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ODSMasterInteractor> interactorProvider) {
    return new ODSMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  // This can be called directly with ready values. The companion's router passes through Preconditions.checkNotNullFromProvides
  // before it is returned.
  public static ODSMasterRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ODSMasterBuilder.Component component, ViewGroup parentView, ODSMasterInteractor interactor) {
    ODSMasterRouter router = ODSMasterBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
