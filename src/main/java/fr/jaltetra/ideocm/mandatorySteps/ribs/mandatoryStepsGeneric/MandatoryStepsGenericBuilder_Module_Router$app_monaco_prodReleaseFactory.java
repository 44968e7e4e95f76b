/*
 * Produces a MandatoryStepsGenericRouter through MandatoryStepsGenericBuilder.Module, and is the
 * factory that DaggerMandatoryStepsGenericBuilder_Component wraps in DoubleCheck. get reads the
 * component, view and interactor providers and passes the values to the static router method. That
 * method calls the module and rejects a null router.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link MandatoryStepsGenericRouter} provided by
 * {@link MandatoryStepsGenericBuilder.Module}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericBuilder.MandatoryStepsGenericScope")
public final class MandatoryStepsGenericBuilder_Module_Router$app_monaco_prodReleaseFactory
    implements Factory<MandatoryStepsGenericRouter> {
  /**
   * In DaggerMandatoryStepsGenericBuilder_Component these three providers are InstanceFactory
   * wrappers around the ComponentImpl, the builder's view and the builder's interactor, so get
   * there always sees those same objects.
   */
  private final Provider<MandatoryStepsGenericBuilder.Component> componentProvider;

  private final Provider<MandatoryStepsGenericView> viewProvider;

  private final Provider<MandatoryStepsGenericInteractor> interactorProvider;

  public MandatoryStepsGenericBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsGenericBuilder.Component> componentProvider, Provider<MandatoryStepsGenericView> viewProvider,
      Provider<MandatoryStepsGenericInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsGenericRouter get() {
    // Nothing is cached here; the single router per component comes from the DoubleCheck wrapper
    // in the component.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MandatoryStepsGenericBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsGenericBuilder.Component> componentProvider,
      Provider<MandatoryStepsGenericView> viewProvider,
      Provider<MandatoryStepsGenericInteractor> interactorProvider) {
    return new MandatoryStepsGenericBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static path used without a factory instance. A null router from the module fails in
   * Preconditions.requireProvided.
   */
  public static MandatoryStepsGenericRouter router$app_monaco_prodRelease(MandatoryStepsGenericBuilder.Component component,
      MandatoryStepsGenericView view, MandatoryStepsGenericInteractor interactor) {
    MandatoryStepsGenericRouter router = MandatoryStepsGenericBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null return from the module becomes a NullPointerException at this point, so a null router
    // never reaches DoubleCheck's cache.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
