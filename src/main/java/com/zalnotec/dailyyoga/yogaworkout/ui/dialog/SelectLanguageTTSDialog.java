/*
 * Shows the locales it is given as a list of radio buttons, with one of them preselected. The
 * constructor wraps this dialog, the preselected locale and the caller's listener in a
 * LanguageSelectListener, which the adapter uses as its item click listener. It then finds the
 * preselected row by language code and attaches the adapter to the bound RecyclerView. Taps on
 * rows other than the selected one reach that listener through LanguageItemClickListener.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.List;
import java.util.Locale;

import language.LanguageSelectListener;

import base.BaseDialog;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import recycler.OnItemClickListener;

public class SelectLanguageTTSDialog extends BaseDialog {

    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;

    public Adapter adapter;

    public interface LanguageSelectionListener {
    }

    public SelectLanguageTTSDialog(Context context, Locale selectedLocale,
                                   List<Locale> locales, LanguageSelectionListener listener) {
        super(context, R.style.dialog_90);
        adapter = new Adapter(getContext(), locales, new LanguageSelectListener(this, selectedLocale, listener));
        // This is set before setAdapter, so the first bind checks the right row. With no locale or
        // no match, row 0 is checked.
        adapter.selectedPosition = findLanguagePosition(selectedLocale, locales);
        // recyclerView must already be bound when the superclass constructor returns, or this line
        // throws.
        recyclerView.setAdapter(adapter);
    }

    private int findLanguagePosition(Locale selectedLocale, List<Locale> locales) {
        if (selectedLocale == null || locales.isEmpty()) {
            return DEFAULT_POSITION;
        }

        for (int i = 0; i < locales.size(); i ++) {
            // Only the language code is compared and the region is ignored. E.g. with locales
            // fr_FR, en_GB and en_US, and en_US selected, the loop stops at en_GB and returns 1.
            if (selectedLocale.getLanguage().equals(locales.get(i).getLanguage())) {
                return i;
            }
        }

        return DEFAULT_POSITION;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_language_tts;
    }

    @Override
    public void init() {

    }

    public static class Adapter extends BaseAdapter<Locale, Adapter.ViewHolder> {

        public int selectedPosition = 0;

        @Override
        public int getLayoutId() {
            return R.layout.item_tts_lang;
        }

        @Override
        public Adapter.ViewHolder createViewHolder(View view) {
            return new Adapter.ViewHolder(view);
        }

        public Adapter(Context context, List<Locale> items, OnItemClickListener listener) {
            super(context, items, listener);
        }

        @Override
        public void bindViewHolder(Adapter.ViewHolder holder, int position, Locale item) {
            // The row text is the locale's display name, rendered in the device's default locale.
            holder.rd.setText(item.getDisplayName());
            // The checked state is set both ways because holders are reused; a recycled row would
            // otherwise keep its old check.
            holder.rd.setChecked(position == selectedPosition);
        }

        @Override
        public void setupClickListener(Adapter.ViewHolder holder) {
            holder.rd.setOnClickListener(
                    new LanguageItemClickListener(this, holder));
        }

        public static class ViewHolder extends BaseViewHolder {

            @BindView(R.id.rd) public RadioButton rd;

            public ViewHolder(View view) {
                super(view);
            }
        }
    }
}
