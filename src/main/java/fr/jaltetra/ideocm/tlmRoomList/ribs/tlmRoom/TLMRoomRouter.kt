/*
 * The router links TLMRoomView, TLMRoomInteractor and the builder's Component, and adds no
 * behaviour beyond what ViewRouter provides.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom

import com.uber.rib.core.ViewRouter

public class TLMRoomRouter(view: TLMRoomView, interactor: TLMRoomInteractor, component: TLMRoomBuilder.Component) :
    ViewRouter<TLMRoomView, TLMRoomInteractor, TLMRoomBuilder.Component>(view, interactor, component)
