package fr.jaltetra.ideocm.tlmRecordMessaging.ribs;

import a8.Factory;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import v5.Preconditions2;

/**
 * Stateless presenter factory used by the component's initialize(). Having no fields, it can be
 * shared as one instance.
 */
@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingBuilder.TLMRecordMessagingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecordMessagingBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<h_2> {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static TLMRecordMessagingBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = TLMRecordMessagingBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions2.checkNotNullFromProvides(presenter);
    return presenter;
  }

  // This is initialized lazily by the JVM on first access, so the instance exists only once
  // create() has been called.
  public static final class InstanceHolder {
    private static final TLMRecordMessagingBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMRecordMessagingBuilder_Module_Presenter$app_monaco_prodReleaseFactory();
  }
}
