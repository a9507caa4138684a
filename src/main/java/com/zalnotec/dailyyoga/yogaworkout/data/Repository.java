package com.zalnotec.dailyyoga.yogaworkout.data;

/**
 * The app's data source (App.repository); AppRepository is the one implementation.
 */
public interface Repository {
}
