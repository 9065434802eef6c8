/*
 * Opens the offline-gateways dialog from the first building on the dashboard and checks that it
 * lists exactly one gateway, by label and value, with the message view gone. The waits are needed
 * because both the building list and the dialog's rows fill asynchronously.
 */
package com.lanrito.casa.dialog.offlinegateways

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineGatewaysDialogTest : JobTest() {
    @Test
    fun buildingsOfflineGatewaysAreListed() {
        start()
        val buildings = screen()!!.find<RecyclerView>(R.id.buildings_list)
        // findViewHolderForAdapterPosition stays null until the adapter has bound position 0, so
        // it serves as the signal that buildings have loaded.
        Host.waitUntil { buildings.findViewHolderForAdapterPosition(0) != null }
        buildings.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.building_offline_gateways).performClick()
        val dialog = waitFor<OfflineGatewaysDialog>()
        val rows = dialog.find<LinearLayout>(R.id.info_rows)
        Host.waitUntil { rows.childCount > 0 }
        assertEquals(1, rows.childCount)
        assertEquals("GW-100003", rows.getChildAt(0).findViewById<TextView>(R.id.info_label).text.toString())
        assertEquals("Gateway A3", rows.getChildAt(0).findViewById<TextView>(R.id.info_value).text.toString())
        assertEquals(View.GONE, dialog.find<View>(R.id.message).visibility)
    }
}
