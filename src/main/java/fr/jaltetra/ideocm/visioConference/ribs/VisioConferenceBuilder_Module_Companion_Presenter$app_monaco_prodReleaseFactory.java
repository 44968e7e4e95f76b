/*
 * Supplies the visio conference EmptyPresenter by calling the companion presenter method on
 * VisioConferenceBuilder.Module and rejecting a null result. create() returns one shared factory,
 * and every get() calls the module method again, so any caching has to come from a wrapper such as
 * DoubleCheck.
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
public final class VisioConferenceBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static VisioConferenceBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // The holder class is initialized only when INSTANCE is first read, so the single factory is
    // created lazily and once, under the class-initialization guarantee.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = VisioConferenceBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final VisioConferenceBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new VisioConferenceBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {}
  }
}
