/*
 * Supplies the record-creation router through Module.Companion from four inputs: the component,
 * the interactor, the screen stack and the parent view. Each input sits behind its own provider,
 * and get() resolves all four afresh on every call before handing them to the static method, which
 * rejects a null router. The factory caches nothing, so callers that need a single router must
 * wrap it in a memoizing provider.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationBuilder.RecordCreationScope")
public final class RecordCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<RecordCreationBuilder.Component> componentProvider;

  private final Provider<RecordCreationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ViewGroup> parentViewProvider;

  public RecordCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<RecordCreationBuilder.Component> componentProvider,
      Provider<RecordCreationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider, Provider<ViewGroup> parentViewProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
    this.parentViewProvider = parentViewProvider;
  }

  @Override
  public RecordCreationRouter get() {
    // Arguments resolve left to right: component, interactor, screen stack, parent view. If one
    // provider throws, the later ones are not asked and no router is built.
    return router$app_monaco_prodRelease(componentProvider.get(), interactorProvider.get(), screenStackProvider.get(), parentViewProvider.get());
  }

  /**
   * Returns a new factory on each call; the providers are stored, not resolved, so none of them is
   * asked for a value until get().
   */
  public static RecordCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<RecordCreationBuilder.Component> componentProvider,
      Provider<RecordCreationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider, Provider<ViewGroup> parentViewProvider) {
    return new RecordCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, interactorProvider, screenStackProvider, parentViewProvider);
  }

  /**
   * Static path for callers that already hold the four values. Delegates to Module.Companion, and
   * the result goes through Preconditions.checkNotNullFromProvides.
   */
  public static RecordCreationRouter router$app_monaco_prodRelease(
      RecordCreationBuilder.Component component, RecordCreationInteractor interactor,
      ScreenStack screenStack, ViewGroup parentView) {
    RecordCreationRouter router = RecordCreationBuilder.Module.Companion.router$app_monaco_prodRelease(component, interactor, screenStack, parentView);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
