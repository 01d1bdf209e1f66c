/*
 * Holds the two animation views, the root layout and a text view of the layout_animation_cpu
 * layout. inflate builds the layout through the data binding library, optionally attaching it to
 * the given parent, and returns the concrete subclass. That subclass's constructor sets the four
 * fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class LayoutAnimationCpuBinding extends ViewDataBinding {

    public final LottieAnimationView animationScan;
    public final LottieAnimationView animationDone;
    public final RelativeLayout llAnimation;
    public final TextView tvContent;

    public static LayoutAnimationCpuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the library's default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnimationCpuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Unlike the activity bindings, the parent and the attach flag are passed through, so this
        // layout can be placed inside another view group. With z false, the caller attaches the
        // root itself.
        return (LayoutAnimationCpuBinding) inflateInternal(layoutInflater, R.layout.layout_animation_cpu, viewGroup, z, obj);
    }

    protected LayoutAnimationCpuBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, RelativeLayout relativeLayout, TextView textView) {
        // The two animation views share a type, so only their position decides which one is scan
        // and which is done.
        super(obj, view, i);
        this.animationScan = lottieAnimationView;
        this.animationDone = lottieAnimationView2;
        this.llAnimation = relativeLayout;
        this.tvContent = textView;
    }

}
