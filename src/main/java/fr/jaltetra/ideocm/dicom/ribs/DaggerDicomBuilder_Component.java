package fr.jaltetra.ideocm.dicom.ribs;

import a8.c_2;
import a8.d_2;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dicom.objects.DicomInput;
import fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

/**
 * Builds the Dicom-scoped component from three inputs given through the Builder: a parent
 * component, the interactor and the input.
 */
@DaggerGenerated
public final class DaggerDicomBuilder_Component {
    private DaggerDicomBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder with none of the three fields set.
     */
    public static DicomBuilder.Component.Builder builder() {
        return new Builder(0);
    }

    public static final class Builder implements DicomBuilder.Component.Builder {

        private DicomBuilder.ParentComponent parentComponent;
        private DicomInteractor interactor;
        private DicomInput input;

        /**
         * The int argument is ignored; this constructor only delegates to the private one.
         */
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        /**
         * Each setter rejects null at once with a NullPointerException. Setters may be called in
         * any order, and a repeated call replaces the earlier value.
         */
        @Override
        public Builder parentComponent(DicomBuilder.ParentComponent parentComponent) {
            Objects.requireNonNull(parentComponent);
            this.parentComponent = parentComponent;
            return this;
        }

        @Override
        public Builder interactor(DicomInteractor interactor) {
            Objects.requireNonNull(interactor);
            this.interactor = interactor;
            return this;
        }

        @Override
        public Builder input(DicomInput input) {
            Objects.requireNonNull(input);
            this.input = input;
            return this;
        }

        @Override
        public DicomBuilder.Component build() {
            v5.a_2.g(DicomInteractor.class, this.interactor);
            v5.a_2.g(DicomInput.class, this.input);
            v5.a_2.g(DicomBuilder.ParentComponent.class, this.parentComponent);
            // The trailing 0 only selects the public ComponentImpl constructor and carries no
            // value.
            return new ComponentImpl(parentComponent, interactor, input, 0);
        }
    }

    public static final class ComponentImpl implements DicomBuilder.Component {
        /**
         * Field initializers run before the constructor body, so this reference is already set
         * when initialize passes componentImpl to componentProvider.
         */
        private final ComponentImpl componentImpl = this;
        private d_2 componentProvider;
        private d_2 parentViewProvider;
        private d_2 interactorProvider;
        private d_2 screenStackProvider;
        private d_2 router$app_monaco_prodReleaseProvider;
        private d_2 presenter$app_monaco_prodReleaseProvider;
        private d_2 dicomSeriesListListener$app_monaco_prodReleaseProvider;
        private final DicomBuilder.ParentComponent parentComponent;
        private final DicomInput input;

        public ComponentImpl(DicomBuilder.ParentComponent parentComponent, DicomInteractor interactor,
                DicomInput input, int i) {
            this(parentComponent, interactor, input);
        }

        /**
         * Only parentComponent and input are kept as fields. The interactor is reached solely
         * through interactorProvider.
         */
        private ComponentImpl(DicomBuilder.ParentComponent parentComponent, DicomInteractor interactor,
                DicomInput input) {
            this.parentComponent = parentComponent;
            this.input = input;

            initialize(parentComponent, interactor, input);

        }

        private void initialize(final DicomBuilder.ParentComponent parentComponent,
                final DicomInteractor interactor, final DicomInput input) {
            // Order matters here. The router and listener providers receive the other providers as
            // values, so those providers must be assigned first or null would be captured.
            this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
            // ScreenStackProvider and ParentViewProvider ask the parent component again on every
            // get instead of keeping the result.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = c_2.a(componentImpl);
            this.parentViewProvider = new ParentViewProvider(parentComponent);
            this.interactorProvider = c_2.a(interactor);
            this.router$app_monaco_prodReleaseProvider = a8.a_2.a(DicomBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                    screenStackProvider,
                    componentProvider,
                    parentViewProvider,
                    interactorProvider));
            this.dicomSeriesListListener$app_monaco_prodReleaseProvider = a8.a_2.a(DicomBuilder_Module_DicomSeriesListListener$app_monaco_prodReleaseFactory.create(interactorProvider));
        }

        @Override
        public void inject(DicomInteractor instance) {
            injectDicomInteractor(instance);
        }

        @CanIgnoreReturnValue
        private DicomInteractor injectDicomInteractor(DicomInteractor instance) {
            instance.injectedPresenter = (h_2) presenter$app_monaco_prodReleaseProvider.get();
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            v5.a_2.l(rootInteraction);
            DicomInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            DicomInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        @Override
        public DicomRouter Router() {
            return (DicomRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public ScreenStack screenStack() {
            // Fetched from the parent on every call and never stored in this component.
            ScreenStack screenStack = parentComponent.screenStack();
            v5.a_2.l(screenStack);
            return screenStack;
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            v5.a_2.l(rootInteraction);
            return rootInteraction;
        }

        @Override
        public DicomSeriesListInteractor.DicomSeriesListListener dicomSeriesListListener() {
            return (DicomSeriesListInteractor.DicomSeriesListListener) dicomSeriesListListener$app_monaco_prodReleaseProvider.get();
        }

        public static final class ParentViewProvider implements d_2 {
            private final DicomBuilder.ParentComponent parentComponent;

            public ParentViewProvider(DicomBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ViewGroup get() {
                ViewGroup parentView = parentComponent.parentView();
                v5.a_2.l(parentView);
                return parentView;
            }
        }

        public static final class ScreenStackProvider implements d_2 {
            private final DicomBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(DicomBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                v5.a_2.l(screenStack);
                return screenStack;
            }
        }
    }
}
