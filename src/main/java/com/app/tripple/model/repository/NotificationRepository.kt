/*
 * Notification calls to ApiServices are wrapped so that results come back through the caller's
 * LiveData instead of return values. Each public method builds an anonymous DataFetchCall bound to
 * the given MutableLiveData, overrides its suspend createCall to make a single ApiServices
 * request, and calls execute() right away. The header map and request objects are passed on
 * unchanged. The only state the class holds is apiServices.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.response.notification.NotificationListResponse
import com.app.tripple.model.response.notification.NotificationUpdateRequest
import com.app.tripple.model.response.notification.acceptDeceasedConnection
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class NotificationRepository(private val apiServices: ApiServices) : BaseRepository(){

    /**
     * pageNum and pageSize go straight to getNotificationList with no range check, so paging rules
     * belong to the server.
     */
    fun  getNotification(headerRequest:Map<String,String>,pageNum:Int,pageSize:Int,data: MutableLiveData<ApiResponse<NotificationListResponse>>) {
        object : DataFetchCall<NotificationListResponse>(data) {
            override suspend fun createCall(): Response<NotificationListResponse> {
                return apiServices.getNotificationList("notification/notification",headerRequest,pageNum,pageSize)
            }
        }.execute()
    }

    /**
     * A null notificationUpdateRequest is forwarded as is. This call uses the same
     * "notification/notification" path as the list call, and the ApiServices method picks the
     * operation.
     */
    fun updateNotification(headerRequest:Map<String,String>,notificationUpdateRequest: NotificationUpdateRequest?,data: MutableLiveData<ApiResponse<CommonBaseResponse>>){
        object :DataFetchCall<CommonBaseResponse>(data){
            override suspend fun createCall(): Response<CommonBaseResponse> {
      return apiServices.updateReadStatusOfNotification("notification/notification",headerRequest,notificationUpdateRequest)
            }
        }.execute()
    }

    fun updateDeceasedConnectNotification(headerRequest:Map<String,String>,request: acceptDeceasedConnection?,data: MutableLiveData<ApiResponse<CommonBaseResponse>>){
        object :DataFetchCall<CommonBaseResponse>(data){
            override suspend fun createCall(): Response<CommonBaseResponse> {
                // Unlike the other calls, this one targets the "user/decessed-connect" path.
                return apiServices.updateDeceasedConnectNotification("user/decessed-connect",headerRequest,request)
            }
        }.execute()
    }

    // Without a request every notification is deleted
    fun deleteNotification(headerRequest:Map<String,String>,request:NotificationUpdateRequest?,data: MutableLiveData<ApiResponse<CommonBaseResponse>>){
        // Inside this branch request is smart-cast to non-null, so deleteNotification never gets
        // null.
        if(request!=null){
            object :DataFetchCall<CommonBaseResponse>(data){
                override suspend fun createCall(): Response<CommonBaseResponse> {
                   return apiServices.deleteNotification("notification/notification",headerRequest,request)
                }
            }.execute()
        }else{
            // Both branches write to the same data object, so observers cannot tell a single
            // delete from a delete-all by the LiveData alone.
            object :DataFetchCall<CommonBaseResponse>(data){
                override suspend fun createCall(): Response<CommonBaseResponse> {
                    return apiServices.deleteAllNotification("notification/notification",headerRequest)
                }
            }.execute()
        }
    }
}
