/*
 * Robolectric test of the app manager screen with one user app and one system app installed. A
 * user row's uninstall button starts ACTION_DELETE for that package, and tapping the row opens the
 * system app-details settings. Once expanded, the system group lists the system app without an
 * uninstall button.
 */
package com.lorvotec.task.ui.component.app_uninstall

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import testing.installApp
import testing.waitFor
import com.lorvotec.task.ui.widget.AnimatedExpandableListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phone.clean.master.cleaner.cleanergo.R
import testing.Device

@RunWith(RobolectricTestRunner::class)
class AppManagerJobTest {

    @Test
    fun userAppsCanBeUninstalledAndEveryRowOpensAppDetails() {
        installApp("com.example.notes")
        installApp("com.example.phone", system = true)
        val screen = Device.launch(AppManagerActivity::class.java).get()
        val list = screen.requireViewById<AnimatedExpandableListView>(R.id.animatedListview)
        // More than one child means at least a header and a row are laid out before rows are
        // searched.
        waitFor { list.expandableListAdapter != null && list.childCount > 1 }

        // Searches only the children currently laid out, so the wanted row must be on screen;
        // first throws if it is not.
        fun row(label: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName)?.text == label }
        val notes = row("notes")
        notes.requireViewById<View>(R.id.btnUninstall).performClick()
        val uninstall = Device.nextStarted()!!
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        // The data is the package: URI of the tapped app.
        assertEquals("package:com.example.notes", uninstall.dataString)
        notes.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Device.nextStarted()!!.action)

        // the system group opens on tap; its rows have no uninstall button
        val systemHeader = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvNameHeaderAppManager)?.text == Device.app.getString(R.string.system_apps) }
        // The position is the header's flat position, the first visible position plus its index
        // among children; 1 is passed as the item id.
        list.performItemClick(systemHeader, list.firstVisiblePosition + list.indexOfChild(systemHeader), 1)
        // Lets the expansion lay out the system rows before they are searched.
        Device.idle()
        assertEquals(View.GONE, row("phone").requireViewById<View>(R.id.btnUninstall).visibility)
    }
}
