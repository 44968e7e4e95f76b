/*
 * Builds the Dicom scope's object graph on top of a parent component. The Builder collects the
 * parent component, the DicomInteractor and the DicomInput, and build() checks all three before
 * creating ComponentImpl. ComponentImpl wires its providers in initialize. The presenter, router
 * and series list listener are wrapped in DoubleCheck, so each is made on first use and then
 * reused for the life of that component. The router receives the component itself, the parent
 * view, the screen stack and the interactor. inject() fills the interactor's presenter, root
 * interaction and input fields.
 */
package fr.jaltetra.ideocm.dicom.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dicom.objects.DicomInput;
import fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerDicomBuilder_Component {
    private DaggerDicomBuilder_Component() {
    }

    /**
     * Callers chain the three setters in any order and then call build().
     */
    public static DicomBuilder.Component.Builder builder() {
        return new Builder(0);
    }

    public static final class Builder implements DicomBuilder.Component.Builder {

        private DicomBuilder.ParentComponent parentComponent;
        private DicomInteractor interactor;
        private DicomInput input;

        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        @Override
        public Builder parentComponent(DicomBuilder.ParentComponent parentComponent) {
            // A null value fails here at once with NullPointerException rather than later in
            // build(), and a second call overwrites the earlier value.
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
            // A missing value raises IllegalStateException. The checks run interactor, then input,
            // then parent component, so when several are missing the interactor is the one
            // reported.
            Preconditions.checkBuilderRequirement(this.interactor, DicomInteractor.class);
            Preconditions.checkBuilderRequirement(this.input, DicomInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, DicomBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, input, 0);
        }
    }

    public static final class ComponentImpl implements DicomBuilder.Component {
        /**
         * This field initializer runs before the constructor body, so initialize can already hand
         * this component to InstanceFactory for the router to use.
         */
        private final ComponentImpl componentImpl = this;
        private Provider componentProvider;
        private Provider parentViewProvider;
        private Provider interactorProvider;
        private Provider screenStackProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider dicomSeriesListListener$app_monaco_prodReleaseProvider;
        /**
         * Kept alongside the providers because inject, screenStack and rootInteraction call the
         * parent directly instead of going through a cached provider.
         */
        private final DicomBuilder.ParentComponent parentComponent;
        private final DicomInput input;

        public ComponentImpl(DicomBuilder.ParentComponent parentComponent, DicomInteractor interactor,
                DicomInput input, int i) {
            this(parentComponent, interactor, input);
        }

        private ComponentImpl(DicomBuilder.ParentComponent parentComponent, DicomInteractor interactor,
                DicomInput input) {
            this.parentComponent = parentComponent;
            this.input = input;

            initialize(parentComponent, interactor, input);

        }

        private void initialize(final DicomBuilder.ParentComponent parentComponent,
                final DicomInteractor interactor, final DicomInput input) {
            // DoubleCheck keeps the first value, so every interactor injected through this
            // component gets the same presenter instance.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            // Lets the router depend on the component that owns it without needing the router
            // first.
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.parentViewProvider = new ParentViewProvider(parentComponent);
            this.interactorProvider = InstanceFactory.create(interactor);
            // Must run after the four input providers are assigned, because create() stores
            // whatever references it is given, and moving it earlier would pass nulls. The router
            // itself is only built on the first Router() call.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DicomBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                    screenStackProvider,
                    componentProvider,
                    parentViewProvider,
                    interactorProvider));
            // Shares interactorProvider, so the listener is derived from the same DicomInteractor
            // given to the builder, and it is cached after first use.
            this.dicomSeriesListListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(DicomBuilder_Module_DicomSeriesListListener$app_monaco_prodReleaseFactory.create(interactorProvider));
        }

        @Override
        public void inject(DicomInteractor instance) {
            injectDicomInteractor(instance);
        }

        @CanIgnoreReturnValue
        private DicomInteractor injectDicomInteractor(DicomInteractor instance) {
            instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
            // The root interaction is re-read from the parent on each injection. If it is null, a
            // NullPointerException is thrown after the presenter field has already been set.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            DicomInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            // The input is the builder's value, not a provider, so every injection receives the
            // same object.
            DicomInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        @Override
        public DicomRouter Router() {
            // The cast is needed because the provider field is raw.
            return (DicomRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public ScreenStack screenStack() {
            // Nothing is cached here, unlike the router, so each call asks the parent again.
            ScreenStack screenStack = parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(screenStack);
            return screenStack;
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            return rootInteraction;
        }

        @Override
        public DicomSeriesListInteractor.DicomSeriesListListener dicomSeriesListListener() {
            return (DicomSeriesListInteractor.DicomSeriesListListener) dicomSeriesListListener$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Defers reading the parent view until the router is first built. Each get() asks the
         * parent again and rejects null.
         */
        public static final class ParentViewProvider implements Provider {
            private final DicomBuilder.ParentComponent parentComponent;

            public ParentViewProvider(DicomBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ViewGroup get() {
                ViewGroup parentView = parentComponent.parentView();
                Preconditions.checkNotNullFromComponent(parentView);
                return parentView;
            }
        }

        /**
         * Follows the same pattern for the screen stack and feeds only the router factory, while
         * screenStack() calls the parent without it.
         */
        public static final class ScreenStackProvider implements Provider {
            private final DicomBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(DicomBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
