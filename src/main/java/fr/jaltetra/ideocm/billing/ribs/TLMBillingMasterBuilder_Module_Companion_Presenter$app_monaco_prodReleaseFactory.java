package fr.jaltetra.ideocm.billing.ribs;

import di.Factory;

import checks.Preconditions2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the billing presenter from the module's companion object. It holds no state, so one
 * shared instance serves every create() call.
 */
@ScopeMetadata("fr.jaltetra.ideocm.billing.ribs.TLMBillingMasterBuilder.TLMBillingMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMBillingMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<h_2> {
    @Override
    public h_2 get() {
        return presenter$app_monaco_prodRelease();
    }

    public static TLMBillingMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Calls the module method on every invocation without caching; any single-instance scoping
     * must come from a wrapper such as DoubleCheck. A null presenter fails the provides check.
     */
    public static h_2 presenter$app_monaco_prodRelease() {
        h_2 presenter = TLMBillingMasterBuilder.Module.Companion.presenter$app_monaco_prodRelease();
        Preconditions2.checkNotNullFromProvides(presenter);
        return presenter;
    }

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first create() call.
     */
    public static final class InstanceHolder {
        private static final TLMBillingMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMBillingMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
