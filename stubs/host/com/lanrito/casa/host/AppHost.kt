/*
 * The start command (see README): starts the app on the Robolectric host against the stand-in back
 * end and writes its first screen to target/start-screen.png and its views to
 * target/start-views.txt. Run by name (mvn -B test -Dtest=AppHost ...), not among the tests.
 */
package com.lanrito.casa.host

import com.lanrito.casa.casaproduction.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    @Test
    fun start() {
        val activity = Host.launch().get()
        // the first screen is up once a fragment fills the container
        Host.waitUntil { activity.findViewById<android.view.ViewGroup>(R.id.container).childCount > 0 }
        Host.settle()
        Host.screenshot(activity, File("target/start-screen.png"))
        File("target/start-views.txt").writeText(Host.dumpViews(activity))
        println("Server: ${Host.server.baseUrl}; screen: target/start-screen.png; views: target/start-views.txt")
    }
}
