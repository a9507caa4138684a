package result;

import android.app.Activity;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.ui.result.ResultActivity;

import app.workout.AdCallbackForwarder;

public class ResultBackCallback extends rc.a_2.b_2 {

    public final ResultActivity activity;

    public ResultBackCallback (ResultActivity activity){
        this.activity = activity;
    }

    /**
     * Runs only while ne.a_2.c() is false. It marks an ad as showing and uses the interstitial
     * cached for this activity; with none cached, the forwarder is called at once and rc.a_2.d
     * runs.
     */
    @Override
    public void b() {
        ResultActivity activity = this.activity;
        if (!ne.a_2.c()) {
            App.AppServices.interstitialShowing = true;
            AdCallbackForwarder forwarder = new AdCallbackForwarder(null);
            // Cache key is the activity's hashCode, or 0 for a null activity.
            c6.a_2 interstitial = rc.a_2.a.get(activity != null ? activity.hashCode() : 0);
            if (interstitial == null) {
                forwarder.a();
                rc.a_2.d(activity, null, 2);
            } else {
                interstitial.b(new rc.e_2(forwarder, activity, false));
                Activity current = rc.a_2.c.a(activity);
                // The interstitial is shown only when rc.a_2.c gives an activity.
                if (current != null) {
                    interstitial.d(current);
                }
            }
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void a() {}

}
