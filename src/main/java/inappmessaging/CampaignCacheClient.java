/*
 * Holds the application and a Clock; the Clock's now method is this code's only source of the
 * current time.
 */
package inappmessaging;

import android.app.Application;

/**
 * Stands for Firebase In-App Messaging's campaign cache client, as far as its clock and
 * application are read.
 */
public class CampaignCacheClient {
    public final Application application;
    public final Clock clock;

    public CampaignCacheClient(Application application, Clock clock) {
        this.application = application;
        this.clock = clock;
    }

    public interface Clock {
        long now();
    }
}
