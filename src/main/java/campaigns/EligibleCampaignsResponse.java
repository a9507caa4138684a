/*
 * Exposes only the expiration timestamp of a fetched response.
 */
package campaigns;

/**
 * Stands for In-App Messaging's fetched campaigns response.
 */
public interface EligibleCampaignsResponse {
    long getExpirationTimestamp();
}
