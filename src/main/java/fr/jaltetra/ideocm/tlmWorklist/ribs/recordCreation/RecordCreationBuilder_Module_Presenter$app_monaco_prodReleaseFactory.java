/*
 * Supplies the record-creation EmptyPresenter through Module and rejects a null result. Holding no
 * state, the factory is shared through a lazily loaded holder class, and get() calls the static
 * method again each time without caching. The component in this package wraps it in DoubleCheck,
 * so one presenter is kept per component.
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
public final class RecordCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static RecordCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to Module rather than Module.Companion. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = RecordCreationBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder.
     */
    private static final RecordCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new RecordCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
