/*
 * Builds the dependency graph for the EDocsCategories screen, wiring its router, presenter and
 * four listeners from an interactor, a view, a parent component and an input object. Callers go
 * through builder(), set the parts, call build(), and then pass the interactor to inject. The
 * providers created in initialize serve every later lookup. The router and the four listeners are
 * wrapped in DoubleCheck, so each is created on its first request and the same object comes back
 * afterwards. Screen stack and root interaction are instead read from the parent component on each
 * accessor call and rejected if null.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edocs.object.EdocCategoriesInput;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerEDocsCategoriesBuilder_Component {

    public static final class ComponentImpl implements EDocsCategoriesBuilder.Component {

        /**
         * Supplies the parent's ScreenStack to the router factory on demand rather than at
         * construction, without caching it. A null from the parent throws NullPointerException
         * from get.
         */
        public static final class ScreenStackProvider implements Provider {

            private final EDocsCategoriesBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(EDocsCategoriesBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }

        /**
         * Wraps this component itself, so the router factory receives the component that created
         * it.
         */
        private Provider componentProvider;

        private Provider eDocsListListenerProvider;

        private Provider edocsAddListenerProvider;

        private Provider edocsCreationListenerProvider;

        private Provider edocsDetailListenerProvider;

        private Provider interactorProvider;

        private final EDocsCategoriesBuilder.ParentComponent parentComponent;

        /**
         * The presenter is the view object itself: this provider wraps the view's instance
         * factory, and injection casts its result to EDocsCategoriesPresenter. The view class must
         * therefore implement that interface, or injection fails with ClassCastException.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider router$app_monaco_prodReleaseProvider;
      
        /**
         * Stored as given; it may be null because the builder does not require it.
         */
        private final EdocCategoriesInput input;

        private Provider screenStackProvider;

        private Provider viewProvider;

        /**
         * Set by the field initializer, which runs before the constructor body, so it already
         * refers to this object when initialize wraps it.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * Bridges the generic Interactor signature; passing any other interactor type throws
         * ClassCastException.
         */
        public void inject(Interactor interactor) {
            inject((EDocsCategoriesInteractor) interactor);
        }

        /**
         * Reached only through Builder.build, which has already checked the interactor, view and
         * parent component; input is taken as is.
         */
        private ComponentImpl(EDocsCategoriesBuilder.ParentComponent parentComponent, EDocsCategoriesInteractor interactor, EDocsCategoriesView view, EdocCategoriesInput edocCategoriesInput) {
          this.input = edocCategoriesInput;
          this.parentComponent = parentComponent;
          initialize(parentComponent, interactor, view, edocCategoriesInput);
        }

        public void inject(EDocsCategoriesInteractor interactor) {
            injectEDocsCategoriesInteractor(interactor);
        }

        /**
         * Every accessor and inject reads a provider field set here, so this must finish first;
         * the constructor ensures that by calling it as its last step.
         */
        private void initialize(EDocsCategoriesBuilder.ParentComponent p, EDocsCategoriesInteractor i, EDocsCategoriesView v, EdocCategoriesInput e) {
            Provider factoryCreate = InstanceFactory.create(v);
            this.viewProvider = factoryCreate;
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(factoryCreate);
            this.interactorProvider = InstanceFactory.create(i);
            this.componentProvider = InstanceFactory.create(componentImpl);
            ScreenStackProvider screenStackProvider = new ScreenStackProvider(p);
            this.screenStackProvider = screenStackProvider;
            // The router factory receives the view, interactor, this component and the
            // screen-stack provider. DoubleCheck makes the router a single instance per component,
            // built on the first edocscategoriesRouter call.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDocsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.viewProvider, this.interactorProvider, this.componentProvider, screenStackProvider));
            // Each listener is built from the interactor provider alone and cached the same way,
            // so repeated lookups return one shared listener.
            this.eDocsListListenerProvider = DoubleCheck.provider(EDocsCategoriesBuilder_Module_EDocsListListenerFactory.create(this.interactorProvider));
            this.edocsAddListenerProvider = DoubleCheck.provider(EDocsCategoriesBuilder_Module_EdocsAddListenerFactory.create(this.interactorProvider));
            this.edocsCreationListenerProvider = DoubleCheck.provider(EDocsCategoriesBuilder_Module_EdocsCreationListenerFactory.create(this.interactorProvider));
            this.edocsDetailListenerProvider = DoubleCheck.provider(EDocsCategoriesBuilder_Module_EdocsDetailListenerFactory.create(this.interactorProvider));
        }

        @CanIgnoreReturnValue
        private EDocsCategoriesInteractor injectEDocsCategoriesInteractor(EDocsCategoriesInteractor eDocsCategoriesInteractor) {
            // The presenter is assigned directly to injectedPresenter and again through
            // injectPresenter. Both receive the same cached view object, because the provider is a
            // DoubleCheck.
            eDocsCategoriesInteractor.injectedPresenter = (EDocsCategoriesInteractor.EDocsCategoriesPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            EDocsCategoriesInteractor_MembersInjector.injectInput(eDocsCategoriesInteractor, this.input);
            EDocsCategoriesInteractor_MembersInjector.injectPresenter(eDocsCategoriesInteractor, (EDocsCategoriesInteractor.EDocsCategoriesPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            // Root interaction and the categories listener come from the parent at injection time.
            // A null from either throws NullPointerException midway, after the presenter and input
            // have already been set.
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            EDocsCategoriesInteractor_MembersInjector.injectRootInteraction(eDocsCategoriesInteractor, rootInteraction);
            EDocsCategoriesInteractor.EDocsCategoriesListener eDocsCategoriesListener = this.parentComponent.eDocsCategoriesListener();
            Preconditions.checkNotNullFromComponent(eDocsCategoriesListener);
            EDocsCategoriesInteractor_MembersInjector.injectListener(eDocsCategoriesInteractor, eDocsCategoriesListener);
            return eDocsCategoriesInteractor;
        }

        /**
         * The first call creates the listener; later calls return that same object. The three
         * listener accessors below behave the same way.
         */
        @Override
        public EDocsListInteractor.EDocsListListener eDocsListListener() {
            return (EDocsListInteractor.EDocsListListener) this.eDocsListListenerProvider.get();
        }

        @Override
        public EDocsAddInteractor.EDocsAddListener edocsAddListener() {
          EDocsAddInteractor.EDocsAddListener edocsAddListenerPermute;
            edocsAddListenerPermute = (EDocsAddInteractor.EDocsAddListener)edocsAddListenerProvider.get();
            return edocsAddListenerPermute;
        }

        @Override
        public EDocsCreationInteractor.EDocsCreationListener edocsCreationListener() {
          EDocsCreationInteractor.EDocsCreationListener edocsCreationListenerPermute;
            edocsCreationListenerPermute = (EDocsCreationInteractor.EDocsCreationListener)edocsCreationListenerProvider.get();
            return edocsCreationListenerPermute;
        }

        @Override
        public EDocsDetailInteractor.EDocsDetailListener edocsDetailListener() {
          EDocsDetailInteractor.EDocsDetailListener edocsDetailListenerPermute;
            edocsDetailListenerPermute = (EDocsDetailInteractor.EDocsDetailListener)edocsDetailListenerProvider.get();
            return edocsDetailListenerPermute;
        }

        @Override
        public EDocsCategoriesRouter edocscategoriesRouter() {
          EDocsCategoriesRouter edocsCategoriesRouterPermute;
            edocsCategoriesRouterPermute = (EDocsCategoriesRouter)router$app_monaco_prodReleaseProvider.get();
            return edocsCategoriesRouterPermute;
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            return rootInteraction;
        }

        @Override
        public ScreenStack screenStack() {
            ScreenStack screenStack = this.parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(screenStack);
            return screenStack;
        }
    }

    /**
     * Setters return this so calls chain. Each build creates a separate component from the values
     * set at that moment.
     */
    public static final class Builder implements EDocsCategoriesBuilder.Component.Builder {

        private EdocCategoriesInput input;

        private EDocsCategoriesInteractor interactor;

        private EDocsCategoriesBuilder.ParentComponent parentComponent;

        private EDocsCategoriesView view;

        @Override
        public EDocsCategoriesBuilder.Component build() {
            // Only these three are required. Input is optional, so a build without input() passes
            // null into the component and on to the interactor.
            Preconditions.checkBuilderRequirement(interactor, EDocsCategoriesInteractor.class);
            Preconditions.checkBuilderRequirement(view, EDocsCategoriesView.class);
            Preconditions.checkBuilderRequirement(parentComponent, EDocsCategoriesBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }

        @Override
        public Builder input(EdocCategoriesInput edocCategoriesInput) {
            this.input = edocCategoriesInput;
            return this;
        }

        @Override
        public Builder interactor(EDocsCategoriesInteractor eDocsCategoriesInteractor) {
            // Null is rejected here with NullPointerException, earlier than the build-time check
            // would catch it.
            this.interactor = Objects.requireNonNull(eDocsCategoriesInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(EDocsCategoriesBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(EDocsCategoriesView eDocsCategoriesView) {
            this.view = Objects.requireNonNull(eDocsCategoriesView);
            return this;
        }

        private Builder() {
        }
    }

    private DaggerEDocsCategoriesBuilder_Component() {
    }

    /**
     * Entry point: each call returns a fresh builder with nothing set.
     */
    public static EDocsCategoriesBuilder.Component.Builder builder() {
        return new Builder();
    }
}
