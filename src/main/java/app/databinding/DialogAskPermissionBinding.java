/*
 * Stores four final view references that the subclass passes in after mapping; this class inflates
 * nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the dialog_ask_permission layout: one animation and three text views.
 */
public abstract class DialogAskPermissionBinding extends ViewDataBinding {


    public final LottieAnimationView imgCongratulations;
    public final TextView tvAction1;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected DialogAskPermissionBinding(Object obj, View view, int i,
                                         LottieAnimationView lottieAnimationView2,
                                         TextView textView3, TextView textView4,
                                         TextView textView5) {
        // After the animation, the parameters come in title, content and action order, unlike the
        // field declarations. The three text views are matched by position only: the first goes to
        // tvTitle and the last to tvAction1.
        super(obj, view, i);

      this.imgCongratulations = lottieAnimationView2;

      this.tvTitle = textView3;

      this.tvContent = textView4;

      this.tvAction1 = textView5;
    }

}
