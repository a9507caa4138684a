/*
 * Binds the slide row's carousel: the constructor finds R.id.carouselView in the row view and
 * casts it to CarouselView, throwing with the field name if it is missing or of another type.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.synnapps.carouselview.CarouselView;

public class HomeAdapter$SlideViewHolder_ViewBinding implements Unbinder {
    public HomeAdapter$SlideViewHolder_ViewBinding(HomeAdapter.SlideViewHolder slideViewHolder, View view) {
        slideViewHolder.carouselView = Utils.castView(Utils.findRequiredView(view, R.id.carouselView, "field 'carouselView'"), R.id.carouselView, "field 'carouselView'", CarouselView.class);
    }
    
    @Override
    public void unbind() {
    }
}
