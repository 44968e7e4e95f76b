package fr.jaltetra.ideocm.connection.ribs.notConnected;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import a8.b_2;
import v5.a_2;

/**
 * Supplies the parent ViewGroup, derived from the interactor through NotConnectedBuilder.Module.
 * Nothing is cached here, so repeated get() calls repeat the derivation.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
public final class NotConnectedBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements b_2 {
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    return new NotConnectedBuilder_Module_ParentView$app_monaco_prodReleaseFactory(notConnectedInteractorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      NotConnectedInteractor notConnectedInteractor) {
    // The group goes through a_2.m before it is returned. Callers that use this static method
    // directly get the same treatment as get().
    ViewGroup group = NotConnectedBuilder.Module.parentView$app_monaco_prodRelease(notConnectedInteractor);
    a_2.m(group);
    return group;
  }
}
