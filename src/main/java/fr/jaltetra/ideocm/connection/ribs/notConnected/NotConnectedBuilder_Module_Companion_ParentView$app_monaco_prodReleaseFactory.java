/*
 * Supplies the ViewGroup that the module derives from the not-connected interactor. get() fetches
 * the interactor from the provider captured at create() and passes it to the static method, which
 * asks the module's companion for the group and refuses null. Callers holding an interactor can
 * use the static method directly.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


/**
 * Annotations record scope and qualifier metadata; the factory itself holds no resolved ViewGroup.
 */
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
@QualifierMetadata
@DaggerGenerated
public final class NotConnectedBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Consulted on every get().
   */
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    // No memoizing: each call goes to the module for the group again.
    return parentView$app_monaco_prodRelease(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    // Equivalent to the constructor; returns a new factory.
    return new NotConnectedBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(notConnectedInteractorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      NotConnectedInteractor notConnectedInteractor) {
    ViewGroup group = NotConnectedBuilder.Module.Companion.parentView$app_monaco_prodRelease(notConnectedInteractor);
    // The group goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(group);
    // Never null here; the check above throws NullPointerException if the module gave null.
    return group;
  }
}
