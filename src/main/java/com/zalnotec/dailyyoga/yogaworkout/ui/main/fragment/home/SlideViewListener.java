/*
 * Builds carousel pages: for each position it inflates a fresh item_slide view and fills it from
 * slides. A null entry stands for the premium page and gets the splash image and the upgrade text.
 * A real category gets its name and, when it has one, its image loaded by Picasso. The list is
 * kept by reference, so changes to it show on later pages.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.ViewListener;
import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.List;

import model.Category;

/**
 * Draws the home carousel's pages: a workout's image and name, or (null slide) the premium page.
 */
public final class SlideViewListener implements ViewListener {
    private final List<Category> slides;
    private final Context context;
    public final int kind;

    public SlideViewListener(List<Category> slides, Context context, int kind) {
        this.slides = slides;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public View setViewForPosition(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slide, null);
        ImageView image = view.findViewById(R.id.imageSlide);
        TextView title = view.findViewById(R.id.tvSlideTitle);
        Category category = slides.get(position);
        if (category == null) {
            image.setImageResource(R.drawable.splash);
            title.setText(R.string.upgrade_premium);
        } else {
            // Without an image the layout's own default stays, since nothing clears it.
            if (!category.isEmptyImage()) {
                Picasso.get().load(category.getAbsImage()).into(image);
            }
            title.setText(category.getName());
        }
        return view;
    }
}
