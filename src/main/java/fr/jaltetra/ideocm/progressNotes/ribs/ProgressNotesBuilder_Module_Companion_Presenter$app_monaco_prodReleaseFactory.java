package fr.jaltetra.ideocm.progressNotes.ribs;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import preconditions.Preconditions2;

import provision.Factory;

@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory
 {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ProgressNotesBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = ProgressNotesBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions2.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final ProgressNotesBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ProgressNotesBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
