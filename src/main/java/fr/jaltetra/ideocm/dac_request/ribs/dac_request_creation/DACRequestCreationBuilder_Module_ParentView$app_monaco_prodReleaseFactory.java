/*
 * Supplies the parent ViewGroup in the DAC request creation scope by passing an interactor from
 * its provider to the static parentView method on DACRequestCreationBuilder.Module. get()
 * delegates to the static parentView method here, which a component can also call directly.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationBuilder.DACRequestCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class DACRequestCreationBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<DACRequestCreationInteractor> interactorProvider;

  public DACRequestCreationBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<DACRequestCreationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    // Resolves the interactor on every call; no result is cached in this class.
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  public static DACRequestCreationBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<DACRequestCreationInteractor> interactorProvider) {
    return new DACRequestCreationBuilder_Module_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      DACRequestCreationInteractor interactor) {
    ViewGroup group = DACRequestCreationBuilder.Module.parentView$app_monaco_prodRelease(interactor);
    // A null view from the module fails here instead of being handed on to its consumer.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
