package fr.jaltetra.ideocm.connection.ribs.notConnected;

import a8.b_2;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import v5.a_2;

/**
 * Supplies the parent ViewGroup in the not-connected scope. It is taken from the interactor, not
 * from the view.
 */
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
@QualifierMetadata
@DaggerGenerated
public final class NotConnectedBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements b_2 {
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    // The interactor is requested from the provider on every get().
    return parentView$app_monaco_prodRelease(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    return new NotConnectedBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(notConnectedInteractorProvider);
  }

  /**
   * Can also be called directly with an interactor that is already resolved.
   */
  public static ViewGroup parentView$app_monaco_prodRelease(
      NotConnectedInteractor notConnectedInteractor) {
    ViewGroup group = NotConnectedBuilder.Module.Companion.parentView$app_monaco_prodRelease(notConnectedInteractor);
    // The group goes through a_2.m before it is returned.
    a_2.m(group);
    return group;
  }
}
