// Stand-in for the ads helper's TemplateView (not served here), the native-ad template: shows a native
// ad's icon, headline, body and call-to-action button.
package com.ji.adshelper.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends LinearLayout {

    private final ImageView icon;
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        icon = new ImageView(context);
        headline = new TextView(context);
        headline.setTypeface(Typeface.DEFAULT_BOLD);
        body = new TextView(context);
        callToAction = new Button(context);
        addView(icon);
        addView(headline);
        addView(body);
        addView(callToAction);
    }

    public void setNativeAd(NativeAd nativeAd) {
        icon.setImageDrawable(nativeAd.getIcon() == null ? null : nativeAd.getIcon().getDrawable());
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }
}
