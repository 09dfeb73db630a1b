package com.belbeto.tracker.workers;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.client.AirportsService;
import app.work.AirportUpdateConsumer;
import app.work.AirportUpdateFunction;

import retrofit2.HttpException;

/**
 * Worker that starts an airport update pipeline. It returns success without waiting for the update
 * to finish.
 */
public class AirportUpdatePeriodicWork extends Worker {

    public AirportsService repository;
    public int retryCount = 1;
    public g.d.g.b_2<Integer> updateSubject;
    public g.d.b.a_2 disposables;

    public AirportUpdatePeriodicWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        repository = new AirportsService();
        updateSubject = new g.d.g.b_2<>();
        disposables = new g.d.b.a_2();

        // The service, subject and container are created anew on every doWork call, so no state
        // carries over between runs.
        g.d.b.b_2 disposable =
                updateSubject.a()
                        .b(integer -> {
                        })
                        .a(new AirportUpdateFunction(AirportUpdatePeriodicWork.this))
                        .a(g.d.a.a.b_2.a())
                        .b(new AirportUpdateConsumer(AirportUpdatePeriodicWork.this))
                        .a(throwable -> {
                            // Only HttpException gets a debug log entry. Any other error reaching
                            // this handler is dropped without output.
                            if(throwable instanceof HttpException) {
                                HttpException ex = (HttpException) throwable;
                                Log.d("test", ex.response().message());
                            }
                        })
                        .b();
        disposables.b(disposable);
        // Emitting a value starts the update pipeline built above.
        updateSubject.onNext(0);
        // The result does not depend on the update's outcome.
        return new ListenableWorker.Result.Success(Data.EMPTY);
    }
}
