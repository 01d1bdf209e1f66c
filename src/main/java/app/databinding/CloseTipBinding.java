/*
 * Binds an existing view tree rooted at a RelativeLayout that holds a close icon and a turn-on
 * text. Both children are looked up by ID, and it fails fast with the resource name if either is
 * absent. getRoot and rootView return the same layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.clean.master.cleaner.cleanergo.R;

public final class CloseTipBinding implements ViewBinding {
    public final ImageView closeIcon;
    public final TextView turnOnText;
    private final RelativeLayout root;
    
    private CloseTipBinding(final RelativeLayout root, final ImageView closeIcon,
        final TextView turnOnText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.turnOnText = turnOnText;
    }
    
    @Override
    public RelativeLayout getRoot() { return root; }

    public RelativeLayout rootView() { return root; }
    
    public static CloseTipBinding bind(final View rootView) {
        final int missingId;
        // The labelled block lets each failed lookup jump to one shared error path that carries
        // the missing ID. The icon is checked first, so when both views are absent the message
        // names ic_close.
        missingId: {
            final ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.ic_close);
            if (closeIcon == null) {
                missingId = R.id.ic_close;
                break missingId;
            }
            final TextView turnOnText = ViewBindings.findChildViewById(rootView, R.id.tv_turn_on);
            if (turnOnText == null) {
                missingId = R.id.tv_turn_on;
                break missingId;
            }
            return new CloseTipBinding((RelativeLayout) rootView, closeIcon, turnOnText);
        }
        // Uses the full resource name so the exception says which view was not found, e.g. the
        // name of tv_turn_on when only the text is missing.
        final String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
