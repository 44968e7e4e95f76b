/*
 * Supplies the EmptyPresenter for the progress notes scope through Dagger's Factory interface.
 * Both get() and the static method call ProgressNotesBuilder.Module and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws rather than return null. The factory has no
 * fields, so the one instance kept in InstanceHolder can serve all callers.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
public final class ProgressNotesBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  /**
   * Builds nothing; it always hands back the single instance held by InstanceHolder.
   */
  public static ProgressNotesBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.getInstance();
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = ProgressNotesBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created on the first
   * create() call, and class initialization makes that creation thread-safe without locking.
   */
  public static final class InstanceHolder {
    private static final ProgressNotesBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ProgressNotesBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static ProgressNotesBuilder_Module_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
