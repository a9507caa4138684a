package model;

import android.os.Parcelable;

/**
 * Base of the stored models; each one can travel in an Intent and stand in a list row.
 */
public abstract class BaseModel implements Parcelable, ListItem {
}
