/*
 * Supplies the conciliation scope's EmptyPresenter from ConciliationBuilder.Module, rejecting a
 * null result, through one shared stateless factory instance. DaggerConciliationBuilder_Component
 * wraps create() in DoubleCheck, so within one component get() runs once and that presenter is
 * reused.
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
public final class ConciliationBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ConciliationBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method is turned into an exception here, not passed on to the
   * interactor.
   */
  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = ConciliationBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * The holder class is loaded on the first create() call, which builds INSTANCE once in a
   * thread-safe way.
   */
  public static final class InstanceHolder {
    private static final ConciliationBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ConciliationBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
