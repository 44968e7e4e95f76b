/*
 * Wraps the parentView method on the companion of EDemandeCreationBuilder.Module as a Factory.
 * get() resolves an interactor from the stored provider and hands it to the static helper, which
 * calls the companion method and rejects a null result. Nothing is cached here, so each get()
 * recomputes the view.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationBuilder.EDemandeCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class EDemandeCreationBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<EDemandeCreationInteractor> interactorProvider;

  public EDemandeCreationBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<EDemandeCreationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  public static EDemandeCreationBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<EDemandeCreationInteractor> interactorProvider) {
    return new EDemandeCreationBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  /**
   * Can be called without a factory instance; it throws NullPointerException when the module
   * method returns null.
   */
  public static ViewGroup parentView$app_monaco_prodRelease(EDemandeCreationInteractor interactor) {
    ViewGroup parentView = EDemandeCreationBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(parentView);
    return parentView;
  }
}
