/*
 * Lists every Language constant as a row showing its name and icon, and shows the check mark only
 * on the row whose constant matches the language read from AppSettings. The base adapter inflates
 * item_lang for each row, createViewHolder wraps that view in ViewHolder, and bindViewHolder fills
 * it for one item. Clicks go to the listener passed to the constructor.
 */
package com.zalnotec.dailyyoga.yogaworkout.base.lang;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.Arrays;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import recycler.OnItemClickListener;

import settings.AppSettings;

import model.Language;

public class LanguageAdapter extends BaseAdapter {
   public Language selectedLanguage;

   public LanguageAdapter(Context context, OnItemClickListener<Language> listener) {
      // Rows follow the enum's declaration order, so position 0 is the first declared constant.
      super(context, Arrays.asList(Language.values()), listener);
      // Read once, when the adapter is built; a later change in AppSettings shows only after
      // selectedLanguage is reassigned and the rows are bound again.
      this.selectedLanguage = AppSettings.getInstance(context).getLanguage();
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_lang;
   }

   @Override
   public BaseViewHolder createViewHolder(View view) {
      return new ViewHolder(view);
   }

   @Override
   public void bindViewHolder(BaseViewHolder viewHolder, int position, Object item) {
      ViewHolder holder = (ViewHolder)viewHolder;
      Language language = (Language)item;
      holder.tvName.setText(language.name);
      holder.imageIcon.setImageResource(language.iconRes);
      // A byte is enough because View.VISIBLE and View.GONE are the small ints 0 and 8.
      byte visibility;
      // Enum constants are singletons, so identity comparison is enough. Unselected rows are
      // View.GONE, so they take no space for the mark.
      if (language == this.selectedLanguage) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      holder.imCheck.setVisibility(visibility);
   }

   public static class ViewHolder extends BaseViewHolder {
      @BindView(R.id.imCheck)
      public View imCheck;
      @BindView(R.id.imageIcon)
      public ImageView imageIcon;
      @BindView(R.id.tvName)
      public TextView tvName;

      public ViewHolder(View view) {
         super(view);
      }
   }
}
