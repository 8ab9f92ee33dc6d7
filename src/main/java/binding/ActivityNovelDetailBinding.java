/*
 * Gives activity_novel_detail its own binding type; its constructor hands component and root view
 * to LayoutOnlyBinding unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_novel_detail (see LayoutOnlyBinding). */
public class ActivityNovelDetailBinding extends LayoutOnlyBinding {

    public ActivityNovelDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
