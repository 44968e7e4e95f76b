// Stand-in for Google Fit's HistoryClient (play-services-fitness, not served). Google Fit is not
// rebuilt: a read answers what the phone's Google Fit holds, nothing until a test records a reading
// there as its user would. A bucketed read gets its empty time buckets over the requested range, a
// plain read one data set per type with the recorded points of that type that start in the range.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

    /** The readings that the phone's Google Fit holds (a test adds them, playing its user). */
    public static final List<DataPoint> RECORDED = new CopyOnWriteArrayList<>();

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
                DataSet dataSet = new DataSet();
                for (DataPoint point : RECORDED) {
                    long start = point.getStartTime(TimeUnit.MILLISECONDS);
                    if (point.getDataType() == request.getDataTypes().get(i) && start >= request.getStartTime(TimeUnit.MILLISECONDS) && start < end) {
                        dataSet.getDataPoints().add(point);
                    }
                }
                dataSets.add(dataSet);
            }
        }
        return Tasks.forResult(new DataReadResponse(new DataReadResult(dataSets, buckets)));
    }
}
