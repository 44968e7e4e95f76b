/*
 * Dagger factory that produces a PHMRecordRibRouter by delegating to the module companion's router
 * method. It holds four providers and resolves them only when get() runs, in the order screen
 * stack, component, view, interactor. It then passes the results to the static method, which
 * rejects a null router. create() and the public constructor are interchangeable ways to build the
 * factory.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * The scope annotation records PHMRecordRibScope for Dagger; this class itself does no caching.
 */
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord.PHMRecordRibBuilder.PHMRecordRibScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PHMRecordRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PHMRecordRibBuilder.Component> componentProvider;

  private final Provider<PHMRecordRibView> viewProvider;

  private final Provider<PHMRecordRibInteractor> interactorProvider;

  public PHMRecordRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider,
      Provider<PHMRecordRibBuilder.Component> componentProvider,
      Provider<PHMRecordRibView> viewProvider,
      Provider<PHMRecordRibInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PHMRecordRibRouter get() {
    // Each call asks every provider again and builds a new router; any reuse must come from a
    // wrapper such as DoubleCheck around this factory.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PHMRecordRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PHMRecordRibBuilder.Component> componentProvider,
      Provider<PHMRecordRibView> viewProvider,
      Provider<PHMRecordRibInteractor> interactorProvider) {
    return new PHMRecordRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static PHMRecordRibRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      PHMRecordRibBuilder.Component component, PHMRecordRibView view,
      PHMRecordRibInteractor interactor) {
    // The module's result passes Preconditions.requireFromProvider before it is returned, so a
    // rejected value stops here instead of reaching callers.
    PHMRecordRibRouter router = PHMRecordRibBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the companion method returned null, so get() never yields
    // null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
