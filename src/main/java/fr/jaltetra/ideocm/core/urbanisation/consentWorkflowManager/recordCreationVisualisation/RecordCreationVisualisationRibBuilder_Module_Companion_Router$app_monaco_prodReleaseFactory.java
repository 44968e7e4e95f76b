/*
 * A provider-style factory for the router. It stores four providers and, on each get(), pulls one
 * value from each and hands them to the module companion's router method. Nothing is cached here,
 * so a caller wanting one router per scope has to wrap this factory, for example in DoubleCheck.
 * create() and the public constructor build identical instances.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibBuilder.RecordCreationVisualisationRibScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordCreationVisualisationRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // These four providers are read only in get(), in the order screen stack, component, view,
  // interactor. Every get() pulls fresh values from all four.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RecordCreationVisualisationRibBuilder.Component> componentProvider;

  private final Provider<RecordCreationVisualisationRibView> viewProvider;

  private final Provider<RecordCreationVisualisationRibInteractor> interactorProvider;

  public RecordCreationVisualisationRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<RecordCreationVisualisationRibBuilder.Component> componentProvider,
      Provider<RecordCreationVisualisationRibView> viewProvider,
      Provider<RecordCreationVisualisationRibInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RecordCreationVisualisationRibRouter get() {
    // Delegates to the static method so that the null check covers both entry points.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RecordCreationVisualisationRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RecordCreationVisualisationRibBuilder.Component> componentProvider,
      Provider<RecordCreationVisualisationRibView> viewProvider,
      Provider<RecordCreationVisualisationRibInteractor> interactorProvider) {
    // Only stores the providers; none is called until get().
    return new RecordCreationVisualisationRibBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static entry point for callers that already hold the four dependencies. The companion's result
  // is passed to Preconditions.checkNotNullFromProvides before it is returned.
  public static RecordCreationVisualisationRibRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, RecordCreationVisualisationRibBuilder.Component component,
      RecordCreationVisualisationRibView view,
      RecordCreationVisualisationRibInteractor interactor) {
    // The four arguments are forwarded unchanged and in the same order. A null from the companion
    // surfaces here as NullPointerException, not later in the caller.
    RecordCreationVisualisationRibRouter router = RecordCreationVisualisationRibBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
