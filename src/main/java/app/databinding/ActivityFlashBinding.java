/*
 * Holds the single image view of the activity_flash layout. inflate builds the layout through the
 * data binding library with no parent and returns the concrete subclass, whose constructor sets
 * ivFlash.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ActivityFlashBinding extends ViewDataBinding {

    public final ImageView ivFlash;

    public static ActivityFlashBinding inflate(LayoutInflater layoutInflater) {
        // Uses the library's default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFlashBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated detached, so the caller attaches getRoot().
        return inflateInternal(layoutInflater, R.layout.activity_flash, null, false, obj);
    }

    protected ActivityFlashBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.ivFlash = imageView;
    }
}
