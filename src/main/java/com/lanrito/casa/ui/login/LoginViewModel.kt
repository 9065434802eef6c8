/*
 * Logs a user in over REST on the IO dispatcher and posts the raw reply to response.
 */
package com.lanrito.casa.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrito.casa.base.BaseViewModel
import com.lanrito.casa.data.model.LoginRequest
import com.lanrito.casa.repos.RestRepo
import com.lanrito.casa.util.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Logs in over REST; response carries the server's user object, or a LoginError's JSON.
 */
class LoginViewModel @Inject constructor(private val restRepo: RestRepo, private val json: Json) : BaseViewModel() {
    var username = ""
    var password = ""

    private val loginResponse = MutableLiveData<String>()
    val response: LiveData<String> get() = loginResponse

    fun login(installationId: String, pushToken: String) {
        val request = LoginRequest(username, password, pushToken, AppConstants.USER_AGENT, AppConstants.MOBILE_OS)
        // This runs off the main thread, so the result is posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            // A null reply becomes an empty string, so observers still get a value.
            loginResponse.postValue(restRepo.login(installationId, request) ?: "")
        }
    }
}
