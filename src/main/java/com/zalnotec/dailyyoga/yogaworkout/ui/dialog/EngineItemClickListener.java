/*
 * Handles a tap on an engine row's radio button. Tapping the row that is already selected keeps it
 * checked. Tapping any other row passes that row's position and engine entry to the adapter's item
 * click listener.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;

public final class EngineItemClickListener implements View.OnClickListener {
    public final SelectEngineTTSDialog.Adapter adapter;
    public final SelectEngineTTSDialog.Adapter.ViewHolder viewHolder;

    public EngineItemClickListener(SelectEngineTTSDialog.Adapter adapter, SelectEngineTTSDialog.Adapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at tap time, so a reused holder reports the row it currently shows;
        // e.g. tapping row 2 while selectedPosition is 2 fires no callback.
        if (viewHolder.getAdapterPosition() == adapter.selectedPosition) {
            viewHolder.rd.setChecked(true);
        } else {
            adapter.listener.onItemClick(adapter, viewHolder.getAdapterPosition(), adapter.getItem(viewHolder.getAdapterPosition()));
        }
    }
}
