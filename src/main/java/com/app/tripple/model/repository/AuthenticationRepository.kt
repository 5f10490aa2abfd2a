/*
 * Wraps each authentication endpoint in a one-off DataFetchCall, so results reach callers through
 * a LiveData they supply instead of a return value. Every public method builds an anonymous
 * DataFetchCall bound to that LiveData, overrides createCall to send one ApiServices request with
 * a fixed relative path, and starts it with execute. Requests go through the constructor's
 * services, not the apiService inherited from BaseRepository. No state is kept between calls, so
 * the repository itself imposes no call order.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.ForgotPasswordRequest
import com.app.tripple.model.request.LoginRequest
import com.app.tripple.model.request.NOKRoleRequest
import com.app.tripple.model.request.ResendOtpRequest
import com.app.tripple.model.request.ResetPasswordRequest
import com.app.tripple.model.request.SignupRequest
import com.app.tripple.model.request.SocialLoginRequest
import com.app.tripple.model.request.Verify2FaOtp
import com.app.tripple.model.request.VerifyForgotPasswordOtpRequest
import com.app.tripple.model.request.VerifyOtpRequest
import com.app.tripple.model.response.auth.ForgotPasswordResponse
import com.app.tripple.model.response.auth.LoginResponse
import com.app.tripple.model.response.auth.SignupResponse
import com.app.tripple.model.response.auth.VerifyOtpResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

class AuthenticationRepository(private val services: ApiServices):BaseRepository() {

    fun login(request: LoginRequest, data: MutableLiveData<ApiResponse<LoginResponse>>) {
        object : DataFetchCall<LoginResponse>(data) {
            override suspend fun createCall(): Response<LoginResponse> {
                // The path is passed as an argument rather than fixed in ApiServices. Login,
                // signup and verifyOtp pass the request before the path, while the other calls
                // pass the path first, so match each ApiServices signature when editing.
                return services.login(request, "auth/login")
            }
        }.execute()
    }

    fun signup(request: SignupRequest, data: MutableLiveData<ApiResponse<SignupResponse>>) {
        object : DataFetchCall<SignupResponse>(data) {
            override suspend fun createCall(): Response<SignupResponse> {
                return services.signup(request, "auth/sign-up")
            }
        }.execute()
    }

    /**
     * headerLanguage goes to the service between the path and the body, so the language travels
     * separately from the request object.
     */
    fun forgotPassword(request: ForgotPasswordRequest,headerLanguage:String,data: MutableLiveData<ApiResponse<ForgotPasswordResponse>>) {
        object : DataFetchCall<ForgotPasswordResponse>(data) {
            override suspend fun createCall(): Response<ForgotPasswordResponse> {
                return services.forgotPassword("auth/forgot-password", headerLanguage,request )
            }
        }.execute()
    }

    fun resetForgotPassword(request: ResetPasswordRequest,data: MutableLiveData<ApiResponse<VerifyOtpResponse>>) {
        object : DataFetchCall<VerifyOtpResponse>(data) {
            override suspend fun createCall(): Response<VerifyOtpResponse> {
                return services.resetForgotPassword("auth/reset-password",request )
            }
        }.execute()
    }

    /**
     * The header map is forwarded as a whole, so any headers the endpoint needs must already be in
     * it.
     */
    fun verifyPassword(header: Map<String, String>, request: NOKRoleRequest, liveData: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        object : DataFetchCall<CommonBaseResponse>(liveData) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return  services.verifyPassword("auth/verify-password", header, request)
            }
        }.execute()

    }

    /**
     * Uses the same LoginResponse LiveData type as login, so one observer can handle both sign-in
     * routes.
     */
    fun socialLogin(request: SocialLoginRequest, data: MutableLiveData<ApiResponse<LoginResponse>>) {
        object : DataFetchCall<LoginResponse>(data) {
            override suspend fun createCall(): Response<LoginResponse> {
                return services.socialLogin("auth/social-login2", request)
            }
        }.execute()
    }

    fun verifyOtp(request: VerifyOtpRequest, data: MutableLiveData<ApiResponse<VerifyOtpResponse>>) {
        object : DataFetchCall<VerifyOtpResponse>(data) {
            override suspend fun createCall(): Response<VerifyOtpResponse> {
                return services.verifyOtp(request, "auth/verify-signup-otp")
            }
        }.execute()
    }

    fun verifyForgotPasswordOTP(request: VerifyForgotPasswordOtpRequest, data: MutableLiveData<ApiResponse<VerifyOtpResponse>>) {
        object : DataFetchCall<VerifyOtpResponse>(data) {
            override suspend fun createCall(): Response<VerifyOtpResponse> {
                return services.verifyForgotPasswordOTP("auth/verify-forgot-password-otp", request)
            }
        }.execute()
    }
    /**
     * The header map goes to the service after the body. The response type is shared with the
     * other OTP verification calls.
     */
    fun verify2FaLoginOTP(headerRequest: Map<String, String>,request: Verify2FaOtp, data: MutableLiveData<ApiResponse<VerifyOtpResponse>>) {
        object : DataFetchCall<VerifyOtpResponse>(data) {
            override suspend fun createCall(): Response<VerifyOtpResponse> {
                return services.verify2FaLoginOTP("auth/verify2FA",request, headerRequest)
            }
        }.execute()
    }

    /**
     * Returns only the generic CommonBaseResponse, so observers get a status result with no
     * OTP-specific payload.
     */
    fun resendOtp(request: ResendOtpRequest, data: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return services.resendOTP("auth/resend-otp",request)
            }
        }.execute()
    }

}
