/*
 * Builds the app's REST client and websocket service from the same provider methods the dependency
 * modules expose, with no UI involved. The test logs in over REST, opens the socket with the
 * returned token, and requests a zone's aisles. Incoming socket frames arrive as local broadcasts,
 * which the receiver parses into the shared frames list, and every wait polls that list. The
 * receiver is registered before connect because the Login and ConnectionStatus frames are checked
 * afterwards and would otherwise be missed.
 */
package com.lanrito.casa.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.config.ApiConstants
import com.lanrito.casa.data.model.LoginRequest
import com.lanrito.casa.di.dialogs.AppModule
import com.lanrito.casa.di.dialogs.AppModule2
import com.lanrito.casa.host.Host
import com.lanrito.casa.repos.RestRepo
import com.lanrito.casa.util.AppConstants
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's REST and websocket layer, built as the app's component builds it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackEndTest {
    /**
     * Appended to by the broadcast receiver and polled by Host.waitUntil; it is a field so the
     * anonymous receiver can reach it.
     */
    private val frames = ArrayList<JSONObject>()

    @Test
    fun loginSubscribeAndListAZone() {
        Host.prepare()
        val prefs = AppModule.providePreferences(Host.app)
        val module = AppModule2()
        val json = module.provideJsonSerializer(module.provideJson())
        val client = module.provideHttpClientFromBuilder(module.provideHttpClientBuilder())
        // The base URL comes from preferences, so Host.prepare has to run first to give the
        // preferences their app.
        val retrofit = module.provideRetrofit(module.provideBaseUrl(prefs), client, json, module.provideHttpClient())
        val repo = RestRepo(module.provideApi(retrofit), json)

        // runBlocking because login is a suspend call; the reply is raw JSON text, and its TOKEN
        // is what the socket connects with.
        val reply = runBlocking {
            repo.login("test-install", LoginRequest("inspector", "Casa-2024", "", AppConstants.USER_AGENT, AppConstants.MOBILE_OS))
        }
        val token = JSONObject(reply!!).getString("TOKEN")

        LocalBroadcastManager.getInstance(Host.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                frames += JSONObject(intent.getStringExtra("message")!!)
            }
        }, IntentFilter("websocketservice"))
        val socket = AppModule.provideWebSocketService()
        socket.connect(ApiConstants.SOCKET_CONNECTION, token)
        Host.waitUntil { frames.any { it.getString("type") == "Login" } }
        assertTrue(frames.any { it.optString("topic") == "ConnectionStatus" && it.getString("message") == "Connected" })

        // A Request frame for AislesAndLegs with data 1, the zone id the first row is checked
        // against below; requestId identifies this request.
        socket.send(JSONObject().put("type", "Request").put("message", "AislesAndLegs").put("data", 1).put("requestId", 7L))
        Host.waitUntil { frames.any { it.getString("type") == "Response" && it.optString("topic") == "AislesAndLegs" } }
        // The message field of the Response is itself a JSON array encoded as a string, hence the
        // second parse.
        val rows = JSONArray(frames.first { it.getString("type") == "Response" }.getString("message"))
        assertTrue(rows.length() > 0)
        assertEquals(1, rows.getJSONObject(0).getInt("ZONE_ID"))
        socket.close()
    }
}
