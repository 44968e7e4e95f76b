/*
 * Builds the object graph for the constants health data screen from three required values and one
 * optional input, then injects the screen's interactor. builder() returns a Builder whose setters
 * collect the interactor, view, parent component and input, and build() checks the required three
 * before handing all four to ComponentImpl. ComponentImpl wires its providers once, in initialize,
 * during construction. The view doubles as the presenter, the router and three listeners are
 * created on first use and then cached, and the screen stack and root interaction are fetched from
 * the parent on demand.
 */
package fr.jaltetra.ideocm.constants.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.constants.object.InputConstantsHealthData;
import fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataInteractor;
import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardInteractor;
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerConstantsHealthDataBuilder_Component {
    private DaggerConstantsHealthDataBuilder_Component() {
    }

    /**
     * Goes through the public Builder(int) constructor, which delegates to the private no-arg one,
     * so every field starts null.
     */
    public static ConstantsHealthDataBuilder.Component.Builder builder() {
        return new Builder(
                0);
    }

    public static final class Builder implements ConstantsHealthDataBuilder.Component.Builder {
        /**
         * Optional: it may stay null, and it is passed to ComponentImpl and injected into the
         * interactor unchanged.
         */
        private InputConstantsHealthData inputConstantsHealthData;

        private ConstantsHealthDataInteractor interactor;

        private ConstantsHealthDataBuilder.ParentComponent parentComponent;

        private ConstantsHealthDataView view;

        // The int parameter only sets this public constructor apart from the private one.
        public Builder(int i) {
            this();
        }

        /**
         * Objects.requireNonNull makes a null argument fail here with NullPointerException, before
         * build is reached; parentComponent and view behave the same way.
         */
        @Override
        public Builder interactor(ConstantsHealthDataInteractor interactor
        ) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(ConstantsHealthDataBuilder.ParentComponent parentComponent
        ) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(ConstantsHealthDataView view
        ) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder inputConstantsHealthData(InputConstantsHealthData inputConstantsHealthData
        ) {
            // Unlike the other three setters, there is no null check here, so a null input is
            // stored and later injected as is.
            this.inputConstantsHealthData = inputConstantsHealthData;
            return this;
        }

        private Builder() {
        }

        @Override
        public ConstantsHealthDataBuilder.Component build() {
            // Only the three required values go through Preconditions.checkBuilderRequirement with their class;
            // inputConstantsHealthData is never checked before the component is built.
            Preconditions.checkBuilderRequirement(interactor, ConstantsHealthDataInteractor.class);
            Preconditions.checkBuilderRequirement(view, ConstantsHealthDataView.class);
            Preconditions.checkBuilderRequirement(parentComponent, ConstantsHealthDataBuilder.ParentComponent.class);
            // Reaching this line means interactor, view and parentComponent are all non-null; the
            // trailing 0 only selects the public ComponentImpl constructor.
            return new ComponentImpl(
                    parentComponent,
                    interactor,
                    view,
                    inputConstantsHealthData,
                    0);
        }
    }

    public static final class ComponentImpl implements ConstantsHealthDataBuilder.Component {
        /**
         * The field initializer runs before the private constructor's body calls initialize, so
         * the component provider created there wraps this very instance and the router factory
         * receives the component itself.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * These raw Provider fields are null until initialize assigns each of them once; callers
         * cast every get() result to the type they need.
         */
        private Provider allDataListenerProvider;

        private Provider componentProvider;

        private Provider constantsOCListListenerProvider;

        private Provider dashboardListenerProvider;

        private Provider interactorProvider;

        private final InputConstantsHealthData inputConstantsHealthData;

        /**
         * It wraps viewProvider, so the presenter handed to the interactor is the view object
         * itself.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        private final ConstantsHealthDataBuilder.ParentComponent parentComponent;

        private Provider router$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        private Provider viewProvider;

        // The int parameter only sets this public constructor apart from the private one.
        public ComponentImpl(ConstantsHealthDataBuilder.ParentComponent parentComponentParam,
                ConstantsHealthDataInteractor interactorParam, ConstantsHealthDataView viewParam,
                InputConstantsHealthData inputConstantsHealthDataParam, int i) {
            this(parentComponentParam, interactorParam, viewParam, inputConstantsHealthDataParam);
        }

        private ComponentImpl(ConstantsHealthDataBuilder.ParentComponent parentComponentParam,
                ConstantsHealthDataInteractor interactorParam, ConstantsHealthDataView viewParam,
                InputConstantsHealthData inputConstantsHealthDataParam) {
            this.parentComponent = parentComponentParam;
            this.inputConstantsHealthData = inputConstantsHealthDataParam;
            initialize(parentComponentParam, interactorParam, viewParam, inputConstantsHealthDataParam);
        }

        /**
         * Casts to ConstantsHealthDataInteractor, so any other Interactor subtype throws
         * ClassCastException.
         */
        public void inject(Interactor interactor
        ) {
            inject((ConstantsHealthDataInteractor) interactor);
        }

        @Override
        public ConstantsAllDataInteractor.AllDataListener allDataListener() {
            // DoubleCheck creates the listener through the module factory on the first call and
            // returns that same instance afterwards; the dashboard and OC list listeners work the
            // same way.
            return (ConstantsAllDataInteractor.AllDataListener) allDataListenerProvider.get();
        }

        @Override
        public ConstantsOCListInteractor.ConstantsOCListListener constantsOCListListener() {
            return (ConstantsOCListInteractor.ConstantsOCListListener) constantsOCListListenerProvider.get();
        }

        @Override
        public ConstantsHealthDataRouter constantshealthdataRouter() {
            // Built on first request from the screen stack provider, this component, the view and
            // the interactor, then cached, so repeated calls share one router.
            return (ConstantsHealthDataRouter) router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public ConstantsDashboardInteractor.DashboardListener dashboardListener() {
            return (ConstantsDashboardInteractor.DashboardListener) dashboardListenerProvider.get();
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            // Asked of the parent on every call and not cached; the result goes through Preconditions.checkNotNullFromComponent
            // before it is returned.
            RootManager.RootInteraction interaction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(interaction);
            return interaction;
        }

        @Override
        public ScreenStack screenStack() {
            ScreenStack stack = parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(stack);
            return stack;
        }

        private void initialize(final ConstantsHealthDataBuilder.ParentComponent parentComponentParam,
                final ConstantsHealthDataInteractor interactorParam,
                final ConstantsHealthDataView viewParam,
                final InputConstantsHealthData inputConstantsHealthDataParam) {
            // Order matters here. Java passes a field's current value, so each provider must be
            // assigned before any factory that takes it is created, or that factory would hold
            // null.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The single view comes back from every get(). The cast to
            // ConstantsHealthDataPresenter happens only at injection, so a view that does not
            // implement it fails there with ClassCastException.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConstantsHealthDataBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
            this.dashboardListenerProvider = DoubleCheck.provider(ConstantsHealthDataBuilder_Module_DashboardListenerFactory.create(interactorProvider));
            this.allDataListenerProvider = DoubleCheck.provider(ConstantsHealthDataBuilder_Module_AllDataListenerFactory.create(interactorProvider));
            this.constantsOCListListenerProvider = DoubleCheck.provider(ConstantsHealthDataBuilder_Module_ConstantsOCListListenerFactory.create(interactorProvider));
        }

        @CanIgnoreReturnValue
        private ConstantsHealthDataInteractor injectConstantsHealthDataInteractor(
                ConstantsHealthDataInteractor interactor
        ) {
            // The same cached presenter is written twice: once straight into injectedPresenter,
            // and once into presenter through the members injector.
            interactor.injectedPresenter = (ConstantsHealthDataInteractor.ConstantsHealthDataPresenter) presenter$app_monaco_prodReleaseProvider.get();
            ConstantsHealthDataInteractor_MembersInjector.injectPresenter(interactor, (ConstantsHealthDataInteractor.ConstantsHealthDataPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // A null root interaction or listener from the parent raises NullPointerException in
            // checkNotNullFromComponent, which leaves the presenter fields already set and the
            // later fields untouched.
            RootManager.RootInteraction interaction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(interaction);
            ConstantsHealthDataInteractor_MembersInjector.injectRootInteraction(interactor, interaction);
            ConstantsHealthDataInteractor.HealthDataListener listener = parentComponent.healthDataListener();
            Preconditions.checkNotNullFromComponent(listener);
            ConstantsHealthDataInteractor_MembersInjector.injectListener(interactor, listener);
            // This value is not checked and is null if the builder never received an input.
            ConstantsHealthDataInteractor_MembersInjector.injectInputConstantsHealthData(interactor, inputConstantsHealthData);
            return interactor;
        }

        /**
         * Selected at compile time when the argument's static type is
         * ConstantsHealthDataInteractor; the Interactor overload casts and then ends up here.
         */
        public void inject(ConstantsHealthDataInteractor interactor
        ) {
            injectConstantsHealthDataInteractor(interactor);
        }

        /**
         * Asks the parent for the screen stack on every get(), rejects null and caches nothing;
         * its only state is the parent reference.
         */
        public static final class ScreenStackProvider implements Provider {
            private final ConstantsHealthDataBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ConstantsHealthDataBuilder.ParentComponent parentComponent
            ) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack stack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(stack);
                return stack;
            }
        }
    }
}
