/*
 * Supplies a ViewGroup for the not-connected scope, produced by
 * NotConnectedBuilder.Module.parentView$app_monaco_prodRelease from a NotConnectedInteractor. The
 * factory holds only the interactor provider. get() pulls an interactor and delegates to the
 * static method, so both entry points share the same lookup and check.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
public final class NotConnectedBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    // The interactor is requested on every call, and the module method runs again for each get().
    return parentView$app_monaco_prodRelease(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    return new NotConnectedBuilder_Module_ParentView$app_monaco_prodReleaseFactory(notConnectedInteractorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      NotConnectedInteractor notConnectedInteractor) {
    // The group goes through Preconditions.checkNotNullFromProvides before it is returned. Callers that use this static method
    // directly get the same treatment as get().
    ViewGroup group = NotConnectedBuilder.Module.parentView$app_monaco_prodRelease(notConnectedInteractor);
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
