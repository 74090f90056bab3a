/*
 * Base RecyclerView view holder that binds one typed list item and offers empty attach and detach
 * hooks that subclasses may override.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DelegateViewHolder<T extends DelegateItem> extends RecyclerView.ViewHolder {

    protected DelegateViewHolder(View itemView) {
        super(itemView);
    }
	public abstract void bind(T item);

    public void onAttached() {}
    public void onDetached() {}
}
