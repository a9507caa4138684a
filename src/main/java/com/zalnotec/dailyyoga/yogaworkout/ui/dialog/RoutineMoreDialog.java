package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.AddRountineActivity;

import butterknife.OnClick;

import base.BaseDialog;
import model.Category;

public class RoutineMoreDialog extends BaseDialog {

    /**
     * The Edit / Delete menu of a custom routine, opened from its detail screen (activity).
     */
    public RoutineMoreDialog(Activity activity, Category category) {
        super(activity);
        this.activity = activity;
        this.category = category;
    }

    public Activity activity;
    public Category category;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_routine_more;
    }

    /**
     * Edit opens the add-routine screen loaded with the routine; Delete removes it (the Routines
     * list hears of it through the delete event). Either way the detail screen closes, as it would
     * show the routine as it was.
     */
    @OnClick({R.id.buttonEdit, R.id.buttonDelete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.buttonEdit) {
            activity.startActivity(new Intent(activity, AddRountineActivity.class).putExtra("data", category));
        } else if (view.getId() == R.id.buttonDelete) {
            App.repository.deleteCategory(category.getId());
        }
        dismiss();
        activity.finish();
    }
}
