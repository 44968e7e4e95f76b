/*
 * Declares the Retrofit calls to the server's visio endpoints: creating, listing and looking up
 * rooms, entering them, sending and answering invitations, listing connected users, and fetching
 * room strategy, a token and video server parameters. Each method returns a Call that does nothing
 * until executed or enqueued, and each route is resolved against the base URL of the Retrofit
 * instance that builds the implementation. Path arguments fill the braces in the route, and Query
 * arguments are appended to the URL, with a null Query value left out.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.ConnectedUsers;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.CreateRoomParam;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.DataWSProxyVisioServersParameters;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.EnterRoomResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.GetRoomResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.GetRoomsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.GetTokenVisioRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.InviteResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomInfo;
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomStrategy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VisioApi {
    /**
     * Sends the CreateRoomParam as a JSON body; the reply is typed as a plain String rather than a
     * model.
     */
    @Headers({"Content-Type:application/json"})
    @POST("visio/room")
    Call<String> creerSalleDeReunion(@Body CreateRoomParam createRoomParam);

    /**
     * isEnter goes into the path as whatever text the caller passes.
     */
    @POST("visio/enterRoom/{user_id}/{is_enter}")
    Call<EnterRoomResponse> enterRoom(@Path("user_id") String userId, @Path("is_enter") String isEnter, @Query("room_id") String roomId);

    @POST("visio/{user_id}/enterRoomResponse/{invite_response}")
    Call<EnterRoomResponse> enterRoomResponse(@Path("user_id") String userId, @Path("invite_response") String inviteResponse, @Query("room_id") String roomId, @Query("emetteurLogin") String emetteurLogin);

    @GET("visio/users/connected")
    Call<List<ConnectedUsers>> getConnectedUsers();

    @GET("visio/param/icelink")
    Call<DataWSProxyVisioServersParameters> getParamVisioMobile();

    @GET("visio/room")
    Call<GetRoomResponse> getRoom(@Query("room_id") String roomId);

    @GET("visio/roomInfo/{id_salle}")
    Call<RoomInfo> getRoomInfo(@Path("id_salle") String idSalle);

    @GET("visio/{user_id}/roomStrategy")
    Call<RoomStrategy> getRoomStrategy(@Path("user_id") String userId, @Query("room_id") String roomId);

    @GET("visio/rooms")
    Call<GetRoomsResponse> getRooms(@Query("userId") String userId);

    /**
     * Like creerSalleDeReunion, posts a JSON body and types the reply as String.
     */
    @Headers({"Content-Type:application/json"})
    @POST("visio/getTokenVisio")
    Call<String> getTokenVisio(@Body GetTokenVisioRequest getTokenVisioRequest);

    /**
     * Argument order differs from route order: loginInvite comes first but fills the second path
     * segment.
     */
    @POST("visio/{user_id}/invite/{login_invite}")
    Call<InviteResponse> invite(@Path("login_invite") String loginInvite, @Path("user_id") String userId, @Query("room_id") String roomId);
}
