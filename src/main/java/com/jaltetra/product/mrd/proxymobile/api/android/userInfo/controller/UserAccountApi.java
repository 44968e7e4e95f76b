/*
 * Declares the userinfo endpoints as Retrofit methods whose relative paths resolve against the
 * base URL of the Retrofit instance that creates them. Each POST sends its request object as the
 * body with a fixed JSON Content-Type header, and each GET passes its inputs, if it has any, as
 * query parameters. Reading and writing notification preferences share one path and the
 * NotificationPreference type, and only the HTTP verb tells them apart.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.AccountUserRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.HasApplicationAccessRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.HasApplicationAccessResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfo;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfoRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.NotificationPreference;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PolitiqueSecuriteBeanProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.SearchUserRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.SetNotificationPreferenceResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the userInfo endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface UserAccountApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("userinfo/modifyUserInfo")
  Call<ModifyUserInfo> modifyUserInfo(@Body ModifyUserInfoRequest modifyUserInfoRequest);
  
  /**
   * checkOnly becomes a query parameter alongside the body. Retrofit writes a Boolean as true or
   * false and leaves the parameter out of the URL when it is null.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("userinfo/hasApplicationAccess")
  Call<HasApplicationAccessResponse> hasApplicationAccess(@Query("checkOnly") Boolean checkOnly, @Body HasApplicationAccessRequest hasApplicationAccessRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("userinfo/user")
  Call<InformationsPersonneProxy> getUser(@Body AccountUserRequest accountUserRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("userinfo/searchUsers")
  Call<List<InformationsPersonneProxy>> searchUsers(@Body SearchUserRequest searchUserRequest);
  
  /**
   * A null login drops the query parameter entirely rather than sending an empty value.
   */
  @GET("userinfo/securityPolicy")
  Call<PolitiqueSecuriteBeanProxy> getSecurityPolicy(@Query("login") String login);
  
  @GET("userinfo/preferencesNotification")
  Call<NotificationPreference> getPreferencesNotification();
  
  /**
   * Same path as the GET above, so only the verb decides which endpoint is hit.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("userinfo/preferencesNotification")
  Call<SetNotificationPreferenceResponse> setPreferencesNotification(@Body NotificationPreference notificationPreference);
  
}
