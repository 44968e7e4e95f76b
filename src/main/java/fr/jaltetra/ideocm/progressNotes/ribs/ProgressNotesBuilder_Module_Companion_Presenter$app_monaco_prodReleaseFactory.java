/*
 * Supplies the scope's EmptyPresenter by calling the module companion's presenter method and
 * refusing a null result. The factory has no state, so one instance is shared through
 * InstanceHolder. get calls the static method each time, so any reuse of the presenter depends on
 * whatever wraps this factory.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory
 {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ProgressNotesBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = ProgressNotesBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * Holds the shared instance; the JVM creates it on first access to INSTANCE, which makes
   * creation lazy and thread-safe.
   */
  public static final class InstanceHolder {
    private static final ProgressNotesBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ProgressNotesBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
