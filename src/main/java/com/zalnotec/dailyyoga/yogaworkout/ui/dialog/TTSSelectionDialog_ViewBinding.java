/*
 * Binds the TTS selection dialog. It stores the message view and both buttons in the dialog's
 * fields, and routes clicks on either button to onViewClicked through debouncing listeners. unbind
 * clears the three fields and removes both click listeners.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class TTSSelectionDialog_ViewBinding implements Unbinder {
  private TTSSelectionDialog target;

  public View viewLeft;

  public View viewRight;

  public TTSSelectionDialog_ViewBinding(final TTSSelectionDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'"),
        R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // One lookup serves both as the button field and as the click target, which is why the
    // description names the field and the method together.
    view = Utils.findRequiredView(source, R.id.buttonLeft, "field 'buttonLeft' and method 'onViewClicked'");
    // The cast checks that the view with this id is a Button before it is stored.
    target.buttonLeft = Utils.castView(view, R.id.buttonLeft, "field 'buttonLeft'", Button.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the same single lookup, used for both the field and the click target, for the right
    // button.
    view = Utils.findRequiredView(source, R.id.buttonRight, "field 'buttonRight' and method 'onViewClicked'");
    target.buttonRight = Utils.castView(view, R.id.buttonRight, "field 'buttonRight'", Button.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TTSSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first call nulls target, so a second unbind throws.
    this.target = null;

    target.tvMessage = null;
    target.buttonLeft = null;
    target.buttonRight = null;

    // Detaching the listeners lets the buttons drop their reference to the dialog.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
