/*
 * Binds the dialog's recyclerView field to the view with id recyclerView under the given root.
 * findRequiredView and castView throw if that view is missing or is not a RecyclerView, so the
 * field is never left null.
 */
package com.zalnotec.dailyyoga.yogaworkout.base.lang;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ChangeLanguageDialog_ViewBinding implements Unbinder {
   public ChangeLanguageDialog_ViewBinding(ChangeLanguageDialog dialog, View view) {
      dialog.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   /**
    * Does nothing, so the dialog keeps its recyclerView reference after unbinding.
    */
   @Override
   public void unbind() {
   }
}
