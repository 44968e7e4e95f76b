/*
 * Supplies the screen's presenter by calling the module companion's presenter method, and turns a
 * null result into a NullPointerException. create() always returns one shared factory held in
 * InstanceHolder. get() calls the module method again on every call, so reuse of one presenter
 * depends on a caching wrapper placed around this factory.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsBuilder.EdocPatientSearchAndResultsScope")
public final class EdocPatientSearchAndResultsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {

    /**
     * The JVM initializes INSTANCE only when create() first touches this class, and class
     * initialization guarantees it is created once.
     */
    public static final class InstanceHolder {
        private static final EdocPatientSearchAndResultsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new EdocPatientSearchAndResultsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }

    public static EdocPatientSearchAndResultsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyPresenter presenter$app_monaco_prodRelease() {
        EmptyPresenter presenter = EdocPatientSearchAndResultsBuilder.Module.Companion.presenter$app_monaco_prodRelease();
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @Override
    public EmptyPresenter get() {
        return presenter$app_monaco_prodRelease();
    }
}
