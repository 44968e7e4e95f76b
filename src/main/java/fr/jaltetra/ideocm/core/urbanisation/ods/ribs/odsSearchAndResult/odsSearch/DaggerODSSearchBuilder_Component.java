package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

/**
 * Component for the ODS search screen. It is created only through builder(), which requires all
 * four bindings before build.
 */
@DaggerGenerated
public final class DaggerODSSearchBuilder_Component {
   private DaggerODSSearchBuilder_Component() {
   }

   public static ODSSearchBuilder.Component.Builder builder() {
      return new Builder();
   }

   /**
    * Each setter rejects null at once with a NullPointerException, so a bad argument fails where
    * it is passed rather than later during injection.
    */
   public static final class Builder implements ODSSearchBuilder.Component.Builder {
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
         v5.a_2.g(ODSSearchInteractor.class, interactor);
         v5.a_2.g(ODSSearchView.class, view);
         v5.a_2.g(ODSSearchInput.class, input);
         v5.a_2.g(ODSSearchBuilder.ParentComponent.class, parentComponent);
         return new ComponentImpl(parentComponent, interactor, view, input);
      }
   }

   /**
    * Holds one wiring of the search screen. Views, presenter and router all come from the
    * providers set up in initialize.
    */
   public static final class ComponentImpl implements ODSSearchBuilder.Component {
      private final ODSSearchBuilder.ParentComponent parentComponent;

      private final ODSSearchInput input;

      /**
       * Refers to this component itself, so the router can be given the component that created it.
       */
      private final ComponentImpl componentImpl = this;

      private d_2 viewProvider;

      private d_2 presenter$app_monaco_prodReleaseProvider;

      private d_2 screenStackProvider;

      private d_2 componentProvider;

      private d_2 interactorProvider;

      private d_2 router$app_monaco_prodReleaseProvider;

      private ComponentImpl(ODSSearchBuilder.ParentComponent parentComponent,
          ODSSearchInteractor interactor, ODSSearchView view,
          ODSSearchInput input) {
        this.parentComponent = parentComponent;
        this.input = input;

        // Must run from the constructor: inject and Router read the provider fields it assigns.
        initialize(parentComponent, interactor, view, input);
      }

      @Override
      public void inject(Interactor interactor) {
        // Throws ClassCastException for any interactor that is not an ODSSearchInteractor.
        inject((ODSSearchInteractor) interactor);
      }

      public void inject(ODSSearchInteractor interactor) {
        injectODSSearchInteractor(interactor);
      }

      private void initialize(ODSSearchBuilder.ParentComponent parentComponent,
          ODSSearchInteractor interactor, ODSSearchView view, ODSSearchInput input) {
        this.viewProvider = c_2.a(view);
        this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
        this.screenStackProvider = new ScreenStackProvider(parentComponent);
        this.componentProvider = c_2.a(componentImpl);
        this.interactorProvider = c_2.a(interactor);
        this.router$app_monaco_prodReleaseProvider = a8.a_2.a(ODSSearchBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      }

      @CanIgnoreReturnValue
      private ODSSearchInteractor injectODSSearchInteractor(ODSSearchInteractor instance) {
        // Both presenter fields are filled from the same presenter provider, through two separate
        // get calls.
        instance.injectedPresenter = (ODSSearchInteractor.ODSSearchPresenter) presenter$app_monaco_prodReleaseProvider.get();
        // The listener and rootInteraction are read from the parent on every injection, not
        // cached. The input is the one given to the builder.
        ODSSearchInteractor.ODSSearchListener listener = parentComponent.odsSearchListener();
        v5.a_2.l(listener);
        ODSSearchInteractor_MembersInjector.injectListener(instance, listener);
        ODSSearchInteractor_MembersInjector.injectPresenter(instance, (ODSSearchInteractor.ODSSearchPresenter) presenter$app_monaco_prodReleaseProvider.get());
        RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
        v5.a_2.l(rootInteraction);
        ODSSearchInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
        ODSSearchInteractor_MembersInjector.injectInput(instance, input);
        return instance;
      }

      @Override
      public ODSSearchRouter Router() {
        return (ODSSearchRouter) router$app_monaco_prodReleaseProvider.get();
      }

      /**
       * Defers the lookup so that the parent's screenStack is read when a value is asked for, not
       * when the component is built.
       */
      public static final class ScreenStackProvider implements d_2 {
        private final ODSSearchBuilder.ParentComponent parentComponent;

        public ScreenStackProvider(ODSSearchBuilder.ParentComponent parentComponent) {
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
