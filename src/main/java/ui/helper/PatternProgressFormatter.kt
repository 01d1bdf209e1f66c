/*
 * Shows circular progress by passing the raw Double to String.format with the given pattern, so
 * "%.1f%%" shows 42.5 as 42.5%.
 */
package ui.helper

import com.lorvotec.task.ui.widget.circularprogressindicator.CircularProgressIndicator

class PatternProgressFormatter(private val pattern: String) : CircularProgressIndicator.ProgressFormatter {

    override fun format(currentProgress: Double): String {
        return String.format(pattern, currentProgress)
    }

}
