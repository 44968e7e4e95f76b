/*
 * Supplies the record-creation EmptyPresenter by calling Module.Companion and rejecting a null
 * result. The factory holds no state, so create() hands out one shared instance. Its get() calls
 * the static method again on every call, with no caching of its own.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationBuilder.RecordCreationScope")
public final class RecordCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static RecordCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // InstanceHolder is loaded on first access, so the shared instance is created lazily and, by
    // JVM class initialization rules, exactly once.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to Module.Companion. The result is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = RecordCreationBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final RecordCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new RecordCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
