package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation;

import a8.b_2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import v5.a_2;

/**
 * This factory has no state. create() always returns the one holder instance, which is created on
 * first use of InstanceHolder.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationBuilder.RecordCreationScope")
public final class RecordCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements b_2 {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static RecordCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to Module.Companion. The result is passed to a_2.m before it is returned.
   */
  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = RecordCreationBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    a_2.m(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final RecordCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new RecordCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
