/*
 * Runs an airport update as a background WorkManager job through a one-shot RxJava pipeline.
 * doWork creates the service, a PublishProcessor and a CompositeDisposable. It routes the
 * processor through AirportUpdateFunction and AirportUpdateConsumer, subscribes, then pushes a
 * single 0 to start it. The worker passes itself to both helpers, so they can see its public
 * fields.
 */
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import retrofit2.HttpException;

public class AirportUpdatePeriodicWork extends Worker {

    /**
     * All four fields are public, and repository, updateSubject and disposables stay null until
     * doWork assigns them.
     */
    public AirportsService repository;
    public int retryCount = 1;
    public PublishProcessor<Integer> updateSubject;
    public CompositeDisposable disposables;

    public AirportUpdatePeriodicWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        repository = new AirportsService();
        updateSubject = PublishProcessor.create();
        disposables = new CompositeDisposable();

        // hide() exposes the processor only as a Flowable, and observeOn makes the consumer and
        // the error hook run on the Android main thread.
        Disposable disposable =
                updateSubject.hide()
                        .doOnNext(integer -> {
                        })
                        .flatMap(new AirportUpdateFunction(AirportUpdatePeriodicWork.this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new AirportUpdateConsumer(AirportUpdatePeriodicWork.this))
                        .doOnError(throwable -> {
                            // Only HTTP errors are logged, with the response message, and the
                            // empty error handler in subscribe keeps any error from being
                            // rethrown.
                            if(throwable instanceof HttpException) {
                                HttpException ex = (HttpException) throwable;
                                Log.d("test", ex.response().message());
                            }
                        })
                        .subscribe(page -> { }, throwable -> { });
        // The subscription must exist before onNext, because a PublishProcessor does not replay
        // values to later subscribers.
        disposables.add(disposable);
        // Emitting a value starts the update pipeline built above.
        updateSubject.onNext(0);
        // The returned Success does not depend on what the pipeline produces.
        return new ListenableWorker.Result.Success(Data.EMPTY);
    }
}
