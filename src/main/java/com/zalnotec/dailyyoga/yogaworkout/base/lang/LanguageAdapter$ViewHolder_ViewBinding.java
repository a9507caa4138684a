/*
 * Fills the three view fields of a language row holder from the row's item view: the name text,
 * the check mark and the icon image. Each lookup throws if its id is missing, and the text and
 * image lookups also throw if the view has the wrong type.
 */
package com.zalnotec.dailyyoga.yogaworkout.base.lang;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class LanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
   public LanguageAdapter$ViewHolder_ViewBinding(LanguageAdapter.ViewHolder holder, View view) {
      holder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
      // imCheck is held as a plain View, so it is not cast; the adapter only changes its
      // visibility.
      holder.imCheck = Utils.findRequiredView(view, R.id.imCheck, "field 'imCheck'");
      holder.imageIcon = Utils.castView(Utils.findRequiredView(view, R.id.imageIcon, "field 'imageIcon'"), R.id.imageIcon, "field 'imageIcon'", ImageView.class);
   }

   @Override
   public void unbind() {
   }
}
