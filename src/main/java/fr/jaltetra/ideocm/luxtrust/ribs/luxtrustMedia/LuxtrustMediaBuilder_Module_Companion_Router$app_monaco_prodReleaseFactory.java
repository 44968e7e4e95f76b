/*
 * Supplies the router for the LuxtrustMedia scope by calling
 * LuxtrustMediaBuilder.Module.Companion.router$app_monaco_prodRelease. It passes that method a
 * component, a view and an interactor read from three providers. The constructor and create() only
 * store the providers, and nothing is resolved until get(). get() builds a new router on every
 * call and has no cache of its own; reuse has to come from a wrapper such as DoubleCheck.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.LuxtrustMediaBuilder.LuxtrustMediaScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuxtrustMediaBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<LuxtrustMediaBuilder.Component> componentProvider;

  private final Provider<LuxtrustMediaView> viewProvider;

  private final Provider<LuxtrustMediaInteractor> interactorProvider;

  public LuxtrustMediaBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<LuxtrustMediaBuilder.Component> componentProvider,
      Provider<LuxtrustMediaView> viewProvider,
      Provider<LuxtrustMediaInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LuxtrustMediaRouter get() {
    // Each call reads the component, view and interactor providers once, in that order, and passes
    // the three values to the static method.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LuxtrustMediaBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<LuxtrustMediaBuilder.Component> componentProvider,
      Provider<LuxtrustMediaView> viewProvider,
      Provider<LuxtrustMediaInteractor> interactorProvider) {
    // Same as the constructor; the static form lets callers build the factory without naming the
    // long class in a new expression.
    return new LuxtrustMediaBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static LuxtrustMediaRouter router$app_monaco_prodRelease(
      LuxtrustMediaBuilder.Component component, LuxtrustMediaView view,
      LuxtrustMediaInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so neither get() nor a direct call hands back a null router.
    LuxtrustMediaRouter router = LuxtrustMediaBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // The router from the companion method goes through Preconditions.requireProvided before it
    // is returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
