/*
 * Exposes one LiveData per authentication step, from signup and OTP checks through login, social
 * login, password recovery and password verification. Each method forwards its request and that
 * step's LiveData to the repository, which posts the ApiResponse there. Screens observe the field
 * rather than a return value. The repository runs its work in this ViewModel's scope.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.AuthenticationRepository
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

class AuthenticationViewModel(
    private val authenticationRepository: AuthenticationRepository,
) : BaseViewModel() {

    init {
        // Set in init so the repository's work is tied to viewModelScope and is cancelled when
        // this ViewModel is cleared.
        authenticationRepository.viewModelScope = viewModelScope
    }

    /**
     * Because each step has its own LiveData, an observer of one flow never receives another
     * step's result, even where two steps share a response type.
     */
    val signupResponse = MutableLiveData<ApiResponse<SignupResponse>>()
    val verifyOtpResponse = MutableLiveData<ApiResponse<VerifyOtpResponse>>()
    /**
     * 2FA login verification has its own LiveData too.
     */
    val verify2FaLoginOTPResponse = MutableLiveData<ApiResponse<VerifyOtpResponse>>()
    val loginResponse = MutableLiveData<ApiResponse<LoginResponse>>()
    val socialLoginResponse = MutableLiveData<ApiResponse<LoginResponse>>()
    val forgotPasswordResponse = MutableLiveData<ApiResponse<ForgotPasswordResponse>>()
    val verifyForgotPasswordOtpResponse = MutableLiveData<ApiResponse<VerifyOtpResponse>>()
    /**
     * Reset uses the same VerifyOtpResponse type as the OTP checks but has its own LiveData.
     */
    val resetForgotPasswordResponse = MutableLiveData<ApiResponse<VerifyOtpResponse>>()
    val resendOtpResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    val passwordVerifyResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()


    fun signup(request: SignupRequest) {
        authenticationRepository.signup(request, signupResponse)
    }

    fun verifyOtp(request: VerifyOtpRequest) {
        authenticationRepository.verifyOtp(request, verifyOtpResponse)
    }

    /**
     * Unlike verifyOtp, this call carries request headers, which go to the repository along with
     * the request.
     */
    fun verify2FaLoginOTP(headerRequest: Map<String, String>, request: Verify2FaOtp) {
        authenticationRepository.verify2FaLoginOTP(headerRequest, request, verify2FaLoginOTPResponse)
    }

    fun resendOtp(request: ResendOtpRequest) {
        authenticationRepository.resendOtp(request, resendOtpResponse)
    }

    fun login(request: LoginRequest) {
        authenticationRepository.login(request, loginResponse)
    }

    fun socialLogin(request: SocialLoginRequest) {
        authenticationRepository.socialLogin(request, socialLoginResponse)
    }

    /**
     * The language is passed to the repository as a separate argument next to the request.
     */
    fun forgotPassword(request: ForgotPasswordRequest, headerLanguage: String) {
        authenticationRepository.forgotPassword(request, headerLanguage, forgotPasswordResponse)
    }

    fun verifyForgotPasswordOTP(request: VerifyForgotPasswordOtpRequest) {
        authenticationRepository.verifyForgotPasswordOTP(request, verifyForgotPasswordOtpResponse)
    }

    fun resetForgotPassword(request: ResetPasswordRequest) {
        authenticationRepository.resetForgotPassword(request, resetForgotPasswordResponse)
    }

    /**
     * Takes the request before the headers, but the repository call expects the headers first, so
     * the order is swapped here. Results go to passwordVerifyResponse.
     */
    fun passwordVerification(request: NOKRoleRequest, headerRequest: Map<String, String>) {
        authenticationRepository.verifyPassword(headerRequest,request, passwordVerifyResponse)
    }

}
