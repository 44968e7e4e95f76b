package fr.jaltetra.ideocm.tlmRecipients.ribs;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder.TLMRecipientsScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMRecipientsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements a8.b_2 {
  @Override
  public h_2 get() {
    // Each get() asks the module companion again for a presenter.
    return presenter$app_monaco_prodRelease();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller; the holder class
   * defers creating it until create() first runs.
   */
  public static TLMRecipientsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = TLMRecipientsBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    v5.a_2.m(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final TLMRecipientsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMRecipientsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
