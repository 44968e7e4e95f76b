// Stand-in for Google Fit's HistoryClient (play-services-fitness, not served). Google Fit is not
// rebuilt: a read completes with no data, as for an account that has recorded nothing. A bucketed
// read gets its empty time buckets over the requested range, a plain read one empty data set per type.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataSet> dataSets = new ArrayList<>();
        List<Bucket> buckets = new ArrayList<>();
        long bucket = request.getBucketDuration(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        if (bucket > 0) {
            for (long start = request.getStartTime(TimeUnit.MILLISECONDS); start < end; start += bucket) {
                buckets.add(new Bucket(start, Math.min(start + bucket, end)));
            }
        } else {
            for (int i = 0; i < request.getDataTypes().size(); i++) {
                dataSets.add(new DataSet());
            }
        }
        return Tasks.forResult(new DataReadResponse(new DataReadResult(dataSets, buckets)));
    }
}
