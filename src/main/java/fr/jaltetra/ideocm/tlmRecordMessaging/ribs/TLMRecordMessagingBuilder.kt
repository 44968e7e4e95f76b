/*
 * Wires the record messaging screen with Dagger. build creates the interactor, binds it together
 * with the record input and the parent component, and returns the router from the generated
 * component. The module turns the interactor into the listener that the embedded instant messaging
 * detail screen reports to. It also builds the router with that detail screen, using this same
 * component as the detail builder's parent. Scoped providers give one listener, presenter and
 * router per built component.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.ribs

import android.view.ViewGroup

import com.uber.rib.core.Builder
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.EmptyPresenter

import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class TLMRecordMessagingBuilder(dependency: ParentComponent) :
    Builder<TLMRecordMessagingBuilder.ParentComponent>(dependency) {

    /**
     * These are the dependencies the host must expose: the screen stack and parent view feed the
     * router provider, and rootInteraction backs the interactor's injected field.
     */
    interface ParentComponent {
        fun screenStack() : ScreenStack
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction
    }

    /**
     * Each call makes a fresh interactor and component, so every build yields an independent
     * router.
     */
    fun build(parentViewGroup: ViewGroup, input: TLMRecordMessagingInput): TLMRecordMessagingRouter {
        val interactor = TLMRecordMessagingInteractor()
        val component = DaggerTLMRecordMessagingBuilder_Component
            .builder()
            .parentComponent(dependency)
            .input(input)
            .interactor(interactor)
            .build()

        // The router comes through BuilderComponent and is resolved by the scoped router provider
        // in the module.
        return component.Router()
    }

    interface BuilderComponent {
        fun Router(): TLMRecordMessagingRouter
    }

    // Qualifiers
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMRecordMessagingInternal

    /**
     * Objects provided under this scope are created once per component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TLMRecordMessagingScope

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            //region Data, input and Interactor Listeners

            @Provides
            @JvmStatic
            @TLMRecordMessagingScope
            fun instantMessagingDetailListener(tlmRecordMessagingInteractor: TLMRecordMessagingInteractor) : InstantMessagingDetailInteractor.InstantMessagingDetailListener {
                // The listener is an inner class instance, so callbacks from the detail screen act
                // on this same interactor and its router.
                return tlmRecordMessagingInteractor.InstantMessagingDetailListener()
            }

            //endregion

            @TLMRecordMessagingScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @TLMRecordMessagingScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                parentView: ViewGroup,
                interactor: TLMRecordMessagingInteractor
            ): TLMRecordMessagingRouter {
                // Because Component extends InstantMessagingDetailBuilder.ParentComponent, the
                // component itself is passed as the child builder's dependency.
                return TLMRecordMessagingRouter(
                    parentView,
                    interactor,
                    component,
                    screenStack,
                    InstantMessagingDetailScreen(InstantMessagingDetailBuilder(component))
                )
            }
        }
    }

    @TLMRecordMessagingScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * InteractorBaseComponent ties the component to this interactor type, and the detail builder
     * parent interface lets the same component serve the child screen.
     */
    interface Component : InteractorBaseComponent<TLMRecordMessagingInteractor>, BuilderComponent,
        InstantMessagingDetailBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun interactor(interactor: TLMRecordMessagingInteractor): Builder

            @BindsInstance
            fun input(@Named("input") input: TLMRecordMessagingInput): Builder

            fun parentComponent(component: ParentComponent): Builder
        }
    }
}
