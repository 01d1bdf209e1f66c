/*
 * Wraps the single-view layout item_app_icon, whose root is itself the image view, so getRoot and
 * the icon field return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import phone.clean.master.cleaner.cleanergo.R;

public final class AppIconItemBinding implements ViewBinding {
    public final AppCompatImageView icon;
    private final AppCompatImageView root;
    
    private AppIconItemBinding(final AppCompatImageView root,
        final AppCompatImageView icon) {
        this.root = root;
        this.icon = icon;
    }
    
    @Override
    public AppCompatImageView getRoot() { return root; }
    
    public static AppIconItemBinding inflate(final LayoutInflater inflater,
        final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach set to false and then adds the view by hand, so layout params still
        // come from parent while attaching stays the caller's choice. A null parent with
        // attachToParent true throws at addView.
        final View root = inflater.inflate(R.layout.item_app_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static AppIconItemBinding bind(final View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException unless the given view is an AppCompatImageView. No
        // child lookup is needed because the root is the icon.
        final AppCompatImageView root = (AppCompatImageView) rootView;
        return new AppIconItemBinding(root, root);
    }
}
