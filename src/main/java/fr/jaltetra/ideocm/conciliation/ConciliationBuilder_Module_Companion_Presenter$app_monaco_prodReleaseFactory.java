/*
 * Supplies the conciliation scope's EmptyPresenter by calling ConciliationBuilder.Module.Companion
 * and failing on a null result. A single stateless factory instance, kept in a nested holder
 * class, is returned by every create() call, and get() asks the module each time without caching.
 */
package fr.jaltetra.ideocm.conciliation;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


@ScopeMetadata("fr.jaltetra.ideocm.conciliation.ConciliationBuilder.ConciliationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConciliationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ConciliationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into an exception here, so
   * injection sites never receive a null presenter.
   */
  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = ConciliationBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * INSTANCE is built when this nested class is first loaded, on the first create() call, and
   * class loading makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    private static final ConciliationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ConciliationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
