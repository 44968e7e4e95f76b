/*
 * Supplies the EmptyPresenter from the module companion through Dagger's Factory interface. The
 * factory has no dependencies, so create() returns one shared instance instead of allocating a new
 * one.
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
public final class TLMRecipientsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    // Each get() calls the module again; reuse of one presenter is left to a caching wrapper such
    // as DoubleCheck.
    return presenter$app_monaco_prodRelease();
  }

  public static TLMRecipientsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = TLMRecipientsBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * Holder-class idiom: INSTANCE is built when InstanceHolder is first initialized, on the first
   * create() call, and JVM class initialization guarantees it is constructed only once.
   */
  public static final class InstanceHolder {
    private static final TLMRecipientsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMRecipientsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
