/*
 * Holds direct references to the views of a rating screen: five icons, a linear action bar, two
 * buttons, a content container and two text views. A subclass supplies the views through the
 * protected constructor. The class has no inflate or bind method and sets no data, so callers
 * reach the views only through its public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRateLayoutBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final LinearLayout actionBar;
    public final AppCompatButton primaryButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatButton secondaryButton;
    public final TextView titleText;
    public final TextView subtitleText;
    
    /**
     * The first three arguments go unchanged to ViewDataBinding and the rest are stored one-to-one
     * in the matching fields. The subclass's call must keep this argument order, or a view lands
     * in the wrong field of the same type.
     */
    protected ActivityRateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView _firstIcon, ImageView _secondIcon, ImageView _thirdIcon, ImageView _fourthIcon,
        ImageView _fifthIcon, LinearLayout _actionBar, AppCompatButton _primaryButton,
        ConstraintLayout _contentLayout, AppCompatButton _secondaryButton, TextView _titleText,
        TextView _subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = _firstIcon;
        this.secondIcon = _secondIcon;
        this.thirdIcon = _thirdIcon;
        this.fourthIcon = _fourthIcon;
        this.fifthIcon = _fifthIcon;
        this.actionBar = _actionBar;
        this.primaryButton = _primaryButton;
        this.contentLayout = _contentLayout;
        this.secondaryButton = _secondaryButton;
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;
    }
}
