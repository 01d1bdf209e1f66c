/*
 * Base binding for an ad container layout, exposing one FrameLayout placeholder that the
 * subclass's constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {

    public final FrameLayout adPlaceHolder;

    protected AdContainerBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.adPlaceHolder = frameLayout;
    }
}
