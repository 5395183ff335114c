/*
 * Ties the delivery of an owner's paging states to an Android lifecycle. When the lifecycle is
 * created it subscribes to owner.states through an ObservableSwitch with MultiPurposeHandler(9),
 * moves delivery to the main thread and calls the owner's notifyAll with each value. The
 * subscription lives in the owner's CompositeDisposable, on which h() is called at destroy. Other
 * lifecycle events are ignored.
 */
package com.cyrabex.samoz.samozan.paging.recyclerview.adapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ConsumerAdapter4;
import io.reactivex.internal.functions.Functions;
import unnamed.MultiPurposeHandler;
import unnamed.Observable;
import unnamed.ObservableSwitch;
import unnamed.PagingOwner;

public final class PagingStateConsumer implements LifecycleEventObserver {
    public final PagingOwner owner;

    public PagingStateConsumer(PagingOwner owner) {
        this.owner = owner;
    }

    // Subscribes to the load states on create and releases the subscriptions on destroy
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        PagingOwner pagingOwner = owner;
        CompositeDisposable disposable = pagingOwner.disposables;
        switch (event) {
            case ON_CREATE: {
                Observable states = pagingOwner.states;
                MultiPurposeHandler notDoneOnly = new MultiPurposeHandler(9);
                Observable switchSnapshots = new ObservableSwitch(states, notDoneOnly);
                // notifyAll runs on the Android main thread whatever thread the states are
                // produced on.
                Observable nonLoading = switchSnapshots.observeOn(AndroidSchedulers.mainThread());
                ConsumerAdapter4 f2 = new ConsumerAdapter4(11, new PagingStateConsumer$onCreate$2(1, owner, PagingOwner.class, "notifyAll", "notifyAll$android_release(Lcom/cyrabex/samoz/samozan/paging/recyclerview/adapter/LoadStates;)V", 0));
                // Errors go to RxJava's shared error consumer and completion runs an empty action.
                disposable.add(nonLoading.subscribe(f2, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
                break;
            }
            case ON_DESTROY: {
                pagingOwner.disposables.h();
                break;
            }
        }
    }
}
