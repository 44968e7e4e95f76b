/*
 * Same shape as the companion factory, except that its static method calls
 * router$app_monaco_prodRelease on the module itself.
 * DaggerRecordCreationVisualisationRibBuilder_Component wraps this factory in DoubleCheck to build
 * its router. Each get() draws one value from each of four providers and calls the module, without
 * caching the result.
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
public final class RecordCreationVisualisationRibBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // Held without being invoked; the first reads happen in get().
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RecordCreationVisualisationRibBuilder.Component> componentProvider;

  private final Provider<RecordCreationVisualisationRibView> viewProvider;

  private final Provider<RecordCreationVisualisationRibInteractor> interactorProvider;

  public RecordCreationVisualisationRibBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // The argument order matches the module method's parameters: screen stack, component, view,
    // interactor. Reordering the providers would hand values to the wrong parameters.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Equivalent to the public constructor. The component calls this once, during initialization.
  public static RecordCreationVisualisationRibBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RecordCreationVisualisationRibBuilder.Component> componentProvider,
      Provider<RecordCreationVisualisationRibView> viewProvider,
      Provider<RecordCreationVisualisationRibInteractor> interactorProvider) {
    return new RecordCreationVisualisationRibBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static RecordCreationVisualisationRibRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, RecordCreationVisualisationRibBuilder.Component component,
      RecordCreationVisualisationRibView view,
      RecordCreationVisualisationRibInteractor interactor) {
    RecordCreationVisualisationRibRouter router = RecordCreationVisualisationRibBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the module returns null, so neither get() nor this method
    // ever yields null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
