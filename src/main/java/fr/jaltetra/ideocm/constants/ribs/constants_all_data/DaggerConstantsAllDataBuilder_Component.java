/*
 * Assembles the object graph for the all-data screen. A Builder collects the interactor, the view,
 * the parent component and an optional InputConstantsHealthData, and build() hands them to
 * ComponentImpl, which wires its providers once in its constructor. The view provider feeds the
 * presenter provider and, together with the component itself and the interactor, the router
 * factory. Presenter and router are created on first get and then reused. The interactor's
 * presenter, listener and health-data fields are filled only when inject() is called on it, and
 * the listener is read from the parent component at that moment.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.constants.object.InputConstantsHealthData;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerConstantsAllDataBuilder_Component {
    private DaggerConstantsAllDataBuilder_Component() {
    }

    /**
     * Each call returns a new Builder, so separate screens get separate components.
     */
    public static ConstantsAllDataBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements ConstantsAllDataBuilder.Component.Builder {
        /**
         * Optional field: build() does not check it, so it may stay null and is then injected into
         * the interactor as null.
         */
        private InputConstantsHealthData inputConstantsHealthData;

        private ConstantsAllDataInteractor interactor;

        private ConstantsAllDataBuilder.ParentComponent parentComponent;

        private ConstantsAllDataView view;

        private Builder() {
        }

        /**
         * Unlike the other setters this one accepts null without throwing; as with all setters, a
         * later call replaces the earlier value.
         */
        @Override
        public Builder inputConstantsHealthData(InputConstantsHealthData inputConstantsHealthData) {
            this.inputConstantsHealthData = inputConstantsHealthData;
            return this;
        }

        @Override
        public Builder interactor(ConstantsAllDataInteractor interactor) {
            // throws NullPointerException when null
            interactor.getClass();
            this.interactor = interactor;
            return this;
        }

        @Override
        public Builder parentComponent(ConstantsAllDataBuilder.ParentComponent component) {
            // throws NullPointerException when null
            component.getClass();
            this.parentComponent = component;
            return this;
        }

        @Override
        public Builder view(ConstantsAllDataView view) {
            // throws NullPointerException when null
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * Checks the interactor, then the view, then the parent component, and throws
         * IllegalStateException naming the first type still unset; for example, a builder with
         * only a view set reports the interactor.
         */
        @Override
        public ConstantsAllDataBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, ConstantsAllDataInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, ConstantsAllDataView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ConstantsAllDataBuilder.ParentComponent.class);
            // The constructor takes its arguments in a different order from the setters: parent
            // first, health data last.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.inputConstantsHealthData);
        }
    }

    /**
     * Holds the wired providers for one screen; the presenter and router caches belong to each
     * ComponentImpl instance, not to the class.
     */
    public static final class ComponentImpl implements ConstantsAllDataBuilder.Component {
        /**
         * Self-reference handed to the router factory through componentProvider, so the router
         * receives the component that owns it.
         */
        private final ComponentImpl componentImpl = this;

        private final ConstantsAllDataBuilder.ParentComponent parentComponent;

        private final InputConstantsHealthData inputConstantsHealthData;

        private Provider viewProvider;

        /**
         * Memoizing wrapper over viewProvider: the presenter given to the interactor is the view
         * object itself, cast at injection time.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        /**
         * Keeps parentComponent and inputConstantsHealthData as fields because injection reads
         * them later; interactor and view are reachable only through the providers built in
         * initialize.
         */
        private ComponentImpl(ConstantsAllDataBuilder.ParentComponent parentComponent, ConstantsAllDataInteractor interactor, ConstantsAllDataView view, InputConstantsHealthData inputConstantsHealthData) {
            this.parentComponent = parentComponent;
            this.inputConstantsHealthData = inputConstantsHealthData;
            initialize(parentComponent, interactor, view, inputConstantsHealthData);
        }

        @Override
        public void inject(ConstantsAllDataInteractor interactor) {
            injectConstantsAllDataInteractor(interactor);
        }

        /**
         * The first call builds the router through the module factory and caches it; later calls
         * return that same router.
         */
        @Override
        public ConstantsAllDataRouter constantsalldataRouter() {
            return (ConstantsAllDataRouter)this.router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Order matters: viewProvider, componentProvider and interactorProvider must exist before
         * the router factory is created from them.
         */
        private void initialize(ConstantsAllDataBuilder.ParentComponent parentComponent, ConstantsAllDataInteractor interactor, ConstantsAllDataView view, InputConstantsHealthData inputConstantsHealthData) {
            this.viewProvider = InstanceFactory.create(view);
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactor);
            // DoubleCheck builds the router once and returns the same instance to every later
            // caller, including concurrent ones.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConstantsAllDataBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider));
        }

        @CanIgnoreReturnValue
        private ConstantsAllDataInteractor injectConstantsAllDataInteractor(ConstantsAllDataInteractor instance) {
            // Both presenter fields receive the same cached object, because the second get()
            // returns the memoized instance; a view that does not implement
            // ConstantsAllDataPresenter fails here with ClassCastException.
            instance.injectedPresenter = (ConstantsAllDataInteractor.ConstantsAllDataPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            ConstantsAllDataInteractor_MembersInjector.injectPresenter(instance, (ConstantsAllDataInteractor.ConstantsAllDataPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // The listener is fetched from the parent on every inject call; a null value throws
            // NullPointerException after the presenters are set but before the listener and health
            // data are written.
            ConstantsAllDataInteractor.AllDataListener listener = this.parentComponent.allDataListener();
            Preconditions.checkNotNullFromComponent(listener);
            ConstantsAllDataInteractor_MembersInjector.injectListener(instance, listener);
            // Passed as given, including null when the builder never received a value.
            ConstantsAllDataInteractor_MembersInjector.injectInputConstantsHealthData(instance, this.inputConstantsHealthData);
            return instance;
        }
    }
}
