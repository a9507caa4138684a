/*
 * Handles a tap on a language row's radio button. Tapping the row that is already selected keeps
 * it checked. Tapping any other row passes that row's position and locale to the adapter's item
 * click listener.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final SelectLanguageTTSDialog.Adapter adapter;
    public final SelectLanguageTTSDialog.Adapter.ViewHolder viewHolder;

    public LanguageItemClickListener(SelectLanguageTTSDialog.Adapter adapter, SelectLanguageTTSDialog.Adapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at tap time, so a reused holder reports the row it currently shows;
        // e.g. tapping row 1 while selectedPosition is 1 fires no callback.
        if (viewHolder.getAdapterPosition() == adapter.selectedPosition) {
            viewHolder.rd.setChecked(true);
        } else {
            adapter.listener.onItemClick(adapter, viewHolder.getAdapterPosition(), adapter.getItem(viewHolder.getAdapterPosition()));
        }
    }
}
