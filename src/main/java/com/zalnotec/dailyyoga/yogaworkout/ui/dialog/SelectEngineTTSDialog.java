/*
 * Shows the text-to-speech engines it is given as a list of radio buttons, with one of them
 * preselected. The constructor wraps this dialog, the preselected name and the caller's listener
 * in an EngineSelectListener, which the adapter uses as its item click listener. It then finds the
 * preselected row by engine name and attaches the adapter to the bound RecyclerView. The adapter
 * checks only the row at selectedPosition, and taps on other rows reach the item click listener
 * through EngineItemClickListener.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.List;

import base.BaseDialog;

import app.ui.EngineSelectListener;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import recycler.OnItemClickListener;

public class SelectEngineTTSDialog extends BaseDialog {

    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;

    public Adapter adapter;

    public interface EngineSelectionListener {
    }

    public SelectEngineTTSDialog(Context context, String engineNameOfSelected, List<TextToSpeech.EngineInfo> engines, 
                                  EngineSelectionListener listener) {
        super(context, R.style.dialog_90);
        adapter = new Adapter(getContext(), engines, new EngineSelectListener(this, engineNameOfSelected, listener));
        // This is set before setAdapter, so the first bind already checks the right row.
        adapter.selectedPosition = findEnginePosition(engineNameOfSelected, engines);
        // recyclerView must already be bound when the superclass constructor returns, or this line
        // throws.
        recyclerView.setAdapter(adapter);
    }

    private int findEnginePosition(String engineNameOfSelected, List<TextToSpeech.EngineInfo> engines) {
        // TextUtils.isEmpty also treats a null name as empty. An empty list still yields 0, which
        // then matches no row.
        if (TextUtils.isEmpty(engineNameOfSelected) || engines.isEmpty()) {
            return DEFAULT_POSITION;
        }

        for (int i = 0; i < engines.size(); i ++) {
            // The match is exact and case-sensitive on the engine name, not on the label shown.
            // E.g. for engines named a, b and c with b selected the result is 1, and an unknown
            // name falls through to 0.
            if (engines.get(i).name.equals(engineNameOfSelected)) {
                return i;
            }
        }

        return DEFAULT_POSITION;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_engine_tts;
    }

    @Override
    public void init() {

    }

    public static class Adapter extends BaseAdapter<TextToSpeech.EngineInfo, Adapter.ViewHolder> {

        /**
         * Only the row whose position equals this value is drawn checked.
         */
        public int selectedPosition = 0;

        @Override
        public int getLayoutId() {
            return R.layout.item_tts_engine;
        }

        @Override
        public Adapter.ViewHolder createViewHolder(View view) {
            return new Adapter.ViewHolder(view);
        }

        public Adapter(Context context, List<TextToSpeech.EngineInfo> items, OnItemClickListener listener) {
            super(context, items, listener);
        }

        @Override
        public void bindViewHolder(Adapter.ViewHolder holder, int position, TextToSpeech.EngineInfo item) {
            holder.rd.setText(item.label);
            // The checked state is set both ways because holders are reused; a recycled row would
            // otherwise keep its old check.
            holder.rd.setChecked(position == selectedPosition);
        }

        @Override
        public void setupClickListener(Adapter.ViewHolder holder) {
            holder.rd.setOnClickListener(
                    new EngineItemClickListener(this,holder));
        }

        public static class ViewHolder extends BaseViewHolder {

            @BindView(R.id.rd) public RadioButton rd;

            public ViewHolder(View view) {
                super(view);
            }
        }
    }
}
