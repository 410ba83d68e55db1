package com.fentavio.storyly.analytics;

/**
 * Events reported to the app.
 */
public enum AnalyticsEvent {
    /**
     * Reported with the chosen app's package under "shared_app_bundle", as the tests check.
     */
    LinkShared
}
