/*
 * Supplies an EmptyPresenter from the static presenter method on VisioConferenceBuilder.Module and
 * rejects a null result. This is the factory ComponentImpl wraps in DoubleCheck, so each component
 * keeps the first presenter it obtains.
 */
package fr.jaltetra.ideocm.visioConference.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.VisioConferenceBuilder.VisioConferenceRibScope")
public final class VisioConferenceBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static VisioConferenceBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    // Always returns the one lazily made holder instance; the factory holds no state, and every
    // get() simply calls the module method again.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = VisioConferenceBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final VisioConferenceBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new VisioConferenceBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {}
  }
}
