/*
 * Produces the record screen's router from four providers by calling the module's own router
 * method and rejecting a null result. The component in this package wraps this factory in
 * DoubleCheck, so there a router is built only once. The factory itself creates a fresh router on
 * every get(), reading each provider anew. The static router method can also be called directly
 * with ready-made values, bypassing providers.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordBuilder.ODSRecordScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ODSRecordBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ODSRecordBuilder.Component> componentProvider;

  private final Provider<ODSRecordView> viewProvider;

  private final Provider<ODSRecordInteractor> interactorProvider;

  public ODSRecordBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSRecordBuilder.Component> componentProvider,
      Provider<ODSRecordView> viewProvider, Provider<ODSRecordInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSRecordRouter get() {
    // Providers are read in the order screen stack, component, view, interactor, which matches the
    // module method's parameters.
    return router$app_monaco_prodRelease(
        screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ODSRecordBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ODSRecordBuilder.Component> componentProvider,
      Provider<ODSRecordView> viewProvider, Provider<ODSRecordInteractor> interactorProvider) {
    return new ODSRecordBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ODSRecordRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ODSRecordBuilder.Component component, ODSRecordView view, ODSRecordInteractor interactor) {
    ODSRecordRouter router = ODSRecordBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // checkNotNullFromProvides throws if the module returns null, so callers of this method never
    // receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
