/*
 * RecyclerView adapter base: creating a row inflates the subclass layout, builds and initialises
 * the holder, then adds the tap handler, and binding passes each position's item to
 * bindViewHolder. The list is kept by reference, so changes to it need a notify call before they
 * show.
 */
package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over items of T: rows from getLayoutId(), holders from createViewHolder(), filled
 * by bindViewHolder(). By default a tap on a row goes to the listener.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<T> items;
    public OnItemClickListener<T> listener;

    public BaseAdapter(Context context, List<T> items, OnItemClickListener<T> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View view);

    public abstract void bindViewHolder(VH holder, int position, T item);

    /**
     * Runs once per holder, when it is made.
     */
    public void initHolder(VH holder) {
    }

    public void setupClickListener(final VH holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time, so a row that moved since
                // binding still reports the right item; NO_POSITION, seen while a row is being
                // removed, is ignored.
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(BaseAdapter.this, position, getItem(position));
                }
            }
        });
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        VH holder = createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
        initHolder(holder);
        setupClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindViewHolder(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row asks getItem for an item.
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }
}
