/*
 * Dagger factory that yields the ViewGroup the detail screen attaches to, obtained from the detail
 * interactor through the Companion's parentView$app_monaco_prodRelease provider method.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailBuilder.EDemandeDetailScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EDemandeDetailBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<EDemandeDetailInteractor> interactorProvider;

  public EDemandeDetailBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<EDemandeDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    // The interactor is fetched from its provider on each get(), and the provider method runs each
    // time; any run-once behaviour has to come from a wrapper.
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  public static EDemandeDetailBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<EDemandeDetailInteractor> interactorProvider) {
    // Stores the provider only; no work happens until get().
    return new EDemandeDetailBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(EDemandeDetailInteractor interactor) {
    ViewGroup group = EDemandeDetailBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    // Throws if the provider method hands back null, so callers never receive a null parent view.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
