/*
 * Lists feature names given as plain strings, one item_feature_unlock row per entry, through the
 * recycler base classes. createViewHolder wraps each row view, and bindViewHolder writes the
 * string for a position into that row's text view.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.List;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

public class FeatureUnlockAdapter extends BaseAdapter {

    public FeatureUnlockAdapter(Context context, List<String> dataList) {
        super(context, dataList, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feature_unlock;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every element of the data list must be a String; any other type fails this cast.
        String item = (String) data;

        viewHolder.text.setText(item);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.text)
        public TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
