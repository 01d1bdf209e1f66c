/*
 * Hosts a BrowserFragment in R.id.fragment_container; on a fresh start it adds the fragment once,
 * and after recreation the fragment manager restores it.
 */
package com.lorvotec.task.ui.component.browser

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import browser.ui.BrowserFragment
import phone.clean.master.cleaner.cleanergo.R

class BrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_browser)
        // A restored state already holds the fragment, so adding it again would stack a second
        // copy.
        if (savedInstanceState != null) return
        val browserFragment: BrowserFragment = BrowserFragment()
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, browserFragment, "BrowserFragment").addToBackStack(null).commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The activity finishes after any back press.
        this.finish()
    }
}
