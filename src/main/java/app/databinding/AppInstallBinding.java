/*
 * Holds typed references to the thirteen views of activity_app_install that a subclass locates.
 * These are one Lottie animation, two icons, four containers of mixed types and six text views.
 * The constructor passes the binding component, root and local field count to ViewDataBinding and
 * only stores the view arguments. No variables or listeners are declared here. The inflate
 * overloads create the layout with no parent and return the binding built for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class AppInstallBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final RelativeLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final TextView titleFirst;
    public final TextView titleSecond;
    public final TextView titleThird;
    public final TextView titleFourth;
    public final TextView titleFifth;
    public final TextView titleSixth;

    /**
     * Arguments are assigned by position, so a subclass must pass each view in this declared
     * order. Swapping two views of the same type would compile but bind the wrong view.
     */
    protected AppInstallBinding(Object bindingComponent, View root, int localFieldCount,
                                LottieAnimationView animationView, ImageView iconFirst, ImageView iconSecond,
                                LinearLayout layoutFirst, LinearLayout layoutSecond, RelativeLayout layoutThird,
                                LinearLayout layoutFourth, TextView titleFirst, TextView titleSecond,
                                TextView titleThird, TextView titleFourth, TextView titleFifth,
                                TextView titleSixth) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
        this.titleFourth = titleFourth;
        this.titleFifth = titleFifth;
        this.titleSixth = titleSixth;
    }

    public static AppInstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed to inflateInternal unchanged. The single-argument overload
     * supplies DataBindingUtil's default.
     */
    @Deprecated
    public static AppInstallBinding inflate(LayoutInflater inflater, Object component) {
        return (AppInstallBinding) inflateInternal(inflater, R.layout.activity_app_install, null, false, component);
    }

}
