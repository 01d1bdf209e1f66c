package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import f1.a_2;
import f1.b_2;
import phone.clean.master.cleaner.cleanergo.R;

public final class ImageOnlyBinding implements a_2 {
    public final ImageView image;
    private final LinearLayout rootView;

    private ImageOnlyBinding(LinearLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.image = imageView;
    }

    /**
     * The root must be a LinearLayout. A missing image view throws NullPointerException naming its
     * resource ID.
     */
    public static ImageOnlyBinding bind(View rootView) {
        ImageView image = (ImageView) b_2.a(rootView, R.id.image);
        if (image != null) {
            return new ImageOnlyBinding((LinearLayout) rootView, image);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.image);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout b() {
        return this.rootView;
    }

}
