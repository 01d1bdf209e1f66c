/*
 * Records the current time in AppSettings.lastExitTime and immediately closes the task it runs in.
 * start launches it with flags that clear the existing task and keep it out of recents, so its
 * brief appearance replaces everything and leaves no entry behind.
 */
package com.lorvotec.task.ui.component.exit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import settings.AppSettings

class ExitActivity : AppCompatActivity() {
    companion object {

        fun start(context: Context) {
            val intent = Intent(context, ExitActivity::class.java)
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK finishes the
            // activities already in the target task before this one starts.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The time is saved before finishAndRemoveTask, since no code of this activity runs after
        // that.
        AppSettings.lastExitTime = Calendar.getInstance().timeInMillis
        finishAndRemoveTask()
    }


}
