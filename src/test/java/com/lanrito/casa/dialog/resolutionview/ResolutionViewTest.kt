/*
 * Checks that a document attached to a past resolution is listed by file name. When tapped, it is
 * handed to an outside viewer whose URL serves the same bytes. The test stores a PDF on the server
 * under resolution-attachment with key 77 and appends a matching attachment row to an already
 * resolved inspection. It then opens the leg's history and follows the resolution into its view.
 */
package com.lanrito.casa.dialog.resolutionview

import android.content.Intent
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog
import com.lanrito.casa.host.Host
import com.lanrito.casa.standin.js
import com.lanrito.casa.standin.json
import com.lanrito.casa.standin.rowOf
import com.lanrito.casa.standin.str
import kotlinx.serialization.json.JsonArray
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResolutionViewTest : JobTest() {

    /** A resolution's document is listed by name and opens outside the app from resolution-attachment. */
    @Test
    fun documentAttachmentOpensInAViewer() {
        start()
        val pdf = "%PDF-1.4 invoice".toByteArray()
        server.putMedia("resolution-attachment", "77", pdf, "application/pdf")
        val resolved = server.store.inspections.all().single { it.str("ASSET_ID") == "5" && it.str("DATE_INSPECTED") == "2024-07-01T09:00:00Z" }
        // The new row's INSPECTION_RESOLUTION_MEDIA_ID matches the key 77 given to putMedia. The
        // existing attachments are kept and the new row is added after them.
        resolved["ATTACHMENTS"] = JsonArray((resolved["ATTACHMENTS"] as JsonArray) +
            rowOf("INSPECTION_RESOLUTION_MEDIA_ID" to 77, "MIME_TYPE" to "application/pdf", "FILENAME" to "invoice.pdf").json())

        show(LegHistoryDialog.newInstance("RL000005", "B1"))
        tapText({ waitFor<LegHistoryDialog>().requireView() }, "01/07/2024")
        val view = waitFor<ResolutionViewDialog>()
        tapText({ view.find(R.id.attachments_list) }, "invoice.pdf")
        // The cost of the resolution already in the store shows as £180.00.
        assertEquals("£180.00", view.text(R.id.txt_cost))

        // The tap on the file name starts an ACTION_VIEW intent, and its data URI is fetched below
        // with a plain HTTP client, outside the app.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val body = OkHttpClient().newCall(Request.Builder().url(opened.data.toString()).build()).execute().body!!.bytes()
        // The bytes are equal one for one, so the link leads to the file exactly as stored.
        assertArrayEquals(pdf, body)
    }
}
