/*
 * Drives ResultActivity under Robolectric through its suggestion list and both of its back paths.
 * open builds the launch intent from the function's result key, or 0 when no function is given,
 * and returns the running activity. The first test listens on ActionBus, checks the toolbar title
 * and the suggested functions, follows a suggestion click into MainActivity and then presses back.
 * The second test checks that back with no function goes to ExitActivity, and that back from deep
 * clean posts that function on the bus.
 */
package com.lorvotec.task.ui.component.result

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.CleanFunction
import app.utils.CleanFunction.CleanFunctionType
import bus.ActionBus
import bus.ActionListener
import testing.waitFor
import com.lorvotec.task.ui.component.exit.ExitActivity
import com.lorvotec.task.ui.component.main.MainActivity
import event.AppEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phone.clean.master.cleaner.cleanergo.R
import testing.Device

@RunWith(RobolectricTestRunner::class)
class ResultJobTest {
    /**
     * Passing null sends 0 under the extra key; the second test uses this to reach the back path
     * that has no function.
     */
    private fun open(function: CleanFunctionType?): ResultActivity {
        com.task.App.setInstance(Device.app as com.task.App) // Robolectric makes a new App per test; the app keeps the first
        val intent = Intent(Device.app, ResultActivity::class.java).putExtra("data open result screen", function?.resultKey() ?: 0)
        return Device.launch(ResultActivity::class.java, intent).get()
    }

    @Test
    fun showsTheFunctionThenSuggestsTheOthersAndBackRefreshesHome() {
        val events = ArrayList<Any>()
        // Registered before the screen opens so the event posted on back is recorded; the listener
        // takes Any, so every action type lands in events.
        ActionBus.getInstance().register(object : ActionListener<Any> { override fun onAction(action: Any) { events.add(action) } })
        val result = open(CleanFunctionType.PHONE_BOOST)
        assertEquals(result.getString(CleanFunctionType.PHONE_BOOST.titleRes), result.requireViewById<TextView>(R.id.tv_toolbar).text)
        val list = result.requireViewById<RecyclerView>(R.id.rcv_funtion_suggest)
        waitFor { list.adapter != null } // the background animation ends and the interstitial stand-in fails
        Device.idle(1000)
        // The expected suggestions are every function except the one just shown, minus any that
        // AppSettings hides, in allFunctions order. Entry 0 here must therefore match adapter
        // position 0.
        val expected = CleanFunction.allFunctions().filter { it != CleanFunctionType.PHONE_BOOST && settings.AppSettings.isFunctionVisible(it) }
        assertEquals(expected.size, list.adapter!!.itemCount)
        assertTrue(result.requireViewById<View>(R.id.ad_place_holder).visibility != View.VISIBLE)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = Device.nextStarted()!!
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The suggestion click reopens main with the function's id under "data open function", not
        // with its result key.
        assertEquals(expected[0].id, opened.getIntExtra("data open function", 0))

        result.onBackPressed()
        assertTrue(events.contains(AppEvent.RefreshHome))
        assertTrue(result.isFinishing)
    }

    @Test
    fun backWithoutAFunctionExitsAndDeepCleanIsPostedBack() {
        open(null).onBackPressed()
        assertEquals(ExitActivity::class.java.name, Device.nextStarted()!!.component!!.className)
        // Registered after the first screen's back press, so only events from the deep clean
        // screen are collected.
        val events = ArrayList<Any>()
        ActionBus.getInstance().register(object : ActionListener<Any> { override fun onAction(action: Any) { events.add(action) } })
        val deep = open(CleanFunctionType.DEEP_CLEAN)
        deep.onBackPressed()
        // Deep clean is posted as the CleanFunctionType value itself, not as AppEvent.RefreshHome.
        assertTrue(events.contains(CleanFunctionType.DEEP_CLEAN))
        assertTrue(deep.isFinishing)
    }
}
