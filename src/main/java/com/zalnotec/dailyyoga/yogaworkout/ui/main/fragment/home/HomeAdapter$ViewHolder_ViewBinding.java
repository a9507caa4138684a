/*
 * Binds a category row's title and nested list: the constructor finds tvTitle and recyclerView in
 * the row view and casts them to TextView and RecyclerView, throwing with the field name if either
 * is missing or of another type.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        viewHolder.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
    
    @Override
    public void unbind() {
    }
}
