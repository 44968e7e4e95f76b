/*
 * Builds the consent master RIB with Dagger. build creates the interactor, binds it into a
 * component that depends on the parent component, and then asks that component for the router. The
 * module's scoped providers make one presenter and one router per component. The router receives
 * the component itself, so its child builders for global consent removal, account info and the
 * consent list draw their dependencies from it. The component extends each child builder's
 * ParentComponent, which is how the parent's screen stack, view and root interaction reach the
 * children.
 */
package fr.jaltetra.ideocm.consent.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoBuilder
import fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoScreen
import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalBuilder
import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalScreen
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

class ConsentMasterBuilder(dependency: ParentComponent) :
    Builder<ConsentMasterBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new interactor and a new component, so routers from separate calls share
     * no scoped objects.
     */
    fun build(parentViewGroup: ViewGroup): ConsentMasterRouter {
        val interactor = ConsentMasterInteractor()

        // Both setters must be called before build. The parent component supplies ScreenStack,
        // ViewGroup and RootInteraction. The interactor is bound as an instance, so router()
        // receives this same object.
        val component = DaggerConsentMasterBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()

        // Router() resolves through the scoped router provider, so repeated calls on one component
        // return the same router.
        return component.Router()
    }

    /**
     * Dagger makes each return type here injectable inside Component, which is how router() gets
     * its ScreenStack and ViewGroup.
     */
    interface ParentComponent {
        fun rootInteraction() : RootManager.RootInteraction
        fun parentView(): ViewGroup
        fun screenStack(): ScreenStack
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            /**
             * Scoped to the component, so one EmptyPresenter exists per component.
             */
            @ConsentMasterScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * Scoped, so the router is created once per component. Passing component to every
             * child builder makes this component their parent, so children share its screen stack
             * and parent view.
             */
            @ConsentMasterScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: ConsentMasterInteractor
            ): ConsentMasterRouter {


                return ConsentMasterRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    globalConsentRemovalScreen = GlobalConsentRemovalScreen(
                        GlobalConsentRemovalBuilder(component)
                    ),
                    accountInfoScreen = ConsentAccountInfoScreen(
                        ConsentAccountInfoBuilder(
                            component
                        )
                    ),
                    consentListBuilder = ConsentListBuilder(component)
                )
            }
        }

    }

    @ConsentMasterBuilder.ConsentMasterScope
    @dagger.Component(
        modules = [ConsentMasterBuilder.Module::class],
        dependencies = [ConsentMasterBuilder.ParentComponent::class]
    )
    /**
     * Because this interface extends each child builder's ParentComponent, it can be passed
     * straight to those builders. Dagger must satisfy every method they declare from the module or
     * the parent dependency.
     */
    interface Component : InteractorBaseComponent<ConsentMasterInteractor>,
        BuilderComponent,
        GlobalConsentRemovalBuilder.ParentComponent,
        ConsentAccountInfoBuilder.ParentComponent,
        ConsentListBuilder.ParentComponent{
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            /**
             * Binds the interactor given to build, so anything in this component that needs
             * ConsentMasterInteractor gets that exact instance.
             */
            @BindsInstance
            fun interactor(interactor: ConsentMasterInteractor): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun Router(): ConsentMasterRouter
    }


    /**
     * Ties the presenter and router providers to a single component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ConsentMasterScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ConsentMasterInternal
}
