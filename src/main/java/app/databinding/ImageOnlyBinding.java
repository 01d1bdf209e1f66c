/*
 * Wraps a LinearLayout root and its required image child. The child is found by ID at bind time,
 * with no data binding machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import phone.clean.master.cleaner.cleanergo.R;

public final class ImageOnlyBinding implements ViewBinding {
    public final ImageView image;
    private final LinearLayout rootView;

    private ImageOnlyBinding(LinearLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.image = imageView;
    }

    /**
     * Throws NullPointerException naming the R.id.image resource when the child is absent. The
     * root itself must be a LinearLayout, or the cast fails.
     */
    public static ImageOnlyBinding bind(View rootView) {
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            return new ImageOnlyBinding((LinearLayout) rootView, image);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.image);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
