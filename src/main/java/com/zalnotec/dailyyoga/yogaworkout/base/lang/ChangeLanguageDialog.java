package com.zalnotec.dailyyoga.yogaworkout.base.lang;

import app.messaging.MultiTaskHandler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import base.BaseDialog;

/**
 * Dialog holding a single list of languages; the adapter is attached in init() rather
 * than here.
 */
public class ChangeLanguageDialog extends BaseDialog {
   public static final int defaultIndex = 0;
   @BindView(R.id.recyclerView)
   public RecyclerView recyclerView;

   public ChangeLanguageDialog(Context context) {
      super(context);
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_change_language;
   }

   @Override
   public void init() {
      // A new adapter is built on each call, so the check mark follows the language saved in
      // AppSettings at that moment.
      this.recyclerView.setAdapter(new LanguageAdapter(this.getContext(), new MultiTaskHandler(this, 0)));
   }
}
