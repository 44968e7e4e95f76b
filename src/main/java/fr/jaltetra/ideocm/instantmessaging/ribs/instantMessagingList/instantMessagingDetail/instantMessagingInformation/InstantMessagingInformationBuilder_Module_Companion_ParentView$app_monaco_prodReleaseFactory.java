/*
 * Supplies the parent ViewGroup for the information screen by passing an interactor to the module
 * companion's parentView method. The instance form reads the interactor from its provider on each
 * get() and then delegates to the static form. The static form takes the interactor directly.
 * create() only calls the constructor, and nothing is cached, so any memoizing is left to the
 * caller.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationBuilder.InstantMessagingInformationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstantMessagingInformationBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<InstantMessagingInformationInteractor> interactorProvider;

  public InstantMessagingInformationBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<InstantMessagingInformationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    // interactorProvider.get() runs on every call. A provider that returns a different interactor
    // each time therefore yields a parent view for each of them.
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  // Equivalent to the public constructor. It keeps no registry of instances.
  public static InstantMessagingInformationBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<InstantMessagingInformationInteractor> interactorProvider) {
    return new InstantMessagingInformationBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // This static form needs no provider. The module's result passes through Preconditions.checkNotNullFromProvides before it is
  // returned.
  public static ViewGroup parentView$app_monaco_prodRelease(
      InstantMessagingInformationInteractor interactor) {
    ViewGroup parentView = InstantMessagingInformationBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(parentView);
    return parentView;
  }
}
