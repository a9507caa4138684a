/*
 * Binds annotated views in the base constructor; a subclass field with an initializer would
 * overwrite its binding, since initializers run after super().
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A row holder whose views are bound before the subclass constructor goes on.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
