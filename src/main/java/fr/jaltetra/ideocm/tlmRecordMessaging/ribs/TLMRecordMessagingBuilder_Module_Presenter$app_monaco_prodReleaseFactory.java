/*
 * Supplies an EmptyPresenter from
 * TLMRecordMessagingBuilder.Module.presenter$app_monaco_prodRelease and rejects null. The factory
 * is stateless, so create returns one shared instance. The component wraps that instance in
 * DoubleCheck, so each component gets a single presenter.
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
public final class TLMRecordMessagingBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static TLMRecordMessagingBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // The same factory object is returned every time; this is harmless because it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = TLMRecordMessagingBuilder.Module.presenter$app_monaco_prodRelease();
    // Guarantees a non-null presenter or throws a NullPointerException.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  // The holder loads lazily on the first create call.
  public static final class InstanceHolder {
    private static final TLMRecordMessagingBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMRecordMessagingBuilder_Module_Presenter$app_monaco_prodReleaseFactory();
  }
}
