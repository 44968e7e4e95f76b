package fr.jaltetra.ideocm.survey.ribs.surveyList;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyListInput;

import java.util.Objects;

/** Dagger-generated implementation of {@link SurveyListBuilder.Component}. */
@DaggerGenerated
public final class DaggerSurveyListBuilder_Component {
    /**
     * Never instantiated; a component is obtained only through builder().
     */
    private DaggerSurveyListBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder, so separate survey list screens get separate component
     * graphs.
     */
    public static SurveyListBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the four instances the graph is seeded with. A setter that is never called leaves its
     * field null when build() runs.
     */
    public static final class Builder implements SurveyListBuilder.Component.Builder {
        private SurveyListInteractor interactor;

        private SurveyListView view;

        private SurveyListInput input;

        private SurveyListBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder interactor(SurveyListInteractor interactor) {
            // Rejects null at once, so a null argument fails at the setter call rather than later
            // in build(). The other three setters work the same way.
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(SurveyListView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(SurveyListInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder parentComponent(SurveyListBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public SurveyListBuilder.Component build() {
            v5.a_2.g(SurveyListInteractor.class, interactor);
            v5.a_2.g(SurveyListView.class, view);
            v5.a_2.g(SurveyListInput.class, input);
            v5.a_2.g(SurveyListBuilder.ParentComponent.class, parentComponent);
            // The Builder keeps its references after build(), so a second build() yields another
            // component around the same interactor, view, input and parent.
            return new ComponentImpl(interactor, view, input, parentComponent);
        }
    }

    public static final class ComponentImpl implements SurveyListBuilder.Component {
        private final SurveyListInput input;

        private final SurveyListBuilder.ParentComponent parentComponent;

        /**
         * Aliased so that componentProvider can hand this very component to the router factory.
         */
        private final ComponentImpl componentImpl = this;

        private d_2 componentProvider;

        private d_2 interactorProvider;

        private d_2 screenStackProvider;

        private d_2 viewProvider;

        private d_2 presenter$app_monaco_prodReleaseProvider;

        private d_2 router$app_monaco_prodReleaseProvider;

        private ComponentImpl(
                SurveyListInteractor interactorParam,
                SurveyListView viewParam,
                SurveyListInput inputParam,
                SurveyListBuilder.ParentComponent parentComponentParam) {

            // Set before initialize() runs. inject() later reads parentComponent and input from
            // these fields.
            this.parentComponent = parentComponentParam;
            this.input = inputParam;
            initialize(interactorParam, viewParam, inputParam, parentComponentParam);
        }

        private void initialize(
                SurveyListInteractor interactorParam,
                SurveyListView viewParam,
                final SurveyListInput inputParam,
                final SurveyListBuilder.ParentComponent parentComponentParam) {
            // Order matters here. The presenter and router providers are built from viewProvider,
            // and the router also needs the screen stack, component and interactor providers, so
            // all of these must exist before the router provider is created.
            this.viewProvider = c_2.a(viewParam);
            // The view itself serves as the presenter
            this.presenter$app_monaco_prodReleaseProvider =
                    a8.a_2.a(viewProvider);
            this.screenStackProvider =
                    new ScreenStackProvider(parentComponentParam);
            this.componentProvider = c_2.a(componentImpl);
            this.interactorProvider = c_2.a(interactorParam);
            // The component builds its router with the Module factory, not the Companion one.
            this.router$app_monaco_prodReleaseProvider =
                    a8.a_2.a(
                            SurveyListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                                    screenStackProvider,
                                    componentProvider,
                                    viewProvider,
                                    interactorProvider));
        }

        @Override
        public void inject(SurveyListInteractor interactor) {
            injectSurveyListInteractor(interactor);
        }

        @CanIgnoreReturnValue
        private SurveyListInteractor injectSurveyListInteractor(SurveyListInteractor instance) {
            // Both injectedPresenter and presenter receive a value from the same provider, which
            // is asked twice.
            instance.injectedPresenter =
                    (SurveyListInteractor.SurveyListPresenter) presenter$app_monaco_prodReleaseProvider.get();
            SurveyListInteractor_MembersInjector.injectPresenter(
                    instance, (SurveyListInteractor.SurveyListPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The root interaction is read from the parent on every inject call, not captured when
            // the component is built.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            v5.a_2.l(rootInteraction);
            SurveyListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            SurveyListInteractor_MembersInjector.injectInput(instance, this.input);
            return instance;
        }

        @Override
        public SurveyListRouter Router() {
            // The provider result is cast here, so a router of another type fails with
            // ClassCastException.
            return (SurveyListRouter) router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Asks the parent for its screen stack on each get() and caches nothing in this class.
         */
        public static final class ScreenStackProvider implements d_2 {
            private final SurveyListBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(SurveyListBuilder.ParentComponent parentComponent) {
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
