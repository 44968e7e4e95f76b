/*
 * Supplies the screen's presenter by calling the module's own presenter method, and turns a null
 * result into a NullPointerException. create() always returns one shared factory from
 * InstanceHolder. get() calls the module again on every call.
 * DaggerEdocPatientSearchAndResultsBuilder_Component wraps this factory in DoubleCheck, which
 * limits it to one presenter per component.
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
public final class EdocPatientSearchAndResultsBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {

    /**
     * INSTANCE is built once, when create() first loads this holder class.
     */
    public static final class InstanceHolder {
        private static final EdocPatientSearchAndResultsBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new EdocPatientSearchAndResultsBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }

    public static EdocPatientSearchAndResultsBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyPresenter presenter$app_monaco_prodRelease() {
        EmptyPresenter presenter = EdocPatientSearchAndResultsBuilder.Module.presenter$app_monaco_prodRelease();
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @Override
    public EmptyPresenter get() {
        return presenter$app_monaco_prodRelease();
    }
}
