package com.jaltetra.product.mrd.proxymobile.api.android.variables.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.AddPreferenceRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.AddValueRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.AddValuesRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.DashBoardPreferences;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.HealthDataFullVariableProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.HealthDataPreferenceProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ReleveConstanteResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.SendValueIdeoCMRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.SendValueParcoursRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.SendValuesParcoursRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.SendVariableIdRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.SetDashBoardPreferencesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UniteProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasource;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasourceID;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.VariableIdentifier;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the variable endpoints. Each method returns a Call, which does nothing
 * until it is executed or enqueued. Paths are relative to the base URL of the Retrofit instance,
 * so none of them start with "/". Query parameters passed as null are left out of the URL, which
 * makes every filter of getValues and loadValuesParcours optional. Boolean and number parameters
 * are written as their string form, for example true gives "state=true". Path values such as
 * id_hl7, parcours_id, variable_id and identifier are URL-encoded into the path, so a null path
 * value fails when the request is built.
 */
public interface VariableApi {
    /**
     * Add a user record.
     *
     * @param datasource Object data for the POST request
     * @return Call&lt;VariableIdentifier&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("variable/user/datasources")
    Call<VariableIdentifier> addDatasource(@Body UserDatasource datasource
    );

    /**
     * Add a user value.
     *
     * @param idApp                 an identifier for the application that use the API
     * @param idProfile             an identifier for the application profile
     * @param addValueRequestProxy Object data for the POST request
     * @return Call&lt;Long&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("variable/addValue")
    Call<Long> addValue(
            @Header("idApplication") String idApp,
            @Header("idApplicationProfile") String idProfile,
            @Body AddValueRequestProxy addValueRequestProxy
    );

    /**
     * Add user values.
     *
     * @param idApp                     an identifier for the application that use the API
     * @param idProfile                 an identifier for the application profile
     * @param addValuesRequestProxy Object data for the POST request
     * @return Call&lt;BigDecimal&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("variable/addValues")
    Call<BigDecimal> addValues(
            @Header("idApplication") String idApp,
            @Header("idApplicationProfile") String idProfile,
            @Body AddValuesRequestProxy addValuesRequestProxy
    );

    /**
     * Delete a dashboard configuration preference identified by the variable identifier.
     *
     * @param _id_hl7    Document element. The user identifier.
     * @param variableId Document element. The variable identifier.
     * @return Call&lt;String&gt;
     */
    @DELETE("variable/dashboard/config/preferences/{id_hl7}")
    Call<String> deleteDashboardConfigPreference(
            @Path("id_hl7") String _id_hl7,
            @Query("variableId") String variableId
    );

    /**
     * Delete the health data identified by the variable record identifier.
     *
     * @param idVariable the variable&#39;s identifier
     * @param idNat      health data identifier
     * @return Call&lt;Boolean&gt;
     */
    @POST("variable/deleteValue")
    Call<Boolean> deleteValue(
            @Query("idVariable") String idVariable,
            @Query("idNat") String idNat
    );

    /**
     * Get the dashboard values.
     *
     * @param _id_hl7       Document element. The user identifier.
     * @param valueCount    Document element. Number of values to restitute.
     * @param fetchVariableModel    Document element. Fetch the associated variable.
     * @return Call&lt;List&lt;HealthDataFullVariableProxy&gt;&gt;
     */
    @GET("variable/dashboard/{id_hl7}")
    Call<List<HealthDataFullVariableProxy>> getDashboard(
            @Path("id_hl7") String _id_hl7,
            @Query("valueCount") String valueCount,
            @Query("fetchVariableModel") String fetchVariableModel
    );

    /**
     * Get dashboard configuration preferences.
     *
     * @param _id_hl7    Document element. The user identifier.
     * @param variableId Document element. The variable identifier.
     * @return Call&lt;List&lt;HealthDataPreferenceProxy&gt;&gt;
     */
    @GET("variable/dashboard/config/preferences/{id_hl7}")
    Call<List<HealthDataPreferenceProxy>> getDashboardConfigPreference(
            @Path("id_hl7") String _id_hl7,
            @Query("variableId") String variableId
    );

    /**
     * Get custom dashboard preferences.
     *
     * @param _id_hl7           Document element. The user identifier.
     * @param organisationId Document element. An organisation identifier.
     * @return Call&lt;List&lt;DashBoardPreferences&gt;&gt;
     */
    @GET("variable/dashboard/preferences/{id_hl7}")
    Call<List<DashBoardPreferences>> getDashboardPreferences(
            @Path("id_hl7") String _id_hl7,
            @Query("organisationId") String organisationId
    );

    /**
     * @return Call&lt;List&lt;UserDatasourceID&gt;&gt;
     */
    @GET("variable/user/datasources")
    Call<List<UserDatasourceID>> getDatasource();

    /**
     * @param codeTemplate
     * @param releleveConstanteIdModel
     * @return Call&lt;ReleveConstanteResponse&gt;
     */
    @GET("variable/getReleveConstante")
    Call<ReleveConstanteResponse> getReleveConstante(
            @Query("codeTemplate") String codeTemplate,
            @Query("releleveConstanteIdModel") String releleveConstanteIdModel
    );

    /**
     * Get all units for a specific variable.
     *
     * @param variableId Search variable values relative to the variable identifier.
     * @param state      The unit state
     * @return Call&lt;List&lt;UniteProxy&gt;&gt;
     */
    @GET("variable/units")
    Call<List<UniteProxy>> getUnits(
            @Query("variableId") String variableId,
            @Query("state") Boolean state
    );

    /**
     * Get all variable values.
     *
     * @param federatorDomain              the federator domain
     * @param federatorKey                 the federator key
     * @param nameSpace                    Document element. use for the fhir federation.
     * @param type                         Document element. Type of id for the current entity.
     * @param variableId                   Document element. Search variable values relative to the variable identifier.
     * @param minimumDateRegistration      Document element. Minimum values filter date of components&#39; registration.
     * @param maximumDateRegistration      Document element. Maximum values filter date of components&#39; registration.
     * @param minimumEffectDate            Document element. Minimum values filter date of components&#39; effect.
     * @param maximumEffectDate            Document element. Maximum values filter date of components&#39; effect.
     * @param limitRequest                 Document element. Maximum number of values&#39; components to be fetched.
     * @param ordreTries                   Document element. Order of components to be fetched.
     * @param entitySearch                 Document element. Enable the entities in the research.
     * @param unitSearch                   Document element. Gets units.
     * @param returnFormattedValue         Document element. Formatted value flag.
     * @param stateSearch                  Document element. Gets state.
     * @param returnValuesForUnqueVariable Document element. Return values variation.
     * @return Call&lt;List&lt;ValueResponse&gt;&gt;
     */
    @GET("variable/values")
    Call<List<ValueResponse>> getValues(
            @Query("federatorDomain") String federatorDomain,
            @Query("federatorKey") String federatorKey,
            @Query("nameSpace") String nameSpace,
            @Query("type") String type,
            @Query("variableId") String variableId,
            @Query("minimumDateRegistration") Long minimumDateRegistration,
            @Query("maximumDateRegistration") Long maximumDateRegistration,
            @Query("minimumEffectDate") Long minimumEffectDate,
            @Query("maximumEffectDate") Long maximumEffectDate,
            @Query("limitRequest") Integer limitRequest,
            @Query("orderBy") String ordreTries,
            @Query("entitySearch") Boolean entitySearch,
            @Query("unitSearch") Boolean unitSearch,
            @Query("formattedValue") Boolean returnFormattedValue,
            @Query("state") Boolean stateSearch,
            @Query("returnVariationValues") Boolean returnValuesForUnqueVariable
    );

    /**
     * get the detail information for a variable.
     *
     * @param associationValeurPicto Document element. Add the pictogram to the variable as an object
     * @param sendVariableIdRequest  Object data for the POST request
     * @return Call&lt;List&lt;ConstantProxy&gt;&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("variable/details")
    Call<List<ConstantProxy>> getVariableDetails(
            @Query("associationValeurPicto") Boolean associationValeurPicto,
            @Body SendVariableIdRequest sendVariableIdRequest
    );

    /**
     * Load the user values of a specified variable for a specified parcours.
     *
     * @param parcourId             The parcours identifier
     * @param variableId            The variable identifier
     * @param minDateRegistration   The minimum value&#39;s date of registration
     * @param maxDateRegistration   The maximum value&#39;s date of registration
     * @param minEffectDate         The minimum value&#39;s date of effect
     * @param maxEffectDate         The maximum value&#39;s date of effect
     * @param limitValues           Document element. Maximum number of values&#39; components to be fetched.
     * @return Call&lt;List&lt;ValueProxy&gt;&gt;
     */
    @GET("variable/{parcours_id}/{variable_id}/values")
    Call<List<ValueProxy>> loadValuesParcours(
            @Path("parcours_id") String parcourId,
            @Path("variable_id") String variableId,
            @Query("minimumDateRegistration") Long minDateRegistration,
            @Query("maximumDateRegistration") Long maxDateRegistration,
            @Query("minimumEffectDate") Long minEffectDate,
            @Query("maximumEffectDate") Long maxEffectDate,
            @Query("limitRequest") Integer limitValues
    );

    /**
     * Add a dashboard preference.
     *
     * @param _id_hl7           Document element. The user identifier.
     * @param addPreferenceRequestProxy An &#39;AddPreference&#39; model.
     * @return Call&lt;HealthDataPreferenceProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("variable/dashboard/config/preferences/{id_hl7}")
    Call<HealthDataPreferenceProxy> postDashboardConfigPreference(
            @Path("id_hl7") String _id_hl7,
            @Body AddPreferenceRequestProxy addPreferenceRequestProxy
    );

    /**
     * Modify a specific add preference.
     *
     * @param _id_hl7           Document element. The user identifier.
     * @param addPreferenceRequestProxy An &#39;AddPreference&#39; model.
     * @return Call&lt;HealthDataPreferenceProxy&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @PUT("variable/dashboard/config/preferences/{id_hl7}")
    Call<HealthDataPreferenceProxy> putDashboardConfigPreference(
            @Path("id_hl7") String _id_hl7,
            @Body AddPreferenceRequestProxy addPreferenceRequestProxy
    );

    /**
     * Save the value for a medical device.
     *
     * @param sendValueIdeoCMRequest Object data for the POST request
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("variable/valueEquipment")
    Call<Boolean> sendValueIdeoCM(
            @Body SendValueIdeoCMRequest sendValueIdeoCMRequest
    );

    /**
     * add user value.
     *
     * @param sendValueParcoursRequest Object data for the POST request
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("variable/user/valueParcours")
    Call<Boolean> sendValueParcours(
            @Body SendValueParcoursRequest sendValueParcoursRequest
    );

    /**
     * add values that will be recorded for the current user.
     *
     * @param parcourId                The parcours identifier
     * @param variableId               The variable identifier
     * @param sendValueParcoursRequest Object data for the POST request
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("variable/{parcours_id}/{variable_id}/values")
    Call<Boolean> sendValuesParcours(
            @Path("parcours_id") String parcourId,
            @Path("variable_id") String variableId,
            @Body SendValuesParcoursRequest sendValueParcoursRequest
    );

    /**
     * Manage the custom dashboard preferences.
     *
     * @param _id_hl7            Document element. The user identifier.
     * @param organisationId  Document element. An organisation identifier.
     * @param dashBoardPreferences Object data for the PUT request
     * @return Call&lt;SetDashBoardPreferencesResponse&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @PUT("variable/dashboard/preferences/{id_hl7}")
    Call<SetDashBoardPreferencesResponse> setDashboardPreferences(
            @Path("id_hl7") String _id_hl7,
            @Query("organisationId") String organisationId,
            @Body List<DashBoardPreferences> dashBoardPreferences
    );

    /**
     * Set the user&#39;s record identified by it&#39;s identifier.
     *
     * @param identifier     the record identifier
     * @param userDatasource Object data for the PUT request
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @PUT("variable/user/datasources/{identifier}")
    Call<Boolean> setDatasource(@Path("identifier") String identifier,
                                @Body UserDatasource userDatasource);

    /**
     * Update a value identified by it&#39;s identifier.
     *
     * @param idVariable the variable&#39;s identifier
     * @param newValue   the new value
     * @param idNat      the identifier of this value
     * @return Call&lt;Boolean&gt;
     */
    @POST("variable/updateValue")
    Call<Boolean> updateValue(
            @Query("idVariable") String idVariable,
            @Query("newValue") String newValue,
            @Query("idNat") String idNat
    );
}
