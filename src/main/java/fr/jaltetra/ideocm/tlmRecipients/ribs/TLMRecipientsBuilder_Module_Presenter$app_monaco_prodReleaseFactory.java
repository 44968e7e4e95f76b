/*
 * Dagger factory for the TLM recipients presenter; with no inputs, a single shared factory
 * instance serves every caller, and each get() asks the module for a presenter and null-checks it.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder.TLMRecipientsScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMRecipientsBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static TLMRecipientsBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    // Hands back the same holder instance on every call instead of allocating a new factory.
    return InstanceHolder.getInstance();
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = TLMRecipientsBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * Holder class defers creating INSTANCE until getInstance first runs, relying on JVM class
   * initialization, which happens only once.
   */
  public static final class InstanceHolder {
    private static final TLMRecipientsBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMRecipientsBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {}

    public static TLMRecipientsBuilder_Module_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
