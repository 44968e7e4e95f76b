package fr.jaltetra.ideocm.tlmRecordMessaging.ribs;

import a8.Factory;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import v5.Preconditions2;

/**
 * This factory has no fields and no inputs, so create() hands out one shared instance instead of
 * allocating.
 */
@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingBuilder.TLMRecordMessagingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecordMessagingBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<h_2> {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static TLMRecordMessagingBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = TLMRecordMessagingBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions2.checkNotNullFromProvides(presenter);
    return presenter;
  }

  // The JVM initializes this holder on first access to INSTANCE, so the single instance is made on
  // the first create() call.
  public static final class InstanceHolder {
    private static final TLMRecordMessagingBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMRecordMessagingBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();
  }
}
