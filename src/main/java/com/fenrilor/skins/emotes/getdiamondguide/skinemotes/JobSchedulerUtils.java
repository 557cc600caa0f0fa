package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

/**
 * Sets a network requirement on a JobInfo.Builder from a NetworkRequest through one static call.
 */
public abstract class JobSchedulerUtils {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
