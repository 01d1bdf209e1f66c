/*
 * Acts as a pass-through for notification buttons: it reads which view id was tapped from the
 * launching intent and maps it to a clean function. It then opens MainActivity with that function
 * and finishes straight away, without setting any layout.
 */
package com.lorvotec.task.ui.component.temp_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.utils.CleanFunction
import com.lorvotec.task.ui.component.main.MainActivity
import phone.clean.master.cleaner.R

class NotificationTempActivity : AppCompatActivity() {

    var mFunction: CleanFunction.CleanFunctionType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the intent has no extras; when there are extras but no such key, getInt
        // returns 0.
        val button = intent.extras?.getInt("EXTRA_BUTTON_CLICKED")
        // Null, 0 or an unlisted id matches no branch, so mFunction stays null and MainActivity
        // opens without a function extra.
        button.let {
            when (it) {
                R.id.ll_cleanup -> {
                    mFunction = CleanFunction.CleanFunctionType.JUNK_FILES
                }

                R.id.ll_boost -> mFunction = CleanFunction.CleanFunctionType.PHONE_BOOST


                R.id.ll_cooldown -> mFunction = CleanFunction.CleanFunctionType.CPU_COOLER


                R.id.ll_pin -> mFunction = CleanFunction.CleanFunctionType.POWER_SAVING


                R.id.llFlashLight -> mFunction = CleanFunction.CleanFunctionType.FLASH_FUNCTION


                R.id.tv_clean_spam -> mFunction = CleanFunction.CleanFunctionType.NOTIFICATION_MANAGER

            }
        }
        openMainWithFunction(this, mFunction)
        finish()
    }

    private fun openMainWithFunction(context: Context, function: CleanFunction.CleanFunctionType?) {
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The extra is left out when no function was matched, so MainActivity gets no "data
            // open function" value.
            if (function != null) {
                putExtra("data open function", function.extraValue())
            }
        }
        context.startActivity(intent)
    }
}
