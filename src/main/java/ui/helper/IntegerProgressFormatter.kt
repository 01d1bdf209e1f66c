/*
 * Shows circular progress as a whole number by truncating toward zero, so 42.9 displays as 42.
 */
package ui.helper

import com.lorvotec.task.ui.widget.circularprogressindicator.CircularProgressIndicator

class IntegerProgressFormatter : CircularProgressIndicator.ProgressFormatter {

    override fun format(currentProgress: Double): String {
        return currentProgress.toInt().toString()
    }

}
