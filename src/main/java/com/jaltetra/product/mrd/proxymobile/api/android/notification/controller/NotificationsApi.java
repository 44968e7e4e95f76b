/*
 * Retrofit service interface for the notification endpoints. Each method maps to one path under
 * notifications/ and returns an unexecuted Call, which sends the request only when execute or
 * enqueue is called on it. Apart from displayGroup, every method is a POST whose single argument
 * becomes the request body, with Content-Type fixed to application/json by annotation. How that
 * body is serialized depends on the converter of the Retrofit instance that creates the
 * implementation. Five endpoints answer with a plain Boolean rather than a response object.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.AddDisplayGroupReq;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.AddOrUpdateNotifUserParametersRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.ChangeNotificationStatusReq;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.DeleteNotifUserParametersRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.DisplayGroupResp;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.MetadataProxyResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationsCountResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchNotifPreferencesRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchNotifPreferencesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchNotificationMetadataReq;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotificationReq;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotificationResp;
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.UserParametersGroupsRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path
 * rather than the host root. The path notifications/displayGroup is shared: the GET takes appCode
 * as a query parameter, which Retrofit leaves out of the URL when the argument is null, while the
 * POST sends a body. searchNotifications and count take the same request type, so one request
 * object can be sent to both. Preferences are searched and updated under preferences/, but deleted
 * under userParameters/delete.
 */
public interface NotificationsApi {
    /**
     * Search notifications
     *
     * @param searchRecipientNotificationReq
     * @return Call&lt;SearchRecipientNotificationResp&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("notifications/searchNotifications")
    Call<SearchRecipientNotificationResp> searchNotifications(
            @Body SearchRecipientNotificationReq searchRecipientNotificationReq
    );

    /**
     * Change status
     *
     * @param changeNotificationStatusReq
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("notifications/changeStatusNotification")
    Call<Boolean> changeStatus(
            @Body ChangeNotificationStatusReq changeNotificationStatusReq
    );

    /**
     * Get count of notifications
     *
     * @param searchRecipientNotificationReq
     * @return Call&lt;NotificationsCountResponse&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("notifications/count")
    Call<NotificationsCountResponse> count(
            @Body SearchRecipientNotificationReq searchRecipientNotificationReq
    );

    /**
     * Get displayGroup
     *
     * @param appCode
     * @return Call&lt;DisplayGroupResp&gt;
     */
    @GET("notifications/displayGroup")
    Call<DisplayGroupResp> displayGroup(
            @Query("appCode") String appCode
    );

    /**
     * Create/Update displayGroup
     *
     * @param addDisplayGroupReq
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("notifications/displayGroup")
    Call<Boolean> addOrModifyDisplayGroup(
            @Body AddDisplayGroupReq addDisplayGroupReq
    );

    /**
     * Search NotificationPreferences
     *
     * @param searchNotifPreferencesRequest
     * @return Call&lt;SearchNotifPreferencesResponse&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("notifications/preferences/search")
    Call<SearchNotifPreferencesResponse> getPreferences(
            @Body SearchNotifPreferencesRequest searchNotifPreferencesRequest
    );

    /**
     * Update NotificationPreferences
     *
     * @param addOrUpdateNotifUserParametersRequest
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("notifications/preferences/update")
    Call<Boolean> addOrupdatePreferences(
            @Body AddOrUpdateNotifUserParametersRequestProxy addOrUpdateNotifUserParametersRequest
    );

    /**
     * Delete NotificationPreferences
     *
     * @param deleteNotifUserParametersRequest
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("notifications/userParameters/delete")
    Call<Boolean> deleteNotificationPreferences(
            @Body DeleteNotifUserParametersRequest deleteNotifUserParametersRequest
    );

    /**
     * Add or Update user preferences groups
     *
     * @param userParametersGroupsRequest
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("notifications/group/addOrUpdate")
    Call<Boolean> addOrUpdateUserPreferencesGroups(
            @Body UserParametersGroupsRequest userParametersGroupsRequest
    );

    /**
     * Get metadata of notifications
     *
     * @param searchNotificationMetadataReq
     * @return Call&lt;MetadataProxyResponse&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("notifications/getMetadata")
    Call<MetadataProxyResponse> getMetadata(
            @Body SearchNotificationMetadataReq searchNotificationMetadataReq
    );
}
