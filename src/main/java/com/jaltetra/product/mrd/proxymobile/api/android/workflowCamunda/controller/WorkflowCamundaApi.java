/*
 * Declares three POST endpoints under the relative path "workflowcamunda/". Each sends its request
 * object as a JSON body and names the type Retrofit's converter must decode the response into. The
 * paths have no leading slash, so they resolve against the base URL given to Retrofit.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.CompleteTaskRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.CompleteTaskResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.GetTaskRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.GetTaskResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.HasProcessRequestProxy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface of the workflowCamunda endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface WorkflowCamundaApi {

  /**
   * This fixed Content-Type header is sent with every call of this method.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("workflowcamunda/task")
  Call<GetTaskResponseProxy> getTask(@Body GetTaskRequestProxy getTaskRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("workflowcamunda/completeTask")
  Call<CompleteTaskResponseProxy> completeTask(@Body CompleteTaskRequestProxy completeTaskRequestProxy);
  
  /**
   * The response body is decoded directly into a Boolean, so the endpoint must return a bare true
   * or false.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("workflowcamunda/hasProcess")
  Call<Boolean> hasProcess(@Body HasProcessRequestProxy hasProcessRequestProxy);
  
}
