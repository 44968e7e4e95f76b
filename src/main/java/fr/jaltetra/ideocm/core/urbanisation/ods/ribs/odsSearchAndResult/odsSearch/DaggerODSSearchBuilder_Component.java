/*
 * Builds the dependency graph for the ODS search screen: the Builder collects the interactor,
 * view, input and parent component, and build() passes them to ComponentImpl, which wires all its
 * providers in its constructor. The view also serves as the presenter. Callers then inject the
 * interactor and call Router(), and the presenter and the router are each created once per
 * component and then reused.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerODSSearchBuilder_Component {
   private DaggerODSSearchBuilder_Component() {
   }

   /**
    * Each call returns a fresh Builder, so values set on one builder never leak into another
    * component.
    */
   public static ODSSearchBuilder.Component.Builder builder() {
      return new Builder();
   }

   public static final class Builder implements ODSSearchBuilder.Component.Builder {
      /**
       * All four fields start null. Each setter rejects null at once with a NullPointerException,
       * and build() rejects any field that was never set.
       */
      private ODSSearchInteractor interactor;
      private ODSSearchView view;
      private ODSSearchInput input;
      private ODSSearchBuilder.ParentComponent parentComponent;

      private Builder() {
      }

      @Override
      public Builder interactor(ODSSearchInteractor interactor) {
         this.interactor = Objects.<ODSSearchInteractor>requireNonNull(interactor);
         return this;
      }

      @Override
      public Builder view(ODSSearchView view) {
         this.view = Objects.<ODSSearchView>requireNonNull(view);
         return this;
      }

      @Override
      public Builder input(ODSSearchInput input) {
         this.input = Objects.<ODSSearchInput>requireNonNull(input);
         return this;
      }

      @Override
      public Builder parentComponent(ODSSearchBuilder.ParentComponent parentComponent) {
         this.parentComponent = Objects.<ODSSearchBuilder.ParentComponent>requireNonNull(parentComponent);
         return this;
      }

      @Override
      public ODSSearchBuilder.Component build() {
         // An unset requirement makes build() throw IllegalStateException naming the missing type.
         // The checks run in this order, so only the first missing value is reported.
         Preconditions.checkBuilderRequirement(interactor, ODSSearchInteractor.class);
         Preconditions.checkBuilderRequirement(view, ODSSearchView.class);
         Preconditions.checkBuilderRequirement(input, ODSSearchInput.class);
         Preconditions.checkBuilderRequirement(parentComponent, ODSSearchBuilder.ParentComponent.class);
         return new ComponentImpl(parentComponent, interactor, view, input);
      }
   }

   public static final class ComponentImpl implements ODSSearchBuilder.Component {
      private final ODSSearchBuilder.ParentComponent parentComponent;

      private final ODSSearchInput input;

      /**
       * This self-reference lets the component be handed to the router factory as one of its own
       * dependencies.
       */
      private final ComponentImpl componentImpl = this;

      private Provider viewProvider;

      /**
       * Built from the view provider, so the presenter is the view object itself. A view that is
       * not an ODSSearchPresenter fails with ClassCastException when the interactor is injected.
       */
      private Provider presenter$app_monaco_prodReleaseProvider;

      private Provider screenStackProvider;

      private Provider componentProvider;

      private Provider interactorProvider;

      private Provider router$app_monaco_prodReleaseProvider;

      private ComponentImpl(ODSSearchBuilder.ParentComponent parentComponent,
          ODSSearchInteractor interactor, ODSSearchView view,
          ODSSearchInput input) {
        this.parentComponent = parentComponent;
        this.input = input;

        initialize(parentComponent, interactor, view, input);
      }

      public void inject(Interactor interactor) {
        // Narrows the argument to ODSSearchInteractor; any other Interactor type throws
        // ClassCastException.
        inject((ODSSearchInteractor) interactor);
      }

      public void inject(ODSSearchInteractor interactor) {
        injectODSSearchInteractor(interactor);
      }

      private void initialize(ODSSearchBuilder.ParentComponent parentComponent,
          ODSSearchInteractor interactor, ODSSearchView view, ODSSearchInput input) {
        this.viewProvider = InstanceFactory.create(view);
        this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
        // The screen stack is read from the parent on each get(), not captured once here.
        this.screenStackProvider = new ScreenStackProvider(parentComponent);
        this.componentProvider = InstanceFactory.create(componentImpl);
        this.interactorProvider = InstanceFactory.create(interactor);
        // Wrapped in DoubleCheck so repeated Router() calls return the same router; the factory
        // reads its four providers only on the first get().
        this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSSearchBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      }

      @CanIgnoreReturnValue
      private ODSSearchInteractor injectODSSearchInteractor(ODSSearchInteractor instance) {
        // Both injectedPresenter and presenter receive the same cached instance from the
        // DoubleCheck provider.
        instance.injectedPresenter = (ODSSearchInteractor.ODSSearchPresenter) presenter$app_monaco_prodReleaseProvider.get();
        // If the parent returns a null listener, NullPointerException is thrown with only
        // injectedPresenter set; a null root interaction leaves input unset.
        ODSSearchInteractor.ODSSearchListener listener = parentComponent.odsSearchListener();
        Preconditions.checkNotNullFromComponent(listener);
        ODSSearchInteractor_MembersInjector.injectListener(instance, listener);
        ODSSearchInteractor_MembersInjector.injectPresenter(instance, (ODSSearchInteractor.ODSSearchPresenter) presenter$app_monaco_prodReleaseProvider.get());
        RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
        Preconditions.checkNotNullFromComponent(rootInteraction);
        ODSSearchInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
        ODSSearchInteractor_MembersInjector.injectInput(instance, input);
        return instance;
      }

      @Override
      public ODSSearchRouter Router() {
        return (ODSSearchRouter) router$app_monaco_prodReleaseProvider.get();
      }

      public static final class ScreenStackProvider implements Provider {
        private final ODSSearchBuilder.ParentComponent parentComponent;

        public ScreenStackProvider(ODSSearchBuilder.ParentComponent parentComponent) {
          this.parentComponent = parentComponent;
        }

        @Override
        public ScreenStack get() {
          // No caching here: each get() asks the parent again and throws NullPointerException if
          // the parent returns null.
          ScreenStack screenStack = parentComponent.screenStack();
          Preconditions.checkNotNullFromComponent(screenStack);
          return screenStack;
        }
      }
   }
}
