/*
 * Builds the object graph for the patient consent RIB. The Builder collects an interactor, a view,
 * a parent component and an optional input, and build() passes them to ComponentImpl.
 * ComponentImpl wires its providers once, in its constructor. It exposes a router that is built
 * lazily and then cached, and it injects the interactor with three things: the presenter (the view
 * itself), the parent's root interaction and the input. The screen stack and root interaction are
 * read from the parent component each time they are needed, not stored.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerPatientConsentRibBuilder_Component {
    private DaggerPatientConsentRibBuilder_Component() {
    }

    /**
     * Each call returns a new builder with nothing set.
     */
    public static PatientConsentRibBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class ComponentImpl implements PatientConsentRibBuilder.Component {
        private Provider interactorProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private Provider componentProvider;

        private Provider viewProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initialize() wraps it as the component provider given to the router factory.
         */
        private final ComponentImpl componentImpl = this;

        private final PatientConsentRibBuilder.ParentComponent parentComponent;

        private final PatientConsentInput input;

        @Override
        public void inject(Interactor interactor) {
            inject((PatientConsentRibInteractor) interactor);
        }

        private ComponentImpl(PatientConsentRibBuilder.ParentComponent parentComponent, PatientConsentRibInteractor interactorParam, PatientConsentRibView viewParam, PatientConsentInput inputParam) {
            // These two are kept in fields because injection reads them directly later; the other
            // arguments are only wrapped in providers.
            this.parentComponent = parentComponent;
            this.input = inputParam;
            initialize(parentComponent, interactorParam, viewParam, inputParam);
        }

        @Override
        public PatientConsentRibRouter Router() {
            // The first call builds the router through the factory and fetches the screen stack
            // from the parent at that moment; DoubleCheck then returns the same router on every
            // later call on this component.
            return (PatientConsentRibRouter) router$app_monaco_prodReleaseProvider.get();
        }

        public void inject(PatientConsentRibInteractor instance) {
            injectPatientConsentRibInteractor(instance);
        }

        private void initialize(final PatientConsentRibBuilder.ParentComponent parentComponent, final PatientConsentRibInteractor interactorParam, final PatientConsentRibView viewParam, final PatientConsentInput input) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // The presenter is the view instance itself, memoized, so the presenter casts in
            // injection need the view class to implement PatientConsentRibPresenter or they throw
            // ClassCastException.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // The four providers passed here must already be assigned, because the factory keeps
            // the references it receives.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientConsentRibBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private PatientConsentRibInteractor injectPatientConsentRibInteractor(PatientConsentRibInteractor instance) {
            // presenter and injectedPresenter get the same memoized view; the members injector has
            // no static setter for injectedPresenter, so it is assigned directly.
            PatientConsentRibInteractor_MembersInjector.injectPresenter(instance, (PatientConsentRibInteractor.PatientConsentRibPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            instance.injectedPresenter = (PatientConsentRibInteractor.PatientConsentRibPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            // Throws NullPointerException if the parent returns a null root interaction, before
            // the interactor's rootInteraction field is written.
            Preconditions.checkNotNullFromComponent(rootInteraction);
            PatientConsentRibInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            PatientConsentRibInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        /**
         * Asks the parent for the screen stack on every get(), with no caching; a null result
         * fails with NullPointerException.
         */
        public static final class ScreenStackProvider implements Provider {
            private final PatientConsentRibBuilder.ParentComponent parentComponent;

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }

            public ScreenStackProvider(PatientConsentRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }

    public static final class Builder implements PatientConsentRibBuilder.Component.Builder  {
        private PatientConsentRibInteractor interactor;

        private PatientConsentRibBuilder.ParentComponent parentComponent;

        private PatientConsentRibView view;

        private PatientConsentInput input;

        private Builder() {
        }

        @Override
        public PatientConsentRibBuilder.Component build() {
            // Each required dependency must have been set; a missing one fails with
            // IllegalStateException naming its class.
            Preconditions.checkBuilderRequirement(interactor, PatientConsentRibInteractor.class);
            Preconditions.checkBuilderRequirement(view, PatientConsentRibView.class);
            Preconditions.checkBuilderRequirement(parentComponent, PatientConsentRibBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }

        @Override
        public Builder interactor(PatientConsentRibInteractor interactor) {
            // Rejects null at once, so a null argument fails here rather than at build().
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(PatientConsentRibView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder parentComponent(PatientConsentRibBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder input(PatientConsentInput input) {
            // No null check here, and build() does not check input, so passing null or never
            // calling this leaves the interactor's input null.
            this.input=input;
            return this;
        }
    }
}
