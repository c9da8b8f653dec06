// Stand-in for GameAnalytics' progression status: no analytics server here.
package com.gameanalytics.sdk;

public enum GAProgressionStatus {
    /**
     * Has no Undefined value, unlike the GameAnalytics SDK's enum.
     */
    Start, Complete, Fail
}
