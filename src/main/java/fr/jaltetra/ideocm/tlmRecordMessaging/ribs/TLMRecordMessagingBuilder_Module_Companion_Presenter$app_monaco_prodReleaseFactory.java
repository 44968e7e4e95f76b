/*
 * Supplies an EmptyPresenter by calling
 * TLMRecordMessagingBuilder.Module.Companion.presenter$app_monaco_prodRelease and rejecting a null
 * result. The factory has no state, so create always returns one shared instance, and each get
 * calls the module again.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingBuilder.TLMRecordMessagingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecordMessagingBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static TLMRecordMessagingBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // The holder class is loaded on its first use here, so the single instance is created lazily
    // and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = TLMRecordMessagingBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    // A null from the module becomes a NullPointerException here, never a null presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final TLMRecordMessagingBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMRecordMessagingBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();
  }
}
