/*
 * View binding for the layout_animation_junk_clean layout. inflate creates the view tree, and bind
 * looks up the animation view and the icon by id, throwing if either is missing. The root
 * RelativeLayout is stored twice, as rootView for getRoot and as llRoot, so both names point at
 * the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import phone.clean.master.cleaner.cleanergo.R;

public final class LayoutAnimationJunkCleanBinding implements ViewBinding {

    public final LottieAnimationView avCleanFile;
    public final RoundedImageView imIconApp;
    private final RelativeLayout rootView;
    /**
     * This is the same object as rootView. It is not looked up by id, so bind cannot fail on it.
     */
    public final RelativeLayout llRoot;

    public static LayoutAnimationJunkCleanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is not attached during inflation; when z is true, viewGroup must be non-null
        // for the addView below.
        View inflate = layoutInflater.inflate(R.layout.layout_animation_junk_clean, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutAnimationJunkCleanBinding bind(View view) {
        // i tracks the id being searched, so the exception names the first view missing.
        int i = R.id.av_clean_file;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.av_clean_file);
        if (lottieAnimationView != null) {
            // Example: if av_clean_file is missing, i is still R.id.av_clean_file and the icon is
            // never searched.
            i = R.id.im_iconApp;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.im_iconApp);
            if (roundedImageView != null) {
                // Casts the root once and passes it for both rootView and llRoot; a root of
                // another type throws ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new LayoutAnimationJunkCleanBinding(relativeLayout, lottieAnimationView, roundedImageView, relativeLayout);
            }
        }
        // Reached only when a lookup returned null; the resource name of i goes into the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private LayoutAnimationJunkCleanBinding(RelativeLayout relativeLayout, LottieAnimationView lottieAnimationView2, RoundedImageView roundedImageView3, RelativeLayout relativeLayout4) {
        this.rootView = relativeLayout;
        this.avCleanFile = lottieAnimationView2;
        this.imIconApp = roundedImageView3;
        this.llRoot = relativeLayout4;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
