/*
 * Factory shortcuts that build DefaultDisposableObserver instances, with an empty onComplete where
 * none is given.
 */
package com.cyrabex.samoz.samozan.utils.extensions.rx

fun <T> defaultObserver(onNext: (T) -> Unit): DisposableObserver<T> =
    DefaultDisposableObserver(onNext) { }

/**
 * Success arrives as (value, null) and failure as (null, error); completion does nothing.
 */
fun <T> resultObserver(onResult: (T?, Throwable?) -> Unit): DisposableObserver<T> =
        DefaultDisposableObserver(onResult) { }

fun <T> resultObserver(onResult: (T?, Throwable?) -> Unit, onComplete: () -> Unit): DisposableObserver<T> =
        DefaultDisposableObserver(onResult, onComplete)

fun defaultCompleteObserver(onComplete: () -> Unit): DisposableObserver<Any> =
        DefaultDisposableObserver(onComplete)

fun <T> defaultObserver(onNext: (T) -> Unit, onComplete: () -> Unit): DisposableObserver<T> =
        DefaultDisposableObserver(onNext, onComplete)

/**
 * Called with null when the source completes, or with the error when it fails.
 */
fun resultCompleteObserver(onResult: (Throwable?) -> Unit): DisposableObserver<Any> =
        DefaultDisposableObserver(onResult)
